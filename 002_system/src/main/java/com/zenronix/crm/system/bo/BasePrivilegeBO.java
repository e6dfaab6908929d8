/*
 * Keeps privilege definitions and their links in a relation table in step. Each create writes the
 * privilege row through BasePrivilegeDAO, then writes a PrivilegeBaseVO link holding its privilege
 * and base codes through PrivilegeBaseDAO. Each remove first queries the matching privilege rows,
 * deletes their links by base code, and only then deletes the rows. Update replaces a link only
 * when its codes change. Both DAOs are created anew in every method, and any DAOException is
 * rethrown as a BusinessException built from its text, so callers see a failure as an exception.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.BasePrivilegeDAO;
import com.zenronix.crm.system.dao.PrivilegeBaseDAO;
import com.zenronix.crm.system.qo.PrivilegeBaseQO;
import com.zenronix.crm.system.vo.BasePrivilegeVO;
import com.zenronix.crm.system.vo.PrivilegeBaseVO;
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

/**
 * 权限定义业务对象实现类
 */
public class BasePrivilegeBO extends BaseBusinessObject {
	
	public ResponseObject createBasePrivilege(ValueObject vo) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
		
		//获取DAO实例
		BasePrivilegeDAO dao = new BasePrivilegeDAO();
		PrivilegeBaseDAO privilegeBaseDAO = new PrivilegeBaseDAO();
		
		//初始化ValueObject
		PrivilegeBaseVO privilegeBaseVO = new PrivilegeBaseVO();
		
		// When vo is not a BasePrivilegeVO, the link object stays empty but is still passed to the
		// relation DAO after the privilege row is created.
		if (vo != null && vo instanceof BasePrivilegeVO) {
			BasePrivilegeVO basePrivilegeVO = (BasePrivilegeVO)vo;
			privilegeBaseVO.setPrivilegeCode(basePrivilegeVO.getPrivilegeCode());
			privilegeBaseVO.setBaseCode(basePrivilegeVO.getBaseCode());
		}
		
		try {
			//调用DAO层create方法
			dao.create(vo);
			//调用关系表DAO层create方法
			privilegeBaseDAO.create(privilegeBaseVO);
		}catch(DAOException de){
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		
		return result;
	}

	public ResponseObject createBasePrivilege(ValueObject[] vos) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
	
		//获取DAO实例
		BasePrivilegeDAO dao = new BasePrivilegeDAO();
		PrivilegeBaseDAO privilegeBaseDAO = new PrivilegeBaseDAO();
		
		//初始化ValueObject
		PrivilegeBaseVO[] privilegeBaseVOS = null;
		// The link array matches vos index for index, with an empty link for each element that is
		// null or not a BasePrivilegeVO. When vos is null, null is passed to both DAOs.
		if (vos != null) {
			privilegeBaseVOS = new PrivilegeBaseVO[vos.length];
			for (int i = 0; i < vos.length; i++) {
				privilegeBaseVOS[i] = new PrivilegeBaseVO();
				if (vos[i] != null && vos[i] instanceof BasePrivilegeVO) {
					BasePrivilegeVO basePrivilegeVO = (BasePrivilegeVO)vos[i];
					privilegeBaseVOS[i].setPrivilegeCode(basePrivilegeVO.getPrivilegeCode());
					privilegeBaseVOS[i].setBaseCode(basePrivilegeVO.getBaseCode());
				}
			}
		}
		
		try {
			//调用DAO层create方法
			dao.create(vos);
			//调用关系表DAO层create方法
			privilegeBaseDAO.create(privilegeBaseVOS);
		}catch(DAOException de){
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		
		return result;
	}

	public ResponseObject removeBasePrivilege(QueryObject qo) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();

		//获取DAO实例
		BasePrivilegeDAO dao = new BasePrivilegeDAO();
		PrivilegeBaseDAO privilegeBaseDAO = new PrivilegeBaseDAO();
		
		//初始化返回对象
		PrivilegeBaseQO[] privilegeBaseQOS = null;
		List qoList = new ArrayList();
		
		try {
			//获取满足条件的集合对象
			ValueObjectIterator voIterator = dao.query(qo);
			
			while (voIterator.hasNext()) {
				PrivilegeBaseQO privilegeBaseQO = new PrivilegeBaseQO();	
				BasePrivilegeVO temp  = (BasePrivilegeVO) voIterator.next();	
				
				privilegeBaseQO.setBaseCode(temp.getBaseCode());
				qoList.add(privilegeBaseQO);
			}
			
			// With no matching rows, an empty array is passed to the relation DAO.
			privilegeBaseQOS = (PrivilegeBaseQO[])qoList.toArray(new PrivilegeBaseQO[0]);
			
			//删除关系表中与该元素相关的记录
			privilegeBaseDAO.remove(privilegeBaseQOS);
			
			//删除该元素
			dao.remove(qo);
		}catch(DAOException de){
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
	
		return result;
	}

