/*
 * Exposes the document operations of the shared AX web service: open and close, check-out and
 * check-in, locks, deletion, page upload and listing, properties, revisions, PDF merge, display
 * URLs and page export. Most operations come as an overload pair: one serializes an
 * AxDocumentPointer to XML and passes false as the final flag, the other passes a plain docId
 * string with true, and each pair keeps that pairing. Replies are parsed into fresh transfer
 * objects with XmlDeserialize, except for the calls that return the service string directly.
 * Exceptions from the service or from parsing propagate to the caller.
 */
package com.daltetra.axservice.client;

import com.daltetra.axservice.transferobjects.AxCheckInData;
import com.daltetra.axservice.transferobjects.AxCheckoutDocumentResults;
import com.daltetra.axservice.transferobjects.AxDocument;
import com.daltetra.axservice.transferobjects.AxDocumentCreationData;
import com.daltetra.axservice.transferobjects.AxDocumentCreationResult;
import com.daltetra.axservice.transferobjects.AxDocumentDeletionResult;
import com.daltetra.axservice.transferobjects.AxDocumentIndex;
import com.daltetra.axservice.transferobjects.AxDocumentPointer;
import com.daltetra.axservice.transferobjects.AxDocumentProperty;
import com.daltetra.axservice.transferobjects.AxLockDocumentResults;
import com.daltetra.axservice.transferobjects.AxPDFMergeResult;
import com.daltetra.axservice.transferobjects.AxPage;
import com.daltetra.axservice.transferobjects.AxPageUploadData;
import com.daltetra.axservice.transferobjects.AxPages;
import com.daltetra.axservice.transferobjects.AxRevisionHistories;
import com.daltetra.axservice.transferobjects.AxStringArray;

public class AxDocumentClient extends AxClientBase {

	/**
	 * This is the pointer form of OpenDocument; needSDT, overlay and outputFormats are forwarded
	 * unchanged, and the reply becomes an AxDocument.
	 */
	public AxDocument OpenDocument(String sessionId,
			AxDocumentPointer docPointer, boolean needSDT, boolean overlay,
			String outputFormats) throws Exception {
		String data = getWebService().OpenDocument(sessionId,
				docPointer.XmlSerialize(true), needSDT, overlay, outputFormats,
				false);
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(data);
		return doc;
	}

	/**
	 * This is the docId form of OpenDocument; it sends the same options with the final flag true.
	 */
	public AxDocument OpenDocument(String sessionId, String docId,
			boolean needSDT, boolean overlay, String outputFormats)
			throws Exception {
		String data = getWebService().OpenDocument(sessionId, docId, needSDT,
				overlay, outputFormats, true);
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(data);
		return doc;
	}

	/**
	 * checkinData is read only when checkin is true, so with checkin false a null checkinData is
	 * accepted and the service receives a null check-in XML; with checkin true, a null checkinData
	 * throws NullPointerException before the service call.
	 */
	public void CloseDocument(String sessionId,
			AxDocumentPointer docPointer, boolean checkin,
			AxCheckInData checkinData) throws Exception {
		// The value starts as null so that a close without check-in sends no check-in payload.
		String checkInDataXml = null;
		if (checkin) {
			checkInDataXml = checkinData.XmlSerialize(true);
		}
		getWebService().CloseDocument(sessionId,
				docPointer.XmlSerialize(true), checkin,
				checkInDataXml, false);
	}

	/**
	 * Uses the same close logic as the pointer overload, keyed by docId with the final flag true.
	 */
	public void CloseDocument(String sessionId, String docId,
			boolean checkin, AxCheckInData checkinData)
			throws Exception {
		String checkInDataXml = null;
		if (checkin) {
			checkInDataXml = checkinData.XmlSerialize(true);
		}
		getWebService().CloseDocument(sessionId, docId,
				checkin, checkInDataXml, true);
	}

	/**
	 * Both the creation data and the index are serialized before the single service call, so a
	 * null in either throws first; the reply is parsed as an AxDocumentCreationResult.
	 */
	public AxDocumentCreationResult CreateNewDocument(String sessionId,
			AxDocumentCreationData appData, AxDocumentIndex indexData)
			throws Exception {
		String data = getWebService().CreateNewDocument(sessionId,
				appData.XmlSerialize(true), indexData.XmlSerialize(true));
		AxDocumentCreationResult dc = new AxDocumentCreationResult();
		dc.XmlDeserialize(data);
		return dc;
	}

