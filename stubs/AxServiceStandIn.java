/*
 * A stand-in for the remote AX web service, so that the library can be tried here. It is not the
 * real service and holds no documents. It serves a WSDL made from operations.txt beside this file
 * and answers each SOAP call: the logins open a session, Logout ends it, every other operation
 * needs a live session and echoes the values it received.
 *
 * Start: java stubs/AxServiceStandIn.java [port]   (8089 when none is given, a free port for 0)
 */

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * main reads operations.txt, one operation per line with its name first and its parameter names
 * after, and fills operations before the server starts, so later requests only read that map. GET
 * requests get the WSDL built from it; other methods go through answer, which matches the
 * request's child elements to parameters by local name. A login needs a non-empty first parameter
 * and adds a new id to the shared sessions set; every other operation needs its first parameter to
 * be in that set. Any thrown exception becomes a SOAP fault with status 500.
 */
public class AxServiceStandIn
{
	static final String TNS = "urn:axservice";
	static final List<String> LOGINS = Arrays.asList( "Login", "WindowsLogin", "SecuredLogin", "LoginSet" );

	static Map<String, List<String>> operations = new LinkedHashMap<>();
	static Set<String> sessions = ConcurrentHashMap.newKeySet();
	static String address;

	public static void main( String[] args ) throws Exception
	{
		Path source = Path.of( AxServiceStandIn.class.getProtectionDomain().getCodeSource().getLocation().toURI() );
		for ( String line : Files.readAllLines( source.resolveSibling( "operations.txt" ) ) )
		{
			List<String> words = Arrays.asList( line.trim().split( "\\s+" ) );
			if ( !words.get( 0 ).isEmpty() )
				operations.put( words.get( 0 ), words.subList( 1, words.size() ) );
		}

		int port = ( args.length > 0 ) ? Integer.parseInt( args[0] ) : 8089;
		HttpServer server = HttpServer.create( new InetSocketAddress( InetAddress.getByName( "127.0.0.1" ), port ), 0 );
		server.createContext( "/ax", AxServiceStandIn::handle );
		server.start();
		address = "http://127.0.0.1:" + server.getAddress().getPort() + "/ax";
		System.out.println( address + "?wsdl" );
	}

