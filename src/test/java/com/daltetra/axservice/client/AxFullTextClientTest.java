/*
 * Exercises AxFullTextClient with a pointer read from XML and with a raw XML string, since each
 * operation here accepts either form.
 */
package com.daltetra.axservice.client;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.daltetra.axservice.transferobjects.AxDocumentPointer;

public class AxFullTextClientTest extends ServiceTestBase
{
	private AxFullTextClient fullText = new AxFullTextClient();

	@Test
	public void searchesFullText() throws Exception
	{
		// fromXml fills the pointer with a root holding two child elements, docId and app.
		AxDocumentPointer pointer = fromXml( new AxDocumentPointer(), "<AxDocumentPointer><docId>42</docId><app>4</app></AxDocumentPointer>" );
		// SubmitFullTextJob is only run, once for each form, and passes when nothing is thrown.
		fullText.SubmitFullTextJob( sessionId, "AXDATA", pointer );
		fullText.SubmitFullTextJob( sessionId, "AXDATA", "<AxDocumentPointer/>" );
		assertSent( sent( fullText.GetFullTextJobQueueList( sessionId, "AXDATA" ) ), "GetFullTextJobQueueList", "appName", "AXDATA" );
		assertSent( sent( fullText.GetFullTextJobList( sessionId, "AXDATA", "index" ) ), "GetFullTextJobList", "appName", "AXDATA", "fields", "index" );
		// The hit index 2 is expected as the text "2" under hitIndex.
		assertSent( sent( fullText.GetFullTextHitInfo( sessionId, pointer, 2 ) ), "GetFullTextHitInfo", "keyedFields", pointer, "hitIndex", "2" );
		assertSent( sent( fullText.GetFullTextHitInfo( sessionId, "<AxDocumentPointer/>", 2 ) ), "GetFullTextHitInfoByRef", "keyedFields", "<AxDocumentPointer/>", "hitIndex", "2" );
		// The stand-in counts the XML elements of the pointer it receives.
		assertEquals( 3, fullText.GetFullTextHitCount( sessionId, pointer ) );
		// For the pointer, root, docId and app make 3; the empty root string makes 1.
		assertEquals( 1, fullText.GetFullTextHitCount( sessionId, "<AxDocumentPointer/>" ) );
	}
}
