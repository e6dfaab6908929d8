/*
 * Business operations for staff accounts and the rows tied to them: org, segment, role, scope,
 * external-system and buyer links, plus passwords and lookups. The create methods draw a staff ID
 * from the "seq_pty_empee_id" sequence for the staff's latn code and encode the password. They
 * then write the staff row through the shared StaffDao field, stamp the ID onto every child VO in
 * the staff's lists, and bulk-create those VOs through per-table DAOs. New role links are also
 * added to the cache held by AccessControllerDelegate's singleton. The reassignment methods delete
 * all existing rows for the affected users before creating the new ones.
 * grantPrivilegeToOtherStaff builds derived copies of the creator's roles for another staff member
 * and keeps the database and that cache in step.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.common.util.secret.MD5Encrypt;
import com.zenronix.crm.system.dao.RoleDAO;
import com.zenronix.crm.system.dao.RolePrivilegeDAO;
import com.zenronix.crm.system.dao.StaffDao;
import com.zenronix.crm.system.dao.StaffOrgDAO;
import com.zenronix.crm.system.dao.StaffRoleDAO;
import com.zenronix.crm.system.dao.StaffScopeDAO;
import com.zenronix.crm.system.dao.StaffSegmentDAO;
import com.zenronix.crm.system.delegate.AccessControllerDelegate;
import com.zenronix.crm.system.qo.BuyerQO;
import com.zenronix.crm.system.qo.OutSystemAuthQO;
import com.zenronix.crm.system.qo.RolePrivilegeQO;
import com.zenronix.crm.system.qo.RoleQO;
import com.zenronix.crm.system.qo.StaffOrgQO;
import com.zenronix.crm.system.qo.StaffQO;
import com.zenronix.crm.system.qo.StaffRoleQO;
import com.zenronix.crm.system.qo.StaffSegmentQO;
import com.zenronix.crm.system.util.Sequences;
import com.zenronix.crm.system.vo.BuyerVO;
import com.zenronix.crm.system.vo.OutSystemAuthVO;
import com.zenronix.crm.system.vo.RolePrivilegeVO;
import com.zenronix.crm.system.vo.RoleVO;
import com.zenronix.crm.system.vo.StaffOrgVO;
import com.zenronix.crm.system.vo.StaffRoleVO;
import com.zenronix.crm.system.vo.StaffScopeVO;
import com.zenronix.crm.system.vo.StaffSegmentVO;
import com.zenronix.crm.system.vo.StaffVO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.CommonDAO;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

public class StaffBO extends BaseBusinessObject
{
    /**
     * Shared StaffDao used by the staff-level methods; several methods declare a local variable
     * also named dao, of another DAO type, which hides this field inside them.
     */
    StaffDao dao = new StaffDao();


	public StaffBO()
	{
	}
    /**
     * Creates a staff row for an existing party, taking the party ID from staffQO and the staff ID
     * from the sequence. Any EmpeeID the caller set is always overwritten here, unlike
     * createStaff, which keeps a supplied ID.
     */
    public ResponseObject createStaffandupdatePty(StaffVO staffVO, StaffQO staffQO)throws Exception
  {
    ResponseObject result = new ResponseObjectImpl();
    Long empIDSeq = Sequences
            .getSequencesNextval("seq_pty_empee_id", staffVO.getLatnCode());

    staffVO.setPtyID(staffQO.getPtyID());
    staffVO.setEmpeeID(empIDSeq);
    // The plain password in the caller's VO is replaced by the MD5Encrypt.MD5Encode output, so
    // after this call staffVO holds only the encoded form. Passing the same VO in again would
    // encode the encoded value.
    staffVO.setEmpeePwd(MD5Encrypt.MD5Encode(staffVO.getEmpeePwd()));

    //创建新用户
    dao.createStaffandupdatePty(staffVO,staffQO);
    // Every child list must be non-null because size() is called on it directly; an empty list
    // yields a zero-length array for create. Children are written after the staff row, so they
    // refer to an ID that already exists.
    List orgList = staffVO.getStaffOrgList();
    StaffOrgVO[] staffOrgVOs = new StaffOrgVO[orgList.size()];
    int orgCount = orgList.size();
    for(int i=0; i<orgCount; i++)
    {
      StaffOrgVO orgVO = (StaffOrgVO)orgList.get(i);
      orgVO.setUserId(empIDSeq);
      staffOrgVOs[i] = orgVO;
    }

    StaffOrgDAO orgDao = new StaffOrgDAO();
    orgDao.create(staffOrgVOs);

    List segmentList = staffVO.getStaffSegmentList();
    StaffSegmentVO[] staffSegmentVOs = new StaffSegmentVO[segmentList.
            size()];
    int segmentCount = segmentList.size();
    for (int i = 0; i < segmentCount; i++) {
        StaffSegmentVO segmentVO = (StaffSegmentVO) segmentList.get(i);
        segmentVO.setUserId(empIDSeq);
        staffSegmentVOs[i] = segmentVO;
    }

    StaffSegmentDAO segmentDao = new StaffSegmentDAO();
    segmentDao.create(staffSegmentVOs);


    List roleList = staffVO.getStaffRoleList();
    StaffRoleVO[] staffRoleVOs = new StaffRoleVO[roleList.size()];
    int roleCount = roleList.size();

    for( int i=0; i<roleCount; i++)
    {
      StaffRoleVO roleVO = (StaffRoleVO)roleList.get(i);
      // StaffRoleVO takes the user ID as a String, while the other child VOs take the Long.
      roleVO.setUserId(empIDSeq.toString());
      staffRoleVOs[i] = roleVO;
    }

    StaffRoleDAO staffRoleDao = new StaffRoleDAO();
    staffRoleDao.create(staffRoleVOs);
    // The persisted role links are also pushed into the cache of AccessControllerDelegate's single
    // instance, so cache and table gain the same rows.
    AccessControllerDelegate.getInstance().addCache(staffRoleVOs);

    //添加新职员管理的操作类型
    List operList = staffVO.getStaffOperList();
    StaffScopeVO[] staffScopeVOs = new StaffScopeVO[operList.size()];
    int operCount = operList.size();
    for (int i = 0; i < operCount; i++) {
      StaffScopeVO scopeVO = (StaffScopeVO) operList.get(i);
      scopeVO.setStaffId(empIDSeq);
      staffScopeVOs[i] = scopeVO;
    }
    StaffScopeDAO scopeDao = new StaffScopeDAO();
    scopeDao.create(staffScopeVOs);

//新增外系统信息
    List otherAuthList = staffVO.getOutSystemAuthList();
    OutSystemAuthVO[] otherAuthVOs = new OutSystemAuthVO[otherAuthList.size()];
    int outSystemAuthCount = otherAuthList.size();
    for (int i = 0; i < outSystemAuthCount; i++) {
        OutSystemAuthVO outsystemauthVO = (OutSystemAuthVO) otherAuthList.get(i);
        outsystemauthVO.setUserId(empIDSeq);
        otherAuthVOs[i] = outsystemauthVO;
    }
    CommonDAO othersystemDao = new CommonDAO();
    othersystemDao.create(otherAuthVOs);

   // Of the create methods, this is the only one that returns the VO, which now carries the new
   // EmpeeID and the encoded password.
   result.setObject(staffVO);
   return result;
  }
	/**
	 * 添加职员信息
	 * @throws Exception
	 */
	public ResponseObject createStaff(StaffVO staffVO)throws Exception
	{
	    // A sequence value is drawn even when the caller already set EmpeeID; in that case the
	    // drawn value is left unused.
	    Long empIDSeq = Sequences
        .getSequencesNextval("seq_pty_empee_id", staffVO.getLatnCode());
    // A null sequence value stops creation before any row is written.
    if (empIDSeq == null) {
    	throw new Exception("EMPIDSeq.nextval 无效!");
    }

	// A caller-supplied ID takes priority: with EmpeeID 5001 the staff row and every child row
	// below are linked to 5001, not to the sequence value.
	if(staffVO.getEmpeeID() == null) {
        staffVO.setEmpeeID(empIDSeq);
    }

	 //添加密码加密操作
    staffVO.setEmpeePwd(MD5Encrypt.MD5Encode(staffVO.getEmpeePwd()));
    dao.createStaff(staffVO);

    // Because EmpeeID has been filled above, each child VO here receives staffVO.getEmpeeID(),
    // either the caller's ID or the drawn one. All five lists must be non-null.
    List orgList = staffVO.getStaffOrgList();

    StaffOrgVO[] staffOrgVOs = new StaffOrgVO[orgList.size()];
    int orgCount = orgList.size();
    for(int i=0; i<orgCount; i++)
    {
      StaffOrgVO orgVO = (StaffOrgVO)orgList.get(i);
      if (staffVO.getEmpeeID() == null) {
		orgVO.setUserId(empIDSeq);
	  }
      else
      {
    	  orgVO.setUserId(staffVO.getEmpeeID());
      }
      staffOrgVOs[i] = orgVO;
    }

    StaffOrgDAO orgDao = new StaffOrgDAO();
    orgDao.create(staffOrgVOs);

    List segmentList = staffVO.getStaffSegmentList();
    StaffSegmentVO[] staffSegmentVOs = new StaffSegmentVO[segmentList.
        size()];
    int segmentCount = segmentList.size();
    for (int i = 0; i < segmentCount; i++) {
      StaffSegmentVO segmentVO = (StaffSegmentVO) segmentList.get(i);
      if (staffVO.getEmpeeID() == null) {
    	  segmentVO.setUserId(empIDSeq);
      }
      else
      {
    	  segmentVO.setUserId(staffVO.getEmpeeID());
      }
      staffSegmentVOs[i] = segmentVO;
    }

    StaffSegmentDAO segmentDao = new StaffSegmentDAO();
    segmentDao.create(staffSegmentVOs);


    List roleList = staffVO.getStaffRoleList();
    StaffRoleVO[] staffRoleVOs = new StaffRoleVO[roleList.size()];

    int roleCount = roleList.size();
    for( int i=0; i<roleCount; i++)
    {
      StaffRoleVO roleVO = (StaffRoleVO)roleList.get(i);
      if (staffVO.getEmpeeID() == null) {
        roleVO.setUserId(empIDSeq.toString());
      }
      else {
          roleVO.setUserId(staffVO.getEmpeeID().toString());
      }
      // Only the role links also take the staff's latn ID; the org, segment, scope and external
      // rows do not.
      roleVO.setLatnId(staffVO.getLatnID());
      staffRoleVOs[i] = roleVO;
    }

    StaffRoleDAO staffRoleDao = new StaffRoleDAO();
    staffRoleDao.create(staffRoleVOs);
    AccessControllerDelegate.getInstance().addCache(staffRoleVOs);

		//添加新职员管理的操作类型
    List operList = staffVO.getStaffOperList();
    StaffScopeVO[] staffScopeVOs = new StaffScopeVO[operList.size()];
    int operCount = operList.size();
    for (int i = 0; i < operCount; i++) {
      StaffScopeVO scopeVO = (StaffScopeVO) operList.get(i);
      if (staffVO.getEmpeeID() == null) {
		scopeVO.setStaffId(empIDSeq);
	}
      else {
          scopeVO.setStaffId(staffVO.getEmpeeID());
      }
      staffScopeVOs[i] = scopeVO;
    }
    StaffScopeDAO scopeDao = new StaffScopeDAO();
    scopeDao.create(staffScopeVOs);

// 提交外系统账号信息
    List otherAuthList = staffVO.getOutSystemAuthList();
    OutSystemAuthVO[] otherAuthVOs = new OutSystemAuthVO[otherAuthList.size()];
    int outSystemAuthCount = otherAuthList.size();
    for (int i = 0; i < outSystemAuthCount; i++) {
        OutSystemAuthVO outsystemauthVO = (OutSystemAuthVO) otherAuthList.get(i);
        if (staffVO.getEmpeeID() == null) {
        	outsystemauthVO.setUserId(empIDSeq);
        }
        else
        {
        	outsystemauthVO.setUserId(staffVO.getEmpeeID());
        }
        otherAuthVOs[i] = outsystemauthVO;
    }
    CommonDAO othersystemDao = new CommonDAO();
    othersystemDao.create(otherAuthVOs);

    // Returns null, so callers who need the assigned staff ID must read it back from the staffVO
    // they passed in.
    return null;
	}

	/**
	 * 新会员注册专用
	 * @param staffVO
	 * @return
	 * @throws Exception
	 */
	public ResponseObject createBuyer(StaffVO staffVO)throws Exception
	{
	    // Member sign-up path: it handles the ID and the password as createStaff does, but writes
	    // only the staff row, the buyer records and the role links. Nothing is written for org,
	    // segment, scope or external accounts, so those lists may be null here, while the buyer
	    // and role lists must not be.
	    Long empIDSeq = Sequences
        .getSequencesNextval("seq_pty_empee_id", staffVO.getLatnCode());
    if (empIDSeq == null) {
    	throw new Exception("EMPIDSeq.nextval 无效!");
    }

	if(staffVO.getEmpeeID() == null) {
        staffVO.setEmpeeID(empIDSeq);
    }

//	 添加密码加密操作
    staffVO.setEmpeePwd(MD5Encrypt.MD5Encode(staffVO.getEmpeePwd()));
    dao.createStaff(staffVO);

//新增采购员信息
    List buyerList = staffVO.getBuyerList();
    int buyerCount = buyerList.size();
    for (int i = 0; i < buyerCount; i++) {
      BuyerVO buyerVO = (BuyerVO) buyerList.get(i);
      if (staffVO.getEmpeeID() == null) {
    	  buyerVO.setEmpeeId(empIDSeq.toString());
      }
      else
      {
    	  buyerVO.setEmpeeId(staffVO.getEmpeeID().toString());
      }
        // Buyers are written one call at a time through addBuyerAndFaced rather than as one batch,
        // each after its EmpeeId has been set as a String.
        dao.addBuyerAndFaced(buyerVO);
    }

//提交角色信息
    List roleList = staffVO.getStaffRoleList();
    StaffRoleVO[] staffRoleVOs = new StaffRoleVO[roleList.size()];

    int roleCount = roleList.size();
    for( int i=0; i<roleCount; i++)
    {
      StaffRoleVO roleVO = (StaffRoleVO)roleList.get(i);
      if (staffVO.getEmpeeID() == null) {
        roleVO.setUserId(empIDSeq.toString());
      }
      else {
          roleVO.setUserId(staffVO.getEmpeeID().toString());
      }
      roleVO.setLatnId(staffVO.getLatnID());
      staffRoleVOs[i] = roleVO;
    }

    StaffRoleDAO staffRoleDao = new StaffRoleDAO();
    staffRoleDao.create(staffRoleVOs);
    AccessControllerDelegate.getInstance().addCache(staffRoleVOs);

    return null;
	}

	/**
	 * 重建职员的采购员信息: 先删除原有记录, 再逐条新增
	 * @param staffVO
	 * @return
	 * @throws Exception
	 */
	public ResponseObject createBuyerFaced(StaffVO staffVO)throws Exception
	{
	    // Replaces the staff's buyer rows. It first deletes by EmpeeId, then re-adds every entry
	    // of buyerList, so an empty list leaves the staff with no buyer rows.
	    BuyerQO buyerQO = null;
	    BuyerVO buyerVO = null;
//修改采购员信息
    List buyerList = staffVO.getBuyerList();
    int buyerCount = buyerList.size();
    buyerQO = new BuyerQO();
    // When staffVO has no EmpeeID, the delete filter carries no EmpeeId, and each BuyerVO keeps
    // whatever EmpeeId it already had.
    if (staffVO.getEmpeeID() != null)
    	buyerQO.setEmpeeId(staffVO.getEmpeeID().toString());
    dao.delBuyer(buyerQO);
    for (int i = 0; i < buyerCount; i++) {
      buyerVO = (BuyerVO) buyerList.get(i);
      if (staffVO.getEmpeeID() != null)
      {
    	  buyerVO.setEmpeeId(staffVO.getEmpeeID().toString());
      }
      dao.addBuyerAndFaced(buyerVO);
    }

    return null;
	}

	/**
	 * Thin pass-throughs to StaffDao that return null instead of a response object.
	 */
	public ResponseObject removeStaff(StaffQO staffQO)throws Exception
	{
		dao.removeStaff(staffQO);
		return null;
	}

	public ResponseObject modifyStaff(StaffVO staffVO, StaffQO staffQO)throws Exception
	{
		dao.modifyStaff(staffVO, staffQO);
		return null;
	}

	/**
	 * The same staffQO is applied to every VO, so all modifications use one identical filter; an
	 * empty array does nothing.
	 */
	public ResponseObject modifyStaff(StaffVO[] staffVO, StaffQO staffQO)throws Exception
	{
		for(int i=0; i<staffVO.length; i++)
			modifyStaff(staffVO[i], staffQO);
		return null;
	}

	/**
	 * The query methods below wrap the DAO's result in a fresh ResponseObjectImpl through
	 * setObject, and callers read it from there.
	 */
	public ResponseObject searchStaff(StaffQO staffQO)throws Exception
	{
		ResponseObject result = new ResponseObjectImpl();
		result.setObject(dao.searchStaff(staffQO));
		return result;
	}


	public ResponseObject queryNoOrgEmpee(StaffQO staffQO)throws Exception
	{
		ResponseObject result = new ResponseObjectImpl();
		result.setObject(dao.queryNoOrgEmpee(staffQO));
		return result;
	}

	public ResponseObject searchStaffByEmpeeID(Long empeeID, String latnCode)throws Exception
	{
		ResponseObject result = new ResponseObjectImpl();
		result.setObject(dao.searchStaffByEmpeeID(empeeID, latnCode));
		return result;
	}

	/**
	 * 根据账号将密码初始化为"123456"
	 */
	public ResponseObject initPassword(String empeeAcct, String latnCode) throws Exception
	{
		ResponseObject result = new ResponseObjectImpl();
		// Resets the password to a fixed value, encoded with the same MD5Encode call that creation
		// uses, so the stored form matches that of newly created accounts.
		String password = MD5Encrypt.MD5Encode("123456");
		dao.initPassword(empeeAcct,password,latnCode);
		// The returned result is empty and does not report whether any account matched.
		return result;
	}

    /**
     * Each element goes through the single-staff createStaff with its own sequence value; an
     * exception on one element ends the loop, and the later elements are not attempted.
     */
    public ResponseObject createStaff(StaffVO[] staffVO) throws Exception
    {
        for (int i = 0; i < staffVO.length; i++)
            createStaff(staffVO[i]);
        return null;
    }

    /**
     * 将组织赋予给一些职员
     *
     * @param staffID Long[]
     * @param orgID Long[]
     * @param jobID Long[]
     * @param latnCode String
     * @throws Exception
     * @return ResponseObject
     */
    public ResponseObject grantOrgToStaff(Long[] staffID, Long[] orgID, Long[] jobID, String latnCode) throws Exception
    {
      // Array-based grant that delegates entirely to StaffDao.
      dao.grantOrgToStaff(staffID, orgID, jobID, latnCode);
        return null;
    }

    /**
     * 将组织赋给职员, 先删除这些职员已有的组织关系再新建
     * @param vos
     */
    public ResponseObject grantOrgToStaff(StaffOrgVO[] vos) throws Exception{
        // A null array returns at once, and no existing links are removed.
        if(vos == null){ // do nothing
            return null;
        }
        // This local StaffOrgDAO hides the StaffDao field for the rest of the method.
        StaffOrgDAO dao = new StaffOrgDAO();
        StaffOrgQO qo = new StaffOrgQO();
        List inList = new ArrayList();
        for(int i=0; i<vos.length; i++){
            final StaffOrgVO vo = vos[i];
            inList.add(vo.getUserId());
        }
        // Every org link of every listed user is removed, not only the pairs being granted. For
        // example, vos for users 7 and 8 wipe all existing links of 7 and 8, and then only the
        // given rows are created. A duplicate user ID simply repeats in the IN list.
        qo.addIn(true, "userId", inList);
        dao.remove(qo);

        dao.create(vos);
        return null;
    }

     /**
     * 将职员赋予一些角色
     *
     * @param staffIDList List
     * @param roleIDList List
     * @param latnCode String
     * @throws Exception
     * @return ResponseObject
     */
    public ResponseObject grantRoleToStaff(List staffIDList, List roleIDList, String latnCode) throws Exception
    {
    	// Delegates role granting wholly to StaffDao.
    	dao.grantRoleToStaff(staffIDList, roleIDList, latnCode);
        return null;
    }


    public ResponseObject searchStaffByChannelMgID(Long channelMgID, String latnCode)throws Exception
	{
		ResponseObject result = new ResponseObjectImpl();
		result.setObject(dao.searchStaffByChannelMgID(channelMgID, latnCode));
		return result;
	}

	public ResponseObject querySiteExchange(BuyerQO buyerQO)throws Exception{
		ResponseObject result = new ResponseObjectImpl();
		result.setObject(dao.querySiteExchange(buyerQO));
		return result;
	}

	public ResponseObject queryExchange(BuyerQO buyerQO)throws Exception{
		ResponseObject result = new ResponseObjectImpl();
		result.setObject(dao.queryExchange(buyerQO));
		return result;
	}

	public ResponseObject queryByEmpeecode(String empeeCode, String latnCode) throws Exception{
		ResponseObject result = new ResponseObjectImpl();
		result.setObject(dao.searchStaffByempeeCode(empeeCode, latnCode));
		return result;
	}

	public ResponseObject queryByEmpeeAcct(String empeeAcct, String latnCode) throws Exception{
		ResponseObject result = new ResponseObjectImpl();
		// The DAO's existence check is wrapped in a Boolean so it can be carried by setObject.
		result.setObject(new Boolean(dao.searchStaffByEmpeeAcct(empeeAcct, latnCode)));
		return result;
	}

	public ResponseObject queryByEmpeecodeOrEmpeeAcct(StaffQO staffQO) throws Exception{
		ResponseObject result = new ResponseObjectImpl();
		result.setObject(dao.queryByEmpeecodeOrEmpeeAcct(staffQO));
		return result;
	}
	
	public ResponseObject queryEmpee(StaffQO staffQO) throws Exception{
		ResponseObject result = new ResponseObjectImpl();
		result.setObject(dao.queryEmpee(staffQO));
		return result;
	}
	
	public ResponseObject queryPty(StaffQO staffQO) throws Exception{
		ResponseObject result = new ResponseObjectImpl();
		result.setObject(dao.queryPty(staffQO));
		return result;
	}


	/**
	 * @param staffOrgQO
	 * @return
	 * @throws Exception
	 */
	public ResponseObject queryStaffOrg(StaffOrgQO staffOrgQO)throws Exception
	{
		ResponseObject result = new ResponseObjectImpl();
		// A new StaffOrgDAO is built per call, since the shared field is a StaffDao.
		result.setObject(new StaffOrgDAO().query(staffOrgQO));
		return result;
	}


	/**
	 * 分配职员与组织的关系
	 * @param staffOrgVO StaffOrgVO
	 * @throws BusinessException
	 * @return ResponseObject
	 */
	public ResponseObject createStaffOrg(StaffOrgVO staffOrgVO)throws BusinessException
	{
		// Leaves the user with only this one org link: all existing links for the VO's userId are
		// deleted, then the single VO is created.
		ResponseObject result = new ResponseObjectImpl();
        StaffOrgDAO dao = new StaffOrgDAO();
        try {
            /**删除该员工与组织的关联*/
            StaffOrgQO staffOrgQO = new StaffOrgQO();
            staffOrgQO.setUserId(staffOrgVO.getUserId());
            dao.remove(staffOrgQO);
            /**依据传递参数情况新建所需数据*/
            dao.create(staffOrgVO);
            return result;
        }
        catch (DAOException de) {
            // A DAOException becomes a BusinessException carrying the DAO exception's toString
            // text; other exceptions are not caught here.
            result.setRuncode( -1);
            throw new BusinessException(de.toString());
        }
	}


	/**
	 * @param staffSegmentQO
	 * @return
	 * @throws Exception
	 */
	public ResponseObject queryStaffSegment(StaffSegmentQO staffSegmentQO)throws Exception
	{
		ResponseObject result = new ResponseObjectImpl();
		result.setObject(new StaffSegmentDAO().query(staffSegmentQO));
		return result;
	}

	/**
	 * @param staffSegmentVOs StaffSegmentVO[]
	 * @throws BusinessException
	 * @return ResponseObject
	 */
	public ResponseObject createStaffSegment(StaffSegmentVO[] staffSegmentVOs)throws BusinessException
	{
		ResponseObject result = new ResponseObjectImpl();
		// A null array returns an empty result without deleting anything.
		if (staffSegmentVOs == null) {
		    return result;
		}
        StaffSegmentDAO dao = new StaffSegmentDAO();
		try {
            /**删除这些员工已有的关联*/
            StaffSegmentQO staffSegmentQO = new StaffSegmentQO();
            List list = new ArrayList();
            int segmentCount = staffSegmentVOs.length;
            for(int i=0; i<segmentCount; i++)
            {
              StaffSegmentVO vo = staffSegmentVOs[i];
              list.add(vo.getUserId());
            }
            // As with org links, every segment link of every listed user is removed before the
            // given rows are inserted.
            staffSegmentQO.addIn(true, "userId", list);
            dao.remove(staffSegmentQO);
            /**依据传递参数情况新建所需数据*/
            dao.create(staffSegmentVOs);
            return result;
        }
        catch (DAOException de) {
            result.setRuncode( -1);
            throw new BusinessException(de.toString());
        }
	}


