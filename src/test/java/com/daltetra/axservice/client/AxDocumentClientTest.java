/*
 * Covers AxDocumentClient call by call, in the same sent and assertSent form as the other client
 * tests. Many operations come in two overloads. The one taking an AxDocumentPointer is expected
 * under the plain operation name, and the one taking a string id under that name with ByRef
 * appended; the expected parameter names stay the same. Calls such as CloseDocument and
 * SetDocumentProperty are only run, so they pass when nothing is thrown.
 */
package com.daltetra.axservice.client;

import org.junit.Test;

import com.daltetra.axservice.transferobjects.AxCheckInData;
import com.daltetra.axservice.transferobjects.AxDocumentCreationData;
import com.daltetra.axservice.transferobjects.AxDocumentIndex;
import com.daltetra.axservice.transferobjects.AxDocumentPointer;
import com.daltetra.axservice.transferobjects.AxDocumentProperty;
import com.daltetra.axservice.transferobjects.AxPage;
import com.daltetra.axservice.transferobjects.AxPageUploadData;
import com.daltetra.axservice.transferobjects.AxStringArray;

public class AxDocumentClientTest extends ServiceTestBase
{
	private AxDocumentClient documents = new AxDocumentClient();
	/**
	 * A new, empty pointer for each test method; its content is an empty element named
	 * AxDocumentPointer.
	 */
	private AxDocumentPointer pointer = new AxDocumentPointer();

	@Test
	public void createsOpensAndClosesDocuments() throws Exception
	{
		AxDocumentCreationData appData = new AxDocumentCreationData();
		AxDocumentIndex index = new AxDocumentIndex();
		assertSent( sent( documents.CreateNewDocument( sessionId, appData, index ) ), "CreateNewDocument", "applicationName", appData, "keyReference", index );
		// The two booleans are expected as checkOut and lockFile in argument order, and the format
		// string under fields.
		assertSent( sent( documents.OpenDocument( sessionId, pointer, true, false, "PDF" ) ), "OpenDocument", "documentId", pointer, "checkOut", "true", "lockFile", "false", "fields", "PDF" );
		// Swapping the booleans here shows the order: false goes to checkOut and true to lockFile.
		assertSent( sent( documents.OpenDocument( sessionId, "42", false, true, "TIFF" ) ), "OpenDocumentByRef", "documentId", "42", "checkOut", "false", "lockFile", "true", "fields", "TIFF" );
		// No result is checked for CloseDocument; both the pointer form and the id form only need
		// to complete.
		documents.CloseDocument( sessionId, pointer, true, new AxCheckInData() );
		documents.CloseDocument( sessionId, "42", true, new AxCheckInData() );
	}

	@Test
	public void closesByIdWithoutCheckInData() throws Exception
	{
		// Passes only if the id overload accepts null check-in data without throwing.
		documents.CloseDocument( sessionId, "42", false, null );
	}

	@Test
	public void checksDocumentsOutAndIn() throws Exception
	{
		AxCheckInData checkinData = new AxCheckInData();
		assertSent( sent( documents.CheckOutDocument( sessionId, pointer, "apps" ) ), "CheckOutDocument", "applicationName", pointer, "keyReference", "apps" );
		assertSent( sent( documents.CheckOutDocument( sessionId, "42", "apps" ) ), "CheckOutDocumentByRef", "applicationName", "42", "keyReference", "apps" );
		assertSent( sent( documents.CheckInDocument( sessionId, pointer, checkinData ) ), "CheckInDocument", "applicationName", pointer, "clientInfo", checkinData );
		assertSent( sent( documents.CheckInDocument( sessionId, "42", checkinData ) ), "CheckInDocumentByRef", "applicationName", "42", "clientInfo", checkinData );
		assertSent( sent( documents.CancelCheckOutDocument( sessionId, pointer ) ), "CancelCheckOutDocument", "documentId", pointer );
		assertSent( sent( documents.CancelCheckOutDocument( sessionId, "42" ) ), "CancelCheckOutDocumentByRef", "documentId", "42" );
		// The three ints go out in argument order as getCount 5, startPos 10 and flags 2.
		assertSent( sent( documents.QueryCheckedOutDocuments( sessionId, "criteria", 5, 10, 2 ) ), "QueryCheckedOutDocuments", "appName", "criteria", "getCount", "5", "startPos", "10", "flags", "2" );
		assertSent( sent( documents.BrowseCheckedOutDocumentResults( sessionId, "url", 5, 10 ) ), "BrowseCheckedOutDocumentResults", "appName", "url", "getCount", "5", "startPos", "10" );
	}

	@Test
	public void locksAndUnlocksDocuments() throws Exception
	{
		assertSent( sent( documents.LockDocument( sessionId, pointer ) ), "LockDocument", "documentId", pointer );
		assertSent( sent( documents.LockDocument( sessionId, "42" ) ), "LockDocumentByRef", "documentId", "42" );
		assertSent( sent( documents.UnlockDocument( sessionId, pointer ) ), "UnlockDocument", "documentId", pointer );
		assertSent( sent( documents.UnlockDocument( sessionId, "42" ) ), "UnlockDocumentByRef", "documentId", "42" );
		// UnlockDocumentsByRef is only run; its result never reaches sent.
		documents.UnlockDocumentsByRef( sessionId, "criteria", twoItems() );
		assertSent( sent( documents.QueryLockedDocuments( sessionId, "criteria", 5, 10, 2 ) ), "QueryLockedDocuments", "appName", "criteria", "getCount", "5", "startPos", "10", "flags", "2" );
		assertSent( sent( documents.BrowseLockedDocumentResults( sessionId, "url", 5, 10 ) ), "BrowseLockedDocumentResults", "appName", "url", "getCount", "5", "startPos", "10" );
	}

