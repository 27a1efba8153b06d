/*
 * Fetches an application's field and query definitions from the shared AX web service and turns
 * each XML reply into a transfer object. Every method follows the same three steps: call the
 * service with the session id, docbase and numeric app id, create an empty result object, then
 * fill it with XmlDeserialize. Service and parsing errors propagate unchanged to the caller.
 */
package com.daltetra.axservice.client;

import com.daltetra.axservice.transferobjects.AxApplicationFields;
import com.daltetra.axservice.transferobjects.AxApplicationQueries;

import org.apache.log4j.Logger;

public class AxApplicationClient extends AxClientBase {

	public static Logger logger = Logger.getLogger(AxApplicationClient.class.getName());

	public AxApplicationFields GetApplicationFields(String sessionId,
			String docbase, short appId) throws Exception {
		String data = getWebService().GetApplicationFields(sessionId, docbase,
				appId);
		AxApplicationFields af = new AxApplicationFields();
		af.XmlDeserialize(data);
		return af;
	}
	
	/**
	 * Fills the same AxApplicationFields type as GetApplicationFields but from the ODMA service
	 * call; GetReportFields does the same from the report call.
	 */
	public AxApplicationFields GetODMAFields(String sessionId,
			String docbase, short appId) throws Exception {
		String data = getWebService().GetODMAFields(sessionId, docbase,
				appId);
		AxApplicationFields af = new AxApplicationFields();
		af.XmlDeserialize(data);
		return af;
	}
	
	public AxApplicationFields GetReportFields(String sessionId,
			String docbase, short appId) throws Exception {
		String data = getWebService().GetReportFields(sessionId, docbase,
				appId);
		AxApplicationFields af = new AxApplicationFields();
		af.XmlDeserialize(data);
		return af;
	}
	
	/**
	 * Only this method parses into AxApplicationQueries instead of AxApplicationFields.
	 */
	public AxApplicationQueries GetApplicationQueries(String sessionId,
			String docbase, short appId) throws Exception {
		String data = getWebService().GetApplicationQueries(sessionId, docbase,
				appId);
		AxApplicationQueries ao = new AxApplicationQueries();
		ao.XmlDeserialize(data);
		return ao;
	}
	
}
