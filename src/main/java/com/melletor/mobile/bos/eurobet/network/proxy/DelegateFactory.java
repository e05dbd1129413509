/*
 * Lazily builds one shared DelegateImpl on first request, using AppSession's base-data polling
 * value, then returns it.
 */
package com.melletor.mobile.bos.eurobet.network.proxy;

import com.melletor.mobile.bos.eurobet.AppSession;

public class DelegateFactory {
	
	private static Delegate delegate;
	
	public static Delegate getDelegate(){
		if(delegate == null){
			delegate = new DelegateImpl(AppSession.INSTANCE.getBaseDataPolling());
		}
		return delegate;
	}

}