	/**
	 * appList is passed through as a raw string, and the reply is parsed as an AxDocument.
	 */
	public AxDocument CheckOutDocument(String sessionId,
			AxDocumentPointer docPointer, String appList) throws Exception {
		String data = getWebService().CheckOutDocument(sessionId,
				docPointer.XmlSerialize(true), appList, false);
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(data);
		return doc;
	}

	public AxDocument CheckOutDocument(String sessionId, String docId,
			String appList) throws Exception {
		String data = getWebService().CheckOutDocument(sessionId, docId,
				appList, true);
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(data);
		return doc;
	}

	/**
	 * Unlike CloseDocument, check-in always serializes checkinData, so it must be non-null here.
	 */
	public AxDocument CheckInDocument(String sessionId,
			AxDocumentPointer docPointer, AxCheckInData checkinData)
			throws Exception {
		String data = getWebService().CheckInDocument(sessionId,
				docPointer.XmlSerialize(true), checkinData.XmlSerialize(true),
				false);
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(data);
		return doc;
	}

	public AxDocument CheckInDocument(String sessionId, String docId,
			AxCheckInData checkinData) throws Exception {
		String data = getWebService().CheckInDocument(sessionId, docId,
				checkinData.XmlSerialize(true), true);
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(data);
		return doc;
	}

	/**
	 * Cancel, lock and unlock all share one shape: serialize the pointer with flag false or pass
	 * the docId with flag true, then parse the reply as an AxDocument.
	 */
	public AxDocument CancelCheckOutDocument(String sessionId,
			AxDocumentPointer docPointer) throws Exception {
		String data = getWebService().CancelCheckOutDocument(sessionId,
				docPointer.XmlSerialize(true), false);
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(data);
		return doc;
	}

	public AxDocument CancelCheckOutDocument(String sessionId, String docId)
			throws Exception {
		String data = getWebService().CancelCheckOutDocument(sessionId,
				docId, true);
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(data);
		return doc;

	}

	public AxDocument LockDocument(String sessionId,
			AxDocumentPointer docPointer) throws Exception {
		String data = getWebService().LockDocument(sessionId,
				docPointer.XmlSerialize(true), false);
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(data);
		return doc;
	}

	public AxDocument LockDocument(String sessionId, String docId)
			throws Exception {
		String data = getWebService().LockDocument(sessionId, docId, true);
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(data);
		return doc;
	}

	public AxDocument UnlockDocument(String sessionId,
			AxDocumentPointer docPointer) throws Exception {
		String data = getWebService().UnlockDocument(sessionId,
				docPointer.XmlSerialize(true), false);
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(data);
		return doc;
	}

	public AxDocument UnlockDocument(String sessionId, String docId)
			throws Exception {
		String data = getWebService().UnlockDocument(sessionId, docId, true);
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(data);
		return doc;
	}

	/**
	 * Despite the ByRef name, this sends queryOrIds and a serialized id array with the final flag
	 * true and returns nothing to the caller; a null docIds throws before the call.
	 */
	public void UnlockDocumentsByRef(String sessionId, String queryOrIds,
			AxStringArray docIds) throws Exception {

		getWebService().UnlockDocuments(sessionId, queryOrIds,
				docIds.XmlSerialize(true), true);
	}

	/**
	 * Returns the service reply string as is, without parsing it into a transfer object.
	 */
	public String DeleteDocument(String sessionId,
			AxDocumentPointer docPointer) throws Exception {
		return getWebService().DeleteDocument(sessionId,
				docPointer.XmlSerialize(true), false);
	}
	
	public String DeleteDocument(String sessionId,
			String docId) throws Exception {
		return getWebService().DeleteDocument(sessionId,
				docId, true);
	}
	
	/**
	 * This bulk delete takes a query or id list and parses the reply into an
	 * AxDocumentDeletionResult, rather than returning it raw as DeleteDocument does.
	 */
	public AxDocumentDeletionResult DeleteDocuments(String sessionId, String queryOrIds,
			AxStringArray docIds) throws Exception {
		String data = getWebService().DeleteDocuments(sessionId, queryOrIds,
				docIds.XmlSerialize(true));
		AxDocumentDeletionResult docresult = new AxDocumentDeletionResult();
		docresult.XmlDeserialize(data);
		return docresult;
	}
	
	/**
	 * Takes serialized pointers instead of ids and calls the separate DeleteDocumentsByRef
	 * operation, which has no trailing flag.
	 */
	public AxDocumentDeletionResult DeleteDocumentsByRef(String sessionId,
			AxStringArray docPointers) throws Exception {
		String data = getWebService().DeleteDocumentsByRef(sessionId, docPointers.XmlSerialize(true));
		AxDocumentDeletionResult docresult = new AxDocumentDeletionResult();
		docresult.XmlDeserialize(data);
		return docresult;
	}

