/*
 * Builds the value objects that the role and privilege tests share, with latn id 888 on roles and
 * on staff grants. createRole stores a role and reads its id back by querying its name. rows
 * returns the first result set of a ResponseObject as a List.
 */
package com.zenronix.crm.system.role;

import java.util.List;

import com.zenronix.crm.system.delegate.RoleDelegate;
import com.zenronix.crm.system.qo.RoleQO;
import com.zenronix.crm.system.vo.CombinateRoleRelVO;
import com.zenronix.crm.system.vo.PrivilegeVO;
import com.zenronix.crm.system.vo.RolePrivilegeVO;
import com.zenronix.crm.system.vo.RoleVO;
import com.zenronix.crm.system.vo.StaffRoleVO;
import com.zenronix.framework.object.ResponseObject;

/** Builders shared by the tests of roles and privileges. */
class Fixtures {
	static List rows(ResponseObject r) {
		return r.getResult(0).toList();
	}

	/**
	 * New roles default to state 1 and combinate 0; the tests set combinate to 1 when they need a
	 * combination role.
	 */
	static RoleVO role(String name) {
		RoleVO vo = new RoleVO();
		vo.setRoleName(name);
		vo.setState("1");
		vo.setCombinate("0");
		vo.setLatnId(Long.valueOf(888));
		return vo;
	}

	/** Creates a role through RoleDelegate and returns its id, read back by its name. */
	static Long createRole(RoleVO vo) throws Exception {
		RoleDelegate roles = new RoleDelegate();
		roles.createRole(vo);
		RoleQO qo = new RoleQO();
		qo.setRoleName(vo.getRoleName());
		// The first row of the query by name is taken, so role names must differ between tests for
		// the right id to come back.
		return ((RoleVO) rows(roles.queryRole(qo)).get(0)).getRoleId();
	}

	static StaffRoleVO staffRole(String userId, Long roleId, String type) {
		StaffRoleVO vo = new StaffRoleVO();
		vo.setUserId(userId);
		vo.setRoleId(roleId);
		vo.setType(type);
		vo.setLatnId(Long.valueOf(888));
		return vo;
	}

	static RolePrivilegeVO rolePrivilege(Long roleId, String code) {
		RolePrivilegeVO vo = new RolePrivilegeVO();
		vo.setRoleId(roleId);
		vo.setPrivilegeCode(code);
		return vo;
	}

	static CombinateRoleRelVO rel(Long combinate, Long roleId) {
		CombinateRoleRelVO vo = new CombinateRoleRelVO();
		vo.setCombinateRoleId(combinate);
		vo.setRoleId(roleId);
		return vo;
	}

	static PrivilegeVO privilege(String code, String url) {
		PrivilegeVO vo = new PrivilegeVO();
		vo.setPrivilegeCode(code);
		vo.setPrivilegeName(code + " name");
		vo.setUrl(url);
		vo.setState("1");
		return vo;
	}
}
