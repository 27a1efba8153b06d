/*
 * Wraps the document search and application or auto index query operations of the Ax web service.
 * A query call serializes its query object, forwards the desk, folder and limit values, and parses
 * the reply into AxSearchResults or AxDocumentIndexResults. Browse calls then page through stored
 * results using a query AppId or application name with a start and a count. Most operations have
 * an AppId overload (short) and an AppName overload (String). Each one calls a separately named
 * service operation, chosen by the static type of the third argument.
 */
package com.daltetra.axservice.client;

import com.daltetra.axservice.transferobjects.AxDocumentIndex;
import com.daltetra.axservice.transferobjects.AxDocumentIndexQueryData;
import com.daltetra.axservice.transferobjects.AxDocumentIndexResults;
import com.daltetra.axservice.transferobjects.AxQueryData;
import com.daltetra.axservice.transferobjects.AxSearchResults;

/**
* This class is the client for accessing the Ax Web Service query methods
*
*/
public class AxQueryClient extends AxClientBase
{
	public AxQueryClient() 
	{
		super();
	}
	
	/*
	 * QueryDocuments
	 */
	public AxSearchResults QueryDocuments(String SessionID, String Workspace, AxQueryData QueryData, int ResultsDeskNum, int ResultsFolder, int MaxResults, boolean RunInBackground, boolean PollBackgroundProcess) throws Exception {
		
		// All eight arguments go out in declaration order, and only QueryData is serialized.
		// RunInBackground and PollBackgroundProcess are forwarded with no local logic, so any
		// background handling belongs to the service.
		String doc = getWebService().QueryDocuments(SessionID, Workspace, QueryData.XmlSerialize(true), ResultsDeskNum, ResultsFolder, MaxResults, RunInBackground, PollBackgroundProcess);

		AxSearchResults retData = new AxSearchResults();
		retData.XmlDeserialize(doc);

		return retData;
	}

	/*
	 * BrowseDocumentResults
	 */
	public AxSearchResults BrowseDocumentResults(String SessionID, String Workspace, short QueryAppId, int ResultStart, int ResultCount) throws Exception {
		
		// ResultStart and ResultCount are not range-checked, so values such as a negative start
		// are left for the service to judge.
		String doc = getWebService().BrowseDocumentResults(SessionID, Workspace, QueryAppId, ResultStart, ResultCount);

		AxSearchResults retData = new AxSearchResults();
		retData.XmlDeserialize(doc);

		return retData;
	}

	/*
	 * SaveQuery
	 */
	public void SaveQuery(String SessionID, String Workspace, AxQueryData Query, boolean ReturnAppId) throws Exception {
		
		// The serialized query and the ReturnAppId flag are sent, and nothing from the service
		// call is handed back to the caller.
		getWebService().SaveQuery(SessionID, Workspace, Query.XmlSerialize(true), ReturnAppId);
	}
	
	/*
	 * DeleteQuery
	 */
	public void DeleteQuery(String SessionID, String Workspace, short QueryAppId, int ResultsDeskNum) throws Exception {
		
		getWebService().DeleteQuery(SessionID, Workspace, QueryAppId, ResultsDeskNum);
	}

	/*
	 * QueryApplicationIndexesByAppId
	 */
	public AxDocumentIndexResults QueryApplicationIndexes(String SessionID, String Workspace, short QueryAppId, boolean QueryByAppId, boolean ClearYearData, AxDocumentIndexQueryData DocIndexQueryData, int ResultsDeskNum, int ResultsFolder, int MaxResults) throws Exception {
		
		// The by-name overload also forwards QueryByAppId unchanged, so the flag is sent on both
		// paths rather than being set from which overload was called.
		String doc = getWebService().QueryApplicationIndexesByAppId(SessionID, Workspace, QueryAppId, QueryByAppId, ClearYearData, DocIndexQueryData.XmlSerialize(true), ResultsDeskNum, ResultsFolder, MaxResults);

		AxDocumentIndexResults retData = new AxDocumentIndexResults();
		retData.XmlDeserialize(doc);

		return retData;
	}

