/*
 * Message-driven bean that receives JMS messages and persists each ObjectMessage whose payload is
 * a LogVO, by passing the payload to a new LogBO's createLog. Other message types and payloads are
 * ignored without any log line. Any failure, including non-exception Throwables, is logged by
 * message text only and not rethrown.
 */
package com.zenronix.crm.system.ejb;

import com.zenronix.crm.system.bo.LogBO;
import com.zenronix.crm.system.vo.LogVO;
import com.zenronix.framework.logging.Logging;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

public class LogMessageBean implements MessageDrivenBean,MessageListener{

    private Logging logger = new Logging(this.getClass());

    private static final long serialVersionUID = 7830952997142201951L;
    private MessageDrivenContext context;
    public void setMessageDrivenContext(MessageDrivenContext newContext) throws EJBException{
    	context = newContext;
    }
    public void ejbCreate(){
    }
    public void ejbRemove() throws EJBException{
    }
    public void onMessage(Message inMessage){
	    ObjectMessage msg = null;
	    try{
		    if(inMessage instanceof ObjectMessage){
			    msg = (ObjectMessage) inMessage;
			    Object obj = msg.getObject();
			    if ( obj instanceof LogVO ) {
			    	LogVO vo = (LogVO)obj;
			    	// A fresh LogBO is created for each message, so no business-object state
			    	// carries over between deliveries.
			    	LogBO bo = new LogBO();
			    	bo.createLog( vo );
			    }
		    }	
	    }catch(JMSException e){
			    logger.error( e.getMessage() );
	    }catch (Throwable te){
			    logger.error( te.getMessage() );
	    }
    }

}
