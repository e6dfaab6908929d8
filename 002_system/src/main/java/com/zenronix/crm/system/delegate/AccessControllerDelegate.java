/*
 * Keeps one shared in-memory cache of staff-role assignments, roles, combined-role members, role
 * privileges and the URL patterns of menu and base privileges, and uses it to decide whether a
 * user may use a privilege code or a URL. A URL check cuts off the query string and looks up the
 * patterns stored under that path. Each matching pattern becomes a privilege code, and each code
 * goes through the code check. The code check walks the user's assigned roles, expanding combined
 * roles recursively. It accepts the first assignment whose type and whose date, day-of-month,
 * weekday and minute-of-day windows admit the current UTC+8 time. The seven maps are filled lazily
 * by load, replaced as a set by reload on a background thread, and edited in place by addCache,
 * removeCache and updateCache; checks hold the read lock while the swap and the edits hold the
 * write lock.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.qo.BasePrivilegeQO;
import com.zenronix.crm.system.qo.CombinateRoleRelQO;
import com.zenronix.crm.system.qo.PrivilegeBaseQO;
import com.zenronix.crm.system.qo.PrivilegeQO;
import com.zenronix.crm.system.qo.RolePrivilegeQO;
import com.zenronix.crm.system.qo.RoleQO;
import com.zenronix.crm.system.qo.StaffRoleQO;
import com.zenronix.crm.system.vo.BasePrivilegeVO;
import com.zenronix.crm.system.vo.CombinateRoleRelVO;
import com.zenronix.crm.system.vo.PrivilegeBaseVO;
import com.zenronix.crm.system.vo.PrivilegeVO;
import com.zenronix.crm.system.vo.RolePrivilegeVO;
import com.zenronix.crm.system.vo.RoleVO;
import com.zenronix.crm.system.vo.StaffRoleVO;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.util.InDO;
import com.zenronix.framework.util.ReadWriteLock;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class AccessControllerDelegate {

    private Logging logger = new Logging(AccessControllerDelegate.class);
    /**
     * Every acquisition in this class is paired with release in a finally block, so an exception
     * inside a locked section still frees the lock.
     */
    private ReadWriteLock lock = new ReadWriteLock();
    /**
     * Values are ArrayLists of StaffRoleVO, one per assignment, in query or insertion order. The
     * field is volatile so that the reference swapped in by reload is seen by other threads.
     */
    private volatile Map userRoleMap = null; //存放所有用户与角色的关联关系
    /**
     * Maps a Long role id to its RoleVO; the initial query asks only for roles with state "1". A
     * role absent here grants nothing in isEffectRole, even if privileges are listed for it.
     */
    private volatile Map roleMap = null;
    /**
     * Maps a combined role id to an ArrayList of member role ids (Long); a member may itself be a
     * combined role.
     */
    private volatile Map combinateRoleMap = null;
    /**
     * Maps a Long role id to an ArrayList of privilege code strings; duplicates are kept.
     */
    private volatile Map rolePrivilegeMap = null;
    /**
     * The key is a privilege URL cut at its first "?", and each value is an ArrayList of String[2]
     * {full stored URL, privilege code}. For example, "/a/list.do?t=1" is stored under
     * "/a/list.do" as {"/a/list.do?t=1", code}, so several privileges can share one path key.
     */
    private volatile Map privilegeMap = null;
    /**
     * A later put with the same base code replaces the earlier value; getPrivilegeCode on the
     * value gives the menu privilege code that URL checks use.
     */
    private volatile Map privilegeBaseMap = null; //存放菜单权限与基本权限关联关系的Map
    /**
     * Same shape as privilegeMap, but the second element of each pair is a base code rather than a
     * privilege code.
     */
    private volatile Map basePrivilegeMap = null; //存放基本权限的Map

    /**
     * Created during class initialization, so the constructor's load and all of its queries run
     * the first time the class is used.
     */
    private static AccessControllerDelegate instance = new AccessControllerDelegate();

    /**
     * Latn filter for the staff-role and role-privilege queries. Instance field initializers run
     * before the constructor body, so this value is already set when the constructor calls load.
     */
    private String currentDomainLatnId = "888";

    /**
     * Private so that getInstance is the only way to reach the cache.
     */
    private AccessControllerDelegate() {
        this.load();
    }

    public static AccessControllerDelegate getInstance() {
        return instance;
    }

    /**
     * Returns true when one of the user's assigned roles reaches privilegeCode and that
     * assignment's time rules admit the present moment.
     */
    public boolean isValidate(String userId, String privilegeCode) {
        // User id "1" skips loading, locking and every lookup, and is granted any code.
        if ("1".equals(userId)) {
            return true;
        }
        // Refills only maps that are still null. A failed query leaves an empty map, which later
        // calls do not retry; only reload replaces it.
        this.load();
        boolean allowed = false;
        lock.getReadLock();
        try {
            // Holds the assigned, top-level role ids that reach the code, either directly or
            // through combination.
            Set roleSet = new HashSet();
            // An unknown user gets an empty list, so no role is collected and the result is false.
            ArrayList staffRoles = userRoleMap.containsKey(userId) ? (ArrayList) userRoleMap.get(userId) : new ArrayList();
            for (int i = 0; i < staffRoles.size(); i++) {
                StaffRoleVO vo = (StaffRoleVO) staffRoles.get(i);
                Set effectSet = new HashSet();
                // Only the emptiness of effectSet is used. The assigned role id is kept, not the
                // leaf role that grants the code, because the time rules belong to the user's
                // assignment of that outer role.
                isEffectRole(vo.getRoleId(), privilegeCode, effectSet);
                if (!effectSet.isEmpty()) roleSet.add(vo.getRoleId());
            }

            // Any one passing role is enough, so HashSet iteration order does not change the
            // result.
            for (Iterator it = roleSet.iterator(); it.hasNext();) {
                Long roleId = (Long) it.next();
                // allowAccess checks only the first assignment in the user's list that has this
                // role id.
                allowed = allowAccess(userId, roleId);
                if (allowed) break;
            }
        } catch (Exception e) {
            // An exception can only arise before a role has passed, so any exception leads to a
            // false result.
            e.printStackTrace();
        } finally {
            lock.release();
        }
        return allowed;
    }

    /**
     * A URL no stored pattern matches counts as public and is allowed; a matched URL needs at
     * least one derived privilege code that isValidate accepts.
     */
    public boolean isValidateUrl(String userId, String url) {
        this.load();
        boolean isLimited = false;
        List privilegeCode = new ArrayList();

        lock.getReadLock();
        String preUrl;
        try {
            // For example, "/a/b.do?x=1" becomes "/a/b.do", which is the same key derivation the
            // two URL maps use.
            preUrl = ((url.indexOf("?") == -1) ? url : url.substring(0, url.indexOf("?")));
            // Pass k=0 uses menu privileges, whose item[1] is already a privilege code; pass k=1
            // uses base privileges, whose item[1] is a base code that must be translated through
            // privilegeBaseMap.
            Map[] pm = new Map[]{privilegeMap, basePrivilegeMap};
            for (int k = 0; k < 2; k++) {
                Map pMap = pm[k];
                if (pMap.containsKey(preUrl)) {
                    ArrayList privilegeList = (ArrayList) pMap.get(preUrl);
                    for (int i = 0; i < privilegeList.size(); i++) {
                        String[] items = (String[]) privilegeList.get(i);
                        // The full URL, including its query, is matched against the full stored
                        // pattern.
                        if (matchUrl(url, items[0])) {
                            // A base-privilege match marks the URL limited even when its base code
                            // has no link. In that case no code is added, and if nothing else
                            // matched the method returns false.
                            isLimited = true;
                            if (k == 0) {
                                privilegeCode.add(items[1]);
                            } else {
                                //存放菜单权限与基本权限关联关系的Map
                                if (privilegeBaseMap.containsKey(items[1])) {
                                    PrivilegeBaseVO pbrVO = (PrivilegeBaseVO) privilegeBaseMap.get(items[1]);
                                    privilegeCode.add(pbrVO.getPrivilegeCode());
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error("url权限匹配时异常", e);
            // On failure the URL is treated as protected, so access then depends only on codes
            // collected before the exception.
            isLimited = true;
        } finally {
            lock.release();
        }

        if (!isLimited) return true;//系统定义为公用权限的url
        boolean accessed = false;
        // The same code may appear more than once; each is checked until one succeeds.
        int size = privilegeCode.size();
        for (int i = 0; i < size; i++) {
            // isValidate takes the read lock again on its own after this method released it, so
            // reload may swap the maps between the URL lookup and the code checks.
            accessed = isValidate(userId, (String) privilegeCode.get(i));
            if (accessed) return true;
        }
        return accessed;
    }

    /**
     * Returns at once. A new thread builds all seven maps from fresh queries without holding the
     * lock, so checks keep using the old maps meanwhile.
     */
    public void reload() {
        new Thread() {
            @Override
            public void run() {
                instance.logger.debug("重载权限配置数据");
                boolean isCache = true;

                Map urMap = null;
                Map rpMap = null;
                Map pMap = null;
                Map rMap = null;
                Map crMap = null;
                Map pbMap = null;
                Map bpMap = null;

                try {
                    // Each getter logs its failure and returns null instead of throwing.
                    urMap = instance.getUserRoleMap();
                    rpMap = instance.getRolePrivilegeMap();
                    pMap = instance.getPrivilegeMap();
                    rMap = instance.getRoleMap();
                    crMap = instance.getCombinateRoleRelMap();
                    pbMap = instance.getPrivilegeBaseRelMap();
                    bpMap = instance.getBasePrivilegeMap();

                    // All or nothing: if any map failed to load, none is replaced, so the cache
                    // never mixes old and new data.
                    if (urMap == null || rpMap == null || pMap == null || rMap == null || crMap == null || pbMap == null || bpMap == null) {
                        throw new Exception("缓存数据读取出错!");
                    }
                } catch (Exception e) {
                    isCache = false;
                }

                if (isCache) {
                    // Waits for readers in flight, so checks that hold the read lock see either
                    // all old or all new maps. Cache edits made after the queries above ran are
                    // not carried into the new maps.
                    instance.lock.getWriteLock();
                    try {
                        instance.userRoleMap = urMap;
                        instance.rolePrivilegeMap = rpMap;
                        instance.privilegeMap = pMap;
                        instance.roleMap = rMap;
                        instance.combinateRoleMap = crMap;
                        instance.privilegeBaseMap = pbMap;
                        instance.basePrivilegeMap = bpMap;
                    } catch (Exception e) {
                    } finally {
                        instance.lock.release();
                    }
                }

                instance.logger.debug("重载权限配置数据   ----成功");
            }
        }.start();
    }

    /**
     * Runs from the constructor and at the start of each non-bypassed check, without the lock. A
     * null result is replaced by an empty HashMap, so check code can call containsKey without null
     * tests.
     */
    private void load() {
        if (userRoleMap == null) {
            userRoleMap = (getUserRoleMap() == null ? new HashMap() : getUserRoleMap());
        }
        if (rolePrivilegeMap == null) {
            rolePrivilegeMap = (getRolePrivilegeMap() == null ? new HashMap() : getRolePrivilegeMap());
        }
        if (privilegeMap == null) {
            privilegeMap = (getPrivilegeMap() == null ? new HashMap() : getPrivilegeMap());
        }
        if (roleMap == null) {
            roleMap = (getRoleMap() == null ? new HashMap() : getRoleMap());
        }
        if (combinateRoleMap == null) {
            combinateRoleMap = (getCombinateRoleRelMap() == null ? new HashMap() : getCombinateRoleRelMap());
        }
        if (privilegeBaseMap == null) {
            privilegeBaseMap = (getPrivilegeBaseRelMap() == null ? new HashMap() : getPrivilegeBaseRelMap());
        }
        if (basePrivilegeMap == null) {
            basePrivilegeMap = (getBasePrivilegeMap() == null ? new HashMap() : getBasePrivilegeMap());
        }
    }


    /**
     * Adds to roleSet each plain role reachable from roleId that lists privilegeCode. For example,
     * if combined role 10 has members 11 and 12 and only 12 lists "X", the call for 10 and "X"
     * leaves {12}.
     */
    private void isEffectRole(Long roleId, String privilegeCode, Set roleSet) {
        if (roleId != null) {
            boolean flag = false;
            boolean isCombinate = false;
            if (roleMap.containsKey(roleId)) {
                flag = true;
                // Combine flag "1" means the role is expanded through its members; any other
                // value, including null, treats the role as plain.
                if ("1".equals(((RoleVO) roleMap.get(roleId)).getCombinate())) isCombinate = true;
            }
            // A role missing from roleMap contributes nothing, along with all of its members.
            if (!flag) return;
            if (!isCombinate) {
                if (rolePrivilegeMap.containsKey(roleId)) {
                    ArrayList codes = (ArrayList) rolePrivilegeMap.get(roleId);
                    for (int i = 0; i < codes.size(); i++) {
                        if (privilegeCode.equals(codes.get(i))) {
                            // Each plain role is added at most once per visit, and scanning of its
                            // list stops at the first match.
                            roleSet.add(roleId);
                            return;
                        }
                    }
                } else return;
            } else {
                if (combinateRoleMap.containsKey(roleId)) {
                    ArrayList roleIds = (ArrayList) combinateRoleMap.get(roleId);
                    for (int i = 0; i < roleIds.size(); i++) {
                        // Members share the same set and may themselves be combined; the recursion
                        // has no depth limit.
                        isEffectRole((Long) roleIds.get(i), privilegeCode, roleSet);
                    }
                } else return;
            }
        } else return;
    }


    /**
     * Filters run in order: type, effective and expiry dates, day-of-month window, weekday mask,
     * then minute-of-day window. The first failing filter returns false, and a filter whose fields
     * are empty is skipped.
     */
    private boolean allowAccess(String userId, Long roleId) {
        boolean allowed = false;
        if (userRoleMap.containsKey(userId)) {
            ArrayList staffRoles = (ArrayList) userRoleMap.get(userId);
            int index = -1;
            for (int i = 0; i < staffRoles.size(); i++) {
                StaffRoleVO srVO = (StaffRoleVO) staffRoles.get(i);
                if (roleId.equals(srVO.getRoleId())) {
                    index = i;
                    break;
                }
            }
            // The user holds no assignment of this role.
            if (index < 0) {
                return allowed;
            }

            StaffRoleVO srVO = (StaffRoleVO) staffRoles.get(index);
            // Only assignments of type "1" or "3" go on; any other type, including null, is
            // denied.
            if ("1".equals(srVO.getType()) || "3".equals(srVO.getType())) {
            } else {
                return allowed;
            }

            //换算为东八区时间
            Date now = new Date();
            // getTimezoneOffset is minutes behind UTC. On a UTC host it is 0, so 480 minutes are
            // added; on a UTC+8 host it is -480, so nothing changes. The date and time fields then
            // read as UTC+8 wall-clock values, and the date bounds below are compared against this
            // shifted instant.
            now.setMinutes(now.getMinutes() + (480 + now.getTimezoneOffset()));
            // A null effective date means no start limit, and a null expiry means no end. Both
            // bounds are strict, so an effective date exactly equal to now fails before().
            if ((srVO.getEffectDate() == null || "".equals(srVO.getEffectDate()) || srVO.getEffectDate().before(now)) && (srVO.getExpireDate() == null || "".equals(srVO.getExpireDate()) || srVO.getExpireDate().after(now))) {
            } else {
                return allowed;
            }

            // Day of month, 1 to 31, taken from the shifted time.
            int day = now.getDate();
            if ((srVO.getDaysOffset() == null || "".equals(srVO.getDaysOffset())) && (srVO.getDaysDuration() == null || "".equals(srVO.getDaysDuration()))) {
            } else {

                // Both bounds are inclusive. With offset 10 and duration 5, days 10 through 15
                // pass and day 16 fails.
                if (srVO.getDaysOffset().intValue() <= day && day <= srVO.getDaysOffset().intValue() + srVO.getDaysDuration().intValue()) {
                } else {
                    return allowed;
                }
            }

            int week = now.getDay();
            // Sunday comes back as 0 and is remapped to 7, so Monday to Sunday become positions 1
            // to 7 of the mask.
            week = (week == 0 ? 7 : week);
            if ((srVO.getWeek() == null || "".equals(srVO.getWeek()))) {
            } else {
                // Reads the single character at that position. With mask "1111100", Monday reads
                // position 1, which is '1' and passes; Saturday reads position 6, which is '0' and
                // is denied.
                if ("1".equals(srVO.getWeek().substring(week - 1, week))) {
                } else {
                    return allowed;
                }
            }

            int hours = now.getHours();
            int minutes = now.getMinutes();
            // Minutes since midnight; 09:30 gives 570.
            int min = hours * 60 + minutes;
            if ((srVO.getMinutesOffset() == null || "".equals(srVO.getMinutesOffset())) && (srVO.getMinutesDuration() == null || "".equals(srVO.getMinutesDuration()))) {
            } else {
                // Both bounds are inclusive. Offset 540 with duration 60 admits 09:00 through
                // 10:00. Since min never exceeds 1439, offset 1380 with duration 120 admits only
                // 23:00 to 23:59.
                if (srVO.getMinutesOffset().intValue() <= min && min <= srVO.getMinutesOffset().intValue() + srVO.getMinutesDuration().intValue()) {
                } else {
                    return allowed;
                }
            }

            // Reached only when every filter passed.
            allowed = true;
        }
        return allowed;
    }

    private void loadSingleData(String userId) {
        addUserRoleSingle(userId);
        addRolePrivilegeSingle(userId);
    }


    private void addUserRoleSingle(String userId) {
        ResponseObject result = null;
        try {
            result = new PrivilegeCacheDelegate().queryStaffRoleSingle(userId);
            List resultList = result.getResult(0).toList();
            for (Iterator iter = resultList.iterator(); iter.hasNext();) {
                StaffRoleVO vo = (StaffRoleVO) iter.next();
                this.addCache(vo);
            }

        } catch (Exception re) {
            logger.error("缓存所有用户与角色的关联关系时异常", re);
        }
    }

    private void addRolePrivilegeSingle(String userId) {
        ResponseObject result = null;
        try {
            result = new PrivilegeCacheDelegate().queryRolePrivilegeSingle(userId);
            List resultList = result.getResult(0).toList();
            for (Iterator iter = resultList.iterator(); iter.hasNext();) {
                RolePrivilegeVO vo = (RolePrivilegeVO) iter.next();
                this.addCache(vo);
            }

        } catch (Exception re) {
            logger.error("缓存所有角色与权限的关联关系时异常", re);
        }
    }

    /**
     * Requests one page of up to 100000 staff-role rows for the current latn and groups them by
     * user id, keeping query order. Any exception is logged and turned into a null return, which
     * reload and load both rely on.
     */
    private Map getUserRoleMap() {
        ResponseObject result = null;
        StaffRoleQO qo = new StaffRoleQO();
        qo.setPageno(new Integer(1));
        qo.setPagesize(new Integer(100000));
        qo.setLatnCode(currentDomainLatnId);

        Map map = new HashMap();
        try {
            result = new PrivilegeCacheDelegate().queryStaffRole(qo);
            List resultList = result.getResult(0).toList();
            for (Iterator iter = resultList.iterator(); iter.hasNext();) {
                StaffRoleVO vo = (StaffRoleVO) iter.next();
                ArrayList tmp = null;
                if (map.containsKey(vo.getUserId())) {
                    tmp = (ArrayList) map.get(vo.getUserId());
                } else {
                    tmp = new ArrayList();
                }
                tmp.add(vo);
                // Putting the same list back is harmless; it only matters the first time a user id
                // is seen.
                map.put(vo.getUserId(), tmp);
            }
        } catch (Exception re) {
            logger.error("缓存所有用户与角色的关联关系时异常", re);
            map = null;
        }
        return map;
    }

    /**
     * Only roles with state "1" are asked for. A later row with the same role id replaces the
     * earlier one.
     */
    private Map getRoleMap() {
        ResponseObject result = null;
        RoleQO qo = new RoleQO();
        qo.setPageno(new Integer(1));
        qo.setPagesize(new Integer(100000));
        qo.setState("1");

        Map map = new HashMap();
        try {
            result = new PrivilegeCacheDelegate().queryRole(qo);
            List list = result.getResult(0).toList();
            for (Iterator iter = list.iterator(); iter.hasNext();) {
                RoleVO vo = (RoleVO) iter.next();
                map.put(vo.getRoleId(), vo);
            }
        } catch (Exception re) {
            logger.error("缓存所有角色时异常", re);
            map = null;
        }
        return map;
    }

    /**
     * Groups member role ids under their combined role id; a pair listed twice appears twice.
     */
    private Map getCombinateRoleRelMap() {
        ResponseObject result = null;
        CombinateRoleRelQO qo = new CombinateRoleRelQO();
        qo.setPageno(new Integer(1));
        qo.setPagesize(new Integer(100000));

        Map map = new HashMap();
        try {
            result = new PrivilegeCacheDelegate().queryCombinateRoleRel(qo);
            List list = result.getResult(0).toList();
            for (Iterator iter = list.iterator(); iter.hasNext();) {
                CombinateRoleRelVO vo = (CombinateRoleRelVO) iter.next();
                ArrayList tmp = null;
                if (map.containsKey(vo.getCombinateRoleId())) {
                    tmp = (ArrayList) map.get(vo.getCombinateRoleId());
                } else {
                    tmp = new ArrayList();
                }
                tmp.add(vo.getRoleId());
                map.put(vo.getCombinateRoleId(), tmp);
            }
        } catch (Exception re) {
            logger.error("缓存所有组合角色关联时异常", re);
            map = null;
        }
        return map;
    }

    /**
     * Filtered by the current latn and grouped by role id; each list holds privilege codes in
     * query order.
     */
    private Map getRolePrivilegeMap() {
        ResponseObject result = null;
        RolePrivilegeQO qo = new RolePrivilegeQO();
        qo.setPageno(new Integer(1));
        qo.setPagesize(new Integer(100000));
        qo.setLatnCode(currentDomainLatnId);

        Map map = new HashMap();
        try {
            result = new PrivilegeCacheDelegate().queryRolePrivilege(qo);
            List list = result.getResult(0).toList();
            for (Iterator iter = list.iterator(); iter.hasNext();) {
                RolePrivilegeVO vo = (RolePrivilegeVO) iter.next();
                ArrayList tmp = null;
                if (map.containsKey(vo.getRoleId())) {
                    tmp = (ArrayList) map.get(vo.getRoleId());
                } else {
                    tmp = new ArrayList();
                }
                tmp.add(vo.getPrivilegeCode());
                map.put(vo.getRoleId(), tmp);
            }
        } catch (Exception re) {
            logger.error("缓存所有角色与权限的关联关系时异常", re);
            map = null;
        }
        return map;
    }

    private Map getPrivilegeMap() {
        ResponseObject result = null;
        PrivilegeQO qo = new PrivilegeQO();
        qo.setPageno(new Integer(1));
        qo.setPagesize(new Integer(100000));

        Map map = new HashMap();
        try {
            result = new PrivilegeCacheDelegate().queryPrivilege(qo);
            List list = result.getResult(0).toList();
            for (Iterator iter = list.iterator(); iter.hasNext();) {
                PrivilegeVO vo = (PrivilegeVO) iter.next();
                // StringUtils.isEmpty is true for both null and "", so privileges without a URL
                // never take part in URL checks.
                if (StringUtils.isEmpty(vo.getUrl())) continue;
                String url = vo.getUrl();
                if (vo.getUrl().indexOf("?") != -1) {
                    url = vo.getUrl().substring(0, vo.getUrl().indexOf("?"));
                }

                ArrayList tmp = null;
                if (map.containsKey(url)) {
                    tmp = (ArrayList) map.get(url);
                } else {
                    tmp = new ArrayList();
                }
                tmp.add(new String[]{vo.getUrl(), vo.getPrivilegeCode()});
                map.put(url, tmp);
            }
        } catch (Exception re) {
            logger.error("缓存所有权限时异常", re);
            map = null;
        }
        return map;
    }

    /**
     * Links come from a different delegate than the other maps and are keyed by base code; if two
     * rows share a base code, the last one wins.
     */
    private Map getPrivilegeBaseRelMap() {
        ResponseObject result = null;
        PrivilegeBaseQO qo = new PrivilegeBaseQO();
        qo.setPageno(new Integer(1));
        qo.setPagesize(new Integer(100000));

        Map map = new HashMap();
        try {
            result = new PrivilegeBaseDelegate().queryPrivilegeBase(qo);
            List list = result.getResult(0).toList();
            for (Iterator iter = list.iterator(); iter.hasNext();) {
                PrivilegeBaseVO vo = (PrivilegeBaseVO) iter.next();
                map.put(vo.getBaseCode(), vo);
            }
        } catch (Exception re) {
            logger.error("缓存所有权限-基本权限关联时异常", re);
            map = null;
        }
        return map;
    }

    /**
     * Mirrors getPrivilegeMap, but pairs each full URL with the base code instead of a privilege
     * code.
     */
    private Map getBasePrivilegeMap() {
        ResponseObject result = null;
        BasePrivilegeQO qo = new BasePrivilegeQO();
        qo.setPageno(new Integer(1));
        qo.setPagesize(new Integer(100000));

        Map map = new HashMap();
        try {
            result = new BasePrivilegeDelegate().queryBasePrivilege(qo);
            List list = result.getResult(0).toList();
            for (Iterator iter = list.iterator(); iter.hasNext();) {
                BasePrivilegeVO vo = (BasePrivilegeVO) iter.next();
                if (StringUtils.isEmpty(vo.getUrl())) continue;
                String url = vo.getUrl();
                if (vo.getUrl().indexOf("?") != -1) {
                    url = vo.getUrl().substring(0, vo.getUrl().indexOf("?"));
                }
                ArrayList tmp = null;
                if (map.containsKey(url)) {
                    tmp = (ArrayList) map.get(url);
                } else {
                    tmp = new ArrayList();
                }
                tmp.add(new String[]{vo.getUrl(), vo.getBaseCode()});
                map.put(url, tmp);
            }
        } catch (Exception re) {
            logger.error("缓存所有基本权限时异常", re);
            map = null;
        }
        return map;
    }

    /**
     * Matches url against a pattern in which a "{...}" span stands for any text, and returns true
     * only when the rebuilt string equals the whole URL.
     */
    private boolean matchUrl(String url, String patternUrl) {
        // A null or empty pattern never matches.
        if (patternUrl == null || "".equals(patternUrl)) return false;
        // Backslashes become slashes only when the first one is past position 0.
        url = url.indexOf("\\") > 0 ? url.replace("\\", "/") : url;
        // Because .* is greedy, everything from the first "{" to the last "}" counts as one
        // placeholder, so the split gives one or two pieces.
        Pattern p = Pattern.compile("\\{.*\\}");
        // Limit -1 keeps a trailing empty piece. "/order/{id}" thus splits into ["/order/", ""],
        // and the empty second piece lets the placeholder take the rest of the URL.
        String[] result = p.split(patternUrl, -1);
        StringBuffer urlBuf = new StringBuffer();
        boolean flag = true;
        int n = result.length, index;

        for (int i = 0; i < n; i++) {
            // Trace with pattern "/order/{id}/view" and url "/order/12/view": the pieces are
            // "/order/" and "/view". "/order/" is found at 0, "/view" is found at 9 past offset 7,
            // "12" is copied between them, and the rebuilt string equals url.
            index = url.indexOf(result[i]);
            if (index < 0) {
                flag = false;
                break;
            } else {
                urlBuf.append(result[i]);
                if (i < n - 1) {
                    // The next piece must occur after the prefix's length and after the point
                    // where the prefix was found; otherwise the match fails.
                    if (url.indexOf(result[i + 1], result[i].length()) > index) {
                        urlBuf.append(url.substring(result[i].length(), result[i + 1].length() == 0 ? url.length() : url.indexOf(result[i + 1])));
                    } else {
                        flag = false;
                        break;
                    }
                }
            }
        }
        if (flag) {
            // Extra text before or after the covered part makes the strings differ. A pattern
            // without braces therefore matches only an identical URL, query included.
            return url.equals(urlBuf.toString());
        } else {
            return false;
        }
    }

    /**
     * Dispatches on the runtime type under the write lock; an object of any other type, or null,
     * changes nothing.
     */
    public void addCache(ValueObject obj) {
        lock.getWriteLock();
        try {
            if (obj instanceof StaffRoleVO) {
                this.addCacheUserRole((StaffRoleVO) obj);
            } else if (obj instanceof RoleVO) {
                this.addCacheRole((RoleVO) obj);
            } else if (obj instanceof CombinateRoleRelVO) {
                this.addCacheCombinateRoleRel((CombinateRoleRelVO) obj);
            } else if (obj instanceof RolePrivilegeVO) {
                this.addCacheRolePrivilege((RolePrivilegeVO) obj);
            } else if (obj instanceof PrivilegeVO) {
                this.addCachePrivilege((PrivilegeVO) obj);
            } else if (obj instanceof BasePrivilegeVO) {
                this.addCacheBasePrivilege((BasePrivilegeVO) obj);
            } else if (obj instanceof PrivilegeBaseVO) {
                this.addCachePrivilegeBase((PrivilegeBaseVO) obj);
            }
        } finally {
            lock.release();
        }
    }

    /**
     * Each element takes and releases the write lock separately, so readers can run between
     * elements; a null array is ignored.
     */
    public void addCache(ValueObject[] obj) {
        if (obj != null) {
            for (int i = 0; i < obj.length; i++) {
                this.addCache(obj[i]);
            }
        }
    }

    /**
     * Removes entries described by a query object: first by its own fields, then by any "in" lists
     * found in getInTable under the field name. Only an InDO whose isFlag is true is used, and its
     * values are converted with toString, with ids parsed to Long.
     */
    public void removeCache(QueryObject obj) {
        lock.getWriteLock();
        try {
            if (obj instanceof StaffRoleQO) {
                StaffRoleQO qo = (StaffRoleQO) obj;
                // With both user id and role id null, this first call removes nothing, and only
                // the "in" lists act.
                this.removeCacheUserRole(qo.getUserId(), qo.getRoleId());
                if (qo.getInTable().containsKey("roleId")) {
                    InDO in = (InDO) qo.getInTable().get("roleId");
                    if (in.isFlag()) {
                        List list = in.getObjList();
                        for (int i = 0; i < list.size(); i++) {
                            String roleId = list.get(i).toString();
                            // A value that is not numeric throws NumberFormatException out of
                            // removeCache after the finally block has released the lock.
                            this.removeCacheUserRole(null, new Long(roleId));
                        }
                    }
                }
    
                if (qo.getInTable().containsKey("userId")) {
                    InDO in = (InDO) qo.getInTable().get("userId");
                    if (in.isFlag()) {
                        List list = in.getObjList();
                        for (int i = 0; i < list.size(); i++) {
                            String userId = list.get(i).toString();
                            this.removeCacheUserRole(userId, null);
                        }
                    }
                }
            } else if (obj instanceof RoleQO) {
                RoleQO qo = (RoleQO) obj;
                removeCacheRole(qo.getRoleId());
                if (qo.getInTable().containsKey("roleId")) {
                    InDO in = (InDO) qo.getInTable().get("roleId");
                    if (in.isFlag()) {
                        List list = in.getObjList();
                        for (int i = 0; i < list.size(); i++) {
                            this.removeCacheRole(new Long(list.get(i).toString()));
                        }
                    }
                }
            } else if (obj instanceof CombinateRoleRelQO) {
                CombinateRoleRelQO qo = (CombinateRoleRelQO) obj;
                this.removeCacheCombinateRole(qo.getCombinateRoleId(), qo.getRoleId());
    
                if (qo.getInTable().containsKey("combinateRoleId")) {
                    InDO in = (InDO) qo.getInTable().get("combinateRoleId");
                    if (in.isFlag()) {
                        List list = in.getObjList();
                        for (int i = 0; i < list.size(); i++) {
                            this.removeCacheCombinateRole(new Long(list.get(i).toString()), null);
                        }
                    }
                }
                if (qo.getInTable().containsKey("roleId")) {
                    InDO in = (InDO) qo.getInTable().get("roleId");
                    if (in.isFlag()) {
                        List list = in.getObjList();
                        for (int i = 0; i < list.size(); i++) {
                            this.removeCacheCombinateRole(null, new Long(list.get(i).toString()));
                        }
                    }
                }
            } else if (obj instanceof RolePrivilegeQO) {
                RolePrivilegeQO qo = (RolePrivilegeQO) obj;
                this.removeCacheRolePrivilege(qo.getRoleId(), qo.getPrivilegeCode());
    
                if (qo.getInTable().containsKey("roleId")) {
                    InDO in = (InDO) qo.getInTable().get("roleId");
                    if (in.isFlag()) {
                        List list = in.getObjList();
                        for (int i = 0; i < list.size(); i++) {
                            Long roleId = new Long(list.get(i).toString());
                            this.removeCacheRolePrivilege(roleId, null);
                        }
                    }
                }
                if (qo.getInTable().containsKey("privilegeCode")) {
                    InDO in = (InDO) qo.getInTable().get("privilegeCode");
                    if (in.isFlag()) {
                        List list = in.getObjList();
                        for (int i = 0; i < list.size(); i++) {
                            String privilegeCode = list.get(i).toString();
                            this.removeCacheRolePrivilege(null, privilegeCode);
                        }
                    }
                }
            } else if (obj instanceof PrivilegeQO) {
                PrivilegeQO qo = (PrivilegeQO) obj;
                // Privileges are removed by code from every path key, whatever their URL.
                this.removeCachePrivilege(null, qo.getPrivilegeCode());
            } else if (obj instanceof BasePrivilegeQO) {
                BasePrivilegeQO qo = (BasePrivilegeQO) obj;
                this.removeCacheBasePrivilege(null, qo.getBaseCode());
            } else if (obj instanceof PrivilegeBaseQO) {
                PrivilegeBaseQO qo = (PrivilegeBaseQO) obj;
                this.removeCachePrivilegeBase(qo.getBaseCode());
            }
        } finally {
            lock.release();
        }
    }

    public void removeCache(QueryObject[] obj) {
        if (obj != null) {
            for (int i = 0; i < obj.length; i++) {
                this.removeCache(obj[i]);
            }
        }
    }

    /**
     * Removes and then adds, so an entry is replaced rather than duplicated. The two calls take
     * the write lock separately, so a check running between them sees the entry gone and not yet
     * re-added.
     */
    public void updateCache(ValueObject vo, QueryObject qo) {
        this.removeCache(qo);
        this.addCache(vo);
    }

    /**
     * Appends with no duplicate check, so adding the same assignment twice leaves two entries.
     */
    private void addCacheUserRole(StaffRoleVO vo) {
        ArrayList tmp = null;
        if (userRoleMap.containsKey(vo.getUserId())) {
            tmp = (ArrayList) userRoleMap.get(vo.getUserId());
        } else {
            tmp = new ArrayList();
        }
        tmp.add(vo);
        userRoleMap.put(vo.getUserId(), tmp);
    }

    /**
     * Replaces any earlier role with the same id.
     */
    private void addCacheRole(RoleVO vo) {
        roleMap.put(vo.getRoleId(), vo);
    }

    private void addCacheCombinateRoleRel(CombinateRoleRelVO vo) {
        ArrayList tmp = null;
        if (combinateRoleMap.containsKey(vo.getCombinateRoleId())) {
            tmp = (ArrayList) combinateRoleMap.get(vo.getCombinateRoleId());
        } else {
            tmp = new ArrayList();
        }
        tmp.add(vo.getRoleId());
        combinateRoleMap.put(vo.getCombinateRoleId(), tmp);
    }

    private void addCacheRolePrivilege(RolePrivilegeVO vo) {
        ArrayList tmp = null;
        if (rolePrivilegeMap.containsKey(vo.getRoleId())) {
            tmp = (ArrayList) rolePrivilegeMap.get(vo.getRoleId());
        } else {
            tmp = new ArrayList();
        }
        tmp.add(vo.getPrivilegeCode());
        rolePrivilegeMap.put(vo.getRoleId(), tmp);
    }

    /**
     * Uses the same key derivation as getPrivilegeMap so that isValidateUrl finds the entry; a
     * privilege with an empty URL is ignored.
     */
    private void addCachePrivilege(PrivilegeVO vo) {
        if (StringUtils.isEmpty(vo.getUrl())) return;
        String url = vo.getUrl();
        if (vo.getUrl().indexOf("?") != -1) {
            url = vo.getUrl().substring(0, vo.getUrl().indexOf("?"));
        }

        ArrayList tmp = null;
        if (privilegeMap.containsKey(url)) {
            tmp = (ArrayList) privilegeMap.get(url);
        } else {
            tmp = new ArrayList();
        }
        tmp.add(new String[]{vo.getUrl(), vo.getPrivilegeCode()});
        privilegeMap.put(url, tmp);
    }

    /**
     * Same rules as addCachePrivilege, storing the base code as the second element.
     */
    private void addCacheBasePrivilege(BasePrivilegeVO vo) {
        if (StringUtils.isEmpty(vo.getUrl())) return;
        String url = vo.getUrl();
        if (vo.getUrl().indexOf("?") != -1) {
            url = vo.getUrl().substring(0, vo.getUrl().indexOf("?"));
        }

        ArrayList tmp = null;
        if (basePrivilegeMap.containsKey(url)) {
            tmp = (ArrayList) basePrivilegeMap.get(url);
        } else {
            tmp = new ArrayList();
        }
        tmp.add(new String[]{vo.getUrl(), vo.getBaseCode()});
        basePrivilegeMap.put(url, tmp);
    }

    private void addCachePrivilegeBase(PrivilegeBaseVO vo) {
        privilegeBaseMap.put(vo.getBaseCode(), vo);
    }

    /**
     * Three modes: user and role both given removes that pair, only a user drops the user
     * entirely, and only a role strips it from every user. Both null does nothing.
     */
    private void removeCacheUserRole(String userId, Long roleId) {
        if (userId != null && roleId != null) {
            if (userRoleMap.containsKey(userId)) {
                ArrayList tmp = (ArrayList) userRoleMap.get(userId);
                for (int i = 0; i < tmp.size(); i++) {
                    StaffRoleVO vo = (StaffRoleVO) tmp.get(i);
                    if (roleId.equals(vo.getRoleId())) {
                        // Stepping i back after a removal keeps the scan aligned. In [A, B, B],
                        // removing B at index 1 moves the second B to index 1, and i-- makes the
                        // loop check it next.
                        tmp.remove(i--);
                    }
                }
                if (tmp.size() == 0) {
                    userRoleMap.remove(userId);
                } else {
                    userRoleMap.put(userId, tmp);
                }
            }
        } else if (userId != null && roleId == null) {
            if (userRoleMap.containsKey(userId)) {
                userRoleMap.remove(userId);
            }
        } else if (userId == null && roleId != null) {
            // Scans every user, so the cost grows with the size of the whole map.
            for (Iterator iter = userRoleMap.keySet().iterator(); iter.hasNext();) {
                String nUserId = (String) iter.next();
                boolean act = false;
                ArrayList tmp = (ArrayList) userRoleMap.get(nUserId);
                for (int j = 0; j < tmp.size(); j++) {
                    StaffRoleVO vo = (StaffRoleVO) tmp.get(j);
                    if (roleId.equals(vo.getRoleId())) {
                        tmp.remove(j--);
                        act = true;
                    }
                }

                if (act) {
                    if (tmp.size() == 0) {
                        // Removing through the iterator keeps the keySet scan valid while entries
                        // disappear.
                        iter.remove();
                        userRoleMap.remove(nUserId);
                    } else {
                        userRoleMap.put(nUserId, tmp);
                    }
                }
            }
        }
    }

    private void removeCacheRole(Long roleId) {
        if (roleId != null) {
            roleMap.remove(roleId);
        }
    }

    /**
     * Same three modes as removeCacheUserRole, applied to combined-role members.
     */
    private void removeCacheCombinateRole(Long combinateRoleId, Long roleId) {
        if (combinateRoleId != null && roleId != null) {
            if (combinateRoleMap.containsKey(combinateRoleId)) {
                ArrayList tmp = (ArrayList) combinateRoleMap.get(combinateRoleId);
                for (int i = 0; i < tmp.size(); i++) {
                    Long nRoleId = (Long) tmp.get(i);
                    if (roleId.equals(nRoleId)) {
                        tmp.remove(i--);
                    }
                }
                if (tmp.size() == 0) {
                    combinateRoleMap.remove(combinateRoleId);
                } else {
                    combinateRoleMap.put(combinateRoleId, tmp);
                }
            }
        } else if (combinateRoleId != null && roleId == null) {
            if (combinateRoleMap.containsKey(combinateRoleId)) {
                combinateRoleMap.remove(combinateRoleId);
            }

        } else if (combinateRoleId == null && roleId != null) {
            for (Iterator iter = combinateRoleMap.keySet().iterator(); iter.hasNext();) {
                Long nCombinateRoleId = (Long) iter.next();
                boolean act = false;
                ArrayList tmp = (ArrayList) combinateRoleMap.get(nCombinateRoleId);
                for (int j = 0; j < tmp.size(); j++) {
                    Long nRoleId = (Long) tmp.get(j);
                    if (roleId.equals(nRoleId)) {
                        tmp.remove(j--);
                        act = true;
                    }
                }

                if (act) {
                    if (tmp.size() == 0) {
                        iter.remove();
                        combinateRoleMap.remove(nCombinateRoleId);
                    } else {
                        combinateRoleMap.put(nCombinateRoleId, tmp);
                    }
                }
            }
        }
    }

    /**
     * Same three modes, applied to the privilege codes of each role.
     */
    private void removeCacheRolePrivilege(Long roleId, String privilegeCode) {
        if (roleId != null && privilegeCode != null) {
            if (rolePrivilegeMap.containsKey(roleId)) {
                ArrayList tmp = (ArrayList) rolePrivilegeMap.get(roleId);
                for (int i = 0; i < tmp.size(); i++) {
                    String nPrivilegeCode = (String) tmp.get(i);
                    if (privilegeCode.equals(nPrivilegeCode)) {
                        tmp.remove(i--);
                    }
                }
                if (tmp.size() == 0) {
                    rolePrivilegeMap.remove(roleId);
                } else {
                    rolePrivilegeMap.put(roleId, tmp);
                }
            }
        } else if (roleId != null && privilegeCode == null) {
            if (rolePrivilegeMap.containsKey(roleId)) {
                rolePrivilegeMap.remove(roleId);
            }
        } else if (roleId == null && privilegeCode != null) {
            for (Iterator iter = rolePrivilegeMap.keySet().iterator(); iter.hasNext();) {
                Long nRoleId = (Long) iter.next();
                boolean act = false;
                ArrayList tmp = (ArrayList) rolePrivilegeMap.get(nRoleId);
                for (int j = 0; j < tmp.size(); j++) {
                    String nPrivilegeCode = (String) tmp.get(j);
                    if (privilegeCode.equals(nPrivilegeCode)) {
                        tmp.remove(j--);
                        act = true;
                    }
                }
                if (act) {
                    if (tmp.size() == 0) {
                        iter.remove();
                        rolePrivilegeMap.remove(nRoleId);
                    } else {
                        rolePrivilegeMap.put(nRoleId, tmp);
                    }
                }
            }
        }
    }

    /**
     * Removes every pair whose code matches, under every path key, and drops keys left with an
     * empty list.
     */
    private void removeCachePrivilege(String url, String privilegeCode) {
        if (privilegeCode != null) {
            for (Iterator iter = privilegeMap.keySet().iterator(); iter.hasNext();) {
                String nUrl = (String) iter.next();
                boolean act = false;
                ArrayList tmp = (ArrayList) privilegeMap.get(nUrl);
                for (int j = 0; j < tmp.size(); j++) {
                    String[] item = (String[]) tmp.get(j);
                    if (privilegeCode.equals(item[1])) {
                        tmp.remove(j--);
                        act = true;
                    }
                }
                if (act) {
                    if (tmp.size() == 0) {
                        iter.remove();
                        privilegeMap.remove(nUrl);
                    } else {
                        privilegeMap.put(nUrl, tmp);
                    }
                }
            }
        }
    }

    /**
     * Same as removeCachePrivilege, matching base codes in basePrivilegeMap.
     */
    private void removeCacheBasePrivilege(String url, String baseCode) {
        if (baseCode != null) {
            for (Iterator iter = basePrivilegeMap.keySet().iterator(); iter.hasNext();) {
                String nUrl = (String) iter.next();
                boolean act = false;
                ArrayList tmp = (ArrayList) basePrivilegeMap.get(nUrl);
                for (int j = 0; j < tmp.size(); j++) {
                    String[] item = (String[]) tmp.get(j);
                    if (baseCode.equals(item[1])) {
                        tmp.remove(j--);
                        act = true;
                    }
                }
                if (act) {
                    if (tmp.size() == 0) {
                        iter.remove();
                        basePrivilegeMap.remove(nUrl);
                    } else {
                        basePrivilegeMap.put(nUrl, tmp);
                    }
                }
            }
        }
    }

    private void removeCachePrivilegeBase(String baseCode) {
        if (baseCode != null) {
            privilegeBaseMap.remove(baseCode);
        }
    }


    private void loadCurrentDomainLatnId() {
        if (currentDomainLatnId == null) {
            try {
                Properties properties = new Properties();
                File file = new File("domainLatnDefine.xml");
                InputStream is = new FileInputStream(file);
                properties.loadFromXML(new BufferedInputStream(is));
                currentDomainLatnId = properties.getProperty("latnId");
            } catch (Exception e) {
                logger.error("当前domain本地网标识读取错误", e);
                currentDomainLatnId = "-1";
            }
        }
    }

    /**
     * Reports, for each list-valued map, the total number of list elements with the key count in
     * brackets. Two users holding 3 and 1 assignments give "userRoleMap size: 4(2)".
     */
    public String checkMapsSize() {
        int userRoleCount = 0, combinateRoleCount = 0, rolePrivilegeCount = 0, privilegeCount = 0, basePrivilegeCount = 0;
        for (Iterator iter = userRoleMap.keySet().iterator(); iter.hasNext();) {
            ArrayList al = (ArrayList) userRoleMap.get(iter.next());
            for (Iterator iterator = al.iterator(); iterator.hasNext();) {
                iterator.next();
                userRoleCount++;
            }
        }
        for (Iterator iter = combinateRoleMap.keySet().iterator(); iter.hasNext();) {
            ArrayList al = (ArrayList) combinateRoleMap.get(iter.next());
            for (Iterator iterator = al.iterator(); iterator.hasNext();) {
                iterator.next();
                combinateRoleCount++;
            }
        }
        for (Iterator iter = rolePrivilegeMap.keySet().iterator(); iter.hasNext();) {
            ArrayList al = (ArrayList) rolePrivilegeMap.get(iter.next());
            for (Iterator iterator = al.iterator(); iterator.hasNext();) {
                iterator.next();
                rolePrivilegeCount++;
            }
        }
        for (Iterator iter = privilegeMap.keySet().iterator(); iter.hasNext();) {
            ArrayList al = (ArrayList) privilegeMap.get(iter.next());
            for (Iterator iterator = al.iterator(); iterator.hasNext();) {
                iterator.next();
                privilegeCount++;
            }
        }

        for (Iterator iter = basePrivilegeMap.keySet().iterator(); iter.hasNext();) {
            ArrayList al = (ArrayList) basePrivilegeMap.get(iter.next());
            for (Iterator iterator = al.iterator(); iterator.hasNext();) {
                iterator.next();
                basePrivilegeCount++;
            }
        }
        StringBuffer sb = new StringBuffer();
        sb.append("userRoleMap size: " + userRoleCount + "(" + userRoleMap.size() + ")\n");
        // roleMap and privilegeBaseMap hold one value per key, so only their key counts are shown.
        sb.append("roleMap size: " + roleMap.size() + "\n");
        sb.append("combinateRoleMap size: " + combinateRoleCount + "(" + combinateRoleMap.size() + ")\n");
        sb.append("rolePrivilegeMap size: " + rolePrivilegeCount + "(" + rolePrivilegeMap.size() + ")\n");
        sb.append("privilegeMap size: " + privilegeCount + "(" + privilegeMap.size() + ")\n");
        sb.append("basePrivilegeMap size: " + basePrivilegeCount + "(" + basePrivilegeMap.size() + ")\n");
        sb.append("privilegeBaseMap size: " + privilegeBaseMap.size() + "\n");
        return sb.toString();
    }
}
