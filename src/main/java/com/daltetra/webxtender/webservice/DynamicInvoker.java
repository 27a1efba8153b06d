/*
 * Builds a SOAP 1.1 request from a WSDL, posts it over HTTP and returns the reply's output
 * elements. getInstance hands out one shared object, and both public invoke methods go through
 * invoke. invoke reads the WSDL through getWsdl and maps positional values to parameter names with
 * getParameterNames. It takes the endpoint from getAddress and the SOAPAction from getSoapAction.
 * The parsed WSDL root is kept per URL string in wsdls, so a WSDL that changes later at the same
 * URL is not read again. A SOAP fault in the reply is thrown as a WebServiceException carrying its
 * faultstring.
 */
package com.daltetra.webxtender.webservice;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * Calls one operation of a SOAP 1.1 service that a document/literal wrapped WSDL describes.
 * args[0] is the WSDL URL, args[1] the operation name and the rest the operation's input values,
 * in the order of its parameters in the WSDL. A null value leaves its element out. Each WSDL is
 * read once and then kept.
 */
public class DynamicInvoker
{
	/**
	 * JDOM lookups match by namespace URI, so these prefixes need not match the ones the WSDL
	 * uses; only SOAPENV's prefix shows up in the request sent.
	 */
	static final Namespace WSDL = Namespace.getNamespace( "wsdl", "http://schemas.xmlsoap.org/wsdl/" );
	static final Namespace SOAP = Namespace.getNamespace( "soap", "http://schemas.xmlsoap.org/wsdl/soap/" );
	static final Namespace XSD = Namespace.getNamespace( "xsd", "http://www.w3.org/2001/XMLSchema" );
	static final Namespace SOAPENV = Namespace.getNamespace( "soapenv", "http://schemas.xmlsoap.org/soap/envelope/" );

	// Singleton
	private static DynamicInvoker instance = null;

	/**
	 * Maps each WSDL URL string to its parsed root element; getWsdl is synchronized, so a first
	 * read of one URL is parsed and stored only once even with concurrent callers.
	 */
	private Hashtable wsdls = new Hashtable();

	private DynamicInvoker() {}

	/**
	 * Synchronized lazy creation, so concurrent first callers share one instance and one WSDL
	 * cache.
	 */
	public static synchronized DynamicInvoker getInstance() 
	{
		if ( instance == null )
			instance = new DynamicInvoker();
		return instance;
	}

	/**
	 * Returns the text of the first output of the operation, or null when it has none.
	 */
	public String invokeWebServiceMethod( String[] args ) throws Exception 
	{
		List outputs = invoke( args );
		if ( outputs.isEmpty() )
			return null;
		// getText returns only the element's direct text, so an output made of nested elements
		// yields no text from its children.
		return ( (Element)outputs.get( 0 ) ).getText();
	}

	/**
	 * Returns the text of each output of the operation under its local name.
	 */
	public HashMap invokeWebServiceMethodEx( String[] args ) throws Exception 
	{
		HashMap results = new HashMap();
		for ( Iterator it = invoke( args ).iterator(); it.hasNext(); )
		{
			Element output = (Element)it.next();
			// Outputs sharing a local name overwrite earlier ones in the map, so the last one
			// wins.
			results.put( output.getName(), output.getText() );
		}
		return results;
	}

	/**
	 * Falls back to toString when the message is null; for example, a NullPointerException without
	 * a message yields its class name.
	 */
	public static String getFaultString( Throwable e ) 
	{
		String faultString = e.getMessage();
		if ( faultString == null )
			faultString = e.toString();
		return faultString;
	}

