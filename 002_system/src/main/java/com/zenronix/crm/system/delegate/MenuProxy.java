/*
 * Forwards menu queries to the SystemServer EJB and rewrites menu URLs so that each one carries an
 * encrypted login token. The constructor resolves a remote or local home through EJBLocate and
 * keeps the created bean in ejb. Each query method packs a MenuBO method name and its arguments
 * into a RequestObject, calls callService and casts the payload to a ValueObjectIterator.
 * getMenu(String, Authorization) picks one of these queries by caller type. It then passes each
 * returned MenuVO through getChangeMenu, which adds a DES-encrypted, timestamped sid parameter and
 * prefixes the application's first URL.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.bo.Menu;
import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.MenuQO;
import com.zenronix.crm.system.util.DES;
import com.zenronix.crm.system.vo.ApplicationVO;
import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.crm.system.vo.MenuVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.object.impl.ValueObjectIteratorImpl;
import com.zenronix.framework.util.EJBLocate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MenuProxy implements Menu{
    private Logging logger = new Logging(this.getClass());   /**用于记录日志的logging实例*/
    private EjbInterface ejb = null;    /**用于存放业务处理接口*/
    private boolean isRemote = false;   /**表明业务处理接口是远程/本地方式*/

    public static ValueObjectIterator getSCMenu(){
        List list = new ArrayList();
        ValueObjectIterator it= new ValueObjectIteratorImpl(list);
        return it;
    }

    /**
     * If the lookup or create throws, only a stack trace is printed and ejb stays null, so every
     * later service call on this instance throws NullPointerException.
     */
    public MenuProxy() {
        try {
            isRemote = EJBLocate.getInstance().isRemote("SystemServer");
            if (isRemote){
                SystemServerHome home = (SystemServerHome)EJBLocate.getInstance()
                    .lookupHome("ejb/SystemServerHome", SystemServerHome.class);
                ejb = home.create();
            }else{
                SystemServerLocalHome home = (SystemServerLocalHome)EJBLocate.getInstance()
                    .lookupHome("SystemServerLocalHome", SystemServerLocalHome.class);
                ejb = home.create();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Exceptions from the service propagate unchanged, and a payload that is not a
     * ValueObjectIterator makes the cast throw.
     */
    public ValueObjectIterator getMenu(MenuQO qo) throws Exception {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.MenuBO");
        ro.setMethod("getMenu");
        ro.addParam(qo);
        result = ejb.callService(ro);
        return (ValueObjectIterator)result.getObject();
    }
    public ValueObjectIterator getEmployeeMenu(Authorization auth,Integer appId) throws Exception {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.MenuBO");
        ro.setMethod("getEmployeeMenu");
        ro.addParam(auth);
        ro.addParam(appId);
        result = ejb.callService(ro);
        return (ValueObjectIterator)result.getObject();
    }

    public ValueObjectIterator getEmployeeAllMenu(Authorization auth) throws Exception{
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.MenuBO");
        ro.setMethod("getEmployeeAllMenu");
        ro.addParam(auth);
        result = ejb.callService(ro);
        return (ValueObjectIterator)result.getObject();
    }

    public ValueObjectIterator getEmployeeInterfaceMenu(Authorization auth) throws Exception{
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.MenuBO");
        ro.setMethod("getEmployeeInterfaceMenu");
        ro.addParam(auth);
        result = ejb.callService(ro);
        return (ValueObjectIterator)result.getObject();
    }

    /**
     * Returns null without contacting the service; getAgentMenu below does the same.
     */
    public ValueObjectIterator getCustMenu(Authorization auth) throws Exception{
        return null;
    }
    public ValueObjectIterator getAgentMenu(Authorization auth) throws Exception{
        return null;
    }

    /**
     *
     * @param type String
     * @return List
     */
    public List getMenu(String type, Authorization auth) throws Exception{
        // The caller type selects the source. "admin" queries the menus of every application in
        // APP_MAP whose interface flag is "1" and signs them with user id "1". "empee" and "app"
        // sign with the logged-in user's id. Any other type gets this empty list back. auth is not
        // read on the admin branch.
        List list = new ArrayList();
        ValueObjectIterator it = null;
        if ("admin".equals(type)) {
            MenuQO menu = new MenuQO();
            Iterator<ApplicationVO> itor = SystemAppDelegate.APP_MAP.values().iterator();
            List<Integer> applist = new ArrayList<Integer>();
            while(itor.hasNext()){
                ApplicationVO app =itor.next();
                // Only applications flagged "1" contribute ids; if none match, the query receives
                // an empty id list.
                if("1".equals(app.getIsIntegerface()))
                    applist.add(app.getAppid());
            }
            menu.setAppIds(applist);
            it = getMenu(menu);
            List templist = it.toList();
            for(int i=0;i<templist.size();i++){
                MenuVO vo = (MenuVO)templist.get(i);
                list.add(getChangeMenu(vo,"1"));
            }
            // 管理员
            return list;
        }else if ("empee".equals(type)){
            // 员工
            it = getEmployeeInterfaceMenu(auth);
            List templist = it.toList();
            for(int i=0;i<templist.size();i++){
                MenuVO vo = (MenuVO)templist.get(i);
                list.add(getChangeMenu(vo,auth.getUserID()+""));
            }
            return list;
        }else if ("app".equals(type)){
            // 营业厅
            it = getEmployeeMenu(auth,new Integer(100));
            List templist = it.toList();
            for(int i=0;i<templist.size();i++){
                MenuVO vo = (MenuVO)templist.get(i);
                list.add(getChangeMenu(vo,auth.getUserID()+""));
            }
            return list;
        }
        return list;
    }
    /**
     * Rewrites vo in place and returns the same object. Menus whose app id is null or 999 come
     * back untouched: a null id becomes "null" in the string test and is then stopped by the null
     * check.
     */
    private MenuVO getChangeMenu(MenuVO vo,String empeeId) throws Exception{
        if(!"999".equals(vo.getAppId()+"") && vo.getAppId()!=null ){
            String key = SystemAppDelegate.getApp(vo.getAppId()).getDeskey();
            String url_head = SystemAppDelegate.getApp(vo.getAppId()).getFristurl();
            DES des = DES.init(key);
            // The token is the user id and the current second joined by a semicolon; for user 42
            // it reads "42;" followed by getStringDate's text. The encrypted bytes are then
            // hex-encoded so they can sit in a query string.
            String loginstr = empeeId+";"+getStringDate();
            byte[] b = des.encryptStr(loginstr);
            loginstr = DES.byteArr2HexStr(b);
            String url = vo.getURL();
            // Empty or null URLs are left as they are and get no prefix. Otherwise sid joins with
            // & when the URL already has a query and with ? when it does not, and url_head is then
            // prepended. For example, "menu.do" becomes url_head + "menu.do?sid=" + token, and
            // "menu.do?x=1" becomes url_head + "menu.do?x=1&sid=" + token.
            if(!StringUtils.isEmpty(url)){
               if(url.indexOf("?")!=-1)
                url = url+"&sid="+loginstr;
               else
               url = url+"?sid="+loginstr;
               vo.setURL(url_head+url);
            }
        }
        return vo;
    }
    /**
     * Formats the current time to the second in the JVM's default time zone.
     */
    public String getStringDate() {
        Date  currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        return dateString;
    }
}
