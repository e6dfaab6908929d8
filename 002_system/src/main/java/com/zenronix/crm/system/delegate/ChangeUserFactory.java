package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.util.EJBLocate;

/**
 * Holds a single instance whose ejb is shared by every proxy it hands out.
 */
public class ChangeUserFactory 
{
  private static Logging logger = new Logging(ChangeUserFactory.class);

  private static ChangeUserFactory instance = null;

  private EjbInterface ejb = null;

  private ChangeUserFactory()
  {
  }

  public static ChangeUserProxy getChangeUserProxy()
  {
    init();
    // Each call creates a new proxy, but all of them wrap the same ejb.
    return new ChangeUserProxy(instance.ejb);
  }
  private static void init()
  {
    if (instance == null) instance = new ChangeUserFactory();
    // The lookup is retried on each call while ejb is still null. A failure logs only the message
    // and is thrown to the caller, so no proxy wraps a null ejb.
    if (instance.ejb == null)
    {
      try
      {
        boolean isRemote = EJBLocate.getInstance().isRemote("SystemServer");
        if (isRemote)
        {
          SystemServerHome home = (SystemServerHome)EJBLocate.getInstance().lookupHome("ejb/SystemServerHome", SystemServerHome.class);
          
          instance.ejb = home.create();
        }
        else
        {
          SystemServerLocalHome home = (SystemServerLocalHome)EJBLocate.getInstance().lookupHome("SystemServerLocalHome", SystemServerLocalHome.class);
          
          instance.ejb = home.create();
        }
      } catch (Exception e) {
        logger.error(e.getMessage());
        throw new IllegalStateException(e.getMessage(), e);
      }
    }
  }
}
