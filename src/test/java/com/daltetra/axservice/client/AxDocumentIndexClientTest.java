/*
 * Runs AxDocumentIndexClient's index and auto-index calls through the shared sent and assertSent
 * checks. Pointer overloads are expected under plain operation names and string-id overloads under
 * ByRef names. For several ByRef calls, only some of the parameter pairs are listed. index and
 * pointer are empty objects, while current is built with fromXml from an index holding one field
 * element.
 */
package com.daltetra.axservice.client;

import org.junit.Test;

import com.daltetra.axservice.transferobjects.AxDocumentIndex;
import com.daltetra.axservice.transferobjects.AxDocumentPointer;

public class AxDocumentIndexClientTest extends ServiceTestBase
{
	private AxDocumentIndexClient indexes = new AxDocumentIndexClient();
	private AxDocumentPointer pointer = new AxDocumentPointer();
	private AxDocumentIndex index = new AxDocumentIndex();

	@Test
	public void readsAndChangesTheIndex() throws Exception
	{
		// The three ints map in argument order to getCount 1, startPos 2 and fields 3.
		assertSent( sent( indexes.QueryDocumentIndexes( sessionId, pointer, 1, 2, 3 ) ), "QueryDocumentIndexes", "keyedFields", pointer, "getCount", "1", "startPos", "2", "fields", "3" );
		// Only keyedFields and fields are listed here, although the same ints are passed.
		assertSent( sent( indexes.QueryDocumentIndexes( sessionId, "42", 1, 2, 3 ) ), "QueryDocumentIndexesByRef", "keyedFields", "42", "fields", "3" );
		assertSent( sent( indexes.BrowseDocumentIndexResults( sessionId, pointer, 5, 10 ) ), "BrowseDocumentIndexResults", "keyedFields", pointer, "getCount", "5", "startPos", "10" );
		// Of the two ints, only startPos 10 is listed for this overload.
		assertSent( sent( indexes.BrowseDocumentIndexResults( sessionId, "42", 5, 10 ) ), "BrowseDocumentIndexeResultsByRef", "keyedFields", "42", "startPos", "10" );
		// fieldId gets the int 7 and fieldValue the index, then replace and upperCase follow in
		// argument order.
		assertSent( sent( indexes.ModifyDocumentIndex( sessionId, pointer, 7, index, true, false ) ), "ModifyDocumentIndex", "documentId", pointer, "fieldId", "7", "fieldValue", index, "replace", "true", "upperCase", "false" );
		assertSent( sent( indexes.ModifyDocumentIndex( sessionId, "42", 7, index, false, true ) ), "ModifyDocumentIndexByRef", "documentId", "42", "replace", "false", "upperCase", "true" );
		assertSent( sent( indexes.DeleteDocumentIndex( sessionId, pointer, 7 ) ), "DeleteDocumentIndex", "documentId", pointer, "fieldId", "7" );
		assertSent( sent( indexes.DeleteDocumentIndex( sessionId, "42", 7 ) ), "DeleteDocumentIndexByRef", "documentId", "42", "fieldId", "7" );
		assertSent( sent( indexes.SaveDocumentIndex( sessionId, pointer, index, true, false ) ), "SaveDocumentIndex", "keyedFields", pointer, "xml", index, "addNewIndex", "true", "replaceAll", "false" );
		assertSent( sent( indexes.SaveDocumentIndex( sessionId, "42", index, false, true ) ), "SaveDocumentIndexByRef", "keyedFields", "42", "addNewIndex", "false", "replaceAll", "true" );
		// The call passes no flag, yet raw is expected as true.
		assertSent( sent( indexes.GetDocumentIndex( sessionId, "42", 7 ) ), "GetDocumentIndex", "keyedFields", "42", "fieldId", "7", "raw", "true" );
	}

	@Test
	public void appliesAutoIndexAndLooksUpKeys() throws Exception
	{
		AxDocumentIndex current = fromXml( new AxDocumentIndex(), "<AxDocumentIndex><field>current</field></AxDocumentIndex>" );
		// The (short) cast picks the application-id overload, and 4 is expected as applicationId
		// beside the AXDATA name.
		assertSent( sent( indexes.ApplyAutoIndexByAppId( sessionId, "AXDATA", (short)4, index, current ) ), "ApplyAutoIndexByAppId",
				"applicationName", "AXDATA", "applicationId", "4", "autoIndexName", index, "fields", current );
		assertSent( sent( indexes.ApplyAutoIndex( sessionId, pointer, index, current ) ), "ApplyAutoIndex", "applicationName", pointer, "autoIndexName", index, "fields", current );
		assertSent( sent( indexes.ApplyAutoIndex( sessionId, "42", index, current ) ), "ApplyAutoIndexByRef", "applicationName", "42", "fields", current );
		// Only applicationId and keyReference are listed; the AXDATA name is not among the
		// expected pairs.
		assertSent( sent( indexes.LookupKeyReferenceByAppId( sessionId, "AXDATA", (short)4, current ) ), "LookupKeyReferenceByAppId", "applicationId", "4", "keyReference", current );
		assertSent( sent( indexes.LookupKeyReference( sessionId, pointer, current ) ), "LookupKeyReference", "applicationName", pointer, "keyReference", current );
		assertSent( sent( indexes.LookupKeyReference( sessionId, "42", current ) ), "LookupKeyReferenceByRef", "applicationName", "42", "keyReference", current );
		// DeleteAutoIndex has a short-id overload and an application-name overload; both are only
		// run.
		indexes.DeleteAutoIndex( sessionId, "AXDATA", (short)4, 9 );
		indexes.DeleteAutoIndex( sessionId, "AXDATA", "Invoices", 9 );
	}
}
