/*
 * Exercises AxBatchClient through ServiceTestBase. Each checked call's result is passed to sent,
 * then to assertSent along with an operation name and pairs of parameter names and expected
 * values. Calls whose results are not checked pass as long as they throw nothing. Numbers appear
 * among the expected values as text, such as lockFile 2 as "2".
 */
package com.daltetra.axservice.client;

import org.junit.Test;

import com.daltetra.axservice.transferobjects.AxDocumentIndex;
import com.daltetra.axservice.transferobjects.AxPageUploadData;
import com.daltetra.axservice.transferobjects.AxStringArray;

public class AxBatchClientTest extends ServiceTestBase
{
	/**
	 * JUnit 4 creates a new test instance for each test method, so each test gets its own client.
	 */
	private AxBatchClient batches = new AxBatchClient();

	@Test
	public void handlesBatchDocuments() throws Exception
	{
		AxStringArray ids = twoItems();
		assertSent( sent( batches.OpenBatchDocument( sessionId, "batch-1", 2 ) ), "OpenBatchDocumentByRef", "batchName", "batch-1", "lockFile", "2" );
		assertSent( sent( batches.CloseBatchDocument( sessionId, "batch-1" ) ), "CloseBatchDocumentByRef", "xmlBatchDocument", "batch-1" );
		assertSent( sent( batches.LockBatchDocument( sessionId, "batch-1", 2 ) ), "LockBatchDocumentByRef", "xmlBatchDocument", "batch-1", "lockToken", "2" );
		assertSent( sent( batches.UnlockBatchDocument( sessionId, "batch-1" ) ), "UnlockBatchDocumentByRef", "xmlBatchDocument", "batch-1" );
		batches.UnlockBatchDocuments( sessionId, "criteria", ids );
		// The (short) cast picks the overload expected to send GetBatchDocumentListByAppId; a
		// String in the same place yields GetBatchDocumentListByAppName, with Invoices under
		// fields.
		assertSent( sent( batches.GetBatchDocumentList( sessionId, "criteria", (short)4 ) ), "GetBatchDocumentListByAppId", "appName", "criteria", "appId", "4" );
		assertSent( sent( batches.GetBatchDocumentList( sessionId, "criteria", "Invoices" ) ), "GetBatchDocumentListByAppName", "appName", "criteria", "fields", "Invoices" );
		batches.DeleteBatchDocument( sessionId, "batch-1" );
		assertSent( sent( batches.DeleteBatchDocuments( sessionId, "criteria", ids ) ), "DeleteBatchDocumentsByRef", "applicationName", "criteria", "batchDocument", ids );
		batches.ChangeBatchName( sessionId, "batch-1", "renamed" );
		batches.ChangeBatchMemoByRef( sessionId, "batch-1", "memo" );
	}

	@Test
	public void handlesBatchPages() throws Exception
	{
		AxStringArray ids = twoItems();
		AxPageUploadData page = new AxPageUploadData();
		AxDocumentIndex index = new AxDocumentIndex();
		// Given an application, a short id, a type and a page, the call keeps the plain name
		// CreateBatchPage; the overload below, with only a reference and a page, is expected as
		// CreateBatchPageByRef.
		assertSent( sent( batches.CreateBatchPage( sessionId, "rev-1", (short)3, "tif", page ) ), "CreateBatchPage",
				"applicationName", "rev-1", "batchId", "3", "documentName", "tif", "pageList", page );
		assertSent( sent( batches.CreateBatchPage( sessionId, "rev-1", page ) ), "CreateBatchPageByRef", "applicationName", "rev-1", "documentList", page );
		assertSent( sent( batches.AttachBatchPages( sessionId, "rev-1", ids ) ), "AttachBatchPagesByRef", "xmlBatchDocument", "rev-1", "documentList", ids );
		// The ints go out in argument order, as getCount 5 and then startPos 10.
		assertSent( sent( batches.GetBatchPageListByRef( sessionId, "rev-1", 5, 10 ) ), "GetBatchPageListByRef", "xmlBatchDocument", "rev-1", "getCount", "5", "startPos", "10" );
		assertSent( sent( batches.DeleteBatchPages( sessionId, ids ) ), "DeleteBatchPages", "batchPages", ids );
		// The booleans follow the page list in argument order: silentMode true, then
		// renderAnnotations false.
		assertSent( sent( batches.CreateDocumentFromBatchPage( sessionId, index, "1,2", true, false ) ), "CreateDocumentFromBatchPageByRef",
				"xmlBatch", index, "pageList", "1,2", "silentMode", "true", "renderAnnotations", "false" );
	}
}
