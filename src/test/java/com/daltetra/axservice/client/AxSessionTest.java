package com.daltetra.axservice.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.daltetra.axservice.transferobjects.AxLoginDataArray;
import com.daltetra.webxtender.webservice.WebServiceException;

public class AxSessionTest extends ServiceTestBase
{
	private AxSession session = new AxSession();

	@Test
	public void logsInEachWayAndOut() throws Exception
	{
		String[] ids = {
				session.Login( "user", "secret", "AXDATA", "group", 1 ),
				session.WindowsLogin( "user", "AXDATA", 1 ),
				session.SecuredLogin( "user", "secret", "AXDATA", "group", "logon", 1 ),
				session.LoginSet( "user", new AxLoginDataArray(), 1 ) };
		for ( int i = 0; i < ids.length; i++ )
		{
			assertSent( sent( session.GetLoggedOnDataSourceNameList( ids[i] ) ), "GetLoggedOnDataSourceNameList", "sessionId", ids[i] );
			session.Logout( ids[i] );
			try
			{
				session.GetLoggedOnDataSourceNameList( ids[i] );
				fail( "a logged-out session was served" );
			}
			catch ( WebServiceException e )
			{
				assertEquals( "Session " + ids[i] + " is not logged in", e.getMessage() );
				assertEquals( e.getMessage(), e.getFaultString() );
			}
		}
	}

	@Test
	public void managesUserSessions() throws Exception
	{
		assertSent( sent( session.QueryUserSessions( sessionId, 10, 20, 1 ) ), "QueryUserSessions", "getCount", "10", "startPos", "20", "flags", "1" );
		// Browsing puts its second count in fields rather than startPos: 10 and 20 here.
		assertSent( sent( session.BrowseUserSessionResults( sessionId, 10, 20 ) ), "BrowseUserSessionResults", "getCount", "10", "fields", "20" );
		// The list holds item-1 and item-2, not the shared session, so the next call still finds
		// sessionId live.
		session.KillUserSessions( sessionId, twoItems() );
		assertSent( sent( session.GetLoggedOnDataSourceNameList( sessionId ) ), "GetLoggedOnDataSourceNameList", "sessionId", sessionId );
	}

	@Test
	public void readsApplicationDefinitions() throws Exception
	{
		assertSent( sent( session.GetApplicationList( sessionId, "AXDATA" ) ), "GetApplicationList", "applicationName", "AXDATA" );
		AxApplicationClient applications = new AxApplicationClient();
		assertSent( sent( applications.GetApplicationFields( sessionId, "AXDATA", (short)3 ) ), "GetApplicationFields", "applicationName", "AXDATA", "applicationId", "3" );
		assertSent( sent( applications.GetODMAFields( sessionId, "AXDATA", (short)3 ) ), "GetODMAFields", "applicationId", "3" );
		assertSent( sent( applications.GetReportFields( sessionId, "AXDATA", (short)3 ) ), "GetReportFields", "applicationId", "3" );
		assertSent( sent( applications.GetApplicationQueries( sessionId, "AXDATA", (short)3 ) ), "GetApplicationQueries", "applicationId", "3" );
	}
}
