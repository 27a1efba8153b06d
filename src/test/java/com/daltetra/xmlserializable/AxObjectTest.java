/*
 * Checks that AxObject round-trips its XML through AxDocument. An empty object serializes as a
 * bare element. Text with attributes, child elements, an escaped ampersand and an empty tag comes
 * back unchanged. XmlSerialize(false) adds an XML declaration, and text that is not XML throws.
 */
package com.daltetra.xmlserializable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.daltetra.axservice.transferobjects.AxDocument;

public class AxObjectTest
{
	@Test
	public void readsAndWritesItsXml() throws Exception
	{
		AxDocument document = new AxDocument();
		assertEquals( "<AxDocument />", document.XmlSerialize( true ) );

		String xml = "<AxDocument id=\"42\"><page number=\"1\">a &amp; b</page><page number=\"2\" /></AxDocument>";
		document.XmlDeserialize( xml );
		assertEquals( xml, document.XmlSerialize( true ) );
		String withDeclaration = document.XmlSerialize( false );
		assertTrue( withDeclaration, withDeclaration.startsWith( "<?xml" ) && withDeclaration.contains( xml ) );
		try
		{
			document.XmlDeserialize( "not xml" );
			fail( "text that is not XML was read" );
		}
		catch ( Exception e )
		{
		}
	}
}
