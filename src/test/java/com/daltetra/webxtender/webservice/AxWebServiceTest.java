/*
 * Exercises the web-service layer directly: how getEncryptionKey fills its buffers, that null
 * arguments are left out of the request, and that an operation name missing from the WSDL is
 * refused with an error that names it.
 */
package com.daltetra.webxtender.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.jdom.Element;
import org.junit.Test;

import com.daltetra.axservice.client.AxClientBase;
import com.daltetra.axservice.client.ServiceTestBase;

public class AxWebServiceTest extends ServiceTestBase
{
	@Test
	public void appendsTheEncryptionKeyToTheBuffers() throws Exception
	{
		StringBuffer keyId = new StringBuffer( "old:" );
		StringBuffer key = new StringBuffer();
		AxClientBase.getWebService().getEncryptionKey( sessionId, keyId, key );
		assertEquals( "old:key-" + sessionId, keyId.toString() );
		assertEquals( 32, key.length() );
	}

	@Test
	public void leavesNullValuesOut() throws Exception
	{
		Element call = sent( AxClientBase.getWebService().CloseDocument( sessionId, "42", false, null, true ) );
		assertEquals( "42", call.getChildText( "documentId" ) );
		assertNull( call.getChild( "fields" ) );
	}

	@Test
	public void namesAnOperationTheServiceDoesNotHold() throws Exception
	{
		try
		{
			// The arguments are the WSDL address, then the operation name, then the call's
			// parameters.
			DynamicInvoker.getInstance().invokeWebServiceMethod( new String[] { wsdlUrl, "NoSuchOperation", sessionId } );
			fail( "an unknown operation was sent" );
		}
		catch ( Exception e )
		{
			assertTrue( e.getMessage(), e.getMessage().contains( "NoSuchOperation" ) );
		}
	}
}
