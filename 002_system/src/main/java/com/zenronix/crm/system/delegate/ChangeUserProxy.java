/*
 * Client-side implementation of ChangeUser and AuthorizationFactory that forwards calls to the
 * SystemServer EJB it is given. Every method except createCustAuthorization builds a RequestObject
 * naming ChangeUserBO or AuthorizationBO plus a method, adds its arguments in order, and calls
 * callService once. Methods with a result cast the response's object to the declared return type.
 * The proxy holds no state besides the injected bean, catches nothing, and lets any remote or cast
 * exception reach the caller.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.bo.AuthorizationFactory;
import com.zenronix.crm.system.bo.ChangeUser;
import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.crm.system.vo.UserInfo;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.RequestObjectImpl;

import java.util.List;

public class ChangeUserProxy
  implements ChangeUser, AuthorizationFactory
{
  /**
   * Set only by the constructor and never checked for null, so a null bean makes each forwarding
   * method throw NullPointerException at callService.
   */
  private EjbInterface ejb = null;

  public ChangeUserProxy(EjbInterface ejb)
  {
    this.ejb = ejb;
  }

  public Authorization changeUser(String oldEmpeeAcct, String newEmpeeAcct, String password, String latnCode)
    throws Exception
  {
    Authorization authorization = null;

    RequestObject ro = new RequestObjectImpl();
    // User, style, password and profile changes go to ChangeUserBO, while the authorization, app
    // and login methods below go to AuthorizationBO.
    ro.setBo("com.zenronix.crm.system.bo.ChangeUserBO");
    ro.setMethod("changeUser");
    ro.addParam(oldEmpeeAcct);
    ro.addParam(newEmpeeAcct);
    ro.addParam(password);
    ro.addParam(latnCode);

    ResponseObject result = this.ejb.callService(ro);

    // The cast is checked only at run time: a different payload type throws ClassCastException to
    // the caller, and a null payload is returned as null.
    authorization = (Authorization)result.getObject();

    return authorization;
  }

  public void changeUserStyle(Long empeeId, String style, String latnCode)
    throws Exception
  {
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChangeUserBO");
    ro.setMethod("changeUserStyle");
    ro.addParam(empeeId);
    ro.addParam(style);
    ro.addParam(latnCode);
    // The response is ignored, so success is known only by the absence of an exception.
    this.ejb.callService(ro);
  }

  public Boolean checkEmpeeAcct(String empeeAcct, String latnCode)
    throws Exception
  {
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChangeUserBO");
    ro.setMethod("checkEmpeeAcct");
    ro.addParam(empeeAcct);
    ro.addParam(latnCode);

    ResponseObject result = this.ejb.callService(ro);
    // A null payload yields null here rather than false, and unboxing it directly would then throw
    // NullPointerException.
    Boolean isUsed = (Boolean)result.getObject();

    return isUsed;
  }

  public Integer changePassword(Long empeeID, String empeeAcct, String oldPassword, String newPassword, String latnCode)
    throws Exception
  {
    Integer ing = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChangeUserBO");
    ro.setMethod("changePassword");
    // Parameters are positional, so the server method receives id, account, old password, new
    // password and latnCode in exactly this order.
    ro.addParam(empeeID);
    ro.addParam(empeeAcct);
    ro.addParam(oldPassword);
    ro.addParam(newPassword);
    ro.addParam(latnCode);
    ResponseObject result = this.ejb.callService(ro);

    ing = (Integer)result.getObject();
    return ing;
  }

  public void changeUserInfo(Authorization authorization, UserInfo info)
    throws Exception
  {
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChangeUserBO");
    ro.setMethod("changeUserInfo");
    // The whole Authorization object is sent as a parameter, so it has to be serializable when the
    // bean is reached remotely.
    ro.addParam(authorization);
    ro.addParam(info);
    this.ejb.callService(ro);
  }

  public Authorization createEmployeeAuthorization(String empeeAcct, String password, String latnCode)
    throws Exception
  {
    Authorization authorization = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.AuthorizationBO");
    ro.setMethod("createEmployeeAuthorization");
    ro.addParam(empeeAcct);
    ro.addParam(password);
    ro.addParam(latnCode);
    ResponseObject result = this.ejb.callService(ro);
    authorization = (Authorization)result.getObject();
    return authorization;
  }

  public Authorization createEmployeeAuthorizationByEmpeeId(String empeeId) throws Exception
  {
    Authorization authorization = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.AuthorizationBO");
    // The id is sent as a String, unlike the Long ids passed by getMainApp and getAppIDs.
    ro.setMethod("createEmployeeAuthorizationByEmpeeId");
    ro.addParam(empeeId);
    ResponseObject result = this.ejb.callService(ro);
    authorization = (Authorization)result.getObject();
    return authorization;
  }

  public Integer getMainApp(Long empeeId)
    throws Exception
  {
    Integer appId = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.AuthorizationBO");
    // The remote method name is getMainAppId, which differs from this method's name.
    ro.setMethod("getMainAppId");
    ro.addParam(empeeId);
    ResponseObject result = this.ejb.callService(ro);
    appId = (Integer)result.getObject();
    return appId;
  }

  public List getAppIDs(Integer currentAppId, Long empeeId)
    throws Exception
  {
    List list = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.AuthorizationBO");
    ro.setMethod("getAppIDs");
    ro.addParam(currentAppId);
    ro.addParam(empeeId);
    ResponseObject result = this.ejb.callService(ro);
    // Raw List, so its element type depends entirely on what the server puts in the response.
    list = (List)result.getObject();
    return list;
  }

  public Authorization createCT10000Authorization(String outSystemAccount, String latnCode)
    throws Exception
  {
    Authorization authorization = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.AuthorizationBO");
    ro.setMethod("createCT10000Authorization");
    ro.addParam(outSystemAccount);
    ro.addParam(latnCode);
    ResponseObject result = this.ejb.callService(ro);
    authorization = (Authorization)result.getObject();
    return authorization;
  }

  public Authorization createAgentAuthorization(String empeeAcct, String password, String latnCode)
    throws Exception
  {
    Authorization authorization = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.AuthorizationBO");
    ro.setMethod("createAgentAuthorization");
    ro.addParam(empeeAcct);
    ro.addParam(password);
    ro.addParam(latnCode);
    ResponseObject result = this.ejb.callService(ro);
    authorization = (Authorization)result.getObject();
    return authorization;
  }

  public Authorization createCustAuthorization(String username, String password, String latnCode)
    throws Exception
  {
    // Always returns null without calling the server, whatever arguments are given.
    return null;
  }

  public UserInfo getUserInfo(Authorization authorization)
    throws Exception
  {
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ChangeUserBO");
    ro.setMethod("getUserInfo");
    ro.addParam(authorization);
    ResponseObject result = this.ejb.callService(ro);
    return (UserInfo)result.getObject();
  }

  public ValueObjectIterator checkPassWord(String empeeAcct, String password, String latnCode)
    throws Exception
  {
    ValueObjectIterator voIt = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.AuthorizationBO");
    ro.setMethod("checkPassWord");
    ro.addParam(empeeAcct);
    ro.addParam(password);
    ro.addParam(latnCode);
    ResponseObject result = this.ejb.callService(ro);
    // The server's answer comes back as a ValueObjectIterator rather than a boolean, leaving the
    // caller to interpret its contents.
    voIt = (ValueObjectIterator)result.getObject();
    return voIt;
  }

  public ValueObjectIterator checkLoginPWD(String empeeAcct, String password, String LatnID) throws Exception {
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.AuthorizationBO");
    ro.setMethod("checkLoginPWD");
    ro.addParam(empeeAcct);
    ro.addParam(password);
    ro.addParam(LatnID);
    ResponseObject result = this.ejb.callService(ro);
    return (ValueObjectIterator)result.getObject();
  }

  public void updateLoginNum(String empeeAcct, String password, Integer loginNum, String latnID) throws Exception
  {
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.AuthorizationBO");
    ro.setMethod("updateLoginNum");
    ro.addParam(empeeAcct);
    ro.addParam(password);
    ro.addParam(loginNum);
    ro.addParam(latnID);
    // The call returns nothing, so the stored login count is not visible here, and only an
    // exception signals failure.
    this.ejb.callService(ro);
  }
}
