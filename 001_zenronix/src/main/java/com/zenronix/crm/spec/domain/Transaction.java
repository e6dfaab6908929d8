/*
 * Holds routing data for a message header: namespace, actor, transaction key, action, and a nested
 * Operations record with a serial number and a count. TcpCont keeps one of these in its
 * transaction field.
 */
package com.zenronix.crm.spec.domain;

import java.io.Serializable;

public class Transaction  implements Serializable {
	
	private String namespaceURI;
	
	private String actor;
	
	private String transactionKey;
	
	private String action;
	
	/**
	 * Created with each Transaction, so getOperations is not null unless setOperations(null) is
	 * called.
	 */
	private  Operations operations=new Operations();
    
	public String getNamespaceURI() {
		return namespaceURI;
	}

	public void setNamespaceURI(String namespaceURI) {
		this.namespaceURI = namespaceURI;
	}

	public String getActor() {
		return actor;
	}

	public void setActor(String actor) {
		this.actor = actor;
	}

	public String getTransactionKey() {
		return transactionKey;
	}

	public void setTransactionKey(String transactionKey) {
		this.transactionKey = transactionKey;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public Operations getOperations() {
		return operations;
	}

	public void setOperations(Operations operations) {
		this.operations = operations;
	}

	
	/**
	 * Not static, so each Operations is bound to an outer Transaction and must be made as
	 * transaction.new Operations().
	 */
	public class Operations  implements Serializable {
		
		String serialNo;
		
		int  count;

		public String getSerialNo() {
			return serialNo;
		}
		public void setSerialNo(String serialNo) {
			this.serialNo = serialNo;
		}
		public int getCount() {
			return count;
		}
		public void setCount(int count) {
			this.count = count;
		}
	}
}
