/*
 * Process-wide table from tag string to Person, created on the first getInstance call and shared
 * by all callers.
 */
package com.tormerel.wimpeople.remote.businessmodel;

import java.util.Hashtable;

public class TagsCached extends Hashtable<String,Person> {
	
	private static TagsCached instance = null;
	
	private static final long serialVersionUID = -6946296344408629281L;

	
	public static TagsCached getInstance(){
		if(instance==null){
			instance = new TagsCached();
		}
		return instance;
	}
	
	

}
