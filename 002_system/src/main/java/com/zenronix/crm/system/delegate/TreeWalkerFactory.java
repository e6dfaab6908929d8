/*
 * Hands out one shared TreeWalker per type code, creating it on first request and caching it under
 * the type's string form. Only CHANNEL_MG is known, and any other code gets null.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.bo.TreeWalker;
import com.zenronix.crm.system.dao.ChannelMgWalker;

import java.util.Hashtable;

public class TreeWalkerFactory {

	public static final int CHANNEL_MG = 1;
	
	private static TreeWalkerFactory factory = null;
	private Hashtable cached = null;

	private TreeWalkerFactory() {		
		cached = new Hashtable();
	}

	/**
	 * Not synchronized itself; it is only called from the synchronized getTreeWalker.
	 */
	private static void init(){
		if(factory == null){
			factory = new TreeWalkerFactory();
		}
	}
	
	public static synchronized TreeWalker getTreeWalker(int type) throws Exception{
		TreeWalker walker = null;

		init();
		
		if(factory.cached.containsKey(String.valueOf(type))){
			walker = (TreeWalker)factory.cached.get(String.valueOf(type));
		} else {
			switch(type){
				case CHANNEL_MG:
					walker = new ChannelMgWalker();
					break;
				default:
					break;
			}
			// Hashtable rejects null values, so unknown types are not cached
			if(walker != null){
				factory.cached.put(String.valueOf(type), walker);
			}
		}
		
		return walker;
	}
}
