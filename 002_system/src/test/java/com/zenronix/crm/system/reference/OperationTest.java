/*
 * Covers the operation reference data: operations of type RF through OperDelegate, the
 * customer-type name map read from rows put straight into cust_type, and the rule, value-type,
 * group and group-membership delegates. The CRUD tests remove what they create and check that the
 * counts fall to 0. The customer-type test deletes its ids before inserting them, so every run
 * starts from the same rows.
 */
package com.zenronix.crm.system.reference;

import static com.zenronix.crm.system.reference.CodeTableTest.rows;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.OperDelegate;
import com.zenronix.crm.system.delegate.OperGroupDelegate;
import com.zenronix.crm.system.delegate.OperRuleDelegate;
import com.zenronix.crm.system.delegate.OperValueTypeDelegate;
import com.zenronix.crm.system.delegate.Oper_GroupDelegate;
import com.zenronix.crm.system.qo.OperGroupQO;
import com.zenronix.crm.system.qo.OperQO;
import com.zenronix.crm.system.qo.OperRuleQO;
import com.zenronix.crm.system.qo.OperValueTypeQO;
import com.zenronix.crm.system.qo.Oper_GroupQO;
import com.zenronix.crm.system.vo.OperGroupVO;
import com.zenronix.crm.system.vo.OperRuleVO;
import com.zenronix.crm.system.vo.OperVO;
import com.zenronix.crm.system.vo.OperValueTypeVO;
import com.zenronix.crm.system.vo.Oper_GroupVO;
import com.zenronix.framework.exception.CrmException;

public class OperationTest extends ContainerTestSupport {

	/**
	 * Every operation built here has type RF, so the tests can find and remove them together by
	 * that type.
	 */
	private static OperVO oper(String name) {
		OperVO vo = new OperVO();
		vo.setOperName(name);
		vo.setOperType("RF");
		return vo;
	}

	@Test
	public void operationsAreCreatedChangedAndRemoved() throws Exception {
		OperDelegate opers = new OperDelegate();
		// A batch create of two plus a single create of one gives the 3 rows the query by type
		// must return.
		opers.createOper(new OperVO[] { oper("RF open"), oper("RF close") });
		opers.createOper(oper("RF move"));
		OperQO type = new OperQO();
		type.setOperType("RF");
		List all = rows(opers.queryOper(type));
		assertEquals(3, all.size());

		OperQO byId = new OperQO();
		// One row is picked by the id the store gave it; which of the three rows comes first does
		// not matter to the checks below.
		byId.setOperListId(((OperVO) all.get(0)).getOperListId());
		OperVO change = new OperVO();
		change.setOperDesc("changed");
		opers.updateOper(change, byId);
		assertEquals("changed", ((OperVO) rows(opers.queryOper(byId)).get(0)).getOperDesc());
		try {
			// An update with a null condition must throw CrmException.
			opers.updateOper(change, null);
			fail("an update needs its condition");
		} catch (CrmException expected) {
		}
		// Removing by an array of one id leaves 2 of the 3 rows; removing by type then clears the
		// rest.
		opers.removeOper(new OperQO[] { byId });
		assertEquals(2, rows(opers.queryOper(type)).size());
		opers.removeOper(type);
		assertEquals(0, rows(opers.queryOper(type)).size());
	}

	@Test
	public void customerTypesAreNamedByTheirIds() throws Exception {
		// Deleting ids 951, 952 and 953 first lets the inserts run again on every run; 953 is
		// inserted but not asked for, so it must stay out of the map.
		sql("delete from cust_type where cust_type_id in (951, 952, 953)",
				"insert into cust_type values (951, 'RF public')",
				"insert into cust_type values (952, 'RF business')",
				"insert into cust_type values (953, 'RF other')");
		// Ids go in as Long but the asserts read the names back under String keys, for example 951
		// under key "951" with name 'RF public'; the map must hold only the 2 ids asked for.
		Map map = new OperDelegate().getCustTypeMap(Arrays.asList(Long.valueOf(951), Long.valueOf(952)));
		assertEquals(2, map.size());
		assertEquals("RF public", map.get("951"));
		assertEquals("RF business", map.get("952"));
		try {
			new OperDelegate().getCustTypeMap(null);
			fail("a null list is refused");
		} catch (CrmException expected) {
		}
	}

