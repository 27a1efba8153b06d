/*
 * Serializable holder for one service's details; the constructor sets only the name and URL,
 * leaving namespace URI and port name empty.
 */
package com.daltetra.webxtender.webservice;

import java.io.Serializable;

public class WebServiceInfo implements Serializable
{
	public String serviceName = "";
	public String nameSpaceUri = "";
	public String serviceURL = "";
	public String servicePortName = "";
	
	public WebServiceInfo( String serviceName, String serviceURL )
	{
		this.serviceName = serviceName;
		this.serviceURL = serviceURL;
	}

}
