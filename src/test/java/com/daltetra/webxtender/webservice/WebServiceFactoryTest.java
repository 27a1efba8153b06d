package com.daltetra.webxtender.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Hashtable;

import org.junit.Test;

import com.daltetra.axservice.client.AxClientBase;
import com.daltetra.axservice.client.AxSession;
import com.daltetra.axservice.client.ServiceTestBase;

public class WebServiceFactoryTest extends ServiceTestBase
{
	private WebServiceFactory factory = WebServiceFactory.getInstance();

	@Test
	public void configuresFromASettingsFile() throws Exception
	{
		// The base class configured the service from a settings file; a client reaches it.
		assertSame( factory.getWebService( (short)5 ), AxClientBase.getWebService() );
		assertSent( sent( new AxSession().GetApplicationList( sessionId, "AXDATA" ) ), "GetApplicationList", "applicationName", "AXDATA" );
		try
		{
			// A settings text cut off mid-element must raise WebServiceException.
			factory.loadWebServicesInfo( writeSettings( "<WebServices><WebService>" ) );
			fail( "a broken settings file was read" );
		}
		catch ( WebServiceException e )
		{
		}
	}

	@Test
	public void looksServicesUpByNameOrType() throws Exception
	{
		Hashtable serviceMap = new Hashtable();
		serviceMap.put( "AXWEBSERVICE", new WebServiceInfo( "AXWEBSERVICE", "http://127.0.0.1:1/none?wsdl" ) );
		WebServiceFactory.setServiceMap( serviceMap );
		factory.addWebServiceInfo( "AXWEBSERVICE", wsdlUrl );

		AxWebService byType = (AxWebService)factory.getWebService( WebServiceFactory.WebServiceType.AXWEBSERVICE );
		assertSame( byType, factory.getWebService( "AXWEBSERVICE" ) );
		// An unknown name gives null, while the short-code lookup in the next test throws.
		assertNull( factory.getWebService( "CMDATASERVICE" ) );
		assertSent( sent( byType.GetApplicationList( sessionId, "AXDATA" ) ), "GetApplicationList", "applicationName", "AXDATA" );
	}

	@Test
	public void refusesAServiceThatIsNotConfigured() throws Exception
	{
		WebServiceFactory.setServiceMap( new Hashtable() );
		try
		{
			factory.getWebService( (short)5 );
			fail( "an unconfigured service was handed out" );
		}
		catch ( WebServiceException e )
		{
			assertEquals( "Web Service AXWEBSERVICE not found", e.getMessage() );
			assertEquals( e.getMessage(), e.getFaultString() );
		}
		finally
		{
			// Restores the entry, because the factory and its map outlive this test.
			factory.addWebServiceInfo( "AXWEBSERVICE", wsdlUrl );
		}
	}
}
