/*
 * Wraps AccessControllerDelegate's yes-or-no permission checks for a user, one by privilege code
 * and one by URL, in a ResponseObject so the answer travels as a Boolean payload.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

public class ACDBO extends BaseBusinessObject {
  
  public ACDBO(){
    
  }
/*
 * 	判断员工是否有权
 * 
 */
  public ResponseObject isValidate(String userId,String privilegeCode){
   ResponseObject result = new ResponseObjectImpl();
    // The primitive answer is boxed so the response carries a Boolean, which callers read back by
    // casting getObject().
    Boolean b = new Boolean(AccessControllerDelegate.getInstance().isValidate(userId, privilegeCode));
    result.setObject(b);
    return result;
  }  
  
  /*
   * 判断员工是否有权访问该URL
   */
  public ResponseObject isValidateUrl(String userId,String url){
    ResponseObject result = new ResponseObjectImpl();
    Boolean b = new Boolean(AccessControllerDelegate.getInstance().isValidateUrl(userId, url));
    result.setObject(b);
    return result;
  }
}
