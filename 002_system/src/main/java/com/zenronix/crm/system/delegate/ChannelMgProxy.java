/*
 * Client-side facade for channel organisation management. Each method packs its arguments into a
 * RequestObject that names the ChannelMgBO class and one of its methods, sends it through the
 * EjbInterface obtained in the constructor, and casts the response object to the declared return
 * type. The methods that change organisations (create, modify, remove, transfer, relieve) then
 * reload the CHANNEL_MG tree walker, so tree views built from it pick up the change.
 * grantRoleToOrgType and the query methods do no reload. getSysRole is the one method that goes
 * through RoleDelegate instead of this EJB.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.bo.ChannelMg;
import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.ChannelMgOrgQO;
import com.zenronix.crm.system.qo.RoleQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.RoleVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

import java.util.TreeMap;

public class ChannelMgProxy implements ChannelMg {
  private Logging logger = new Logging(this.getClass());
  /**
   * Set only by the constructor. It stays null if the home lookup or create fails, and every
   * service method then fails when it dereferences it.
   */
  private EjbInterface ejb = null;

  public ChannelMgProxy() {
    // EJBLocate decides per service name whether the remote home (the JNDI name with the ejb/
    // prefix) or the local home is used. Both branches yield an EjbInterface, so the rest of the
    // class works the same either way.
    boolean isRemote = EJBLocate.getInstance().isRemote("SystemServer");
    try {
      if (isRemote) {
        SystemServerHome home = (SystemServerHome)EJBLocate.getInstance().lookupHome("ejb/SystemServerHome", SystemServerHome.class);
        ejb = home.create();
      }else {
        SystemServerLocalHome home = (SystemServerLocalHome)EJBLocate.getInstance().lookupHome("SystemServerLocalHome", SystemServerLocalHome.class);
        ejb = home.create();
      }
    }catch(Exception e) {
      // Only the message is logged and the exception is swallowed, so construction completes even
      // when no EJB was obtained.
      logger.error(e.getMessage());
    }
  }

  /**
   * 根据机构标识查询其直属下级机构
   * @param orgID 机构标识
   * @param latnCode 本地网
   */
  public ValueObjectIterator getDirectnessNextLevelOrg(Long orgID, String latnCode)
      throws Exception {
    ResponseObject result = null;
    // Reuses the generic searchOrg service with a query that carries only the parent organisation
    // and the local-network code, so the result is the organisations whose parent is orgID.
    ChannelMgOrgQO qo = new ChannelMgOrgQO();
    qo.setParentOrgID(orgID);
    qo.setLatnCode(latnCode);
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChannelMgBO");
    ro.setMethod("searchOrg");
    ro.addParam(qo);
    // Any exception from the service reaches the caller unchanged, because these methods declare
    // throws Exception rather than wrapping it.
    result = ejb.callService(ro);
    // The cast assumes the BO returned a ValueObjectIterator. Another type raises
    // ClassCastException, and a null object comes back as null.
    return (ValueObjectIterator) result.getObject();
  }

  /**
   * 查询渠道机构
   * @param qo
   */
  public ValueObjectIterator searchOrg(ChannelMgOrgQO qo) throws Exception {
    ResponseObject result = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChannelMgBO");
    ro.setMethod("searchOrg");
    ro.addParam(qo);
    result = ejb.callService(ro);
    return (ValueObjectIterator)result.getObject();
  }

  /**
   * 创建机构
   * @param vo
   */
  public void createOrg(ChannelMgOrgVO vo) throws Exception {
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChannelMgBO");
    ro.setMethod("createOrg");
    ro.addParam(vo);
    // The reload runs only after callService returns normally. If the call throws, the walker's
    // data is not reloaded.
    ejb.callService(ro);
    //通知树调整，因一个状态改变导致树调整
    TreeWalkerFactory.getTreeWalker(TreeWalkerFactory.CHANNEL_MG).loadData();
  }

  /**
   * 修改机构
   * @param orgID 机构标识
   * @param vo
   */
  public void modifyOrg(Long orgID ,ChannelMgOrgVO vo) throws Exception {
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChannelMgBO");
    ro.setMethod("modifyOrg");
    // Parameters are positional. orgID goes first and vo second, and reordering these addParam
    // calls changes what the remote modifyOrg receives.
    ro.addParam(orgID);
    ro.addParam(vo);
    ejb.callService(ro);
    //通知树调整，因一个状态改变导致树调整
    TreeWalkerFactory.getTreeWalker(TreeWalkerFactory.CHANNEL_MG).loadData();
  }

  /**
   * 删除机构
   * @param orgID 机构标识
   * @param latnCode 本地网
   */
  public void removeOrg(Long orgID,String latnCode) throws Exception {
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChannelMgBO");
    ro.setMethod("removeOrg");
    ro.addParam(orgID);
    ro.addParam(latnCode);
    ejb.callService(ro);
    //通知树调整，因一个状态改变导致树调整
    TreeWalkerFactory.getTreeWalker(TreeWalkerFactory.CHANNEL_MG).loadData();
  }

  /**
   * 组织机构变更:事业部、职能部门等可变更父
   * @param org1ID 机构标识
   * @param org2ID 机构标识
   * @param latnCode 本地网
   */
  public void transferOrg(Long org1ID, Long org2ID,String latnCode) throws Exception {
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChannelMgBO");
    ro.setMethod("transferOrg");
    // org1ID is added before org2ID, so swapping the arguments swaps their roles in the
    // transferOrg request.
    ro.addParam(org1ID);
    ro.addParam(org2ID);
    ro.addParam(latnCode);
    ejb.callService(ro);
    //通知树调整，因一个状态改变导致树调整
    TreeWalkerFactory.getTreeWalker(TreeWalkerFactory.CHANNEL_MG).loadData();
  }

  /**
   * 机构撤消  对分销商、代理商、客户经理GRID、客户经理 的释放
   * @param orgID 机构标识
   * @param latnCode 本地网
   */
  public void relieveOrg(Long orgID,String latnCode) throws Exception {
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChannelMgBO");
    ro.setMethod("relieveOrg");
    ro.addParam(orgID);
    ro.addParam(latnCode);
    ejb.callService(ro);
    //通知树调整，因一个状态改变导致树调整
    TreeWalkerFactory.getTreeWalker(TreeWalkerFactory.CHANNEL_MG).loadData();
  }

  /**
   * 查询可设置的上级机构
   * @param orgTypeID 机构类型标识
   * @param latnCode 本地网
   */
  public ValueObjectIterator getFreeOrgChild(Long orgTypeID,String latnCode) throws Exception {
    ResponseObject result = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChannelMgBO");
    ro.setMethod("getFreeOrgChild");
    ro.addParam(orgTypeID);
    ro.addParam(latnCode);
	result = ejb.callService(ro);
    return (ValueObjectIterator) result.getObject();
  }

  /**
   * 查询父机构类型的下一级机构类型
   * @param orgTypeID 机构类型标识
   * @param latnCode 本地网
   */
  public ChannelMgOrgVO getNextOrgType(Long orgTypeID,String latnCode) throws
		Exception {
    ResponseObject result = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChannelMgBO");
    ro.setMethod("getNextOrgType");
    ro.addParam(orgTypeID);
    ro.addParam(latnCode);
    result = ejb.callService(ro);
    // The result here is a single ChannelMgOrgVO, not an iterator, so the cast differs from the
    // other query methods.
    return (ChannelMgOrgVO) result.getObject();
  }

  /**
   * 取得机构下级可授予可访问角色
   * @param orgTypeID 机构类型标识
   * @param latnCode 本地网
   */
  public TreeMap getOrgApplyRole(Long orgTypeID,String latnCode) throws Exception {
    ResponseObject result = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChannelMgBO");
    ro.setMethod("getOrgApplyRole");
    ro.addParam(orgTypeID);
    ro.addParam(latnCode);
    result = ejb.callService(ro);
    return (TreeMap) result.getObject();
  }

  /**
   * 取所有角色
   */
  public TreeMap getSysRole() throws Exception{
    // The TreeMap keeps roles ordered by role ID. If two roles share an ID, the name read later
    // overwrites the earlier one.
    TreeMap map = new TreeMap();
    RoleDelegate dlg = new RoleDelegate();
    RoleQO qo = new RoleQO();
    // The RoleQO is sent with no criteria set, and only the first result set of the response,
    // index 0, is walked.
    ValueObjectIterator it = dlg.queryRole(qo).getResult(0);
    // The loop calls next() getCount() times. Zero roles give an empty map rather than null.
    for(int i=0; i < it.getCount(); i++) {
      RoleVO vo = (RoleVO)it.next();
      map.put(vo.getRoleId(),vo.getRoleName());
    }
    return map;
  }

  /**
   * 取机构下级机构，排除机构类型,可以到一层下级
   * @param indexCode 当前机构索引
   * @param orgTypeCode 类型编码
   * @param latnCode 本地网
   */
  public ValueObjectIterator getLowerOrg(String[] indexCode, String orgTypeCode,String latnCode) throws Exception {
    ResponseObject result = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChannelMgBO");
    ro.setMethod("getLowerOrg");
    // The whole index-code array travels as one parameter, followed by the type code and the
    // local-network code.
    ro.addParam(indexCode);
    ro.addParam(orgTypeCode);
    ro.addParam(latnCode);
    result = ejb.callService(ro);
    return (ValueObjectIterator)result.getObject();
  }

  /**
   * 将机构范围内角色授予机构类型
   * @param orgTypeID 机构类型标识
   * @param roleID 角色标识
   * @param latnCode Latn编码
   */
  public void grantRoleToOrgType(Long orgTypeID, Long[] roleID,String latnCode) throws Exception {
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChannelMgBO");
    ro.setMethod("grantRoleToOrgType");
    ro.addParam(orgTypeID);
    ro.addParam(roleID);
    ro.addParam(latnCode);
    // No tree reload follows this call, unlike the organisation-changing methods above.
    ejb.callService(ro);
  }

}