	@Test
	public void rulesValueTypesAndGroupsOfOperations() throws Exception {
		OperRuleDelegate rules = new OperRuleDelegate();
		OperRuleVO rule = new OperRuleVO();
		rule.setOperListId(Long.valueOf(9501));
		rule.setParamType("age");
		rule.setValue("18");
		rules.createOperRule(new OperRuleVO[] { rule });
		OperRuleQO ruleQo = new OperRuleQO();
		ruleQo.setOperListId(Long.valueOf(9501));
		OperRuleVO ruleChange = new OperRuleVO();
		ruleChange.setValueLogic(">=");
		// Only valueLogic is set on the change, and the asserts expect value to stay 18, so fields
		// left null on the change object keep their stored values.
		rules.updateOperRule(ruleChange, ruleQo);
		OperRuleVO stored = (OperRuleVO) rows(rules.queryOperRule(ruleQo)).get(0);
		assertEquals("18", stored.getValue());
		assertEquals(">=", stored.getValueLogic());
		rules.removeOperRule(ruleQo);
		assertEquals(0, rows(rules.queryOperRule(ruleQo)).size());

		OperValueTypeDelegate valueTypes = new OperValueTypeDelegate();
		OperValueTypeVO valueType = new OperValueTypeVO();
		valueType.setOperType("RF");
		valueType.setParamType("age");
		valueType.setLogicValue(">=");
		valueTypes.createOperValueType(valueType);
		OperValueTypeQO valueTypeQo = new OperValueTypeQO();
		valueTypeQo.setOperType("RF");
		assertEquals(">=", ((OperValueTypeVO) rows(valueTypes.queryOperValueType(valueTypeQo)).get(0)).getLogicValue());
		valueTypes.removeOperValueType(valueTypeQo);
		assertEquals(0, rows(valueTypes.queryOperValueType(valueTypeQo)).size());

		OperGroupDelegate groups = new OperGroupDelegate();
		OperGroupVO group = new OperGroupVO();
		group.setOperGroupName("RF group");
		group.setState("A");
		group.setStateDate(new Date());
		groups.createOperGroup(group);
		OperGroupQO groupQo = new OperGroupQO();
		groupQo.setOperGroupName("RF group");
		// The group's id is read back by its name after the create, because the membership rows
		// below need it.
		Long groupId = ((OperGroupVO) rows(groups.queryOperGroup(groupQo)).get(0)).getOperGroupId();

		Oper_GroupDelegate members = new Oper_GroupDelegate();
		Oper_GroupVO member = new Oper_GroupVO();
		member.setOperGroupId(groupId);
		member.setOperListId(Long.valueOf(9501));
		Oper_GroupVO other = new Oper_GroupVO();
		other.setOperGroupId(groupId);
		other.setOperListId(Long.valueOf(9502));
		// The two memberships link operation ids 9501 and 9502 to the group; no operation rows
		// with those ids are created here.
		members.createOper_Group(new Oper_GroupVO[] { member, other });
		Oper_GroupQO inGroup = new Oper_GroupQO();
		inGroup.setOperGroupId(groupId);
		assertEquals(2, rows(members.queryOper_Group(inGroup)).size());
		// Memberships are removed before their group, and the last assert sums both counts so that
		// a leftover in either fails it.
		members.removeOper_Group(inGroup);
		groups.removeOperGroup(groupQo);
		assertEquals(0, rows(members.queryOper_Group(inGroup)).size() + rows(groups.queryOperGroup(groupQo)).size());
	}
}
