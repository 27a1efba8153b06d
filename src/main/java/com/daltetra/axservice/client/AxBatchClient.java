/*
 * Wraps the batch-document operations of the shared AX web service: opening, locking and listing
 * batches, renaming, deleting, and creating, attaching, listing and deleting their pages. Input
 * transfer objects are turned into XML with XmlSerialize(true) before the call, and XML replies
 * are parsed into a new result object with XmlDeserialize, so callers receive typed objects rather
 * than raw strings. Void methods hand nothing back to the caller. Any exception from getting the
 * service, the remote call or parsing propagates as is; nothing here retries or tracks state
 * between calls.
 */
package com.daltetra.axservice.client;

import com.daltetra.axservice.transferobjects.AxBatchDocument;
import com.daltetra.axservice.transferobjects.AxBatchDocuments;
import com.daltetra.axservice.transferobjects.AxDocumentCreationResult;
import com.daltetra.axservice.transferobjects.AxDocumentDeletionResult;
import com.daltetra.axservice.transferobjects.AxDocumentIndex;
import com.daltetra.axservice.transferobjects.AxPageUploadData;
import com.daltetra.axservice.transferobjects.AxPages;
import com.daltetra.axservice.transferobjects.AxStringArray;

public class AxBatchClient extends AxClientBase {
	/**
	 * Open, close, lock and unlock all parse the reply as an AxBatchDocument; open and lock also
	 * forward the caller's revision, while close and unlock act on the batch id alone.
	 */
	public AxBatchDocument OpenBatchDocument(String sessionId,
			String batchDocumentId, int revision) throws Exception {
		String data = getWebService().OpenBatchDocument(sessionId,
				batchDocumentId, revision, true);
		AxBatchDocument bd = new AxBatchDocument();
		bd.XmlDeserialize(data);
		return bd;
	}

	public AxBatchDocument CloseBatchDocument(String sessionId,
			String batchDocumentId) throws Exception {
		String data = getWebService().CloseBatchDocument(sessionId,
				batchDocumentId, true);
		AxBatchDocument ad = new AxBatchDocument();
		ad.XmlDeserialize(data);
		return ad;
	}

	public AxBatchDocument LockBatchDocument(String sessionId,
			String batchDocumentId, int revision) throws Exception {
		String data = getWebService().LockBatchDocument(sessionId,
				batchDocumentId, revision, true);
		AxBatchDocument ad = new AxBatchDocument();
		ad.XmlDeserialize(data);
		return ad;
	}

	public AxBatchDocument UnlockBatchDocument(String sessionId,
			String batchDocumentId) throws Exception {
		String data = getWebService().UnlockBatchDocument(sessionId,
				batchDocumentId, true);
		AxBatchDocument ad = new AxBatchDocument();
		ad.XmlDeserialize(data);
		return ad;
	}

	/**
	 * Releases many batches in one request; batchdocuments is serialized before the call, so a
	 * null array throws before anything reaches the service, and queryOrIds is forwarded unchanged
	 * alongside it.
	 */
	public void UnlockBatchDocuments(String sessionId, String queryOrIds,
			AxStringArray batchdocuments) throws Exception {
		getWebService().UnlockBatchDocuments(sessionId, queryOrIds,
				batchdocuments.XmlSerialize(true));
	}

	/**
	 * The two GetBatchDocumentList overloads choose the service operation by key type: a short
	 * appId goes to GetBatchDocumentListByAppId and a String name to
	 * GetBatchDocumentListByAppName, and both parse into AxBatchDocuments.
	 */
	public AxBatchDocuments GetBatchDocumentList(String sessionId,
			String queryOrIds, short appId) throws Exception {
		String data = getWebService().GetBatchDocumentListByAppId(sessionId,
				queryOrIds, appId);
		AxBatchDocuments ad = new AxBatchDocuments();
		ad.XmlDeserialize(data);
		return ad;
	}

	public AxBatchDocuments GetBatchDocumentList(String sessionId,
			String queryOrIds, String appName) throws Exception {
		String data = getWebService().GetBatchDocumentListByAppName(sessionId,
				queryOrIds, appName);
		AxBatchDocuments ad = new AxBatchDocuments();
		ad.XmlDeserialize(data);
		return ad;
	}

	/**
	 * This single delete returns nothing to the caller; any exception from the service call
	 * propagates.
	 */
	public void DeleteBatchDocument(String sessionId, String batchDocumentId)
			throws Exception {
		getWebService().DeleteBatchDocument(sessionId, batchDocumentId, true);
	}

