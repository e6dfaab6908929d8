/*
 * Interface of staff operations: creating, changing and removing staff, querying them in several
 * ways, and granting orgs and roles to staff. Most methods take a StaffVO for values and a StaffQO
 * for criteria. Several methods come in single and array overloads. Every method declares a plain
 * Exception.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.qo.BuyerQO;
import com.zenronix.crm.system.qo.StaffQO;
import com.zenronix.crm.system.vo.ComplexVO;
import com.zenronix.crm.system.vo.StaffVO;
import com.zenronix.framework.object.ValueObjectIterator;

import java.util.List;

/**
 * 职员维护接口, implemented by StaffProxy (through the EJB) and StaffDao (the database).
 */
public interface Staff
{
	public void createStaff(StaffVO staffVO) throws Exception;

	/**
	 * Array overload of createStaff; unlike the single form it returns a List, whose element type
	 * the signature leaves open.
	 */
	public List createStaff(StaffVO[] staffVO) throws Exception;

	public void createStaffandupdatePty(StaffVO staffVO, StaffQO staffQO) throws Exception;

	public void removeStaff(StaffQO staffQO) throws Exception;

	public void modifyStaff(StaffVO staffVO, StaffQO staffQO) throws Exception;

	/**
	 * One StaffQO serves the whole array of values.
	 */
	public void modifyStaff(StaffVO[] staffVO, StaffQO staffQO) throws Exception;

	public ComplexVO searchStaff(StaffQO staffQO) throws Exception;

	public ComplexVO queryNoOrgEmpee(StaffQO staffQO) throws Exception;

	/**
	 * Lookups by a single ID also take a latnCode string alongside it.
	 */
	public ValueObjectIterator searchStaffByEmpeeID(Long empeeID, String latnCode) throws Exception;

	public ValueObjectIterator searchStaffByChannelMgID(Long channelMgID, String latnCode) throws Exception;

	public ValueObjectIterator queryByEmpeecodeOrEmpeeAcct(StaffQO staffQO) throws Exception;

	public ValueObjectIterator queryEmpee(StaffQO staffQO) throws Exception;

	public StaffVO queryPty(StaffQO staffQO) throws Exception;

	/**
	 * Three parallel Long arrays plus a latnCode; the signature does not say how their lengths
	 * must relate.
	 */
	public void grantOrgToStaff(Long[] staffID, Long[] orgID, Long[] jobID, String latnCode) throws Exception;

	/**
	 * Raw Lists, so the element types of the staff and role IDs are not enforced by the signature.
	 */
	public void grantRoleToStaff(List staffIDList, List roleIDList, String latnCode) throws Exception;

	/**
	 * Both exchange queries take a BuyerQO, not a StaffQO.
	 */
	public List querySiteExchange(BuyerQO buyerQO) throws Exception;

	public List queryExchange(BuyerQO buyerQO) throws Exception;
}