	@Test
	public void deletesDocuments() throws Exception
	{
		AxStringArray ids = twoItems();
		assertSent( sent( documents.DeleteDocument( sessionId, pointer ) ), "DeleteDocument", "documentId", pointer );
		assertSent( sent( documents.DeleteDocument( sessionId, "42" ) ), "DeleteDocumentByRef", "documentId", "42" );
		// DeleteDocuments takes criteria plus ids, sent as applicationName and xmlDocIds;
		// DeleteDocumentsByRef takes the ids alone under xmlDocRefs, so these two are not a
		// pointer and id pair.
		assertSent( sent( documents.DeleteDocuments( sessionId, "criteria", ids ) ), "DeleteDocuments", "applicationName", "criteria", "xmlDocIds", ids );
		assertSent( sent( documents.DeleteDocumentsByRef( sessionId, ids ) ), "DeleteDocumentsByRef", "xmlDocRefs", ids );
	}

	@Test
	public void handlesDocumentPages() throws Exception
	{
		AxPageUploadData upload = new AxPageUploadData();
		AxPage page = new AxPage();
		// The ints go out as getCount 1 and startPos 20, in argument order.
		assertSent( sent( documents.GetDocumentPageList( sessionId, pointer, 1, 20 ) ), "GetDocumentPageList", "keyedFields", pointer, "getCount", "1", "startPos", "20" );
		assertSent( sent( documents.GetDocumentPageList( sessionId, "42", 1, 20 ) ), "GetDocumentPageListByRef", "keyedFields", "42", "getCount", "1", "startPos", "20" );
		// Calling the web service object from AxClientBase directly with a plain string is
		// expected as GetDocumentPageList, not as the ByRef name the client's string overload
		// produces.
		assertSent( sent( AxClientBase.getWebService().GetDocumentPageList( sessionId, "report", 1, 20 ) ), "GetDocumentPageList", "keyedFields", "report", "getCount", "1", "startPos", "20" );
		assertSent( sent( documents.UploadDocumentPage( sessionId, pointer, upload ) ), "UploadDocumentPage", "keyedFields", pointer, "clientInfo", upload );
		assertSent( sent( documents.UploadDocumentPage( sessionId, "42", upload ) ), "UploadDocumentPageByRef", "keyedFields", "42", "clientInfo", upload );
		// With a short page number and an AxPage, the call keeps the plain name; the two-argument
		// form below, taking a page reference, is expected as DeleteDocumentPageByRef under
		// xmlPageRef.
		assertSent( sent( documents.DeleteDocumentPage( sessionId, "42", (short)3, page ) ), "DeleteDocumentPage", "documentId", "42", "pageNumber", "3", "fields", page );
		assertSent( sent( documents.DeleteDocumentPage( sessionId, "url" ) ), "DeleteDocumentPageByRef", "xmlPageRef", "url" );
		assertSent( sent( documents.MergePDFPages( sessionId, pointer ) ), "MergePDFPages", "info", pointer );
		assertSent( sent( documents.MergePDFPages( sessionId, "42" ) ), "MergePDFPagesByRef", "info", "42" );
		assertSent( sent( documents.GetDocumentDisplayUrl( sessionId, pointer ) ), "GetDocumentDisplayUrl", "keyedFields", pointer );
		assertSent( sent( documents.GetDocumentDisplayUrl( sessionId, "42" ) ), "GetDocumentDisplayUrlByRef", "keyedFields", "42" );
		// Only the id form is exercised here; the XML options string is expected under options.
		assertSent( sent( documents.ExportDocumentPages( sessionId, "42", "<config/>" ) ), "ExportDocumentPagesByRef", "idList", "42", "options", "<config/>" );
		// The job id goes out under documentName and the boolean under getAllResults.
		assertSent( sent( documents.GetExportDocumentPagesResult( sessionId, "42", "job-7", true ) ), "GetExportDocumentPagesResult", "applicationName", "42", "documentName", "job-7", "getAllResults", "true" );
	}

	@Test
	public void readsAndChangesPropertiesAndRevisions() throws Exception
	{
		AxDocumentProperty property = new AxDocumentProperty();
		assertSent( sent( documents.GetDocumentProperty( sessionId, pointer ) ), "GetDocumentProperty", "keyedFields", pointer );
		assertSent( sent( documents.GetDocumentProperty( sessionId, "42" ) ), "GetDocumentPropertyByRef", "keyedFields", "42" );
		// SetDocumentProperty is only run, once for each overload.
		documents.SetDocumentProperty( sessionId, pointer, property );
		documents.SetDocumentProperty( sessionId, "42", property );
		assertSent( sent( documents.GetDocumentRevisions( sessionId, pointer ) ), "GetDocumentRevisions", "keyedFields", pointer );
		assertSent( sent( documents.GetDocumentRevisions( sessionId, "42" ) ), "GetDocumentRevisionsByRef", "keyedFields", "42" );
		// The revision number 2 is expected as the text "2" for both overloads.
		assertSent( sent( documents.DeleteDocumentRevision( sessionId, pointer, 2 ) ), "DeleteDocumentRevision", "keyedFields", pointer, "revisionNumber", "2" );
		assertSent( sent( documents.DeleteDocumentRevision( sessionId, "42", 2 ) ), "DeleteDocumentRevisionByRef", "keyedFields", "42", "revisionNumber", "2" );
	}
}
