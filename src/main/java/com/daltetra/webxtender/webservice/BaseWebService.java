/*
 * Base for service wrappers: the factory hands each one its WebServiceInfo through init, and
 * subclasses reach the invoker through getWebServiceInvoker.
 */
package com.daltetra.webxtender.webservice;

public class BaseWebService
{
	protected WebServiceInfo serviceInfo = null;
	protected DynamicInvoker dynamicInvoker = null;
	
	public BaseWebService(){
	}
	
	public void init(WebServiceInfo serviceInfo) {
		this.serviceInfo = serviceInfo;
	}
	
	/**
	 * Taken from DynamicInvoker.getInstance() on first use and reused afterwards.
	 */
	public DynamicInvoker getWebServiceInvoker(){
		if ( dynamicInvoker == null ) {
			dynamicInvoker = DynamicInvoker.getInstance();
		}
		return dynamicInvoker;
	}

}
