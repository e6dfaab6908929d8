/*
 * Maintains the links between privileges and base privileges, using a new PrivilegeBaseDAO in each
 * method. Every method turns a DAOException into a BusinessException carrying the DAO exception's
 * text, so callers see failure only as that exception and otherwise get a fresh ResponseObject.
 * Query methods put the DAO's iterator at result index 0. The relinking method runs a query, a
 * batch delete, a batch insert and two AccessControllerDelegate cache calls in that order, so the
 * database and the cache end with the same links.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.PrivilegeBaseDAO;
import com.zenronix.crm.system.delegate.AccessControllerDelegate;
import com.zenronix.crm.system.qo.PrivilegeBaseQO;
import com.zenronix.crm.system.vo.BasePrivilegeVO;
import com.zenronix.crm.system.vo.PrivilegeVO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeBaseBO extends BaseBusinessObject {

	public PrivilegeBaseBO() {
	}

	public ResponseObject createPrivilegeBase(ValueObject vo) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		
		PrivilegeBaseDAO dao				=new PrivilegeBaseDAO();
		try {
			dao.create(vo);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * The batch form passes the whole array to the DAO in one call. On success the result carries
	 * no data.
	 */
	public ResponseObject createPrivilegeBase(ValueObject[] vos) throws BusinessException {
		ResponseObject result					=new ResponseObjectImpl();
		
		PrivilegeBaseDAO dao					=new PrivilegeBaseDAO();
		try {
			dao.create(vos);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	public ResponseObject removePrivilegeBase(QueryObject qo) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		
		PrivilegeBaseDAO dao				=new PrivilegeBaseDAO();
		try {
			dao.remove(qo);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	public ResponseObject removePrivilegeBase(QueryObject[] qos) throws BusinessException {
		ResponseObject result					=new ResponseObjectImpl();
		
		PrivilegeBaseDAO dao					=new PrivilegeBaseDAO();
		try {
			dao.remove(qos);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * The iterator of rows matching qo is stored at index 0 without being read here.
	 */
	public ResponseObject queryPrivilegeBase(QueryObject qo) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
		PrivilegeBaseDAO dao  = new PrivilegeBaseDAO();
		try {
			ValueObjectIterator voIterator = dao.query(qo);
			result.addResult(0,voIterator);
			
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
	
	/**
	 * Same shape as queryPrivilegeBase, but it calls the DAO's queryBasePrivilege. The relinking
	 * method below also uses that call to list a privilege's current links.
	 */
	public ResponseObject queryBasePrivilege(QueryObject qo) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
		PrivilegeBaseDAO dao  = new PrivilegeBaseDAO();
		try {
			ValueObjectIterator voIterator = dao.queryBasePrivilege(qo);
			result.addResult(0,voIterator);
			
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
	

	public ResponseObject updatePrivilegeBase(ValueObject vo, QueryObject qo) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		
		PrivilegeBaseDAO dao				=new PrivilegeBaseDAO();
		try {
			dao.update(vo, qo);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * [基本业务功能资源与权限间的关系维护]<br>
	 * 
	 * @param privilegeVO
	 * @param basePrivilegeVOS
	 * @return
	 * @throws BusinessException
	 */
	public ResponseObject linkBasePrivilegeTOPrivilege(ValueObject privilegeVO, ValueObject[] basePrivilegeVOS) throws BusinessException {
		ResponseObject result								=new ResponseObjectImpl();
		
		PrivilegeBaseDAO dao								=new PrivilegeBaseDAO();
		
		PrivilegeBaseQO qo = new PrivilegeBaseQO();
		
		// A privilegeVO that is null or not a PrivilegeVO leaves privilegeCode null. The method
		// then returns an empty result without touching the database or the cache.
		String privilegeCode = null;
		if (privilegeVO != null && privilegeVO instanceof PrivilegeVO){
			PrivilegeVO pVO = (PrivilegeVO) privilegeVO;
			privilegeCode = pVO.getPrivilegeCode();
		}
		
		if (privilegeCode == null)
			return result;
			
		try {
			// 获得该权限的基本资源关联关系
			qo.setPrivilegeCode(privilegeCode);
			ValueObjectIterator voIt = dao.queryBasePrivilege(qo);
			// The rows are turned into a List so the loop below can read them by index.
			List list = voIt.toList();
			List deleteList = new ArrayList();

			// Every existing link of the given privilege produces a delete key made of that
			// link's base code and the privilege code, so the given links replace the old ones.
			for ( int i = 0; i<  list.size() ; i++ ){
				BasePrivilegeVO basePrivilegeVO = (BasePrivilegeVO) list.get(i);
				// The code check keeps only rows for this privilege, even if the query returns
				// others.
				if ( privilegeCode.equals( basePrivilegeVO.getPrivilegeCode()) ){
					PrivilegeBaseQO pbQO = new PrivilegeBaseQO();
					pbQO.setBaseCode(basePrivilegeVO.getBaseCode());
					pbQO.setPrivilegeCode(privilegeCode);
					deleteList.add(pbQO);
				}
			}
			
			// 批量删除不匹配的
			PrivilegeBaseQO[] pbQOS = (PrivilegeBaseQO[]) deleteList.toArray(new PrivilegeBaseQO[0]);
			// Old links are removed before the new ones are inserted, so a link in both sets is
			// deleted and then written again rather than deleted after insertion. The given VOs
			// are inserted as they are, and their privilege codes are not compared with
			// privilegeCode.
			if ( pbQOS != null && pbQOS.length > 0 )
				dao.remove(pbQOS);
			// 添加匹配的
			dao.create(basePrivilegeVOS);
			
			// 刷新缓存
			AccessControllerDelegate.getInstance().removeCache(pbQOS);
			AccessControllerDelegate.getInstance().addCache(basePrivilegeVOS);
			
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
}