	static void handle( HttpExchange exchange ) throws IOException
	{
		int status = 200;
		String reply;
		if ( "GET".equals( exchange.getRequestMethod() ) )
			reply = wsdl();
		else
		{
			try
			{
				reply = envelope( answer( new String( exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8 ) ) );
			}
			catch ( Exception e )
			{
				status = 500;
				reply = envelope( "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escape( String.valueOf( e.getMessage() ) ) + "</faultstring></soap:Fault>" );
			}
		}
		byte[] bytes = reply.getBytes( StandardCharsets.UTF_8 );
		exchange.getResponseHeaders().set( "Content-Type", "text/xml; charset=utf-8" );
		exchange.sendResponseHeaders( status, bytes.length );
		try ( OutputStream out = exchange.getResponseBody() )
		{
			out.write( bytes );
		}
	}

	static String answer( String requestXml ) throws Exception
	{
		Element envelope = parse( requestXml );
		Element request = firstElement( firstElement( envelope, "Body" ), null );
		String op = request.getLocalName();
		List<String> names = operations.get( op );
		if ( names == null )
			throw new Exception( "Unknown operation " + op );

		String[] values = new String[names.size()];
		for ( Element child = firstElement( request, null ); child != null; child = nextElement( child ) )
		{
			int i = names.indexOf( child.getLocalName() );
			if ( i >= 0 )
				values[i] = child.getTextContent();
		}

		if ( LOGINS.contains( op ) )
		{
			if ( values[0] == null || values[0].isEmpty() )
				throw new Exception( op + " refused: no user name given" );
			String sessionId = UUID.randomUUID().toString();
			sessions.add( sessionId );
			return response( op, sessionId );
		}
		if ( !sessions.contains( values[0] ) )
			throw new Exception( "Session " + values[0] + " is not logged in" );
		if ( op.equals( "Logout" ) )
			sessions.remove( values[0] );
		if ( op.equals( "GetEcryptionKey" ) )
			return response( op, "key-" + values[0], UUID.randomUUID().toString().replace( "-", "" ) );
		if ( op.startsWith( "GetFullTextHitCount" ) )
			return response( op, Integer.toString( countElements( values[1] ) ) );

		StringBuilder echo = new StringBuilder( "<" + op + ">" );
		for ( int i = 0; i < names.size(); i++ )
		{
			if ( values[i] != null )
				echo.append( "<" + names.get( i ) + ">" + escape( values[i] ) + "</" + names.get( i ) + ">" );
		}
		echo.append( "</" + op + ">" );
		return response( op, echo.toString() );
	}

	static List<String> outputs( String op )
	{
		if ( op.equals( "GetEcryptionKey" ) )
			return Arrays.asList( "keyId", "key" );
		return Arrays.asList( op + "Result" );
	}

	static String response( String op, String... values )
	{
		StringBuilder xml = new StringBuilder( "<" + op + "Response xmlns=\"" + TNS + "\">" );
		List<String> names = outputs( op );
		for ( int i = 0; i < names.size(); i++ )
			xml.append( "<" + names.get( i ) + ">" + escape( values[i] ) + "</" + names.get( i ) + ">" );
		return xml.append( "</" + op + "Response>" ).toString();
	}

	static String envelope( String body )
	{
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ body + "</soap:Body></soap:Envelope>";
	}

	static String wsdl()
	{
		StringBuilder types = new StringBuilder();
		StringBuilder messages = new StringBuilder();
		StringBuilder portType = new StringBuilder();
		StringBuilder binding = new StringBuilder();
		for ( Map.Entry<String, List<String>> entry : operations.entrySet() )
		{
			String op = entry.getKey();
			types.append( wrapper( op, entry.getValue() ) ).append( wrapper( op + "Response", outputs( op ) ) );
			messages.append( "<wsdl:message name=\"" + op + "SoapIn\"><wsdl:part name=\"parameters\" element=\"tns:" + op + "\"/></wsdl:message>" )
					.append( "<wsdl:message name=\"" + op + "SoapOut\"><wsdl:part name=\"parameters\" element=\"tns:" + op + "Response\"/></wsdl:message>\n" );
			portType.append( "<wsdl:operation name=\"" + op + "\"><wsdl:input message=\"tns:" + op + "SoapIn\"/><wsdl:output message=\"tns:" + op + "SoapOut\"/></wsdl:operation>\n" );
			binding.append( "<wsdl:operation name=\"" + op + "\"><soap:operation soapAction=\"" + TNS + "/" + op + "\" style=\"document\"/>"
					+ "<wsdl:input><soap:body use=\"literal\"/></wsdl:input><wsdl:output><soap:body use=\"literal\"/></wsdl:output></wsdl:operation>\n" );
		}
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
				+ "<wsdl:definitions xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\" xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\""
				+ " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:tns=\"" + TNS + "\" targetNamespace=\"" + TNS + "\">\n"
				+ "<wsdl:types><xsd:schema targetNamespace=\"" + TNS + "\" elementFormDefault=\"qualified\">\n" + types + "</xsd:schema></wsdl:types>\n"
				+ messages
				+ "<wsdl:portType name=\"AxServiceSoap\">\n" + portType + "</wsdl:portType>\n"
				+ "<wsdl:binding name=\"AxServiceSoap\" type=\"tns:AxServiceSoap\"><soap:binding transport=\"http://schemas.xmlsoap.org/soap/http\" style=\"document\"/>\n"
				+ binding + "</wsdl:binding>\n"
				+ "<wsdl:service name=\"AxService\"><wsdl:port name=\"AxServiceSoap\" binding=\"tns:AxServiceSoap\"><soap:address location=\"" + address + "\"/></wsdl:port></wsdl:service>\n"
				+ "</wsdl:definitions>\n";
	}

	static String wrapper( String name, List<String> children )
	{
		StringBuilder xml = new StringBuilder( "<xsd:element name=\"" + name + "\"><xsd:complexType><xsd:sequence>" );
		for ( String child : children )
			xml.append( "<xsd:element name=\"" + child + "\" type=\"xsd:string\" minOccurs=\"0\"/>" );
		return xml.append( "</xsd:sequence></xsd:complexType></xsd:element>\n" ).toString();
	}

	static int countElements( String text )
	{
		try
		{
			return parse( text ).getElementsByTagName( "*" ).getLength() + 1;
		}
		catch ( Exception e )
		{
			return 0;
		}
	}

	static Element parse( String xml ) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware( true );
		return factory.newDocumentBuilder().parse( new InputSource( new StringReader( xml ) ) ).getDocumentElement();
	}

	static Element firstElement( Element parent, String localName )
	{
		for ( Node node = parent.getFirstChild(); node != null; node = node.getNextSibling() )
		{
			if ( node instanceof Element && ( localName == null || localName.equals( node.getLocalName() ) ) )
				return (Element)node;
		}
		return null;
	}

	static Element nextElement( Element element )
	{
		for ( Node node = element.getNextSibling(); node != null; node = node.getNextSibling() )
		{
			if ( node instanceof Element )
				return (Element)node;
		}
		return null;
	}

	static String escape( String text )
	{
		return text.replace( "&", "&amp;" ).replace( "<", "&lt;" ).replace( ">", "&gt;" );
	}
}