	private List invoke( String[] args ) throws Exception 
	{
		Element definitions = getWsdl( args[0] );
		String operation = args[1];
		// The WSDL's targetNamespace qualifies both the request wrapper and every parameter
		// element, with the prefix ns.
		Namespace target = Namespace.getNamespace( "ns", definitions.getAttributeValue( "targetNamespace" ) );

		List paramNames = getParameterNames( definitions, operation );
		Element request = new Element( operation, target );
		// Values map by position: args[2] fills the first parameter name and args[3] the second.
		// For an operation op with parameters a and b, the args {url, op, null, "x"} send only
		// <ns:b>x</ns:b>. Passing more values than there are parameter names makes paramNames.get
		// throw.
		for ( int i = 2; i < args.length; i++ )
		{
			if ( args[i] != null )
				request.addContent( new Element( (String)paramNames.get( i - 2 ), target ).setText( args[i] ) );
		}
		Element envelope = new Element( "Envelope", SOAPENV );
		envelope.addContent( new Element( "Body", SOAPENV ).addContent( request ) );

		// A new connection is opened for each call, to the first SOAP 1.1 address getAddress
		// finds.
		HttpURLConnection conn = (HttpURLConnection)new URL( getAddress( definitions ) ).openConnection();
		conn.setRequestMethod( "POST" );
		conn.setDoOutput( true );
		conn.setRequestProperty( "Content-Type", "text/xml; charset=utf-8" );
		// When no binding matches, getSoapAction returns an empty string, which is still sent as a
		// quoted empty value.
		conn.setRequestProperty( "SOAPAction", "\"" + getSoapAction( definitions, operation ) + "\"" );
		OutputStream out = conn.getOutputStream();
		new XMLOutputter().output( new Document( envelope ), out );
		out.close();

		// A SOAP Fault comes with HTTP 500, and its envelope is then in the error stream.
		InputStream in = ( conn.getResponseCode() < 400 ) ? conn.getInputStream() : conn.getErrorStream();
		Element body = new SAXBuilder().build( in ).getRootElement().getChild( "Body", SOAPENV );
		in.close();

		// faultstring is looked up without a namespace, matching the unqualified child SOAP 1.1
		// faults use; getChildText gives null if it is absent.
		Element fault = body.getChild( "Fault", SOAPENV );
		if ( fault != null )
			throw new WebServiceException( fault.getChildText( "faultstring" ) );

		// In the wrapped style, the first Body child is the response wrapper and its children are
		// the outputs; an empty Body gives an empty list.
		List replies = body.getChildren();
		if ( replies.isEmpty() )
			return new ArrayList();
		return ( (Element)replies.get( 0 ) ).getChildren();
	}

	private synchronized Element getWsdl( String wsdlURL ) throws Exception 
	{
		Element definitions = (Element)wsdls.get( wsdlURL );
		if ( definitions == null )
		{
			definitions = new SAXBuilder().build( new URL( wsdlURL ) ).getRootElement();
			wsdls.put( wsdlURL, definitions );
		}
		return definitions;
	}

	// Document/literal wrapped: the parameters are the children of the schema element named
	// after the operation.
	private List getParameterNames( Element definitions, String operation ) throws Exception 
	{
		// Only schemas inline under wsdl:types are searched, in order, and the first top-level
		// xsd:element whose name equals the operation is taken as the wrapper.
		Iterator schemas = definitions.getChild( "types", WSDL ).getChildren( "schema", XSD ).iterator();
		while ( schemas.hasNext() )
		{
			Element wrapper = findNamed( ( (Element)schemas.next() ).getChildren( "element", XSD ), operation );
			if ( wrapper != null )
			{
				List names = new ArrayList();
				// The names are read from complexType/sequence/element in document order, and that
				// order fixes which args position fills which parameter.
				Iterator params = wrapper.getChild( "complexType", XSD ).getChild( "sequence", XSD ).getChildren( "element", XSD ).iterator();
				while ( params.hasNext() )
					names.add( ( (Element)params.next() ).getAttributeValue( "name" ) );
				return names;
			}
		}
		throw new Exception( "Operation " + operation + " not found in the WSDL" );
	}

	/**
	 * A binding qualifies only when it has a soap:binding child and an operation of this name; the
	 * first such binding supplies the soapAction attribute.
	 */
	private String getSoapAction( Element definitions, String operation ) 
	{
		Iterator bindings = definitions.getChildren( "binding", WSDL ).iterator();
		while ( bindings.hasNext() )
		{
			Element binding = (Element)bindings.next();
			Element bindingOperation = findNamed( binding.getChildren( "operation", WSDL ), operation );
			if ( binding.getChild( "binding", SOAP ) != null && bindingOperation != null )
				return bindingOperation.getChild( "operation", SOAP ).getAttributeValue( "soapAction" );
		}
		return "";
	}

	/**
	 * Walks every service and its ports in document order and returns the location of the first
	 * soap:address; ports whose address is in another namespace are skipped.
	 */
	private String getAddress( Element definitions ) throws Exception 
	{
		Iterator services = definitions.getChildren( "service", WSDL ).iterator();
		while ( services.hasNext() )
		{
			Iterator ports = ( (Element)services.next() ).getChildren( "port", WSDL ).iterator();
			while ( ports.hasNext() )
			{
				Element address = ( (Element)ports.next() ).getChild( "address", SOAP );
				if ( address != null )
					return address.getAttributeValue( "location" );
			}
		}
		throw new Exception( "No SOAP 1.1 port in the WSDL" );
	}

	/**
	 * Linear search on the name attribute; calling equals on name makes elements without that
	 * attribute compare false instead of throwing.
	 */
	private static Element findNamed( List elements, String name ) 
	{
		for ( Iterator it = elements.iterator(); it.hasNext(); )
		{
			Element element = (Element)it.next();
			if ( name.equals( element.getAttributeValue( "name" ) ) )
				return element;
		}
		return null;
	}
}
