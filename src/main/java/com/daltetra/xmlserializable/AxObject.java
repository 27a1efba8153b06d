package com.daltetra.xmlserializable;

import java.io.StringReader;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * Base of the transfer objects. The content is one XML element, named after the class until
 * something is read into it.
 */
public class AxObject
{
	private Element content = new Element( getClass().getSimpleName() );

	public String XmlSerialize( boolean omitDeclaration ) 
	{
		XMLOutputter outputter = new XMLOutputter();
		if ( omitDeclaration )
			return outputter.outputString( content );

		Document doc = content.getDocument();
		if ( doc == null )
			doc = new Document( content );
		return outputter.outputString( doc );
	}
	
	public void XmlDeserialize( String xml ) throws Exception 
	{
		Document doc = new SAXBuilder().build( new StringReader( xml ) );
		content = doc.getRootElement();
	}
}
