/*
 * Runs one client session from the command line: loads the service settings, logs in, lists
 * applications, opens one document and logs out, printing each result as XML.
 */
import com.daltetra.axservice.client.AxDocumentClient;
import com.daltetra.axservice.client.AxSession;
import com.daltetra.axservice.transferobjects.AxApplications;
import com.daltetra.axservice.transferobjects.AxDocument;
import com.daltetra.webxtender.webservice.WebServiceFactory;

/**
 * Loads the settings file, logs in, lists the applications, opens a document and logs out.
 * Usage: AxExample settings.xml user password
 */
public class AxExample
{
	public static void main( String[] args ) throws Exception
	{
		// args[0] is loaded before any client is built, and args needs at least three entries or
		// the indexing throws ArrayIndexOutOfBoundsException.
		WebServiceFactory.getInstance().loadWebServicesInfo( args[0] );

		AxSession session = new AxSession();
		// The returned session id is passed to every later call, including Logout.
		String sessionId = session.Login( args[1], args[2], "AXDATA", "", 1 );
		System.out.println( "Session: " + sessionId );

		AxApplications applications = session.GetApplicationList( sessionId, "AXDATA" );
		System.out.println( "Applications: " + applications.XmlSerialize( true ) );

		// Opens the document with string id 1001, passing false, false and "PDF" as the remaining
		// arguments.
		AxDocument document = new AxDocumentClient().OpenDocument( sessionId, "1001", false, false, "PDF" );
		System.out.println( "Document: " + document.XmlSerialize( true ) );

		session.Logout( sessionId );
		System.out.println( "Logged out" );
	}
}
