/*
 * Implements the ChangeUser account operations with named JDBC statements run through the strategy
 * that latnCode selects, or through the authorization's latn when an Authorization is passed.
 * Switching the account and changing the password both first check the current credentials with
 * AuthorizationFactoryDao.createEmployeeAuthorization, and a null result counts as a failed check.
 * PrepareParam binds values by zero-based index, so each call must add them in the order the named
 * statement expects.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.common.util.secret.MD5Encrypt;
import com.zenronix.crm.system.bo.ChangeUser;
import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.crm.system.vo.AuthorizationVO;
import com.zenronix.crm.system.vo.UserInfo;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.util.PrepareParam;

import java.util.Date;

/**
 * 
 * 用户部分，以及用户密码管理部分操作的接口的实现类
 * @see com.zenronix.crm.system.bo.ChangeUser
 */
public class ChangeUserDao implements ChangeUser {
    
    /**
     * 用户切换操作
     * 
     */
    public Authorization changeUser(String oldEmpeeAcct, String newEmpeeAcct, String password, String latnCode) throws Exception {
        
        Authorization newAuthorization = null;
        Authorization oldAuthorization = null;
        
        AuthorizationFactoryDao dao = new AuthorizationFactoryDao();
        // The old account and password must authenticate first. On failure the method returns null
        // and writes nothing.
        oldAuthorization = dao.createEmployeeAuthorization(oldEmpeeAcct,
                password, latnCode);
        if(oldAuthorization != null){
            PrepareParam param = new PrepareParam();
            param.addParam(0,newEmpeeAcct);
            
            AccessStrategy as = new AccessStrategy();
            // Statement _01 looks up newEmpeeAcct, the same lookup that checkEmpeeAcct uses. The
            // switch goes ahead only when it finds no rows, so a target account that is already
            // taken yields null.
            ValueObjectIterator it = as.getJdbcStrategy(latnCode).prepareQuery("system.ChangeUserDao_changeUser_01",param,AuthorizationVO.class);
            if(it.getCount() <= 0){
                param = new PrepareParam();
                param.addParam(0,newEmpeeAcct);
                param.addParam(1,oldAuthorization.getUserID());
                // Binds the new account at index 0 and the old user's ID at index 1 for statement
                // _02.
                as.getJdbcStrategy(latnCode).prepareUpdate("system.ChangeUserDao_changeUser_02",param);
                
                // Authenticates again with the new account and the unchanged password, so the
                // returned authorization reflects the stored change. It is null if that login
                // fails.
                newAuthorization = dao.createEmployeeAuthorization(newEmpeeAcct,
                        password, latnCode);
            }
        }
        return newAuthorization;
    }
    
    /**
     * 查询工号是否已经存在
     * 
     * @throws Exception {@inheritDoc}
     */
    public Boolean checkEmpeeAcct(String empeeAcct, String latnCode) throws Exception{
        PrepareParam param = new PrepareParam();
        param.addParam(0,empeeAcct);
        AccessStrategy as = new AccessStrategy();
        ValueObjectIterator it = as.getJdbcStrategy(latnCode).prepareQuery("system.ChangeUserDao_changeUser_01",param,AuthorizationVO.class);
        // Any count of one or more means the account exists. Zero or less gives FALSE.
        if(it.getCount() <= 0){
            return Boolean.FALSE;
        }else{
            return Boolean.TRUE;
        }
    }
    
    /**
     * 修改用户口令
     * 
     * @throws Exception {@inheritDoc}
     */
    public Integer changePassword(Long empeeID, String empeeAcct, String oldPassword, String newPassword, String latnCode) throws Exception{
        Integer result = null;
        AuthorizationFactoryDao dao = new AuthorizationFactoryDao();
        // The result is 1 when the old password is accepted and both statements run, and 0 when
        // authentication fails.
        if(dao.createEmployeeAuthorization(empeeAcct, oldPassword,latnCode) != null){
            PrepareParam param = new PrepareParam();
            // Only the MD5Encode hash of the new password is bound. Index 1 is the current time,
            // and index 2 is the account that selects the row.
            param.addParam(0, MD5Encrypt.MD5Encode(newPassword));
            param.addParam(1, new Date());
            param.addParam(2, empeeAcct);
            AccessStrategy as = new AccessStrategy();
            as.getJdbcStrategy(latnCode).prepareUpdate("system.ChangeUserDao_changePassword",param);
            
            // A second statement records the employee ID, account and hashed old password after
            // the password update has been issued.
            PrepareParam historyParam = new PrepareParam();
            historyParam.addParam(0,empeeID);
            historyParam.addParam(1,empeeAcct);
            historyParam.addParam(2,MD5Encrypt.MD5Encode(oldPassword));
            as.getJdbcStrategy(latnCode).prepareUpdate("system.addnewpassword", historyParam);
            result = new Integer(1);
        }else{
            result = new Integer(0);
        }

        return result;
    }
    
    /**
     * 修改用户信息
     * 
     * @throws Exception {@inheritDoc}
     */
    public void changeUserInfo(Authorization authorization, UserInfo info) throws Exception {
        PrepareParam param = new PrepareParam();
        // The user ID goes at index 0, then the six info fields at indexes 1 to 6. Changing this
        // order shifts values into the wrong placeholders.
        param.addParam(0,authorization.getUserID());
        param.addParam(1,info.getEmpeeName());
        param.addParam(2,info.getEmpeeAddrDesc());
        param.addParam(3,info.getEmpeeEmail());
        param.addParam(4,info.getEmpeeMobile());
        param.addParam(5,info.getEmpeeHomePhone());
        param.addParam(6,info.getEmpeeCityPhone());
        
        AccessStrategy as = new AccessStrategy();
        // The latn is turned into a string to choose the strategy, so a null latn throws
        // NullPointerException.
        as.getJdbcStrategy(authorization.getLatn().toString()).prepareUpdate("system.ChangeUserDao_changeUserInfo",param);
        
    }
    
    /**
     * 获取用户信息
     * 
     * @throws Exception {@inheritDoc}
     */
    public UserInfo getUserInfo(Authorization authorization) throws Exception{
        PrepareParam param = new PrepareParam();
        param.addParam(0,authorization.getUserID());
        
        AccessStrategy as = new AccessStrategy();
        ValueObjectIterator it = as.getJdbcStrategy(authorization.getLatn().toString()).prepareQuery("system.ChangeUserDao_getUserInfo",param,UserInfo.class);
        // Only the first matching row is returned, and null is returned when none match.
        return it.hasNext() ? (UserInfo)it.next() : null;
    }
    
    /**
     * 更换用户的皮肤
     * 
     * @param empeeId 用户编号
     * @param style 皮肤
     * @param latnCode 网区
     * @throws Exception
     */
    public void changeUserStyle(Long empeeId, String style, String latnCode) throws Exception {
        PrepareParam param = new PrepareParam();
        // The style is bound at index 0 and the employee ID at index 1, the reverse of the
        // parameter order.
        param.addParam(0,style);
        param.addParam(1,empeeId);
        AccessStrategy as = new AccessStrategy();
        as.getJdbcStrategy(latnCode).prepareUpdate("system.ChangeUserDao_changeUserStyle",param);
    }
}
