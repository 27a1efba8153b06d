/*
 * A checked exception that can carry a numeric error code and a description besides the message
 * and cause; constructors that take neither leave the code at 0 and the description empty.
 */
package com.daltetra.webxtender.exception;

public class GeneralException extends Exception 
{
	/**
	 * Only the constructors taking three or four arguments set these two fields.
	 */
	private int errorCode = 0;
	private String errorDescription = "";

	public GeneralException() {
		super();
	}
	
	public GeneralException( String errMsg ) {
		super( errMsg );
	}
	
	public GeneralException( String errMsg, Throwable cause )
	{
		super( errMsg, cause );
	}
	
	public GeneralException( String errMsg, int errCode, String errorDescription ) {
		super( errMsg );
		this.errorCode = errCode;
		this.errorDescription = errorDescription;
	}
	
	public GeneralException( String errMsg, int errCode, String errorDescription, Throwable cause )
	{
		super( errMsg, cause );
		this.errorCode = errCode;
		this.errorDescription = errorDescription;
	}
	
	public int getErrorCode() {
		return errorCode;
	}
	
	public String getErrorDescription() {
		return errorDescription;
	}
}