	/**
	 * Unlike the single delete, the bulk delete parses its reply into an AxDocumentDeletionResult.
	 */
	public AxDocumentDeletionResult DeleteBatchDocuments(String sessionId,
			String queryOrIds, AxStringArray batchdocuments) throws Exception {
		String data = getWebService().DeleteBatchDocuments(sessionId,
				queryOrIds, batchdocuments.XmlSerialize(true));
		AxDocumentDeletionResult bd = new AxDocumentDeletionResult();
		bd.XmlDeserialize(data);
		return bd;
	}

	public void ChangeBatchName(String sessionId, String batchDocumentId,
			String name) throws Exception {
		getWebService().ChangeBatchName(sessionId, batchDocumentId, name, true);
	}

	/**
	 * Despite the ByRef suffix, this sends the plain batchDocumentId to ChangeBatchMemo, the same
	 * way ChangeBatchName sends it.
	 */
	public void ChangeBatchMemoByRef(String sessionId, String batchDocumentId,
			String batch_memo) throws Exception {
		getWebService()
				.ChangeBatchMemo(sessionId, batchDocumentId, batch_memo, true);
	}

	/**
	 * The index travels as serialized XML together with the page-number string and the two output
	 * switches, and the reply is parsed as an AxDocumentCreationResult, not as a batch document.
	 */
	public AxDocumentCreationResult CreateDocumentFromBatchPage(
			String sessionId, AxDocumentIndex index, String pageNumbers,
			boolean needOneTiff, boolean pdfOutput) throws Exception {
		String data = getWebService().CreateDocumentFromBatchPage(sessionId,
				index.XmlSerialize(true), pageNumbers, needOneTiff, pdfOutput);
		AxDocumentCreationResult bd = new AxDocumentCreationResult();
		bd.XmlDeserialize(data);
		return bd;
	}

	/**
	 * Sends the whole page list as one serialized AxStringArray and returns the batch parsed from
	 * the reply.
	 */
	public AxBatchDocument AttachBatchPages(String sessionId,
			String batch_revision_id, AxStringArray batch_pages)
			throws Exception {
		String data = getWebService().AttachBatchPages(sessionId,
				batch_revision_id, batch_pages.XmlSerialize(true), true);
		AxBatchDocument bd = new AxBatchDocument();
		bd.XmlDeserialize(data);
		return bd;
	}

	/**
	 * This overload passes an explicit start_position and extension to CreateBatchPage; the
	 * three-argument overload leaves both out and calls CreateBatchPageByRef with only the
	 * serialized page.
	 */
	public AxBatchDocument CreateBatchPage(String sessionId,
			String batch_revision_id, short start_position, String extension,
			AxPageUploadData page) throws Exception {
		String data = getWebService().CreateBatchPage(sessionId,
				batch_revision_id, start_position, extension,
				page.XmlSerialize(true));
		AxBatchDocument bd = new AxBatchDocument();
		bd.XmlDeserialize(data);
		return bd;
	}

	public AxBatchDocument CreateBatchPage(String sessionId,
			String batch_revision_id, AxPageUploadData page) throws Exception {
		String data = getWebService().CreateBatchPageByRef(sessionId,
				batch_revision_id, page.XmlSerialize(true));
		AxBatchDocument bd = new AxBatchDocument();
		bd.XmlDeserialize(data);
		return bd;
	}

	/**
	 * Despite the ByRef name, this calls GetBatchPageList; start_position and required are
	 * forwarded without any bounds check, so the service decides how out-of-range values are
	 * handled.
	 */
	public AxPages GetBatchPageListByRef(String sessionId,
			String batch_revision_id, int start_position, int required)
			throws Exception {
		String data = getWebService().GetBatchPageList(sessionId,
				batch_revision_id, start_position, required, true);
		AxPages bd = new AxPages();
		bd.XmlDeserialize(data);
		return bd;
	}

	/**
	 * Takes revision-page ids only, with no separate batch id, and returns the batch document
	 * parsed from the reply.
	 */
	public AxBatchDocument DeleteBatchPages(String sessionId,
			AxStringArray batch_revision_pages) throws Exception {
		String data = getWebService().DeleteBatchPages(sessionId,
				batch_revision_pages.XmlSerialize(true));
		AxBatchDocument bd = new AxBatchDocument();
		bd.XmlDeserialize(data);
		return bd;
	}
}
