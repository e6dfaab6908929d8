package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.qo.ChannelMgOrgQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.framework.object.ValueObjectIterator;

import java.util.TreeMap;

/**
 * Contract for the channel organization tree. All methods except searchOrg, createOrg and
 * modifyOrg also take a latnCode.
 */
public interface ChannelMg {
	/**
	 * 查询机构
	 * @param qo
	 * @return
	 * @throws Exception
	 */
	public ValueObjectIterator searchOrg(ChannelMgOrgQO qo)throws Exception;
	/**
	 * 创建机构
	 * @param vo
	 * @throws Exception
	 */
	public void createOrg(ChannelMgOrgVO vo)throws Exception;
	
	/**
	 * 修改机构
	 * @param orgID
	 * @param vo
	 * @throws Exception
	 */
	public void modifyOrg(Long orgID,ChannelMgOrgVO vo)throws Exception;
	
	/**
	 * 删除机构
	 * @param orgID
	 * @throws Exception
	 */
	public void removeOrg(Long orgID,String latnCode)throws Exception;
	
	/**
	 * 转移机构
	 * @param org1ID
	 * @param org2ID
	 * @throws Exception
	 */
	public void transferOrg(Long org1ID,Long org2ID,String latnCode)throws Exception;

	/**
	 * 解散机构，将机构下的所有叶子节点转移到生效锁定组里
	 * @param orgID
	 * @throws Exception
	 */
	public void relieveOrg(Long orgID,String latnCode)throws Exception;
	
	/**
	 * 得到没有隶属关系的机构
	 * @param typeID
	 * @return
	 * @throws Exception
	 */
	public ValueObjectIterator getFreeOrgChild(Long typeID,String latnCode)throws Exception;
	
	/**
	 * 根据当前类型获取子类型
	 * @param parentTypeID
	 * @param latnCode
	 * @return
	 * @throws Exception
	 */
	public ChannelMgOrgVO getNextOrgType(Long parentTypeID,String latnCode)throws Exception;
	
	/**
	 * 获取类型适用角色
	 * @param orgTypeID
	 * @param latnCode
	 * @return
	 * @throws Exception
	 */
	public TreeMap getOrgApplyRole(Long orgTypeID,String latnCode)throws Exception;

	/**
	 * 给节点设置角色,先清除后设置
	 * @param orgTypeID
	 * @param RoleID
	 * @param latnCode
	 * @throws Exception
	 */
	public void grantRoleToOrgType(Long orgTypeID,Long[] RoleID,String latnCode)throws Exception;
	/**
	 * 根据类型和indexCode 模糊查询属性下的下级的机构
	 * 如只取普通渠道下的申请单位
	 * @throws Exception
	 */
	public ValueObjectIterator getLowerOrg(String[] indexCode, String orgTypeCode,String latnCode)throws Exception;
}
