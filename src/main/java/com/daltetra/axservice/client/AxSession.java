/*
 * Client-side session calls that forward each request to the web service object returned by the
 * inherited getWebService(), one remote operation per method. Array arguments are first turned
 * into XML with XmlSerialize(true). XML string replies are read into a newly constructed transfer
 * object by XmlDeserialize before it is returned. Login variants return the service's string reply
 * unchanged, while the other calls take a sessionId as their first argument. Exceptions from the
 * service or from XML handling propagate to the caller.
 */
package com.daltetra.axservice.client;

import com.daltetra.axservice.transferobjects.AxApplications;
import com.daltetra.axservice.transferobjects.AxLoginDataArray;
import com.daltetra.axservice.transferobjects.AxStringArray;
import com.daltetra.axservice.transferobjects.AxUserSessionResults;

public class AxSession extends AxClientBase
{
	public AxSession() { super(); 	}

	public String Login(String userName, String password, String dataSourceName, String applicationgroup, int ClientMajorRelease) throws Exception {
		return getWebService().Login(userName, password, dataSourceName, applicationgroup, ClientMajorRelease );
	}
	
	public String WindowsLogin(String userName, String dataSourceName, int ClientMajorRelease) throws Exception {
		return getWebService().WindowsLogin(userName, dataSourceName, ClientMajorRelease );
	}
	
	public String SecuredLogin(String userName, String password, String dataSourceName, String applicationgroup, String logonString, int ClientMajorRelease) throws Exception {
		return getWebService().SecuredLogin(userName, password, dataSourceName, applicationgroup, logonString, ClientMajorRelease );
	}

	/**
	 * dataArray must be non-null, because it is serialized before the remote call is made.
	 */
	public String LoginSet(String options, AxLoginDataArray dataArray, int ClientMajorRelease) throws Exception {
		return getWebService().LoginSet(options, dataArray.XmlSerialize(true), ClientMajorRelease );
	}
	
	public void Logout(String sessionId) throws Exception {
		getWebService().Logout(sessionId );
	}
	
	/**
	 * limit, offset and page are passed through unchecked, and each call parses its reply into a
	 * new result object, so nothing is kept between pages.
	 */
	public AxUserSessionResults QueryUserSessions(String sessionId, int limit, int offset, int page) throws Exception {
		String resultsXml = getWebService().QueryUserSessions(sessionId, limit, offset, page );
		AxUserSessionResults results = new AxUserSessionResults();
		results.XmlDeserialize(resultsXml);
		return results;
	}
	
	public AxUserSessionResults BrowseUserSessionResults(String sessionId, int limit, int offset) throws Exception {
		String resultsXml = getWebService().BrowseUserSessionResults(sessionId, limit, offset );
		AxUserSessionResults results = new AxUserSessionResults();
		results.XmlDeserialize(resultsXml);
		return results;
	}
	
	/**
	 * The whole sessionIdArray goes over as one XML string, next to the caller's own sessionId.
	 */
	public void KillUserSessions(String sessionId, AxStringArray sessionIdArray) throws Exception {
		getWebService().KillUserSessions(sessionId, sessionIdArray.XmlSerialize(true) );
	}
	
	public AxStringArray GetLoggedOnDataSourceNameList(String sessionId) throws Exception {
		String resultsXml = getWebService().GetLoggedOnDataSourceNameList(sessionId );
		AxStringArray results = new AxStringArray();
		results.XmlDeserialize(resultsXml);
		return results;
	}
	
	public AxApplications GetApplicationList(String sessionId, String datasourceName) throws Exception {
		String resultsXml = getWebService().GetApplicationList(sessionId, datasourceName );
		AxApplications results = new AxApplications();
		results.XmlDeserialize(resultsXml);
		return results;
	}

}