	/**
	 * start and count are forwarded without checks, and the page list comes back as AxPages.
	 */
	public AxPages GetDocumentPageList(String sessionId,
			AxDocumentPointer docPointer, int start, int count) throws Exception {
		String data = getWebService().GetDocumentPageList(sessionId, docPointer.XmlSerialize(true), start, count, false);
		AxPages ap = new AxPages();
		ap.XmlDeserialize(data);
		return ap;
	}
	public AxPages GetDocumentPageList(String sessionId,
			String docId, int start, int count) throws Exception {
		String data = getWebService().GetDocumentPageList(sessionId, docId, start, count, true);
		AxPages ap = new AxPages();
		ap.XmlDeserialize(data);
		return ap;
	}

	/**
	 * Upload returns the whole AxDocument parsed from the reply, not only the new page.
	 */
	public AxDocument UploadDocumentPage(String sessionId,
			AxDocumentPointer docPointer, AxPageUploadData data)
			throws Exception {
		String pagedata = getWebService().UploadDocumentPage(sessionId,
				docPointer.XmlSerialize(true), data.XmlSerialize(true), false);
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(pagedata);
		return doc;
	}

	public AxDocument UploadDocumentPage(String sessionId, String docId,
			AxPageUploadData data) throws Exception {
		String pagedata = getWebService().UploadDocumentPage(sessionId,
				docId, data.XmlSerialize(true), true);
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(pagedata);
		return doc;
	}

	/**
	 * Identifies the page by docId, start_page and a serialized AxPage; the launchUrl overload
	 * calls DeleteDocumentPageByRef with the URL alone and has no flag.
	 */
	public AxDocument DeleteDocumentPage(String sessionId, String docId,
			short start_page, AxPage page) throws Exception {
		String pagedata = getWebService().DeleteDocumentPage(sessionId, docId,
				start_page, page.XmlSerialize(true));
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(pagedata);
		return doc;
	}
	
	public AxDocument DeleteDocumentPage(String sessionId, String launchUrl) throws Exception {
		String pagedata = getWebService().DeleteDocumentPageByRef(sessionId, launchUrl);
		AxDocument doc = new AxDocument();
		doc.XmlDeserialize(pagedata);
		return doc;
	}
	
	/**
	 * The checked-out and locked query and browse methods each parse into their own result type;
	 * the Query variants take criteria, offset, count and options, and the Browse variants take a
	 * launchUrl with before and after counts, all forwarded unchanged.
	 */
	public AxCheckoutDocumentResults QueryCheckedOutDocuments(String sessionId,
			String queryCriteria, int offset, int count,
			int options) throws Exception {
		String data = getWebService().QueryCheckedOutDocuments(sessionId, queryCriteria, offset, count, options);
		AxCheckoutDocumentResults docresults = new AxCheckoutDocumentResults();
		docresults.XmlDeserialize(data);
		return docresults;
	}
	
	public AxCheckoutDocumentResults BrowseCheckedOutDocumentResults(String sessionId,
			String launchUrl, int before, int after) throws Exception {
		String data = getWebService().BrowseCheckedOutDocumentResults(sessionId, launchUrl, before, after);
		AxCheckoutDocumentResults docresults = new AxCheckoutDocumentResults();
		docresults.XmlDeserialize(data);
		return docresults;
	}
	
	public AxLockDocumentResults QueryLockedDocuments(String sessionId, String queryCriteria,
			int offset, int count, int options) throws Exception {
		String data = getWebService().QueryLockedDocuments(sessionId, queryCriteria, offset, count, options);
		AxLockDocumentResults docresults = new AxLockDocumentResults();
		docresults.XmlDeserialize(data);
		return docresults;
	}
	
	public AxLockDocumentResults BrowseLockedDocumentResults(String sessionId, String launchUrl,
			int before, int after) throws Exception {
		String data = getWebService().BrowseLockedDocumentResults(sessionId, launchUrl, before, after);
		AxLockDocumentResults docresults = new AxLockDocumentResults();
		docresults.XmlDeserialize(data);
		return docresults;
	}

	/**
	 * The Get and Set property pairs follow the pointer-false and docId-true pattern; Set returns
	 * nothing, so a caller who wants the stored values calls GetDocumentProperty again.
	 */
	public AxDocumentProperty GetDocumentProperty(String sessionId,
			AxDocumentPointer docPointer) throws Exception {
		String data = getWebService().GetDocumentProperty(sessionId, docPointer.XmlSerialize(true), false);
		AxDocumentProperty docprop = new AxDocumentProperty();
		docprop.XmlDeserialize(data);
		return docprop;
	}
	
