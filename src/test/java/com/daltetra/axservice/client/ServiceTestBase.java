package com.daltetra.axservice.client;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.StringReader;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.BeforeClass;

import com.daltetra.axservice.transferobjects.AxStringArray;
import com.daltetra.webxtender.webservice.WebServiceFactory;
import com.daltetra.xmlserializable.AxObject;

/**
 * Starts the stand-in service once for all the tests, configures the library from a settings
 * file that points at it, and logs in. The stand-in answers each call with an echo of the
 * operation it received and the values in its slots.
 */
public abstract class ServiceTestBase
{
	protected static String wsdlUrl = null;
	protected static String sessionId = null;

	@BeforeClass
	public static void startStandIn() throws Exception
	{
		if ( wsdlUrl == null )
		{
			String java = new File( System.getProperty( "java.home" ), "bin/java" ).getPath();
			Process standIn = new ProcessBuilder( java, "stubs/AxServiceStandIn.java", "0" ).redirectErrorStream( true ).start();
			Runtime.getRuntime().addShutdownHook( new Thread( standIn::destroy ) );
			wsdlUrl = new BufferedReader( new InputStreamReader( standIn.getInputStream() ) ).readLine();

			WebServiceFactory.getInstance().loadWebServicesInfo( writeSettings( "<WebServices><WebService><name>AXWEBSERVICE</name><wsdl>"
					+ wsdlUrl + "</wsdl></WebService></WebServices>" ) );
			sessionId = new AxSession().Login( "user", "secret", "AXDATA", "", 1 );
		}
	}

	protected static String writeSettings( String text ) throws Exception
	{
		File settings = File.createTempFile( "webservices", ".xml" );
		settings.deleteOnExit();
		FileWriter writer = new FileWriter( settings );
		writer.write( text );
		writer.close();
		return settings.getPath();
	}

	protected static <T extends AxObject> T fromXml( T object, String xml ) throws Exception
	{
		object.XmlDeserialize( xml );
		return object;
	}

	/** A list of two items, for the calls that take a list. */
	protected static AxStringArray twoItems() throws Exception
	{
		return fromXml( new AxStringArray(), "<AxStringArray><string>item-1</string><string>item-2</string></AxStringArray>" );
	}

	protected static Element sent( AxObject result ) throws Exception
	{
		return sent( result.XmlSerialize( true ) );
	}

	protected static Element sent( String result ) throws Exception
	{
		return new SAXBuilder().build( new StringReader( result ) ).getRootElement();
	}

	/** Asserts the operation the stand-in received and the value in each named slot. */
	protected static void assertSent( Element call, String operation, Object... slots ) throws Exception
	{
		assertEquals( operation, call.getName() );
		for ( int i = 0; i < slots.length; i += 2 )
		{
			Object value = slots[i + 1];
			if ( value instanceof AxObject )
				value = ( (AxObject)value ).XmlSerialize( true );
			assertEquals( (String)slots[i], value, call.getChildText( (String)slots[i] ) );
		}
	}
}
