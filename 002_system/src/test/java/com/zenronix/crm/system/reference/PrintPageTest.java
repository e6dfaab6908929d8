/*
 * Builds a print page from the invoice_default template and checks its size and elements, with no
 * container set up. Of the three content entries, notInTemplate has no element in the template and
 * is dropped, which leaves 2 elements with custName first at x 20, y 15. A null template name must
 * throw CrmException.
 */
package com.zenronix.crm.system.reference;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.zenronix.crm.system.util.PrintCommonUtil;
import com.zenronix.crm.system.vo.PrintElementVO;
import com.zenronix.crm.system.vo.PrintPageVO;
import com.zenronix.framework.exception.CrmException;

public class PrintPageTest {

	@Test
	public void anInvoicePageHoldsTheTemplateElementsThatHaveContent() throws Exception {
		Map contents = new HashMap();
		contents.put("amount", "12.50");
		contents.put("custName", "Li Lei");
		contents.put("notInTemplate", "x");
		PrintPageVO page = PrintCommonUtil.getPrintPageByTemplateName("invoice_default", contents);
		assertEquals("210", page.getPageWidth());
		assertEquals("99", page.getPageHeight());
		List elements = page.getElements();
		assertEquals(2, elements.size());
		PrintElementVO first = (PrintElementVO) elements.get(0);
		assertEquals("custName", first.getName());
		assertEquals("Li Lei", first.getPrintContent());
		assertEquals("20", first.getXaisValue());
		assertEquals("15", first.getYaisValue());
		assertEquals("12", ((PrintElementVO) elements.get(1)).getFontSize());
		try {
			PrintCommonUtil.getPrintPageByTemplateName(null, contents);
			fail("a template needs a name");
		} catch (CrmException expected) {
		}
	}
}