	public AxDocumentProperty GetDocumentProperty(String sessionId,
			String docId) throws Exception {
		String data = getWebService().GetDocumentProperty(sessionId, docId, true);
		AxDocumentProperty docprop = new AxDocumentProperty();
		docprop.XmlDeserialize(data);
		return docprop;
	}
	
	public void SetDocumentProperty(String sessionId, 
			AxDocumentPointer docPointer, AxDocumentProperty docprop) throws Exception {
		getWebService().SetDocumentProperty(sessionId, docPointer.XmlSerialize(true), docprop.XmlSerialize(true), false);
	}

	public void SetDocumentProperty(String sessionId, 
			String docId, AxDocumentProperty docprop) throws Exception {
		getWebService().SetDocumentProperty(sessionId, docId, docprop.XmlSerialize(true), true);
	}
	
	/**
	 * Revisions are parsed into AxRevisionHistories, and DeleteDocumentRevision also returns an
	 * AxRevisionHistories parsed from its own reply.
	 */
	public AxRevisionHistories GetDocumentRevisions(String sessionId,
			AxDocumentPointer docPointer) throws Exception {
		String data = getWebService().GetDocumentRevisions(sessionId, docPointer.XmlSerialize(true), false);
		AxRevisionHistories revs = new AxRevisionHistories();
		revs.XmlDeserialize(data);
		return revs;
	}
	
	public AxRevisionHistories GetDocumentRevisions(String sessionId,
			String docId) throws Exception {
		String data = getWebService().GetDocumentRevisions(sessionId, docId, true);
		AxRevisionHistories revs = new AxRevisionHistories();
		revs.XmlDeserialize(data);
		return revs;
	}
	
	/**
	 * id is forwarded unchanged as an int alongside the serialized pointer.
	 */
	public AxRevisionHistories DeleteDocumentRevision(String sessionId,
			AxDocumentPointer docPointer, int id) throws Exception {
		String data = getWebService().DeleteDocumentRevision(sessionId, docPointer.XmlSerialize(true), id, false);
		AxRevisionHistories revs = new AxRevisionHistories();
		revs.XmlDeserialize(data);
		return revs;
	}
	
	public AxRevisionHistories DeleteDocumentRevision(String sessionId,
			String docId, int id) throws Exception {
		String data = getWebService().DeleteDocumentRevision(sessionId, docId, id, true);
		AxRevisionHistories revs = new AxRevisionHistories();
		revs.XmlDeserialize(data);
		return revs;
	}
	
	/**
	 * The merge reply is parsed into an AxPDFMergeResult for both the pointer form and the docId
	 * form.
	 */
	public AxPDFMergeResult MergePDFPages(String sessionId, AxDocumentPointer docPointer) throws Exception {
		String data = getWebService().MergePDFPages(sessionId, docPointer.XmlSerialize(true), false);
		AxPDFMergeResult result = new AxPDFMergeResult();
		result.XmlDeserialize(data);
		return result;
	}
	
	public AxPDFMergeResult MergePDFPages(String sessionId, String docId) throws Exception {
		String data = getWebService().MergePDFPages(sessionId, docId, true);
		AxPDFMergeResult result = new AxPDFMergeResult();
		result.XmlDeserialize(data);
		return result;
	}
	
	/**
	 * The display URL comes back as the raw service string for both forms.
	 */
	public String GetDocumentDisplayUrl(String sessionId,
			AxDocumentPointer docPointer) throws Exception {
		return getWebService().GetDocumentDisplayUrl(sessionId, docPointer.XmlSerialize(true), false);
	}
	
	public String GetDocumentDisplayUrl(String sessionId,
			String docId) throws Exception {
		return getWebService().GetDocumentDisplayUrl(sessionId, docId, true);
	}
	
	/**
	 * Export exists only in docId form; configXml is sent as given rather than built from a
	 * transfer object, and the reply string is returned unparsed.
	 */
	public String ExportDocumentPages(String sessionId,
			String docId, String configXml) throws Exception {
		return getWebService().ExportDocumentPages(sessionId, docId, configXml, true);
	}
	
	/**
	 * Needs a jobId in addition to docId and returns the service string unparsed.
	 */
	public String GetExportDocumentPagesResult(String sessionId,
			String docId, String jobId, boolean showProgress) throws Exception {
		// showProgress fills the last argument, the slot that the other docId calls set to true,
		// and it is passed exactly as the caller gives it.
		return getWebService().GetExportDocumentPagesResult(sessionId, docId, jobId, showProgress);
	}
}
