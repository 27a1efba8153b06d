package com.daltetra.axservice.client;

import org.junit.Test;

import com.daltetra.axservice.transferobjects.AxDocumentIndex;
import com.daltetra.axservice.transferobjects.AxDocumentIndexQueryData;
import com.daltetra.axservice.transferobjects.AxQueryData;

public class AxQueryClientTest extends ServiceTestBase
{
	private AxQueryClient queries = new AxQueryClient();

	@Test
	public void queriesDocumentsAndSavesQueries() throws Exception
	{
		AxQueryData query = new AxQueryData();
		// The three ints go in order to getCount, startPos and fields (1, 2 and 50 here), and the
		// two booleans are echoed as "true" and "false".
		assertSent( sent( queries.QueryDocuments( sessionId, "AXDATA", query, 1, 2, 50, true, false ) ), "QueryDocuments", "applicationName", "AXDATA",
				"keyValue", query, "getCount", "1", "startPos", "2", "fields", "50", "reversorder", "true", "onlylatestrevision", "false" );
		// Here the short 4 is the first value sent, in getCount, and 10 and 20 fill startPos and
		// fields.
		assertSent( sent( queries.BrowseDocumentResults( sessionId, "AXDATA", (short)4, 10, 20 ) ), "BrowseDocumentResults", "getCount", "4", "startPos", "10", "fields", "20" );
		queries.SaveQuery( sessionId, "AXDATA", query, true );
		queries.DeleteQuery( sessionId, "AXDATA", (short)4, 6 );
	}

	@Test
	public void queriesApplicationAndAutoIndexes() throws Exception
	{
		AxDocumentIndexQueryData data = new AxDocumentIndexQueryData();
		AxDocumentIndex index = new AxDocumentIndex();
		// By id, the short is echoed as applicationId, and the ints 1, 2 and 3 fill getCount,
		// startPos and flags.
		assertSent( sent( queries.QueryApplicationIndexes( sessionId, "AXDATA", (short)4, true, false, data, 1, 2, 3 ) ), "QueryApplicationIndexesByAppId",
				"applicationId", "4", "replace", "true", "silentMode", "false", "options", data, "getCount", "1", "startPos", "2", "flags", "3" );
		// In the name form the name goes in xmlQuery; the int slots are not compared for this
		// call.
		assertSent( sent( queries.QueryApplicationIndexes( sessionId, "AXDATA", "Invoices", false, true, data, 1, 2, 3 ) ), "QueryApplicationIndexesByAppName",
				"xmlQuery", "Invoices", "replace", "false", "silentMode", "true", "options", data );
		assertSent( sent( queries.RequeryApplicationIndexes( sessionId, "AXDATA", (short)4, true, false, index, 1, 2, 3 ) ), "RequeryApplicationIndexesByAppId",
				"applicationId", "4", "options", index, "flags", "3" );
		assertSent( sent( queries.RequeryApplicationIndexes( sessionId, "AXDATA", "Invoices", true, false, index, 1, 2, 3 ) ), "RequeryApplicationIndexesByAppName",
				"xmlQuery", "Invoices", "options", index );
		// By id, the values fill getCount, startPos and flags (4, 10 and 20). By name, the name
		// fills criteria and 10 and 20 shift into getCount and startPos.
		assertSent( sent( queries.BrowseApplicationIndexResults( sessionId, "AXDATA", (short)4, 10, 20 ) ), "BrowseApplicationIndexResultsByAppId", "getCount", "4", "startPos", "10", "flags", "20" );
		assertSent( sent( queries.BrowseApplicationIndexResults( sessionId, "AXDATA", "Invoices", 10, 20 ) ), "BrowseApplicationIndexResultsByAppName", "criteria", "Invoices", "getCount", "10", "startPos", "20" );
		assertSent( sent( queries.QueryAutoIndexes( sessionId, "AXDATA", (short)4, data, true, 1, 2, 3 ) ), "QueryAutoIndexesByAppId",
				"applicationId", "4", "criteria", data, "ignoreCase", "true", "getCount", "1", "startPos", "2", "flags", "3" );
		// The name form carries the application name in fields, with the criteria object and
		// ignoreCase set as in the id form.
		assertSent( sent( queries.QueryAutoIndexes( sessionId, "AXDATA", "Invoices", data, false, 1, 2, 3 ) ), "QueryAutoIndexesByAppName", "fields", "Invoices", "criteria", data, "ignoreCase", "false" );
		assertSent( sent( queries.BrowseAutoIndexResults( sessionId, "AXDATA", (short)4, 10, 20 ) ), "BrowseAutoIndexResultsByAppId", "getCount", "4", "startPos", "10", "flags", "20" );
		assertSent( sent( queries.BrowseAutoIndexResults( sessionId, "AXDATA", "Invoices", 10, 20 ) ), "BrowseAutoIndexResultsByAppName", "criteria", "Invoices", "getCount", "10", "startPos", "20" );
	}
}
