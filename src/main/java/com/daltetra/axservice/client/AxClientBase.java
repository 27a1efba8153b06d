/*
 * Gets the AX web service from the factory on first use and caches it in a static field, so every
 * client subclass and instance shares one service object.
 */
package com.daltetra.axservice.client;

import com.daltetra.webxtender.webservice.AxWebService;
import com.daltetra.webxtender.webservice.WebServiceException;
import com.daltetra.webxtender.webservice.WebServiceFactory;

public class AxClientBase {

	private static AxWebService axwebService = null;
	
	public static AxWebService getWebService() throws WebServiceException
	{
		if(axwebService == null)
		{
			axwebService = (AxWebService)WebServiceFactory.getInstance().getWebService(WebServiceFactory.WebServiceType.AXWEBSERVICE);
		}
		return axwebService;
	}
}
