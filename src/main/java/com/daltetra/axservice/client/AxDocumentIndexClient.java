/*
 * Wraps the document index operations of the Ax web service. Each method turns its transfer-object
 * arguments into XML with XmlSerialize(true) and calls the matching operation on the service from
 * the inherited getWebService(). Lookup-style calls parse the reply string into a new
 * AxDocumentIndex or AxDocumentIndexResults with XmlDeserialize; modify, delete and save calls
 * return the raw reply string. Most pointer-based operations come in pairs. One takes an
 * AxDocumentPointer and passes false as the last argument; the other takes a ready-made XML string
 * and passes true. No exceptions are caught, so service and parsing failures reach the caller
 * unchanged.
 */
package com.daltetra.axservice.client;

import com.daltetra.axservice.transferobjects.AxDocumentIndex;
import com.daltetra.axservice.transferobjects.AxDocumentIndexResults;
import com.daltetra.axservice.transferobjects.AxDocumentPointer;

/**
* This class is the client for accessing Document Index functions in the Ax Web Service
*
*/
public class AxDocumentIndexClient extends AxClientBase
{
	/**
	 * All setup is left to the AxClientBase no-argument constructor, and every method below
	 * reaches the service only through the inherited getWebService().
	 */
	public AxDocumentIndexClient() 
	{
		super();
	}
	
