/*
 * Exposes a channel-management tree walker to callers as a business object. Callers can load its
 * data and read the root and the children of a given parent id, with each result wrapped in a new
 * response object.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.delegate.TreeWalkerFactory;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * Delegates to the walker that TreeWalkerFactory returns for CHANNEL_MG. Exceptions from the
 * factory propagate out of the constructor.
 */
public class ChannelMgWalkerBO extends BaseBusinessObject {
	TreeWalker walker = null;
	public ChannelMgWalkerBO()throws Exception {
		walker = TreeWalkerFactory.getTreeWalker(TreeWalkerFactory.CHANNEL_MG);
	}
	public ResponseObject loadData()throws Exception{
		// Loading runs only for its effect on the walker; the method returns null.
		walker.loadData();
		return null;
	}
	public ResponseObject getRoot() throws Exception{
		ResponseObject result = new ResponseObjectImpl();
		result.setObject(walker.getRoot());  
		return result;
	}

    public ResponseObject getChildren(Integer parentID) throws Exception{
		ResponseObject result = new ResponseObjectImpl();
		result.setObject(walker.getChildren(parentID));  
		return result;
    }

}