	public ResponseObject removeBasePrivilege(QueryObject[] qos) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();

		//获取DAO实例
		BasePrivilegeDAO dao = new BasePrivilegeDAO();
		PrivilegeBaseDAO privilegeBaseDAO = new PrivilegeBaseDAO();
		
		//初始化返回对象
		PrivilegeBaseQO[] privilegeBaseQOS = null;
		List qoList = new ArrayList();
		
		try {
			//获取满足条件的集合对象
			for (int i = 0; qos != null && i < qos.length; i++) {
				ValueObjectIterator voIterator = dao.query(qos[i]);
				
				while (voIterator.hasNext()) {
					PrivilegeBaseQO privilegeBaseQO = new PrivilegeBaseQO();	
					BasePrivilegeVO temp  = (BasePrivilegeVO) voIterator.next();	
					
					privilegeBaseQO.setBaseCode(temp.getBaseCode());
					qoList.add(privilegeBaseQO);
				}
			}
			privilegeBaseQOS = (PrivilegeBaseQO[])qoList.toArray(new PrivilegeBaseQO[0]);
			
			//删除关系表中与该元素相关的记录
			privilegeBaseDAO.remove(privilegeBaseQOS);
			
			//删除该元素
			dao.remove(qos);
		}catch(DAOException de){
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		
		return result;
	}

	public ResponseObject queryBasePrivilege(QueryObject qo) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();

		//获取DAO实例
		BasePrivilegeDAO dao = new BasePrivilegeDAO();
		
		try {
			//获取满足查询条件的集合对象
			ValueObjectIterator voIterator = dao.query(qo);
			// The matching rows are returned in result slot 0.
			result.addResult(0, voIterator);
		}catch(DAOException de){
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		
		return result;
	}

	/**
	 * The relation table is touched only when the new vo contains baseCode: the link of each
	 * matched row whose base code or privilege code changes is replaced. After that, the
	 * privilege row is always updated with vo and qo.
	 */
	public ResponseObject updateBasePrivilege(ValueObject vo, QueryObject qo) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
		
		//获取DAO实例
		BasePrivilegeDAO dao = new BasePrivilegeDAO();
		PrivilegeBaseDAO privilegeBaseDAO = new PrivilegeBaseDAO();
		
		//获取基础元素的编码
		BasePrivilegeVO basePrivilegeVO = new BasePrivilegeVO();
		if (vo != null && vo instanceof BasePrivilegeVO) {
			basePrivilegeVO = (BasePrivilegeVO)vo;
		}
		
		try {
			//修改的ValueObject的元素包含模块代码对象
			if (basePrivilegeVO.contains("baseCode")) {
				boolean isEditBaseCode = false;
				String privilegeCode = null;
				//获取满足查询条件的集合对象
				ValueObjectIterator voIterator = dao.query(qo);
				List list = voIterator.toList();
				for (int i = 0; i < list.size(); i ++) {
					BasePrivilegeVO baseVO = (BasePrivilegeVO) list.get(i);
					// A privilege code in vo wins; otherwise the row's own code is kept, and
					// String.valueOf makes a null code compare as the text null. Example: a row
					// (base B1, privilege P1) and a vo with only base B2 give privilegeCode P1.
					// The base differs, so link (B1, P1) is removed and (B2, P1) is created below.
					// Each row's base code must be non-null for equals.
					privilegeCode = basePrivilegeVO.contains("privilegeCode") ? basePrivilegeVO.getPrivilegeCode() : baseVO.getPrivilegeCode();
					//判断基础元素编码或权限项编码是否发生改变
					if (!baseVO.getBaseCode().equals(basePrivilegeVO.getBaseCode()) || !String.valueOf(privilegeCode).equals(String.valueOf(baseVO.getPrivilegeCode()))) {
						//如果改变删除旧的关系
						PrivilegeBaseQO privilegeBaseQO = new PrivilegeBaseQO();
						privilegeBaseQO.setBaseCode(baseVO.getBaseCode());
						privilegeBaseQO.setPrivilegeCode(baseVO.getPrivilegeCode());
						privilegeBaseDAO.remove(privilegeBaseQO);
						isEditBaseCode = true;
					}
				}
				
				//新关系存在，插入数据库
				if (isEditBaseCode) {
					PrivilegeBaseVO privilegeBaseVO = new PrivilegeBaseVO();
					if (vo != null && vo instanceof BasePrivilegeVO) {
						privilegeBaseVO.setPrivilegeCode(privilegeCode);
						privilegeBaseVO.setBaseCode(basePrivilegeVO.getBaseCode());
					}
					privilegeBaseDAO.create(privilegeBaseVO);
				}
			}
			
			//更新内容
			dao.update(vo, qo);
		}catch(DAOException de){
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		
		return result;
	}

}
