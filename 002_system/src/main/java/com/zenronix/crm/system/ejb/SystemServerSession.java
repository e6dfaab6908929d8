/*
 * Session bean class that gets its behaviour from SystemServerBean. The lifecycle overrides only
 * forward to the superclass, while unsetSessionContext and ejbCreate do nothing.
 */
package com.zenronix.crm.system.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class SystemServerSession extends SystemServerBean implements SessionBean {

    @Override
    public void ejbActivate() throws EJBException, RemoteException {
        super.ejbActivate();
    }

    @Override
    public void ejbPassivate() throws EJBException, RemoteException {
        super.ejbPassivate();
    }

    @Override
    public void setSessionContext(SessionContext ctx) throws EJBException {
        super.setSessionContext(ctx);
    }

    public void unsetSessionContext() {
    }

    @Override
    public void ejbRemove() throws EJBException, RemoteException {
        super.ejbRemove();
    }

    /**
     * This no-argument ejbCreate pairs with the no-argument create methods of SystemServerHome and
     * SystemServerLocalHome.
     */
    public void ejbCreate() throws CreateException {
    }

}
