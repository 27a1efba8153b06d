/*
 * Web-service error type that only adds getFaultString to GeneralException's constructors.
 */
package com.daltetra.webxtender.webservice;

import com.daltetra.webxtender.exception.GeneralException;

public class WebServiceException extends GeneralException 
{
	public WebServiceException() {	
		super();
	}
	
	public WebServiceException( String errMsg ) {
		super( errMsg );
	}
	
	public WebServiceException( String errMsg, Throwable cause )
	{
		super(errMsg, cause);
	}
	
	public WebServiceException( String errMsg, int errCode, String errorDescription ) {
		super( errMsg, errCode, errorDescription );
	}
	
	public WebServiceException( String errMsg, int errCode, String errorDescription, Throwable cause )
	{
		super(errMsg, errCode, errorDescription, cause);
	}
	
	/**
	 * Passes the wrapped cause to DynamicInvoker, or this exception when none was given, so the
	 * invoker always gets a non-null Throwable.
	 */
	public String getFaultString() 
	{
		String faultString = "";
		
		Throwable cause = getCause() != null ? getCause() : this;
		
		faultString = DynamicInvoker.getFaultString( cause );
		
		return faultString;
		
	}	
}
