/*
 * Wraps the full-text operations of the Ax web service: submitting jobs, listing job queues and
 * jobs, and reading hit details and counts. Pointer-based calls come in pairs. One serializes an
 * AxDocumentPointer and passes false; the other forwards a caller-supplied XML string and passes
 * true. List and hit replies are parsed into transfer objects with XmlDeserialize.
 */
package com.daltetra.axservice.client;

import com.daltetra.axservice.transferobjects.AxDocumentPointer;
import com.daltetra.axservice.transferobjects.AxFullTextHit;
import com.daltetra.axservice.transferobjects.AxFullTextJobQueues;
import com.daltetra.axservice.transferobjects.AxFullTextJobs;

/**
* This class is the client for accessing the Ax Web Service Full Text methods
*
*/
public class AxFullTextClient extends AxClientBase
{
	public AxFullTextClient() 
	{
		super();
	}
	
	/*
	 * SubmitFullTextJob
	 */
	public void SubmitFullTextJob(String SessionID, String Workspace, AxDocumentPointer DocPointer) throws Exception {
		
		// Nothing is returned, so the only sign of a failed submission is an exception from the
		// service call.
		getWebService().SubmitFullTextJob(SessionID, Workspace, DocPointer.XmlSerialize(true), false);
	}
	
	/*
	 * SubmitFullTextJob (using Xml string overload)
	 */
	public void SubmitFullTextJob(String SessionID, String Workspace, String DocPointerXml) throws Exception {
		
		getWebService().SubmitFullTextJob(SessionID, Workspace, DocPointerXml, true);
	}

	
	/*
	 * GetFullTextJobQueueList
	 */
	public AxFullTextJobQueues GetFullTextJobQueueList(String SessionID, String Workspace) throws Exception {
		
		// The queue and job list calls need no document pointer, so they have no trailing flag.
		String doc = getWebService().GetFullTextJobQueueList(SessionID, Workspace);

		AxFullTextJobQueues retData = new AxFullTextJobQueues();
		retData.XmlDeserialize(doc);

		return retData;
	}

	/*
	 * GetFullTextJobList
	 */
	public AxFullTextJobs GetFullTextJobList(String SessionID, String Workspace, String ActionName) throws Exception {
		
		String doc = getWebService().GetFullTextJobList(SessionID, Workspace, ActionName);

		AxFullTextJobs retData = new AxFullTextJobs();
		retData.XmlDeserialize(doc);

		return retData;
	}

	/*
	 * GetFullTextHitInfo
	 */
	public AxFullTextHit GetFullTextHitInfo(String SessionID, AxDocumentPointer docPointer, int HitIndex) throws Exception {
		
		String doc = getWebService().GetFullTextHitInfo(SessionID, docPointer.XmlSerialize(true), HitIndex, false);
		AxFullTextHit retData = new AxFullTextHit();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 * GetFullTextHitInfo (overload using Xml string)
	 */
	public AxFullTextHit GetFullTextHitInfo(String SessionID, String docPointerXml, int HitIndex) throws Exception {
		
		String doc = getWebService().GetFullTextHitInfo(SessionID, docPointerXml, HitIndex, true);
		AxFullTextHit retData = new AxFullTextHit();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 * GetFullTextHitCount
	 */
	public int GetFullTextHitCount(String SessionID, AxDocumentPointer docPointer) throws Exception {
		
		String count = getWebService().GetFullTextHitCount(SessionID, docPointer.XmlSerialize(true), false);

		// The count comes back as text and is parsed here. A non-numeric or empty reply, or one
		// outside the int range, throws NumberFormatException. For example, "12" yields 12, but
		// "12.0" fails.
		return Integer.parseInt(count);
	}
	
	/*
	 * GetFullTextHitCount (overload using Xml string)
	 */
	public int GetFullTextHitCount(String SessionID, String docPointerXml) throws Exception {
		
		String count = getWebService().GetFullTextHitCount(SessionID, docPointerXml, true);

		return Integer.parseInt(count);
	}

}