/**
 * 赋权
 * @param creatorStaffVo StaffVO
 * @param otherStaffVo StaffVO
 * @param rolePrivilegeList List
 * @throws BusinessException
 * @return ResponseObject
 */
    public ResponseObject grantPrivilegeToOtherStaff(StaffVO creatorStaffVo,
    		StaffVO otherStaffVo, List rolePrivilegeList)throws Exception
    {
        // Gives otherStaffVo derived copies of the roles named in rolePrivilegeList, each owned by
        // the creator, with only the listed privileges. It first removes the derived roles this
        // creator made earlier for that staff, reusing those whose parent role is still requested.
        // It then writes the roles, the privileges and the staff-role links, in that order.
        ResponseObject result = new ResponseObjectImpl();
        //新的角色Id无重复List
        List roleIdList = new ArrayList();
        // Collects the distinct role IDs in order of first appearance: privileges on roles [10,
        // 10, 20] give roleIdList [10, 20], and each later loop works per entry of this list.
        for(int i=0;i<rolePrivilegeList.size();i++)
        {
            RolePrivilegeVO rpVo = (RolePrivilegeVO)rolePrivilegeList.get(i);
            if(!(roleIdList.contains(rpVo.getRoleId())))
            {
                roleIdList.add(rpVo.getRoleId());
            }
        }
        RoleDAO rDao = new RoleDAO();
        StaffRoleDAO srDao = new StaffRoleDAO();
        RolePrivilegeDAO rpDao = new RolePrivilegeDAO();

        ValueObjectIterator voIt = null;

        List removeRoleQOList = new ArrayList();
        List removeStaffRoleQOList = new ArrayList();
        List removeRolePrivilegeQOList = new ArrayList();
        try {
            // Finds the roles previously derived for the other staff, filtered by that staff's
            // user and latn and by the creator's code.
            StaffRoleQO staffRoleQo = new StaffRoleQO();
            staffRoleQo.setUserId(otherStaffVo.getEmpeeID().toString());
            staffRoleQo.setLatnId(otherStaffVo.getLatnID());
            staffRoleQo.setCreator(creatorStaffVo.getEmpeeCode());
            voIt = srDao.querySubRole(staffRoleQo);
            Hashtable thisGrantedRoleIdHash = new Hashtable();
            // Every found role loses its staff links and its privileges. A role whose superId is
            // still requested is kept and mapped from parent to derived ID, while any other role
            // is also deleted. With found roles 31 (superId 10) and 32 (superId 99), 31 is kept as
            // 10→31 and 32 is removed. Hashtable rejects null keys, so a kept role needs a
            // non-null superId.
            while(voIt.hasNext())
            {
                RoleVO rVo = (RoleVO) voIt.next();
                StaffRoleQO srQo = new StaffRoleQO();
                srQo.setRoleId(rVo.getRoleId());
                removeStaffRoleQOList.add(srQo);

                RolePrivilegeQO rpQo = new RolePrivilegeQO();
                rpQo.setRoleId(rVo.getRoleId());
                removeRolePrivilegeQOList.add(rpQo);

                if(roleIdList.contains(rVo.getSuperId()))
                {
                    thisGrantedRoleIdHash.put(rVo.getSuperId(),rVo.getRoleId());
                }
                else
                {
                    RoleQO rQo = new RoleQO();
                    rQo.setRoleId(rVo.getRoleId());
                    removeRoleQOList.add(rQo);
                }
            }

            // Links and privileges are deleted before the roles that they reference, and the cache
            // is then cleared with the same filter arrays.
            srDao.remove((StaffRoleQO[]) removeStaffRoleQOList.toArray( new StaffRoleQO[0]));
            rpDao.remove((RolePrivilegeQO[]) removeRolePrivilegeQOList.toArray( new RolePrivilegeQO[0]));
            rDao.remove((RoleQO[]) removeRoleQOList.toArray( new RoleQO[0]));

            AccessControllerDelegate control = AccessControllerDelegate.getInstance();
            control.removeCache((StaffRoleQO[]) removeStaffRoleQOList.toArray( new StaffRoleQO[0]));
            control.removeCache((RolePrivilegeQO[]) removeRolePrivilegeQOList.toArray( new RolePrivilegeQO[0]));
            control.removeCache((RoleQO[]) removeRoleQOList.toArray( new RoleQO[0]));



            // newRoleIdList gets exactly one entry per roleIdList entry, in the same order, which
            // the link-copying loop at the end relies on.
            List newRoleIdList = new ArrayList();
            Hashtable newRoleIdHash = new Hashtable();
            for(int i=0; i<roleIdList.size(); i++)
            {
                Long roleId = (Long)roleIdList.get(i);
                RoleQO roleQo = new RoleQO();
                roleQo.setRoleId(roleId);
                voIt = rDao.query(roleQo);
                RoleVO roleVo = new RoleVO();
                // When the requested role is not found, roleVo stays a blank RoleVO and is still
                // updated or created below.
                if(voIt.hasNext())
                {
                    roleVo = (RoleVO)voIt.next();
                    // Builds the derived role from the parent: for a role named "Sales" and the
                    // creator code "E01", the name becomes "Sales_E01", superId becomes the parent
                    // ID and the type is "0". roleId is cleared so that create does not reuse the
                    // parent's key.
                    roleVo.setDescription(roleVo.getRoleName()+"_下发角色");
                    roleVo.setSuperId(roleVo.getRoleId());
                    roleVo.setRoleId(null);
                    roleVo.setType("0");
                    roleVo.setRoleName(roleVo.getRoleName()+"_"+creatorStaffVo.getEmpeeCode());
                    roleVo.setCreator(creatorStaffVo.getEmpeeCode());
                    roleVo.setCombinate("0");
                }


                // A derived role kept from the earlier grant is updated in place under its old ID,
                // so it keeps the same ID and is not recreated.
                if(thisGrantedRoleIdHash.containsKey(roleId))
                {
                    roleQo = new RoleQO();
                    Long grantedRoleId = (Long)thisGrantedRoleIdHash.get(roleId);
                    newRoleIdList.add(grantedRoleId);
                    newRoleIdHash.put(roleId,grantedRoleId);
                    roleVo.setRoleId(grantedRoleId);
                    roleQo.setRoleId(grantedRoleId);
                    rDao.update(roleVo, roleQo);
                    control.updateCache(roleVo, roleQo);
                }
                else
                {
                    // The new ID is read back from roleVo after create; Hashtable rejects null
                    // values, so create must leave a role ID on the VO.
                    rDao.create(roleVo);
                    newRoleIdList.add(roleVo.getRoleId());
                    newRoleIdHash.put(roleId,roleVo.getRoleId());
                    control.addCache(roleVo);
                }
            }

            // One timestamp is shared by all privilege and link rows written by this grant.
            Date createDate = new Date(System.currentTimeMillis());
            for(int i=0;i<rolePrivilegeList.size();i++)
            {
                RolePrivilegeVO rpVo = (RolePrivilegeVO)rolePrivilegeList.get(i);
                // Each privilege is redirected from the parent role to its derived role, so in the
                // example above [10, 10, 20] becomes [31, 31, new ID]. The caller's list elements
                // are changed in place.
                Long newRoleId = (Long)newRoleIdHash.get(rpVo.getRoleId());
                rpVo.setRoleId(newRoleId);
                rpVo.setCreator(creatorStaffVo.getEmpeeCode());
                rpVo.setCreateDate(createDate);
            }
            RolePrivilegeVO[] rpVos = (RolePrivilegeVO[])rolePrivilegeList.toArray(new RolePrivilegeVO[0]);
            rpDao.create(rpVos);
            control.addCache(rpVos);

            List srList = new ArrayList();
            // Index i pairs each parent role with its derived role, because both lists were filled
            // in the same order.
            for(int i=0;i<roleIdList.size();i++)
            {
                Long roleId = (Long)roleIdList.get(i);
                Long newRoleId = (Long)newRoleIdList.get(i);

                StaffRoleQO srQo = new StaffRoleQO();
                srQo.setRoleId(roleId);
                srQo.setUserId(creatorStaffVo.getEmpeeID().toString());
                srQo.setLatnId(creatorStaffVo.getLatnID());
                // The other staff gets one link to the derived role for each link the creator
                // holds on the parent role in the creator's own latn. If the creator holds none,
                // the derived role and its privileges exist, but nothing links it to the other
                // staff.
                voIt = srDao.query(srQo);

                while(voIt.hasNext())
                {
                    StaffRoleVO srVo = (StaffRoleVO)voIt.next();
                    // The key is cleared so that each copied row is inserted as a new link; type
                    // "1" and the other staff's user and latn IDs replace the creator's values.
                    srVo.setId(null);
                    srVo.setRoleId(newRoleId);
                    srVo.setType("1");
                    srVo.setUserId(otherStaffVo.getEmpeeID().toString());
                    srVo.setLatnId(otherStaffVo.getLatnID());
                    srVo.setCreator(creatorStaffVo.getEmpeeCode());
                    srVo.setCreateDate(createDate);
                    srList.add(srVo);
                }
            }
            StaffRoleVO[] srVos = (StaffRoleVO[])srList.toArray(new StaffRoleVO[0]);
            srDao.create(srVos);
            control.addCache(srVos);

            return result;
        }
        catch (DAOException de) {
            result.setRuncode( -1);
            throw new BusinessException(de.toString());
        }
    }


    /**
    * 新增内外系统账号
    * @param vos OutSystemAuthVO[]
    * @throws BusinessException
    * @return ResponseObject
    */
	public ResponseObject createSysAuth(OutSystemAuthVO[] vos)throws Exception
	{
		// A null or empty array returns an empty result without deleting anything.
		ResponseObject result = new ResponseObjectImpl();
		if(vos == null || vos.length <=0) {
			return result;
		}

		try {
			OutSystemAuthQO[] qos = new OutSystemAuthQO[vos.length];
			List voList = new ArrayList();
			int len = vos.length;
			for (int i = 0; i < len; i++) {
				OutSystemAuthQO qo = new OutSystemAuthQO();
				// Each VO adds a delete filter for its user, so all of that user's external
				// accounts are cleared, not only the matching ones.
				qo.setUserId(vos[i].getUserId()); //通过用户去删除对应的外系统账号内容

				qos[i] = qo;

				// getAccount must not return null because trim() is called on it. A blank account
				// means the user's rows are deleted and nothing is re-added.
				if (!"".equals(vos[i].getAccount().trim())) { //如果要新增的外系统的账号内容不等于空则需要进行添加
					voList.add(vos[i]);
				}
			}

			CommonDAO dao = new CommonDAO();
			// All deletions run before any creation. For two VOs for user 7 with accounts "abc"
			// and "  ", both filters delete user 7's rows, and only "abc" is written back.
			dao.remove(qos);

			dao.create((OutSystemAuthVO[])voList.toArray(new OutSystemAuthVO[0]));
 			return result;
		 }
		catch (DAOException de) {
			result.setRuncode( -1);
			throw new BusinessException(de.toString());
		}
	 }

    /**
     * 根据组织Id及岗位Id获取人员信息
     * @param orgId Long
     * @param postId Long
     * @param latnCode String
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject getStaffByOrg(Long orgId, Long postId, String latnCode)throws Exception {
        ResponseObject result = new ResponseObjectImpl();
        try {
            ValueObjectIterator it = dao.getStaffByOrg(orgId, postId, latnCode);
            // The iterator is stored through addResult at index 0 rather than through setObject,
            // so callers must read it by that index.
            result.addResult(0, it);
            return result;
        } catch (DAOException de) {
            result.setRuncode( -1);
            throw new BusinessException(de.toString());
        }
    }

    /**
     * 检查产品是否为操作人员的地市的销售产品.
     * @param empeeId Long
     * @param offerId Long
     * @param custType String
     * @param latnCode String
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject checkOfferIsSaled(Long empeeId, Long offerId, String custType, String latnCode)throws Exception{
        ResponseObject result = new ResponseObjectImpl();
        try {
           // The DAO's Boolean answer is passed through as the response object, and DAO failures
           // come back as a BusinessException.
           Boolean saled = dao.checkOfferIsSaled(empeeId, offerId, custType, latnCode);
           result.setObject(saled);
           return result;
        }
        catch (DAOException de) {
            result.setRuncode( -1);
            throw new BusinessException(de.toString());
        }
    }


}
