/*
 * Singleton factory that maps service names to connection details and builds service wrapper
 * objects. A static serviceMap of name to WebServiceInfo is filled through setServiceMap,
 * addWebServiceInfo or an XML file read by loadWebServicesInfo, and names must be registered there
 * before any lookup. A lookup by name turns the name into a numeric code by reflecting on
 * WebServiceType, then the lookup by code finds the info and builds the wrapper. Wrappers are
 * cached per name in the instance table and re-initialised with the current info on every lookup.
 */
package com.daltetra.webxtender.webservice;

import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.List;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class WebServiceFactory 
{
    static Logger logger = Logger.getLogger( WebServiceFactory.class.getName() );
    
    // Singleton
	private static WebServiceFactory instance = null;
	/**
	 * Shared across all uses because it is static, even though instance methods also write to it.
	 */
	private static Hashtable serviceMap = null;
	
	/**
	 * Cache of built wrappers keyed by service name, so repeated lookups return the same object.
	 */
	private Hashtable webservices = new Hashtable();

	private WebServiceFactory() {}
	
	public static synchronized WebServiceFactory getInstance() 
	{
		if (instance == null)
			instance = new WebServiceFactory();
		return instance;
	}
	
	// Support declarative way to set up the web service directly
	public static void setServiceMap( Hashtable inServiceMap ) 
	{
		// A null argument leaves the current map in place; the copy has its own mappings but
		// shares the WebServiceInfo values.
		if ( inServiceMap != null )
		{
			//clone inServiceMap to avoid modification of the original
			serviceMap = new Hashtable( inServiceMap );
		}
	}
	
	/**
	 * Any failure, such as an unregistered name or a name with no matching WebServiceType field,
	 * is logged and gives null; an empty name also gives null.
	 */
	public Object getWebService( String serviceName ) 
	{
		Object ws = null;
		
		try
		{
			
			if ( serviceName.length() > 0 )
			{
				WebServiceInfo wsInfo = (WebServiceInfo)serviceMap.get( serviceName );
				if ( wsInfo == null ) {
					throw new Exception("Web Service " + serviceName + " not found");
				}
				// For example "AXWEBSERVICE" resolves to 5 and then goes through the lookup by
				// code.
				ws = getWebService( getEnumerationValue( WebServiceType.class, serviceName ) );
			}
		}
		catch ( Exception e ) {

		    logger.error( "getWebService: " + e.getMessage() );
		}

		return ws;
	}
	
	public Object getWebService( short serviceType ) 
									throws WebServiceException
	{
		Object ws = null;
		String serviceName = "";
		WebServiceInfo wsInfo = null;

		// An out-of-range code leaves serviceName empty and wsInfo null, so the cache lookup and
		// the switch both give null and null is returned.
		if ( serviceType >= 0 && serviceType < WebServiceType.ServiceNames.length )
		{
			serviceName = WebServiceType.ServiceNames[ serviceType ];
			wsInfo = (WebServiceInfo)serviceMap.get( serviceName );
			if ( wsInfo == null )
			{
				throw new WebServiceException("Web Service " + serviceName + " not found");
			}
		}

		
		BaseWebService baseWs = (BaseWebService)webservices.get( serviceName );
		if ( baseWs == null ) {
			
			// Only AXWEBSERVICE has a wrapper class; the other codes yield null.
			switch ( serviceType ) {
				
				case WebServiceType.AXWEBSERVICE:
					baseWs = new AxWebService();
					break;
					
				default:
					baseWs = null;			
			}
		}
		
		if ( baseWs != null ) {
		    // Runs for cached wrappers as well, so they pick up the latest info from serviceMap.
		    baseWs.init( wsInfo );
		    webservices.put( serviceName, baseWs );
		}
		
		return baseWs;
	}
	
	public void addWebServiceInfo( String serviceName, String serviceURL ) {

		if ( serviceMap == null )
			serviceMap = new Hashtable( 10 );
		
		WebServiceInfo wsInfo = (WebServiceInfo)serviceMap.get( serviceName );
		// An existing entry is reused, so only its URL is replaced and its other fields are kept.
		if ( wsInfo == null ) {
			wsInfo = new WebServiceInfo( serviceName, serviceURL );
		}
		
		wsInfo.serviceURL = serviceURL;		

		serviceMap.put( serviceName, wsInfo );
	}
	
	static boolean validating = false; 
	/**
	 * Built without validation, so the XML file is not checked against a DTD.
	 */
	private static SAXBuilder builder = new SAXBuilder( validating );

	public void loadWebServicesInfo( String fileName )
		throws WebServiceException
	{		
		try
		{
			Document doc = builder.build( fileName );
			Element root = doc.getRootElement();
			
			// Each WebService element gives its trimmed name and wsdl child texts, which are
			// registered in document order; a later duplicate name overwrites the earlier URL.
			List children = root.getChildren("WebService");
			String serviceName = "";
			String serviceURL = "";
			WebServiceInfo wsInfo = null;
			for ( int i = 0; i < children.size(); i++ ) 
			{
			    Element child = (Element)children.get( i );
			    
			    serviceName = child.getChildTextTrim( "name" );
			    serviceURL =  child.getChildTextTrim( "wsdl" );
			    
			    addWebServiceInfo( serviceName, serviceURL );
			}
		}
		catch ( JDOMException e )
		{
			throw new WebServiceException( e.getMessage(), e );
		}
	
	}

	/**
	 * Reads a static short field named fieldName; a missing field throws NoSuchFieldException,
	 * while a field that cannot be accessed leaves the result at -1.
	 */
	public static short getEnumerationValue( Class intfc, String fieldName ) 
	throws NoSuchFieldException 
	{
		int iEnum = -1;
		
		try {
			Field enumField = intfc.getField( fieldName );
			iEnum = enumField.getShort( null );
		}
		catch ( IllegalAccessException iae ) {
		}

		return (short)iEnum;
	}
	
	/**
	 * Each short constant equals the index of its entry in ServiceNames.
	 */
	public interface WebServiceType
	{
		public static short ATNWEBSERVICE = 0;
		public static short AZNWEBSERVICE = 1;
		public static short CMDATASERVICE = 2;
		public static short LICENSEWEBSERVICE = 3;
		public static short CMUTILITYSERVICE = 4;
		public static short AXWEBSERVICE = 5;
		
       	public static String[] ServiceNames = new String[] {
  
		  // ATN vocabulary Service Name
		  "ATNWEBSERVICE", 
		  // AZN vocabulary Service Name
		  "AZNWEBSERVICE",
		  // CMData vocabulary Service Name
		  "CMDATASERVICE",
		  // License vocabulary Service Name
		  "LICENSESERVICE",
		  // CM Utility vocabulary Service Name
		  "CMUTILITYSERVICE",
		  // AX vocabulary Service Name
		  "AXWEBSERVICE",
       	};
	}
	
}
