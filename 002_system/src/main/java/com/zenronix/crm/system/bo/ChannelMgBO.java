package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.ChannelMgDao;
import com.zenronix.crm.system.qo.ChannelMgOrgQO;
import com.zenronix.crm.system.util.Sequences;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * 渠道管理
 */

public class ChannelMgBO extends BaseBusinessObject{
	
	/**
	 * Each instance owns one ChannelMgDao. Every method below is a single call into it, except
	 * createOrg and grantRoleToOrgType.
	 */
	private ChannelMgDao dao = null;
	public ChannelMgBO(){
		dao = new ChannelMgDao();
	}
	
	/**
	 * 查询机构
	 * @param qo
	 * @return
	 * @throws Exception
	 */
	public ResponseObject searchOrg(ChannelMgOrgQO qo)throws Exception{
		ResponseObject ro = new ResponseObjectImpl();
		ro.setObject(dao.searchOrg(qo));
		return ro;
	}
	/**
	 * 创建机构
	 * @param vo
	 * @throws Exception
	 */
	public ResponseObject createOrg(ChannelMgOrgVO vo)throws Exception{
		// The new org id is drawn from the sequence for this latnCode. It is then appended to the
		// incoming indexCode. Example: indexCode "10_25" and id 31 give "10_25_31". A null
		// indexCode yields a value starting with "null_".
		Long seq= Sequences.getSequencesNextval("SEQ_MKT_CUST_MGMT_CHN", vo.getLatnCode());
		vo.setOrgID(seq);
		// This must follow setOrgID, since it reads the id just set.
		vo.setIndexCode(vo.getIndexCode()+"_"+vo.getOrgID().toString());
		dao.createOrg(vo);
		// Write methods in this class return null, not a response object, so callers must not
		// dereference the result.
		return null;
	}
	
	/**
	 * 修改机构
	 * @param orgID
	 * @param vo
	 * @throws Exception
	 */
	public ResponseObject modifyOrg(Long orgID,ChannelMgOrgVO vo)throws Exception{
		dao.modifyOrg(orgID, vo);
		return null;
	}
	
	/**
	 * 删除机构
	 * @param orgID
	 * @throws Exception
	 */
	public ResponseObject removeOrg(Long orgID,String latnCode)throws Exception{
		dao.removeOrg(orgID,latnCode);
		return null;
	}
	
	/**
	 * 转移机构
	 * @param org1ID
	 * @param org2ID
	 * @throws Exception
	 */
	public ResponseObject transferOrg(Long org1ID,Long org2ID,String latnCode)throws Exception{
		dao.transferOrg(org1ID,org2ID,latnCode);
		return null;
	}
	/**
	 * 解散机构，将机构下的所有叶子节点转移到生效锁定组里
	 * @param orgID
	 * @throws Exception
	 */
	
	public ResponseObject relieveOrg(Long orgID,String latnCode)throws Exception{
		dao.relieveOrg(orgID,latnCode);
		return null;
	}
	
	/**
	 * 得到没有隶属关系的机构
	 * @param typeID
	 * @return
	 * @throws Exception
	 */
	public ResponseObject getFreeOrgChild(Long typeID,String latnCode)throws Exception{
		ResponseObject ro = new ResponseObjectImpl();
		ro.setObject(dao.getFreeOrgChild(typeID, latnCode));
		return ro;
	}
	
	/**
	 * 根据当前类型获取子类型
	 * @param parentTypeID
	 * @param latnCode
	 * @return
	 * @throws Exception
	 */
	public ResponseObject getNextOrgType(Long parentTypeID,String latnCode)throws Exception{
		ResponseObject ro = new ResponseObjectImpl();
		ro.setObject(dao.getNextOrgType(parentTypeID, latnCode));
		return ro;
	}
	
	/**
	 * 获取类型适用角色
	 * @param orgTypeID
	 * @param latnCode
	 * @return
	 * @throws Exception
	 */
	public ResponseObject getOrgApplyRole(Long orgTypeID,String latnCode)throws Exception{
		ResponseObject ro = new ResponseObjectImpl();
		ro.setObject(dao.getOrgApplyRole(orgTypeID, latnCode));
		return ro;
	}

	/**
	 * 根据类型和indexCode 模糊查询属性下的下级的机构
	 * 如只取普通渠道下的申请单位
	 */
	public ResponseObject getLowerOrg(String[] indexCode, String orgTypeCode,String latnCode) throws Exception {
		ResponseObject ro = new ResponseObjectImpl();
		ro.setObject(dao.getLowerOrg(indexCode, orgTypeCode, latnCode));
		return ro;
	}
	/**
	 * 给节点清除角色
	 * @param orgTypeID
	 * @param latnCode
	 * @throws Exception
	 */
	public ResponseObject removeOrgTypeRole(Long orgTypeID,String latnCode)throws Exception{
		dao.removeOrgTypeRole(orgTypeID, latnCode);
		return null;
	}

	/**
	 * 给节点设置角色,先清除后设置
	 * @param orgTypeID
	 * @param RoleID
	 * @param latnCode
	 * @throws Exception
	 */
	public ResponseObject grantRoleToOrgType(Long orgTypeID,Long[] RoleID,String latnCode)throws Exception{
		// Existing roles of the type are removed before the new RoleID list is granted, so the
		// list replaces the roles rather than adding to them.
		removeOrgTypeRole(orgTypeID, latnCode);
		dao.grantRoleToOrgType(orgTypeID, RoleID, latnCode);
		return null;
	}
	
}
