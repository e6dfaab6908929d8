package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

/**
 * Query conditions of a cross (wiring) box search; CrossBoxProxy searches the resource zones with them.
 */
public class CrossBoxQO extends QueryObject {

}
