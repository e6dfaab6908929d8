/*
 * Implements Staff by turning each call into a request to the StaffBO business object on the
 * service bean given to the constructor, which StaffFactory supplies from its shared reference.
 * Every method builds a new request, names StaffBO and a business method, adds its arguments, or a
 * query object built from them, as parameters in declaration order, and calls callService. Query
 * methods cast the response's object to the declared return type, while write methods either
 * ignore the response or return it whole. Exceptions from the call, and a ClassCastException if
 * the returned object has another type, reach the caller directly, since the methods declare
 * Exception.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.bo.Staff;
import com.zenronix.crm.system.qo.BuyerQO;
import com.zenronix.crm.system.qo.StaffOrgQO;
import com.zenronix.crm.system.qo.StaffQO;
import com.zenronix.crm.system.qo.StaffSegmentQO;
import com.zenronix.crm.system.vo.ComplexVO;
import com.zenronix.crm.system.vo.StaffOrgVO;
import com.zenronix.crm.system.vo.StaffSegmentVO;
import com.zenronix.crm.system.vo.StaffVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.RequestObjectImpl;

import java.util.List;

public class StaffProxy implements Staff {
	/**
	 * Never reassigned after construction; every method sends its request through this one
	 * reference.
	 */
	private EjbInterface ejb = null;

	public StaffProxy(EjbInterface ejb) {
		// StaffFactory throws when its lookup fails. A null reference makes every call throw
		// NullPointerException at callService.
		this.ejb = ejb;
	}

	/**
	 * 创建员工
	 */
	public void createStaff(StaffVO staffVO) throws Exception {

		// The response is not read, so success is known only by the absence of an exception.
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("createStaff");

		// 加入具体方法需要的参数到对象中
		ro.addParam(staffVO);

		ejb.callService(ro);
	}
    /*
	 * 创建客户经理
	 */
    public void createBuyer(StaffVO staffVO) throws Exception {

		// Same single StaffVO parameter as createStaff, sent to the business method createBuyer
		// instead.
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("createBuyer");

		// 加入具体方法需要的参数到对象中
		ro.addParam(staffVO);

		ejb.callService(ro);
	}

	public void removeStaff(StaffQO staffQO) throws Exception {

		// Only the query object is sent; which staff it matches is worked out by the business
		// method.
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("removeStaff");

		// 加入具体方法需要的参数到对象中
		ro.addParam(staffQO);

		ejb.callService(ro);
	}

	public void modifyStaff(StaffVO staffVO, StaffQO staffQO) throws Exception {

		// The value object is added before the query object, so the business method receives both
		// in one request in that order.
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("modifyStaff");

		// 加入具体方法需要的参数到对象中
		ro.addParam(staffVO);
		ro.addParam(staffQO);

		ejb.callService(ro);
	}
	
	public void modifyStaff(StaffVO[] staffVO, StaffQO staffQO)
	throws Exception {

		// The array is added whole as one parameter, under the same business method name
		// modifyStaff as the single-object overload.
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("modifyStaff");

		// 加入具体方法需要的参数到对象中
		ro.addParam(staffVO);
		ro.addParam(staffQO);

		ejb.callService(ro);
}
    public void createStaffandupdatePty(StaffVO staffVO, StaffQO staffQO) throws Exception {

		// Both objects travel in one request, so the create and the update are one service call.
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("createStaffandupdatePty");

		// 加入具体方法需要的参数到对象中
		ro.addParam(staffVO);
		ro.addParam(staffQO);

		ejb.callService(ro);
	}
	public ComplexVO searchStaff(StaffQO staffQO) throws Exception {
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("searchStaff");

		// 加入具体方法需要的参数到对象中
		ro.addParam(staffQO);

		// A null object in the response casts to null and is returned as such; an object of
		// another type throws ClassCastException.
		ResponseObject result = ejb.callService(ro);
		
		ComplexVO complexVO = (ComplexVO)result.getObject();
		return complexVO;
	}
	public ComplexVO queryNoOrgEmpee(StaffQO staffQO) throws Exception {
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("queryNoOrgEmpee");

		// 加入具体方法需要的参数到对象中
		ro.addParam(staffQO);

		// Same cast as searchStaff; the result is returned without further checks.
		ResponseObject result = ejb.callService(ro);
		
		ComplexVO complexVO = (ComplexVO)result.getObject();
		return complexVO;
	}
	public List createStaff(StaffVO[] staffVO) throws Exception {

		// The whole array is one parameter sent to the same createStaff business method as the
		// single StaffVO overload.
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("createStaff");

		// 加入具体方法需要的参数到对象中
		ro.addParam(staffVO);

		ejb.callService(ro);
	    return null;
	}
	public Boolean queryByEmpeeAcct(String empeeAcct, String latnCode) throws Exception{
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("queryByEmpeeAcct");

		// 加入具体方法需要的参数到对象中
		ro.addParam(empeeAcct);
		ro.addParam(latnCode);

		ResponseObject result = ejb.callService(ro);
		// If the response holds no object the method returns null, and a caller unboxing it to
		// boolean gets a NullPointerException.
		return (Boolean) result.getObject();
	}
	
	public ValueObjectIterator searchStaffByEmpeeCode(String empeeCode, String latnCode)
	        throws Exception {

        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.StaffBO");
        // Sent as queryByEmpeecode, not under the Java method name.
        ro.setMethod("queryByEmpeecode");

        // 加入具体方法需要的参数到对象中
        ro.addParam(empeeCode);
        ro.addParam(latnCode);

        ResponseObject result = ejb.callService(ro);
        return (ValueObjectIterator) (result.getObject());
    }

	public ValueObjectIterator searchStaffByEmpeeID(Long empeeID, String latnCode) throws Exception {
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		// Here the business method name matches the Java name; the id goes first, latnCode second.
		ro.setMethod("searchStaffByEmpeeID");

        // 加入具体方法需要的参数到对象中
		ro.addParam(empeeID);
		ro.addParam(latnCode);

		ResponseObject result = ejb.callService(ro);
		return (ValueObjectIterator)result.getObject();
	}	
 	//重置密码
	public ValueObjectIterator initPassword(String empeeAcct, String latnCode) throws Exception{
		// Returns the response object cast to ValueObjectIterator; only the account and latnCode
		// are sent.
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("initPassword");

		// 加入具体方法需要的参数到对象中
		ro.addParam(empeeAcct);
		ro.addParam(latnCode);

		ResponseObject result = ejb.callService(ro);
		return (ValueObjectIterator)result.getObject();
	
	}
    //为员工分配组织和岗位
    public void grantOrgToStaff(Long[] staffID, Long[] orgID, Long[] jobID, String latnCode) throws Exception {

        // The three arrays are each added whole, in staff, organisation, job order, followed by
        // latnCode.
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.StaffBO");
        ro.setMethod("grantOrgToStaff");

        // 加入具体方法需要的参数到对象中
        ro.addParam(staffID);
        ro.addParam(orgID);
        ro.addParam(jobID);
        ro.addParam(latnCode);

        ejb.callService(ro);
    }
    //批量为员工分配组织关系
    public void grantOrgToStaff(StaffOrgVO[] vos) throws Exception{
		// Same business method name as the four-argument overload, but with one StaffOrgVO array
		// as its only parameter.
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("grantOrgToStaff");
	
		// 加入具体方法需要的参数到对象中
		ro.addParam(vos);
	
		ejb.callService(ro);
	
    }

	//用于调用 特殊用户角色授权方法
	public void grantRoleToStaff(List staffIDList, List orgRoleList, String latnCode) throws Exception{
		// Raw lists go into the request as they are; their element types are not checked here.
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("grantRoleToStaff");
		
		// 加入具体方法需要的参数到对象中
		ro.addParam(staffIDList);
		ro.addParam(orgRoleList);
		ro.addParam(latnCode);
		
		ejb.callService(ro);
		
	}
    /**
     * 根据渠道帐户编码查询员工资料
     * @param channelMgID
     * @param latnCode
     * @throws Exception
     */
    public ValueObjectIterator searchStaffByChannelMgID(Long channelMgID, String latnCode)
            throws Exception {
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.StaffBO");
        ro.setMethod("searchStaffByChannelMgID");

        // 加入具体方法需要的参数到对象中
        ro.addParam(channelMgID);
        ro.addParam(latnCode);

        ResponseObject result = ejb.callService(ro);
        return (ValueObjectIterator) (result.getObject());
    }

    /**
     * The single query object decides the lookup; the result is cast to ValueObjectIterator like
     * the other searches.
     */
    public ValueObjectIterator queryByEmpeecodeOrEmpeeAcct(StaffQO staffQO) throws Exception {
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("queryByEmpeecodeOrEmpeeAcct");

		// 加入具体方法需要的参数到对象中
		ro.addParam(staffQO);

		ResponseObject result = ejb.callService(ro);
		return (ValueObjectIterator)(result.getObject());
    }
	public ValueObjectIterator queryEmpee(StaffQO staffQO) throws Exception {
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("queryEmpee");

		// 加入具体方法需要的参数到对象中
		ro.addParam(staffQO);

		ResponseObject result = ejb.callService(ro);
		return (ValueObjectIterator)(result.getObject());
	}
    /**
     * Unlike the searches, the response object is cast to a single StaffVO.
     */
    public StaffVO queryPty(StaffQO staffQO) throws Exception {
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.StaffBO");
        ro.setMethod("queryPty");

        // 加入具体方法需要的参数到对象中
        ro.addParam(staffQO);

        ResponseObject result = ejb.callService(ro);
        return (StaffVO) (result.getObject());
    }
	/**
	 * 获取员工组织关系
     * @param empeeId 员工ID
     * @return ValueObjectIterator
	 */
	public ValueObjectIterator queryStaffOrg(Long empeeId) throws Exception {
        // Wraps the id in a StaffOrgQO with only the user id set, so this overload and the next
        // send the same parameter type to queryStaffOrg.
        StaffOrgQO staffOrgQO = new StaffOrgQO();
        staffOrgQO.setUserId(empeeId);
        
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.StaffBO");
        ro.setMethod("queryStaffOrg");

        // 加入具体方法需要的参数到对象中
        ro.addParam(staffOrgQO);

        ResponseObject result = ejb.callService(ro);
        return (ValueObjectIterator)(result.getObject()); 
	}
	/**
	 * Sends a caller-built StaffOrgQO as it is, where the overload above builds one from an id.
	 */
	public ValueObjectIterator  queryStaffOrg(StaffOrgQO staffOrgQO)throws Exception{

		RequestObject ro = new RequestObjectImpl();
		  ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		  ro.setMethod("queryStaffOrg");

		  // 加入具体方法需要的参数到对象中
		  ro.addParam(staffOrgQO);

		  ResponseObject result = ejb.callService(ro);
		return (ValueObjectIterator)(result.getObject()); 
	}
    /**
     * 为员工分配组织关系
     */
    public ResponseObject createStaffOrg(StaffOrgVO staffOrgVO) throws Exception{
        // Returns the whole response for the caller to read, rather than casting its object.
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.StaffBO");
        ro.setMethod("createStaffOrg");
        ro.addParam(staffOrgVO);
        ResponseObject result = ejb.callService(ro);
        return result;
    }

    public ValueObjectIterator queryStaffSegment(Long empeeId) throws Exception {
        // Same wrapping as queryStaffOrg(Long), using a StaffSegmentQO with only the user id set.
        StaffSegmentQO staffSegmentQO = new StaffSegmentQO();
        staffSegmentQO.setUserId(empeeId);
        
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.StaffBO");
        ro.setMethod("queryStaffSegment");

        // 加入具体方法需要的参数到对象中
        ro.addParam(staffSegmentQO);

        ResponseObject result = ejb.callService(ro);
        return (ValueObjectIterator)(result.getObject()); 
	}
	/**
	 * 创建客户经理
	 */
	public ResponseObject createBuyerFaced(StaffVO staffVO) throws Exception{
	    // Sent to createBuyerFaced, not createBuyer, and returns the whole response instead of
	    // ignoring it.
	    RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.StaffBO");
        ro.setMethod("createBuyerFaced");
        
        // 加入具体方法需要的参数到对象中
        ro.addParam(staffVO);
        
        ResponseObject result = ejb.callService(ro);
        return result;
	}
	/**
	 * The response object is cast to a raw List; its element types are not checked here.
	 */
	public List querySiteExchange(BuyerQO buyerQO) throws Exception{
		RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.StaffBO");
        ro.setMethod("querySiteExchange");
        ro.addParam(buyerQO);
        ResponseObject result = ejb.callService(ro);
        return (List) result.getObject();
	}
	/**
	 * Same as querySiteExchange but sent to the queryExchange business method.
	 */
	public List queryExchange(BuyerQO buyerQO) throws Exception{
		RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.StaffBO");
        ro.setMethod("queryExchange");
        ro.addParam(buyerQO);
        ResponseObject result = ejb.callService(ro);
        return (List) result.getObject();
	}
    /**
     * The whole array is one parameter; the response is returned as received.
     */
    public ResponseObject createStaffSegment(StaffSegmentVO[] staffSegmentVOs)throws Exception{
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.StaffBO");
        ro.setMethod("createStaffSegment");
        ro.addParam(staffSegmentVOs);
        ResponseObject result = ejb.callService(ro);
        return result;
    }
    
    /**
     * 分派权限给其它员工用户
     * @param creatorStaffVo	-- 创建者员工对象
     * @param otherStaffVo		-- 分派给某一员工
     * @param rolePrivilegeList --	分配的权限角色
     */
    public void grantPrivilegeToOtherStaff(StaffVO creatorStaffVo, StaffVO otherStaffVo, List rolePrivilegeList) throws Exception{
        // Parameters go in the order creator, recipient, role list, matching the declaration; the
        // response is not read.
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.StaffBO");
        ro.setMethod("grantPrivilegeToOtherStaff");

        // 加入具体方法需要的参数到对象中
        ro.addParam(creatorStaffVo);
        ro.addParam(otherStaffVo);
        ro.addParam(rolePrivilegeList);

        ejb.callService(ro);
    }
}
