/*
 * Checks operation-log rows written through LogDelegate, either directly or as a LogVO sent to the
 * LogQueue JMS queue, and found by employee code, time range and page. Each test uses its own
 * employee codes (LOGQA, LOGQQ, LOGRA/LOGRB), so their counts stay apart. The log helper fills
 * every field the queries and assertions read.
 */
package com.zenronix.crm.system.log;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.jms.Connection;
import javax.jms.MessageProducer;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.LogDelegate;
import com.zenronix.crm.system.qo.LogQO;
import com.zenronix.crm.system.vo.LogVO;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.object.ValueObjectIterator;

public class LogTest extends ContainerTestSupport {

	/**
	 * The month id comes from the time text: "2024-03-02 10:00:00" gives "2024-03", then "202403",
	 * then 202403.
	 */
	private static LogVO log(String empeeCode, String time, String operate) throws Exception {
		LogVO vo = new LogVO();
		vo.setEmpeeCode(empeeCode);
		vo.setOperate(operate);
		vo.setOperateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time));
		vo.setMonthId(Long.valueOf(time.substring(0, 7).replace("-", "")));
		vo.setIp("127.0.0.1");
		vo.setLatnId(Long.valueOf(551));
		return vo;
	}

	private static List query(LogQO qo) throws Exception {
		return new LogDelegate().queryLog(qo).getResult(0).toList();
	}

	@Test
	public void logsAreWrittenAndFoundByDateRangeOnePageAtATime() throws Exception {
		LogDelegate logs = new LogDelegate();
		// Written out of time order, so the page order checked below comes from the query rather
		// than from insertion.
		logs.createLog(log("LOGQA", "2024-03-02 10:00:00", "first"));
		logs.createLog(log("LOGQA", "2024-03-20 08:30:00", "third"));
		logs.createLog(log("LOGQA", "2024-03-05 23:59:00", "second"));
		logs.createLog(log("LOGQA", "2024-04-01 09:00:00", "april"));

		LogQO qo = new LogQO();
		qo.setEmpeeCode("LOGQA");
		// The March range matches three of the four rows; with page size 2, page 1 holds two of
		// them, while getCount reports 3.
		qo.setStartDate("2024-03-01 00:00:00");
		qo.setEndDate("2024-03-31 23:59:59");
		qo.setPagesize(Integer.valueOf(2));
		qo.setPageno(Integer.valueOf(1));
		ValueObjectIterator page = logs.queryLog(qo).getResult(0);
		assertEquals(3, page.getCount());
		List rows = page.toList();
		assertEquals(2, rows.size());
		LogVO latest = (LogVO) rows.get(0);
		// The first row is the latest (03-20), so results come newest first by operate time.
		assertEquals("third", latest.getOperate());
		assertEquals("127.0.0.1", latest.getIp());
		assertEquals(Long.valueOf(202403), latest.getMonthId());
		assertEquals("2024-03-20 08:30:00",
				new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(latest.getOperateTime()));
		// Page 2 holds the remaining row, the oldest in March (03-02, "first").
		qo.setPageno(Integer.valueOf(2));
		rows = query(qo);
		assertEquals(1, rows.size());
		assertEquals("first", ((LogVO) rows.get(0)).getOperate());
		// Page number and size are still set, but getCount reports all 4 matches once April is
		// included.
		qo.setEndDate("2024-04-30 23:59:59");
		assertEquals("a range over two months finds both", 4, logs.queryLog(qo).getResult(0).getCount());

		// Passing no query object at all is expected to be refused with a CrmException.
		try {
			logs.queryLog(null);
			fail("a log query needs a LogQO");
		} catch (CrmException expected) {
		}
	}

	@Test
	public void aLogVOSentToTheQueueBecomesARowAndOtherMessagesAreSkipped() throws Exception {
		// create=false makes the client use the in-VM broker already running in this JVM instead
		// of starting a new one.
		Connection conn = new ActiveMQConnectionFactory("vm://localhost?create=false").createConnection();
		try {
			Session session = conn.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageProducer producer = session.createProducer(session.createQueue("LogQueue"));
			// A text message and an object message holding a String go first; one row at the end
			// shows both were passed over without writing anything.
			producer.send(session.createTextMessage("not a log"));
			producer.send(session.createObjectMessage("not a LogVO"));
			producer.send(session.createObjectMessage(log("LOGQQ", "2024-05-06 07:08:09", "queued")));
		} finally {
			conn.close();
		}
		LogQO qo = new LogQO();
		qo.setEmpeeCode("LOGQQ");
		List rows = query(qo);
		// The message is turned into a row after this method has sent it, so the query is retried
		// every 100 ms for up to about 10 s.
		for (int i = 0; i < 100 && rows.isEmpty(); i++) {
			Thread.sleep(100);
			rows = query(qo);
		}
		assertEquals(1, rows.size());
		assertEquals("queued", ((LogVO) rows.get(0)).getOperate());
	}

	@Test
	public void logsWrittenInOneCallAreRemovedByEmployee() throws Exception {
		LogDelegate logs = new LogDelegate();
		// Three logs in one call; removing by LOGRA deletes its two rows and leaves LOGRB's, which
		// the array overload then removes.
		logs.createLog(new LogVO[] { log("LOGRA", "2024-06-01 10:00:00", "a1"), log("LOGRA", "2024-06-02 10:00:00", "a2"),
				log("LOGRB", "2024-06-03 10:00:00", "b1") });
		LogQO a = new LogQO();
		a.setEmpeeCode("LOGRA");
		LogQO b = new LogQO();
		b.setEmpeeCode("LOGRB");
		assertEquals(2, query(a).size());
		assertEquals(1, query(b).size());
		logs.removeLog(a);
		assertEquals(0, query(a).size());
		assertEquals(1, query(b).size());
		logs.removeLog(new LogQO[] { b });
		assertEquals(0, query(b).size());
	}
}
