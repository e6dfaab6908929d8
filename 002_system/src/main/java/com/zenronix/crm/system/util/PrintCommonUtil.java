/*
 * Builds a print page description from an XML template on the classpath, filling in only the
 * elements for which the caller supplies content. getPrintPageByTemplateName loads the template
 * through initDocument on first use and caches the parsed document in documentCache. It then
 * copies the page setup values, and each element's position, font size and name, into value
 * objects. The constructor does nothing, and all work goes through the static methods.
 */
package com.zenronix.crm.system.util;

import com.zenronix.crm.system.vo.PrintElementVO;
import com.zenronix.crm.system.vo.PrintPageVO;
import com.zenronix.framework.exception.CrmException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PrintCommonUtil {
    /**
     * Parsed templates are keyed by name and kept for the life of the class, in a synchronized
     * Hashtable. Each file is parsed once, so later edits to it are not seen.
     */
    private static Map documentCache =new Hashtable();
    private static Logger logger = Logger.getLogger(PrintCommonUtil.class);
    public PrintCommonUtil(String templateName) throws CrmException{


    }
    /**
     * printContent maps element names to String values; a template element with no entry is left
     * out, and the result keeps the template's order. For example, with elements A, B, C and
     * content for A and C only, the page gets A then C.
     */
    public static PrintPageVO getPrintPageByTemplateName(String templateName,Map printContent) throws CrmException {
        PrintPageVO printPage =new PrintPageVO();

        if(templateName==null){
        	logger.error("非法文件名！");
        	throw new CrmException("模板文件名不能为空！");
        }else{
        	// The cache is looked up by the bare name; initDocument adds the directory and the
        	// .xml suffix.
        	if(!documentCache.containsKey(templateName)){

        		PrintCommonUtil.initDocument(templateName);
        	}
        }

        Document document=(Document)documentCache.get(templateName);
        Element root=document.getRootElement();
        Element elementPage = null;
        Iterator it = root.elementIterator("pageSetup");
        // With more than one pageSetup node, each one overwrites the previous values, so the last
        // one wins.
        while (it.hasNext()) {
            elementPage = (Element) it.next();
            printPage.setPageHeight(elementPage.elementText("pageHeight"));
            printPage.setPageWidth(elementPage.elementText("pageWidth"));
            printPage.setPageXoffset(elementPage.elementText("pageXoffset"));
            printPage.setPageYoffset(elementPage.elementText("pageYoffset"));
        }

        Iterator elementsNodes = root.elementIterator("elements");
        Element elements = null;
        // Only the last elements node is kept; the template needs at least one, since its children
        // are read next.
        while (elementsNodes.hasNext()) {
            elements = (Element) elementsNodes.next();
        }
        Iterator elementNodes = elements.elementIterator("element");
        List elementList =new ArrayList();
        PrintElementVO printElement=null;
        while (elementNodes.hasNext()) {
                printElement =new PrintElementVO();
                elementPage = (Element) elementNodes.next();
                printElement.setXaisValue(elementPage.elementText("xValue"));
                printElement.setYaisValue(elementPage.elementText("yValue"));
                printElement.setFontSize(elementPage.elementText("fontSize"));
                String  elementName=elementPage.elementText("name");
                printElement.setName(elementName);
                if(printContent.containsKey(elementName)){
                	// The value is cast to String, so a non-String value in printContent fails
                	// here with ClassCastException.
                	String content=(String)printContent.get(elementName);
                	printElement.setPrintContent(content);
                	elementList.add(printElement);
                }
        }
        printPage.setElements(elementList);
        return printPage;
    }

    private static void initDocument(String templateName) throws CrmException{
    	 SAXReader reader = new SAXReader();
    	 InputStream in =PrintCommonUtil.class.getResourceAsStream("/printTemplate/"+templateName+".xml");
         Document document=null;
		try {
			// The document is cached only after a successful parse, so a template that failed is
			// parsed again on the next request.
			document = reader.read(in);
			documentCache.put(templateName, document);
		} catch (DocumentException e) {
			logger.error("无法读取配置文件",e);
			// The DocumentException is logged and replaced by a CrmException for callers.
			throw new CrmException("读取配置文件出错！");
		}


    }

    /**
     * A debug routine that parses one template by its full file name, including .xml, and logs its
     * page setup and element fields.
     */
    public static void main(String[] args){
    String templateName ="invoice_default.xml";
    SAXReader reader = new SAXReader();
    Document document = null;
    InputStream in =PrintCommonUtil.class.getResourceAsStream("/printTemplate/"+templateName);
    try {
        document = reader.read(in);
    } catch (DocumentException e) {
        logger.error(e.getMessage());
        return;
    }
    Element root=document.getRootElement();
    Element elementPage = null;
    Iterator it = root.elementIterator("pageSetup");
    while (it.hasNext()) {
        elementPage = (Element) it.next();
        logger.debug(("pageWidth  "+elementPage.elementText("pageWidth")));
        logger.debug(("pageWidth  "+elementPage.elementText("pageHeight")));
        logger.debug(("pageWidth  "+elementPage.elementText("pageXoffset")));
        logger.debug(("pageWidth  "+elementPage.elementText("pageYoffset")));
    }

    Iterator elementsNodes = root.elementIterator("elements");
    Element elements = null;
    while (elementsNodes.hasNext()) {
        elements = (Element) elementsNodes.next();
    }
    Iterator elementNodes = elements.elementIterator("element");
    while (elementNodes.hasNext()) {
            elementPage = (Element) elementNodes.next();
            logger.debug("pageWidth  "+elementPage.elementText("pageWidth"));
            logger.debug("orderNumber "+elementPage.elementText("orderNumber"));
            logger.debug("xValue "+elementPage.elementText("xValue"));
            logger.debug("yValue "+elementPage.elementText("yValue"));
            logger.debug("fontSize "+elementPage.elementText("fontSize"));
            logger.debug("desc "+elementPage.elementText("desc"));
    }
    }
}
