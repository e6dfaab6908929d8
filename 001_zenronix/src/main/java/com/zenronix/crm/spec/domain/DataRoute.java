package com.zenronix.crm.spec.domain;

import java.io.Serializable;

/**
 * 数据路由, carried in TcpCont.
 */
public class DataRoute implements Serializable {

	private static final long serialVersionUID = 1L;
}