	/*
	 * QueryApplicationIndexesByAppName
	 */
	public AxDocumentIndexResults QueryApplicationIndexes(String SessionID, String Workspace, String AppName, boolean QueryByAppId, boolean ClearYearData, AxDocumentIndexQueryData DocIndexQueryData, int ResultsDeskNum, int ResultsFolder, int MaxResults) throws Exception {
		
		String doc = getWebService().QueryApplicationIndexesByAppName(SessionID, Workspace, AppName, QueryByAppId, ClearYearData, DocIndexQueryData.XmlSerialize(true), ResultsDeskNum, ResultsFolder, MaxResults);

		AxDocumentIndexResults retData = new AxDocumentIndexResults();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 * RequeryApplicationIndexesByAppId
	 */
	public AxDocumentIndexResults RequeryApplicationIndexes(String SessionID, String Workspace, short QueryAppId, boolean UseDataYear, boolean UseDataPeriod, AxDocumentIndex DocIndex, int ResultsDeskNum, int ResultsFolder, int MaxResults) throws Exception {
		
		// Requery takes a full AxDocumentIndex instead of AxDocumentIndexQueryData, and the two
		// booleans here are UseDataYear and UseDataPeriod, not a clear-year flag.
		String doc = getWebService().RequeryApplicationIndexesByAppId(SessionID, Workspace, QueryAppId, UseDataYear, UseDataPeriod, DocIndex.XmlSerialize(true), ResultsDeskNum, ResultsFolder, MaxResults);

		AxDocumentIndexResults retData = new AxDocumentIndexResults();
		retData.XmlDeserialize(doc);

		return retData;
	}

	/*
	 * RequeryApplicationIndexesByAppName
	 */
	public AxDocumentIndexResults RequeryApplicationIndexes(String SessionID, String Workspace, String AppName, boolean UseDataYear, boolean UseDataPeriod, AxDocumentIndex DocIndex, int ResultsDeskNum, int ResultsFolder, int MaxResults) throws Exception {
		
		String doc = getWebService().RequeryApplicationIndexesByAppName(SessionID, Workspace, AppName, UseDataYear, UseDataPeriod, DocIndex.XmlSerialize(true), ResultsDeskNum, ResultsFolder, MaxResults);

		AxDocumentIndexResults retData = new AxDocumentIndexResults();
		retData.XmlDeserialize(doc);

		return retData;
	}

	/*
	 * BrowseApplicationIndexResultsByAppId
	 */
	public AxDocumentIndexResults BrowseApplicationIndexResults(String SessionID, String Workspace, short QueryAppId, int ResultStart, int ResultCount) throws Exception {
		
		// Paging over application index results mirrors the document browse call, with the start
		// and count passed through unchanged.
		String doc = getWebService().BrowseApplicationIndexResultsByAppId(SessionID, Workspace, QueryAppId, ResultStart, ResultCount);

		AxDocumentIndexResults retData = new AxDocumentIndexResults();
		retData.XmlDeserialize(doc);

		return retData;
	}

	/*
	 * BrowseApplicationIndexResultsByAppName
	 */
	public AxDocumentIndexResults BrowseApplicationIndexResults(String SessionID, String Workspace, String AppName, int ResultStart, int ResultCount) throws Exception {
		
		String doc = getWebService().BrowseApplicationIndexResultsByAppName(SessionID, Workspace, AppName, ResultStart, ResultCount);

		AxDocumentIndexResults retData = new AxDocumentIndexResults();
		retData.XmlDeserialize(doc);

		return retData;
	}

	/*
	 * QueryAutoIndexesByAppId
	 */
	public AxDocumentIndexResults QueryAutoIndexes(String SessionID, String Workspace, short QueryAppId, AxDocumentIndexQueryData DocIndexQueryData, boolean ClearAutoIndexYearData, int ResultsDeskNum, int ResultsFolder, int MaxRows) throws Exception {
		
		// The argument order differs from QueryApplicationIndexes: the query data comes before
		// ClearAutoIndexYearData, and the limit is named MaxRows. Swapping the boolean and object
		// positions will not compile, but reordering the int arguments would compile silently.
		String doc = getWebService().QueryAutoIndexesByAppId(SessionID, Workspace, QueryAppId, DocIndexQueryData.XmlSerialize(true), ClearAutoIndexYearData, ResultsDeskNum, ResultsFolder, MaxRows);

		AxDocumentIndexResults retData = new AxDocumentIndexResults();
		retData.XmlDeserialize(doc);

		return retData;
	}

	/*
	 * QueryAutoIndexesByAppName
	 */
	public AxDocumentIndexResults QueryAutoIndexes(String SessionID, String Workspace, String AppName, AxDocumentIndexQueryData DocIndexQueryData, boolean ClearAutoIndexYearData, int ResultsDeskNum, int ResultsFolder, int MaxRows) throws Exception {
		
		String doc = getWebService().QueryAutoIndexesByAppName(SessionID, Workspace, AppName, DocIndexQueryData.XmlSerialize(true), ClearAutoIndexYearData, ResultsDeskNum, ResultsFolder, MaxRows);

		AxDocumentIndexResults retData = new AxDocumentIndexResults();
		retData.XmlDeserialize(doc);

		return retData;
	}

	/*
	 * BrowseAutoIndexResultsByAppId
	 */
	public AxDocumentIndexResults BrowseAutoIndexResults(String SessionID, String Workspace, short QueryAppId, int ResultStart, int ResultCount) throws Exception {
		
		// Auto index paging takes the same start and count as the other browse calls and parses
		// the reply into AxDocumentIndexResults.
		String doc = getWebService().BrowseAutoIndexResultsByAppId(SessionID, Workspace, QueryAppId, ResultStart, ResultCount);

		AxDocumentIndexResults retData = new AxDocumentIndexResults();
		retData.XmlDeserialize(doc);

		return retData;
	}

	/*
	 * BrowseAutoIndexResultsByAppName
	 */
	public AxDocumentIndexResults BrowseAutoIndexResults(String SessionID, String Workspace, String AppName, int ResultStart, int ResultCount) throws Exception {
		
		String doc = getWebService().BrowseAutoIndexResultsByAppName(SessionID, Workspace, AppName, ResultStart, ResultCount);

		AxDocumentIndexResults retData = new AxDocumentIndexResults();
		retData.XmlDeserialize(doc);

		return retData;
	}

}