	/*
	 *	QueryDocumentIndexes
	 */
	public AxDocumentIndexResults QueryDocumentIndexes(String SessionID,
													   AxDocumentPointer DocPointer,
													   int DeskID,
													   int Folder,
													   int DocID) throws Exception {
		
		// The pointer is serialized here and the trailing flag is false, as in every overload that
		// takes an AxDocumentPointer. A null DocPointer throws NullPointerException before the
		// service is contacted.
		String doc = getWebService().QueryDocumentIndexes(SessionID, DocPointer.XmlSerialize(true), DeskID, Folder, DocID, false);

		AxDocumentIndexResults retData = new AxDocumentIndexResults();
		// The reply is parsed into a new results object on each call, so no result state is kept
		// between calls on this client.
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 * QueryDocumentIndexes (overload using Xml string)
	 */
	public AxDocumentIndexResults QueryDocumentIndexes(String SessionID, String docPointerXml, int DeskID, int Folder, int DocID) throws Exception {
		
		// The caller's XML is forwarded untouched with the flag set to true, the counterpart of
		// the false used when the pointer is serialized locally. Nothing here checks that the
		// string is well-formed.
		String doc = getWebService().QueryDocumentIndexes(SessionID, docPointerXml, DeskID, Folder, DocID, true);

		AxDocumentIndexResults retData = new AxDocumentIndexResults();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	BrowseDocumentIndexResults
	 */
	public AxDocumentIndexResults BrowseDocumentIndexResults(String SessionID, AxDocumentPointer docPointer, int RowStart, int RowCount) throws Exception {

		// RowStart and RowCount are forwarded with no range check, so negative or oversized values
		// reach the service exactly as given.
		String doc = getWebService().BrowseDocumentIndexResults(SessionID, docPointer.XmlSerialize(true), RowStart, RowCount, false);

		AxDocumentIndexResults retData = new AxDocumentIndexResults();
		retData.XmlDeserialize(doc);

		return retData;
	}

	/*
	 * BrowseDocumentIndexResults (overload using Xml string)
	 */
	public AxDocumentIndexResults BrowseDocumentIndexResults(String SessionID, String docPointerXml, int RowStart, int RowCount) throws Exception {

		String doc = getWebService().BrowseDocumentIndexResults(SessionID, docPointerXml, RowStart, RowCount, true);

		AxDocumentIndexResults retData = new AxDocumentIndexResults();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	ApplyAutoIndexByAppId
	 */
	public AxDocumentIndex ApplyAutoIndexByAppId(String SessionID, 
					   							 String Workspace, 
					   							 short AppId, 
					   							 AxDocumentIndex OverrideData, 
					   							 AxDocumentIndex CurrentIndex) throws Exception {
		
		// This by-AppId variant takes no pointer and so has no trailing flag. Both index objects
		// are serialized, so neither may be null. An int AppId must be cast to short, because Java
		// never narrows implicitly in a method call, even for a literal.
		String doc = getWebService().ApplyAutoIndexByAppId(SessionID, 
				   										   Workspace, 
				   										   AppId, 
				   										   OverrideData.XmlSerialize(true), 
				   										   CurrentIndex.XmlSerialize(true));
		
		AxDocumentIndex retData = new AxDocumentIndex();
		retData.XmlDeserialize(doc);
		
		return retData;
	}
	
	/*
	 *	ApplyAutoIndex
	 */
	public AxDocumentIndex ApplyAutoIndex(String SessionID, 
	   		   							  AxDocumentPointer DocPointer,
	   		   							  AxDocumentIndex OverrideData, 
	   		   							  AxDocumentIndex CurrentIndex) throws Exception {
	
		// The three serializations run left to right before the call, so if any one throws, the
		// service is never contacted.
		String doc = getWebService().ApplyAutoIndex(SessionID, 
												    DocPointer.XmlSerialize(true), 
												    OverrideData.XmlSerialize(true), 
												    CurrentIndex.XmlSerialize(true), false);
	
		AxDocumentIndex retData = new AxDocumentIndex();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 * ApplyAutoIndex (overload using Xml string)
	 */
	public AxDocumentIndex ApplyAutoIndex(String SessionID, 
	   		   							  String docPointerXml, 
	   		   							  AxDocumentIndex OverrideData, 
	   		   							  AxDocumentIndex CurrentIndex) throws Exception {
	
		String doc = getWebService().ApplyAutoIndex(SessionID, 
												    docPointerXml, 
												    OverrideData.XmlSerialize(true), 
												    CurrentIndex.XmlSerialize(true), true);
	
		AxDocumentIndex retData = new AxDocumentIndex();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	LookupKeyReferenceByAppId
	 */
	public AxDocumentIndex LookupKeyReferenceByAppId(String SessionID, 
													 String Workspace, 
													 short AppId, 
													 AxDocumentIndex CurrentDocIndex) throws Exception {

		// CurrentDocIndex is the only object serialized here, and the reply is read back as a new
		// AxDocumentIndex rather than changing the one passed in.
		String doc = getWebService().LookupKeyReferenceByAppId(SessionID, 
															   Workspace, 
															   AppId, 
															   CurrentDocIndex.XmlSerialize(true));

		AxDocumentIndex retData = new AxDocumentIndex();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	LookupKeyReference
	 */
	public AxDocumentIndex LookupKeyReference(String SessionID, 
											  AxDocumentPointer docPointer,
											  AxDocumentIndex CurrentDocIndex) throws Exception {

		// Same as the by-AppId lookup, except the target is named by a document pointer and the
		// false flag marks that pointer as serialized locally.
		String doc = getWebService().LookupKeyReference(SessionID, 
														docPointer.XmlSerialize(true), 
														CurrentDocIndex.XmlSerialize(true), false);

		AxDocumentIndex retData = new AxDocumentIndex();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 * LookupKeyReference (overload using Xml string)
	 */
	public AxDocumentIndex LookupKeyReference(String SessionID, 
											  String docPointerXml,
											  AxDocumentIndex CurrentDocIndex) throws Exception {

		String doc = getWebService().LookupKeyReference(SessionID, 
														docPointerXml, 
														CurrentDocIndex.XmlSerialize(true), true);

		AxDocumentIndex retData = new AxDocumentIndex();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	ModifyDocumentIndex
	 */
	public String ModifyDocumentIndex(String SessionID, 
									  AxDocumentPointer docPointer,
									  int DeskID,
									  AxDocumentIndex CurrentDocumentIndex,
									  boolean ForceImport,
									  boolean BrowseResults) throws Exception {
		
		// The reply string is returned without parsing, unlike the lookup methods, so callers
		// interpret it themselves. ForceImport and BrowseResults are passed on unchanged.
		return getWebService().ModifyDocumentIndex(SessionID, 
												   docPointer.XmlSerialize(true), 
												   DeskID, 
												   CurrentDocumentIndex.XmlSerialize(true), 
												   ForceImport, 
												   BrowseResults, false);
	}
	
	/*
	 * ModifyDocumentIndex (overload using Xml string)
	 */
	public String ModifyDocumentIndex(String SessionID, 
									  String docPointerXml,
									  int DeskID,
									  AxDocumentIndex CurrentDocumentIndex,
									  boolean ForceImport,
									  boolean BrowseResults) throws Exception {
		
		return getWebService().ModifyDocumentIndex(SessionID, 
												   docPointerXml, 
												   DeskID, 
												   CurrentDocumentIndex.XmlSerialize(true), 
												   ForceImport, 
												   BrowseResults, true);
	}
	
	/*
	 *	DeleteDocumentIndex
	 */
	public String DeleteDocumentIndex(String SessionID, 
									  AxDocumentPointer docPointer,
									  int DeskID) throws Exception {
		
		// Like the modify call, delete hands back the service's raw string reply instead of a
		// deserialized object.
		return getWebService().DeleteDocumentIndex(SessionID, 
												   docPointer.XmlSerialize(true), 
												   DeskID, false);
	}
	
	/*
	 *	DeleteDocumentIndex (overload using Xml string)
	 */
	public String DeleteDocumentIndex(String SessionID, 
									  String docPointerXml,
									  int DeskID) throws Exception {
		
		return getWebService().DeleteDocumentIndex(SessionID, 
												   docPointerXml, 
												   DeskID, true);
	}
	
	/*
	 *	DeleteAutoIndexByAppId
	 */
	public void DeleteAutoIndex(String SessionID, 
								 String Workspace, 
								 short AppId, 
								 int DeskID) throws Exception {
		
		// The two DeleteAutoIndex overloads are chosen by the static type of the third argument,
		// short or String, and they call two differently named service operations.
		getWebService().DeleteAutoIndex(SessionID, Workspace, AppId, DeskID);
	}
	
	/*
	 *	DeleteAutoIndexByAppName (overload using an application name)
	 */
	public void DeleteAutoIndex(String SessionID, 
								 String Workspace, 
								 String AppName, 
								 int DeskID) throws Exception {
		
		getWebService().DeleteAutoIndexByAppName(SessionID, Workspace, AppName, DeskID);
	}
	
	/*
	 *	SaveDocumentIndex
	 */
	public String SaveDocumentIndex(String SessionID, 
									  AxDocumentPointer docPointer,
									  AxDocumentIndex CurrentDocIndex,
									  boolean BrowseResults,
									  boolean ReturnIndex) throws Exception {
		
		// BrowseResults and ReturnIndex are forwarded unchanged, and the reply is returned as a
		// raw string rather than parsed into an AxDocumentIndex.
		return getWebService().SaveDocumentIndex(SessionID, 
												 docPointer.XmlSerialize(true), 
												 CurrentDocIndex.XmlSerialize(true),
												 BrowseResults, 
												 ReturnIndex, false);
	}
	
	/*
	 *	SaveDocumentIndex (overload using Xml string)
	 */
	public String SaveDocumentIndex(String SessionID, 
									  String docPointerXml,
									  AxDocumentIndex CurrentDocIndex,
									  boolean BrowseResults,
									  boolean ReturnIndex) throws Exception {
		
		return getWebService().SaveDocumentIndex(SessionID, 
												 docPointerXml, 
												 CurrentDocIndex.XmlSerialize(true), 
												 BrowseResults, 
												 ReturnIndex, true);
	}
	
	/*
	 *	GetDocumentIndex
	 */
	public AxDocumentIndex GetDocumentIndex(String SessionID, 
									  String docPointerXml,
									  int DeskID) throws Exception {

		// Only the XML-string form exists here, so the flag is always true. A caller holding an
		// AxDocumentPointer has to serialize it first, for example with XmlSerialize(true), as the
		// paired methods do.
		String doc = getWebService().GetDocumentIndex(SessionID, 
												 docPointerXml, 
												 DeskID, true);
		
		AxDocumentIndex retData = new AxDocumentIndex();
		retData.XmlDeserialize(doc);

		return retData;
	}

}
