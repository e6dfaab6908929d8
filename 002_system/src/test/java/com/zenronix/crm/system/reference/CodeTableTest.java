/*
 * Checks code types through CodeTypeDelegate, and codes through both CodeDelegate and
 * PrintDelegate, which the asserts expect to read and write the same code rows. The
 * package-private rows helper turns the first result set of a ResponseObject into a List, and the
 * other tests in this package import it statically.
 */
package com.zenronix.crm.system.reference;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.CodeDelegate;
import com.zenronix.crm.system.delegate.CodeTypeDelegate;
import com.zenronix.crm.system.delegate.PrintDelegate;
import com.zenronix.crm.system.qo.CodeQO;
import com.zenronix.crm.system.qo.CodeTypeQO;
import com.zenronix.crm.system.vo.CodeTypeVO;
import com.zenronix.crm.system.vo.CodeVO;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.object.ResponseObject;

public class CodeTableTest extends ContainerTestSupport {

	static List rows(ResponseObject ro) {
		return ro.getResult(0).toList();
	}

	private static CodeVO code(String type, String code, String name) {
		CodeVO vo = new CodeVO();
		vo.setCodeType(type);
		vo.setCode(code);
		vo.setCodeName(name);
		return vo;
	}

	private static CodeTypeVO codeType(String type, String name) {
		CodeTypeVO vo = new CodeTypeVO();
		vo.setCodeType(type);
		vo.setCodeTypeName(name);
		return vo;
	}

	@Test
	public void codeTypesAreCreatedRenamedAndRemoved() throws Exception {
		CodeTypeDelegate types = new CodeTypeDelegate();
		// Two types are created in one batch; renaming RF_A must leave RF_B's name 'second'
		// untouched, and the batch removal must leave neither.
		types.createCodeType(new CodeTypeVO[] { codeType("RF_A", "first"), codeType("RF_B", "second") });
		CodeTypeQO a = new CodeTypeQO();
		a.setCodeType("RF_A");
		CodeTypeVO change = new CodeTypeVO();
		change.setCodeTypeName("renamed");
		types.updateCodeType(change, a);
		assertEquals("renamed", ((CodeTypeVO) rows(types.queryCodeType(a)).get(0)).getCodeTypeName());
		CodeTypeQO b = new CodeTypeQO();
		b.setCodeType("RF_B");
		assertEquals("second", ((CodeTypeVO) rows(types.queryCodeType(b)).get(0)).getCodeTypeName());
		types.removeCodeType(new CodeTypeQO[] { a, b });
		assertEquals(0, rows(types.queryCodeType(a)).size() + rows(types.queryCodeType(b)).size());
	}

	@Test
	public void codesAreKeptThroughCodeAndPrintDelegates() throws Exception {
		CodeDelegate codes = new CodeDelegate();
		PrintDelegate print = new PrintDelegate();
		// Two codes come in through CodeDelegate and one through PrintDelegate, so the query by
		// type through PrintDelegate must see all 3.
		codes.createCode(new CodeVO[] { code("RF_SEX", "1", "male"), code("RF_SEX", "2", "female") });
		print.createCode(code("RF_SEX", "9", "unknown"));
		CodeQO sex = new CodeQO();
		sex.setCodeType("RF_SEX");
		List all = rows(print.queryCode(sex));
		assertEquals(3, all.size());

		CodeQO byId = new CodeQO();
		byId.setCodeId(((CodeVO) all.get(0)).getCodeId());
		CodeVO change = new CodeVO();
		change.setCodeName("changed");
		print.updateCode(change, byId);
		assertEquals("changed", ((CodeVO) rows(codes.queryCode(byId)).get(0)).getCodeName());
		CodeQO nine = new CodeQO();
		nine.setCode("9");
		nine.setCodeType("RF_SEX");
		assertEquals("unknown", ((CodeVO) rows(codes.queryCode(nine)).get(0)).getCodeName());

		try {
			// The cast picks the single-object overload; a null code must be refused with
			// CrmException.
			codes.createCode((CodeVO) null);
			fail("a null code is refused");
		} catch (CrmException expected) {
		}
		// An empty batch removes nothing: of the 3 rows, only the one removed by id on the next
		// line goes, which leaves the 2 counted below.
		codes.removeCode(new CodeQO[0]);
		print.removeCode(byId);
		CodeQO rest = new CodeQO();
		rest.setCodeType("RF_SEX");
		assertEquals(2, rows(codes.queryCode(rest)).size());
		codes.removeCode(rest);
		// The final count is read through PrintDelegate after the removal by type through
		// CodeDelegate, so both views of the table must agree.
		assertEquals(0, rows(print.queryCode(rest)).size());
	}
}
