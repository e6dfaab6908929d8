/*
 * Role business logic over RoleDAO and CombinateRoleRelDAO, with StaffRoleDelegate and CommonDAO
 * writing the rows that belong to a new role. Creating a role writes the role first, then its
 * staff-role and property rows keyed by the role id. Combined-role relations are replaced as a
 * whole per combined role. The relation query fills in each row's role name with a separate role
 * lookup per row. Each method makes its own DAOs and turns a DAOException into a BusinessException
 * with the DAO's text.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.CombinateRoleRelDAO;
import com.zenronix.crm.system.dao.RoleDAO;
import com.zenronix.crm.system.delegate.StaffRoleDelegate;
import com.zenronix.crm.system.qo.CombinateRoleRelQO;
import com.zenronix.crm.system.qo.RoleQO;
import com.zenronix.crm.system.vo.CombinateRoleRelVO;
import com.zenronix.crm.system.vo.RolePropertyVO;
import com.zenronix.crm.system.vo.RoleVO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.CommonDAO;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

public class RoleBO extends BaseBusinessObject {

	public RoleBO() {
	}

	public ResponseObject createRole(ValueObject vo) throws BusinessException, CrmException {
		ResponseObject result				=new ResponseObjectImpl();
		StaffRoleDelegate staffRoleDelegate = new StaffRoleDelegate();
		
		// vo must be a RoleVO. Any other type fails this cast with ClassCastException before
		// anything is written.
		RoleVO roleVO = (RoleVO) vo;
		RoleDAO dao							=new RoleDAO();
		
		try {
			// The role is created first because its id, read from roleVO afterwards, is copied
			// into every staff-role VO and property VO so those rows point at this role.
			dao.create(roleVO);
			if(roleVO!=null)
			{
				int j=roleVO.getStaffRoleVO().length;
				for(int i=0;i<j;i++)
				{
					roleVO.getStaffRoleVO()[i].setRoleId(roleVO.getRoleId());
				}
			}
			// Staff roles are written through StaffRoleDelegate, which can also throw
			// CrmException. Property rows go through the generic CommonDAO.
			staffRoleDelegate.createStaffRole(roleVO.getStaffRoleVO()); 
			RolePropertyVO[] propVOs = roleVO.getPropVOs();
			// An empty property array skips the loop but still reaches CommonDAO.create with zero
			// rows.
			int len = propVOs.length;
			for(int i=0;i<len;i++){
				propVOs[i].setRoleId(roleVO.getRoleId());
			}
			new CommonDAO().create(propVOs);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		
		return result;
	}

	/**
	 * The batch form only inserts roles. Unlike the single form, it writes no staff-role or
	 * property rows.
	 */
	public ResponseObject createRole(ValueObject[] vos) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		
		RoleDAO dao							=new RoleDAO();
		try {
			dao.create(vos);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	public ResponseObject removeRole(QueryObject qo) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		
		RoleDAO dao							=new RoleDAO();
		try {
			dao.remove(qo);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	public ResponseObject removeRole(QueryObject[] qos) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		
		RoleDAO dao							=new RoleDAO();
		try {
			dao.remove(qos);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	public ResponseObject queryRole(QueryObject qo) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
		RoleDAO dao  = new RoleDAO();
		try {
			ValueObjectIterator voIterator = dao.query(qo);
			result.addResult(0,voIterator);
			
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	public ResponseObject updateRole(ValueObject vo, QueryObject qo) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		
		RoleDAO dao							=new RoleDAO();
		try {
			dao.update(vo, qo);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
	
	
	
	/**
	 * [创建组合角色关系]<br>
	 * 
	 * 先删除后添加
	 * 
	 * @param vos
	 * @return
	 * @throws BusinessException
	 */
	public ResponseObject createCombinateRoleRel(ValueObject[] vos) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		
		CombinateRoleRelDAO dao				=new CombinateRoleRelDAO();
		
		// Only vos[0] decides which combined role's old relations are removed. An empty array
		// fails here before anything is deleted.
		CombinateRoleRelVO crrVO = (CombinateRoleRelVO) vos[0];
		try {
			// 先删除该组合角色原有的关系
			CombinateRoleRelQO qo = new CombinateRoleRelQO();
			qo.setCombinateRoleId(crrVO.getCombinateRoleId());
			dao.remove(qo);
			
			dao.create(vos);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * [删除组合角色关系]<br>
	 * 
	 * @param qo
	 * @return
	 * @throws BusinessException
	 */
	public ResponseObject removeCombinateRoleRel(QueryObject qo) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		
		CombinateRoleRelDAO dao				=new CombinateRoleRelDAO();
		try {
			dao.remove(qo);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * [查询组合角色关系]，关联角色ID对应的角色名称<br>
	 * 
	 * @param qo
	 * @return
	 * @throws BusinessException
	 */
	public ResponseObject queryCombinateRoleRel(QueryObject qo) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
		CombinateRoleRelDAO dao  = new CombinateRoleRelDAO();
		// The RoleDAO is created on the first relation row, so an empty result creates none.
		RoleDAO roleDao = null;
		try {
			ValueObjectIterator voIterator = dao.query(qo);
			while (voIterator.hasNext()){
				if ( roleDao == null ){
					roleDao = new RoleDAO();
				}
				CombinateRoleRelVO vo = (CombinateRoleRelVO) voIterator.next();
				RoleQO rqo = new RoleQO();
				// Example: relations to roles R1 and R2 run two role queries. A role id with no
				// matching role leaves that row's name unset.
				rqo.setRoleId(vo.getRoleId());
				ValueObjectIterator voIt = roleDao.query(rqo);
				if ( voIt.hasNext() ){
					RoleVO rvo = (RoleVO) voIt.next();
					vo.setRoleName(rvo.getRoleName());
				}
			}
			// The loop has consumed the iterator, so first() rewinds it before it is returned.
			// Without this, callers would start past the last row.
			voIterator.first();
			result.addResult(0,voIterator);
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
	
}
