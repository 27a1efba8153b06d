/*
 * Wraps a remote document service as one Java method per remote operation. Each method builds a
 * String array whose first element is the inherited serviceInfo.serviceURL, whose second is the
 * operation name, and whose remaining elements are the arguments turned into text. It hands that
 * array to the inherited invoker and returns the reply string, or discards it in the void methods.
 * The login calls yield the session id, and every other call puts that id right after the
 * operation name. Where a silentMode flag picks the name, true selects the variant ending in
 * ByRef; a few methods instead send the flag itself as an argument. Any Exception during a call is
 * rethrown as WebServiceException built from DynamicInvoker.getFaultString.
 */
package com.daltetra.webxtender.webservice;

import java.util.HashMap;

/**
 * Declares no fields of its own. serviceInfo and getWebServiceInvoker() are inherited and read
 * anew on each call, so every method here shares the target URL and invoker the base class holds
 * at that moment, and a change there affects all later calls at once.
 */
public class AxWebService extends BaseWebService {

    /**
     * Opens a session with the user's credentials. Whatever string the invoker returns is handed
     * back as is; nothing here checks it for null or empty, so callers must.
     */
    public String Login(String userName, String password, String dataSourceName, String applicationGroup, int clientMajorRelease ) throws WebServiceException
    {
        // This string goes second in the array, right after the URL, and names the remote
        // operation; editing it changes which operation the request asks for even though the Java
        // method name stays the same.
        final String methodName = "Login";

        // The try also covers getWebServiceInvoker() and the building of the array, so a failure
        // in obtaining the invoker is caught and wrapped like a failure of the remote call itself.
        try
        {
            // Worked example: Login("user", "secret", "AXDATA", "group", 3) sends {serviceURL,
            // "Login", "user", "secret", "AXDATA", "group", "3"}. The release travels as decimal
            // text, and a negative value such as -1 goes out as "-1" because no range check is done
            // here. The reply is passed back unchanged as the session id that the other methods
            // expect as their first argument.
            String sessionId = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                    methodName,
                                    userName,
                                    password,
                                    dataSourceName,
                                    applicationGroup,
                                    Integer.toString( clientMajorRelease ) } );

            return sessionId;
        }
        catch ( Exception e )
        {
            // The catch takes every Exception, checked or runtime, and rethrows it as
            // WebServiceException with the text from DynamicInvoker.getFaultString and the
            // original exception passed along; an Error is not an Exception and passes through
            // unwrapped. Every method below repeats this pattern.
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Same argument shape as WindowsLogin: two strings and the release, with no password. Only the
     * operation name differs, so the two cannot be merged by argument list alone.
     */
    public String LoginSet(String options, String dataArray, int clientMajorRelease) throws WebServiceException
    {
        // Neither options nor dataArray is parsed or checked here; any structure inside them is
        // built by the caller and travels as two opaque strings.
        final String methodName = "LoginSet";

        try
        {
            // Worked example: LoginSet("o", "d", 5) builds {serviceURL, "LoginSet", "o", "d",
            // "5"}, five elements with no session id, because this call is one of those that
            // creates a session rather than using one.
            String sessionId = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                    methodName,
                                    options,
                                    dataArray,
                                    Integer.toString(clientMajorRelease ) } );

            return sessionId;
        }
        catch ( Exception e )
        {
            // Same wrapping as in Login: the caller sees only WebServiceException, never the
            // invoker's own exception type.
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Sends no password; the array carries only the user name, the data source name and the
     * release. LoginSet has the identical layout under a different operation name.
     */
    public String WindowsLogin(String userName, String dataSourceName, int clientMajorRelease ) throws WebServiceException
    {
        // The operation name alone tells this call apart from LoginSet, since both send two
        // strings and the release.
        final String methodName = "WindowsLogin";

        try
        {
            // Worked example: WindowsLogin("u", "AXDATA", 2) builds {serviceURL, "WindowsLogin",
            // "u", "AXDATA", "2"}. A null userName would sit in slot two as null; nothing here
            // substitutes a default.
            String sessionId = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                methodName,
                userName,
                dataSourceName,
                Integer.toString( clientMajorRelease ) } );

            return sessionId;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Like Login but with an extra logonString between applicationGroup and the release. The
     * order userName, password, dataSourceName, applicationGroup, logonString,
     * clientMajorRelease must stay fixed, since all six travel as untyped strings.
     */
    public String SecuredLogin(String userName, String password, String dataSourceName, String applicationGroup, String logonString, int clientMajorRelease) throws WebServiceException {
    	// With logonString added, the array has eight elements against Login's seven; the service
    	// receives them by position, so a new parameter must go in the matching slot.
    	final String methodName = "SecuredLogin";

        try
        {
            // Worked example: SecuredLogin("u", "p", "DS", "G", "L", 4) builds {serviceURL,
            // "SecuredLogin", "u", "p", "DS", "G", "L", "4"}.
            String sessionId = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                    methodName,
                                    userName,
                                    password,
                                    dataSourceName,
                                    applicationGroup,
                                    logonString,
                                    Integer.toString( clientMajorRelease ) } );

            return sessionId;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Sends only the session id and returns the service's reply unchanged. This class keeps no
     * session state, so nothing on the Java side changes at logout; any id string a caller still
     * holds is left as it was.
     */
    public String Logout(String sessionId) throws WebServiceException {
    	final String methodName = "Logout";

        try
        {
            // The smallest request in the class: three elements, the URL, "Logout" and the session
            // id.
            String clientResponse = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                    methodName,
                                    sessionId
                  } );

            return clientResponse;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Returns its two results through the caller's StringBuffers rather than a return value. It
     * appends rather than replaces, so any text already in a buffer stays in front of the received
     * value; pass empty buffers to get the received values alone.
     */
    public void getEncryptionKey(String sessionId, StringBuffer keyId, StringBuffer key) throws WebServiceException {
    	final String methodName = "GetEcryptionKey";

        try
        {
        	// This is the one method that calls invokeWebServiceMethodEx, which hands back a
        	// HashMap instead of a String; the values are then read from that map by key.
        	HashMap ht = getWebServiceInvoker().invokeWebServiceMethodEx(new String[] { serviceInfo.serviceURL,
                                    methodName,
                                    sessionId
                  } );
        	
        	// Both lookups and casts run before either append. A null map or a value that is not a
        	// String therefore fails here, inside the try, and leaves both buffers exactly as the
        	// caller passed them.
        	String keyIdHeader = (String)ht.get("keyId");
        	String keyHeader   = (String)ht.get("key");
        	// A key missing from the map yields null, and StringBuffer.append with a null String
        	// adds the four characters null. Nothing here tells that case apart from a real value,
        	// so a caller that must know reads the buffer with this in mind.
        	keyId.append(keyIdHeader);
        	key.append(keyHeader);
        }
        catch ( Exception e )
        {
            // Because the failure can only occur before the appends, a WebServiceException from
            // this method means neither buffer was touched.
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * getCount, startPos and flags follow the session id as decimal text in that order. Worked
     * example: (sid, 50, 0, 1) builds {serviceURL, "QueryUserSessions", sid, "50", "0", "1"}. No
     * range check is made, so zero or negative values reach the service as written.
     */
    public String QueryUserSessions( String sessionId, int getCount, int startPos, int flags ) throws WebServiceException {
        final String methodName = "QueryUserSessions";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              Integer.toString( getCount ),
                                                                                              Integer.toString( startPos ),
                                                                                              Integer.toString( flags ) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Sends getCount and fields but no startPos, so its array is one element shorter than
     * QueryUserSessions' array. The reply is returned straight from the invoker without a local
     * variable.
     */
    public String BrowseUserSessionResults(String sessionId, int getCount, int fields ) throws WebServiceException {
        final String methodName = "BrowseUserSessionResults";

        try
        {
            return getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              Integer.toString( getCount ),
                                                                                              Integer.toString( fields ) } );
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
                
    }
    
    /**
     * ids is a single string sent as is; any list format inside it is the caller's to build, and
     * an empty or null ids goes out unchanged rather than being rejected here.
     */
    public String KillUserSessions(String sessionId, String ids) throws WebServiceException {
        final String methodName = "KillUserSessions";

        try
        {
        	String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              ids } );
            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * The list comes back as one string. Splitting it into names is left to the caller, since this
     * method only relays the reply.
     */
    public String GetLoggedOnDataSourceNameList(String sessionId ) throws WebServiceException {
        final String methodName = "GetLoggedOnDataSourceNameList";

        try
        {
            String dataSourceNameList = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                     methodName,
                                                                                                     sessionId } );

            return dataSourceNameList;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * The form is picked by name; GetFormOverlayByRef and GetFormOverlayById below send the same
     * four-part layout with a reference string or a numeric id in the last slot.
     */
    public String GetFormOverlaysByName(String sessionId, String applicationName, String formName) throws WebServiceException {
        final String methodName = "GetFormOverlaysByName";

        try
        {
            String xmlFormOverlay = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                     methodName,
                                                                                                     sessionId,
                                                                                                     applicationName,
                                                                                                     formName } );

            return xmlFormOverlay;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * formReference takes the last slot as a plain string, in the same position that formName
     * fills in GetFormOverlaysByName.
     */
    public String GetFormOverlayByRef(String sessionId, String applicationName, String formReference) throws WebServiceException {
        final String methodName = "GetFormOverlayByRef";

        try
        {
            String xmlFormOverlay = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                     methodName,
                                                                                                     sessionId,
                                                                                                     applicationName,
                                                                                                     formReference } );

            return xmlFormOverlay;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * formId is an int converted to decimal text, e.g. 7 becomes "7" and -1 becomes "-1"; the
     * service sees only the text.
     */
    public String GetFormOverlayById(String sessionId, String applicationName, int formId) throws WebServiceException {
        final String methodName = "GetFormOverlayById";

        try
        {
            String xmlFormOverlay = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                     methodName,
                                                                                                     sessionId,
                                                                                                     applicationName,
                                                                                                     Integer.toString(formId) } );

            return xmlFormOverlay;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String GetFormOverlayImageByName(String sessionId, String applicationName, String formName) throws WebServiceException {
        // The operation sent is GetFormOverlayFileByName although the Java method says Image;
        // anyone tracing this call in the service must look for that operation name.
        final String methodName = "GetFormOverlayFileByName";

        try
        {
            String xmlFormOverlay = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                     methodName,
                                                                                                     sessionId,
                                                                                                     applicationName,
                                                                                                     formName } );

            return xmlFormOverlay;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Same argument layout as GetFormOverlayById, but the operation sent is
     * GetFormOverlayFileById, set on the next line.
     */
    public String GetFormOverlayImageById(String sessionId, String applicationName, int formId) throws WebServiceException {
        final String methodName = "GetFormOverlayFileById";

        try
        {
            String xmlFormOverlay = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                     methodName,
                                                                                                     sessionId,
                                                                                                     applicationName,
                                                                                                     Integer.toString(formId) } );

            return xmlFormOverlay;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * page travels as a string, not a number, so any page syntax is the caller's choice and passes
     * through unparsed.
     */
    public String GetRubberStampListByAppName(String sessionId, String applicationName, String page) throws WebServiceException {
        final String methodName = "GetRubberStampListByAppName";

        try
        {
            String xmlRubberStamp = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                    methodName,
                                                                                                    sessionId,
                                                                                                    applicationName,
                                                                                                    page } );

            return xmlRubberStamp;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * applicationId is a short, so only -32768 to 32767 can be passed; Short.toString writes it as
     * decimal text, e.g. 12 becomes "12".
     */
    public String GetRubberStampListByAppId(String sessionId, String applicationName, short applicationId) throws WebServiceException {
        final String methodName = "GetRubberStampListByAppId";

        try
        {
            String xmlRubberStamp = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                    methodName,
                                                                                                    sessionId,
                                                                                                    applicationName,
                                                                                                    Short.toString(applicationId) } );

            return xmlRubberStamp;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Same five-element layout as GetRubberStampListByAppName; only the operation name differs, so
     * the two cannot be told apart by their arguments.
     */
    public String GetRubberStampFile(String sessionId, String applicationName, String page) throws WebServiceException {
        final String methodName = "GetRubberStampFile";

        try
        {
            String xmlRubberStamp = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                    methodName,
                                                                                                    sessionId,
                                                                                                    applicationName,
                                                                                                    page } );

            return xmlRubberStamp;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Sends the session id and applicationName only; there is no paging or id argument, and the
     * reply is whatever single string the service returns.
     */
    public String GetApplicationList(String sessionId, String applicationName) throws WebServiceException {
        final String methodName = "GetApplicationList";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              applicationName } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * The id is an int here, while several methods below take a short. Both give the same text for
     * values in the short range, but an id such as 40000 can be passed only to the int-typed
     * methods.
     */
    public String GetApplicationFields(String sessionId, String applicationName, int applicationId) throws WebServiceException {
        final String methodName = "GetApplicationFields";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              applicationName,
                                                                                              Integer.toString(applicationId) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    /**
     * Layout identical to GetApplicationFields, {serviceURL, name, sessionId, applicationName,
     * applicationId as text}; only the operation name changes.
     */
    public String GetODMAFields(String sessionId, String applicationName, int applicationId) throws WebServiceException {
        final String methodName = "GetODMAFields";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              applicationName,
                                                                                              Integer.toString(applicationId) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Layout identical to GetApplicationFields and GetODMAFields; the three differ only in the
     * operation name each one sends.
     */
    public String GetReportFields(String sessionId, String applicationName, int applicationId) throws WebServiceException {
        final String methodName = "GetReportFields";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              applicationName,
                                                                                              Integer.toString(applicationId) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * applicationId goes out as decimal text after applicationName, just as in the field queries
     * above.
     */
    public String GetApplicationQueries(String sessionId, String applicationName, int applicationId) throws WebServiceException {
        final String methodName = "GetApplicationQueries";

        try
        {
            String xmlQueries = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                               methodName,
                                                                               sessionId,
                                                                               applicationName,
                                                                               Integer.toString(applicationId) } );

            return xmlQueries;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    /**
     * Builds a ten-element array. Worked example: (sid, "App", (short)3, "c", true, 20, 0, 0)
     * gives {serviceURL, "QueryAutoIndexesByAppId", sid, "App", "3", "c", "true", "20", "0", "0"}.
     * Boolean.toString writes only "true" or "false".
     */
    public String QueryAutoIndexesByAppId(String sessionId, String applicationName, short applicationId,
    		String criteria, boolean ignoreCase, int getCount, int startPos, int flags ) throws WebServiceException {
        final String methodName = "QueryAutoIndexesByAppId";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              applicationName,
                                                                                              Short.toString(applicationId),
                                                                                              criteria,
                                                                                              Boolean.toString(ignoreCase),
                                                                                              Integer.toString( getCount ),
                                                                                              Integer.toString( startPos ),
                                                                                              Integer.toString( flags ) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    /**
     * Sends no application id; applicationName is the only application argument, followed by
     * getCount, startPos and flags as text.
     */
    public String BrowseAutoIndexResultsByAppId(String sessionId, String applicationName, int getCount, int startPos, int flags )
    throws WebServiceException {
        final String methodName = "BrowseAutoIndexResultsByAppId";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              applicationName,
                                                                                              Integer.toString( getCount ),
                                                                                              Integer.toString( startPos ),
                                                                                              Integer.toString( flags ) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    /**
     * Matches QueryAutoIndexesByAppId slot for slot except that the fields string stands where the
     * numeric id stood, so the array is again ten elements long.
     */
    public String QueryAutoIndexesByAppName(String sessionId, String applicationName, String fields,
    		String criteria, boolean ignoreCase, int getCount, int startPos, int flags ) throws WebServiceException {
        final String methodName = "QueryAutoIndexesByAppName";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              applicationName,
                                                                                              fields,
                                                                                              criteria,
                                                                                              Boolean.toString(ignoreCase),
                                                                                              Integer.toString( getCount ),
                                                                                              Integer.toString( startPos ),
                                                                                              Integer.toString( flags ) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    /**
     * Has criteria but no flags: criteria, then getCount and startPos as decimal text, seven
     * elements in all.
     */
    public String BrowseAutoIndexResultsByAppName(String sessionId, String applicationName, String criteria, int getCount, int startPos )
    throws WebServiceException {
        final String methodName = "BrowseAutoIndexResultsByAppName";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              applicationName,
                                                                                              criteria,
                                                                                              Integer.toString( getCount ),
                                                                                              Integer.toString( startPos )} );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Same seven-element layout as BrowseAutoIndexResultsByAppName; only the operation name
     * differs.
     */
    public String BrowseApplicationIndexResultsByAppName(String sessionId, String applicationName, String criteria, int getCount, int startPos ) throws WebServiceException {
        final String methodName = "BrowseApplicationIndexResultsByAppName";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              applicationName,
                                                                                              criteria,
                                                                                              Integer.toString( getCount ),
                                                                                              Integer.toString( startPos ) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Same layout as BrowseAutoIndexResultsByAppId, with getCount, startPos and flags after
     * applicationName and no numeric id.
     */
    public String BrowseApplicationIndexResultsByAppId(String sessionId, String applicationName, int getCount, int startPos, int flags ) throws WebServiceException {
        final String methodName = "BrowseApplicationIndexResultsByAppId";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              applicationName,
                                                                                              Integer.toString( getCount ),
                                                                                              Integer.toString( startPos ),
                                                                                              Integer.toString( flags ) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    public String LookupKeyReference(String sessionId, String applicationName, String keyReference, boolean silentMode)
    throws WebServiceException {
        // The empty starting value never reaches the array, because one branch of the if below
        // always replaces it before the try.
        String methodName = "";

        // silentMode is not sent to the service. It only chooses the name: true gives
        // LookupKeyReferenceByRef, false gives LookupKeyReference.
        if ( silentMode )
            methodName = "LookupKeyReferenceByRef";
        else
            methodName = "LookupKeyReference";

        try
        {
            String xmlKeyedFields = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                     methodName,
                                                                                                     sessionId,
                                                                                                     applicationName,
                                                                                                     keyReference } );
            
            return xmlKeyedFields;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    /**
     * applicationId is a short but is converted with Integer.toString, which widens it first; the
     * text is the same as from Short.toString, e.g. -5 becomes "-5".
     */
    public String LookupKeyReferenceByAppId(String sessionId, String applicationName, short applicationId, String keyReference)
    throws WebServiceException {
        String methodName = "LookupKeyReferenceByAppId";

        try
        {
            String xmlKeyedFields = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                     methodName,
                                                                                                     sessionId,
                                                                                                     applicationName,
                                                                                                     Integer.toString(applicationId),
                                                                                                     keyReference } );

            return xmlKeyedFields;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    /**
     * The last two slots are reversorder and then onlylatestrevision, each as "true" or "false".
     * Both are booleans, so swapping the two arguments at a call site still compiles yet sends
     * each value in the other's slot.
     */
    public String QueryDocuments(String sessionId, String applicationName, String keyValue, int getCount, 
    		int startPos, int fields, boolean reversorder, boolean onlylatestrevision)
    throws WebServiceException {
        final String methodName = "QueryDocuments";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              applicationName,
                                                                                              keyValue,
                                                                                              Integer.toString( getCount ),
                                                                                              Integer.toString( startPos ),
                                                                                              Integer.toString( fields ),
                                                                                              Boolean.toString(reversorder),
                                                                                              Boolean.toString(onlylatestrevision) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * getCount is a short here, unlike the int count in QueryDocuments, so a count above 32767
     * cannot be passed; Short.toString still sends plain decimal text.
     */
    public String BrowseDocumentResults(String sessionId, String applicationName, short getCount, int startPos, int fields)
    throws WebServiceException {
        final String methodName = "BrowseDocumentResults";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              applicationName,
                                                                                              Short.toString( getCount ),
                                                                                              Integer.toString( startPos ),
                                                                                              Integer.toString( fields ) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * keyReference is the only argument after applicationName. The reply is returned as is, and
     * reading any document details out of it is left to the caller.
     */
    public String CreateNewDocument(String sessionId, String applicationName, String keyReference) throws WebServiceException {
        final String methodName = "CreateNewDocument";

        try
        {
            String xmlDocumentInfo = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                    methodName,
                                                                                                    sessionId,
                                                                                                    applicationName,
                                                                                                    keyReference } );

            return xmlDocumentInfo;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String OpenDocument(String sessionId, String documentId, boolean checkOut, boolean lockFile, String fields, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // silentMode only picks the name, OpenDocumentByRef or OpenDocument; checkOut and lockFile
        // are the booleans that are actually sent.
        if ( silentMode )
            methodName = "OpenDocumentByRef";
        else
            methodName = "OpenDocument";

        try
        {
            // Worked example: (sid, "D1", true, false, "f", false) builds {serviceURL,
            // "OpenDocument", sid, "D1", "true", "false", "f"}.
            String xmlOpenDocResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                        methodName,
                                                                                                        sessionId,
                                                                                                        documentId,
                                                                                                        Boolean.toString(checkOut),
                                                                                                        Boolean.toString(lockFile),
                                                                                                        fields } );

            return xmlOpenDocResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String CloseDocument(String sessionId, String documentId, boolean saveUpdatedIndex, String fields, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // As in OpenDocument, true selects CloseDocumentByRef; the flag itself is not part of the
        // request.
        if ( silentMode )
            methodName = "CloseDocumentByRef";
        else methodName = "CloseDocument";

        try
        {
            // saveUpdatedIndex is sent as "true" or "false" between documentId and fields, making
            // six elements.
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               documentId,
                                                                                               Boolean.toString(saveUpdatedIndex),
                                                                                               fields } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
                                                                                                         
    }
    
    public String CancelCheckOutDocument(String sessionId, String documentId, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // Chooses between CancelCheckOutDocumentByRef and CancelCheckOutDocument; the array is the
        // same four elements either way.
        if ( silentMode )
            methodName = "CancelCheckOutDocumentByRef";
        else
            methodName = "CancelCheckOutDocument";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               documentId } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Same four-element request as CancelCheckOutDocument and UnlockDocument; only the chosen name
     * differs.
     */
    public String LockDocument(String sessionId, String documentId, boolean silentMode) throws WebServiceException {
        String methodName = "";

        if ( silentMode )
            methodName = "LockDocumentByRef";
        else
            methodName = "LockDocument";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               documentId } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Pairs with LockDocument by name and layout; true selects UnlockDocumentByRef.
     */
    public String UnlockDocument(String sessionId, String documentId, boolean silentMode) throws WebServiceException {
        String methodName = "";

        if ( silentMode )
            methodName = "UnlockDocumentByRef";
        else
            methodName = "UnlockDocument";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               documentId } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    /**
     * Void: the invoker's reply is discarded, so the caller learns of problems only through a
     * WebServiceException, never through a returned status.
     */
    public void UnlockDocuments(String sessionId, String applicationName, String xmlDocIds, boolean silentMode) throws WebServiceException {
        String methodName = "";

        if ( silentMode )
            methodName = "UnlockDocumentsByRef";
        else
            methodName = "UnlockDocuments";

        try
        {
            // xmlDocIds is passed as one string; any list of ids inside it is built by the caller.
            getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               applicationName,
                                                                                               xmlDocIds } );
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * true selects DeleteDocumentByRef; documentId is the only argument after the session id.
     */
    public String DeleteDocument(String sessionId, String documentId, boolean silentMode) throws WebServiceException {
        String methodName = "";

        if ( silentMode )
            methodName = "DeleteDocumentByRef";
        else
            methodName = "DeleteDocument";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               documentId } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Takes no silentMode, so the name is always DeleteDocuments; DeleteDocumentsByRef is reached
     * through its own method below.
     */
    public String DeleteDocuments(String sessionId, String applicationName, String xmlDocIds) throws WebServiceException {
        String methodName = "DeleteDocuments";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               applicationName,
                                                                                               xmlDocIds } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Unlike DeleteDocuments, it sends no applicationName; xmlDocRefs alone follows the session
     * id.
     */
    public String DeleteDocumentsByRef(String sessionId, String xmlDocRefs) throws WebServiceException {
        String methodName = "DeleteDocumentsByRef";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               xmlDocRefs} );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * pageNumber is a short converted with Integer.toString, so page 3 goes out as "3"; fields
     * follows it as the last element.
     */
    public String DeleteDocumentPage(String sessionId, String documentId, short pageNumber, String fields) throws WebServiceException {
        String methodName = "DeleteDocumentPage";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               documentId,
                                                                                               Integer.toString( pageNumber ),
                                                                                               fields } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * A single xmlPageRef string stands in for documentId and pageNumber, so the array has only
     * four elements.
     */
    public String DeleteDocumentPageByRef(String sessionId, String xmlPageRef)
    throws WebServiceException {
        String methodName = "DeleteDocumentPageByRef";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               xmlPageRef } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String CheckOutDocument(String sessionId, String applicationName, String keyReference, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // true selects CheckOutDocumentByRef. applicationName and keyReference are sent in both
        // cases.
        if ( silentMode )
            methodName = "CheckOutDocumentByRef";
        else
            methodName = "CheckOutDocument";

        try
        {
            String xmlFileInfo = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                        methodName,
                                                                                                        sessionId,
                                                                                                        applicationName,
                                                                                                        keyReference } );

            return xmlFileInfo;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String CheckInDocument(String sessionId, String applicationName, String clientInfo, boolean silentMode)
    throws WebServiceException {

        String methodName = "";

        // true selects CheckInDocumentByRef; clientInfo travels as one opaque string after
        // applicationName.
        if ( silentMode )
            methodName = "CheckInDocumentByRef";
        else
            methodName = "CheckInDocument";

        try
        {
            String xmlDocInfo = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                        methodName,
                                                                                                        sessionId,
                                                                                                        applicationName,
                                                                                                        clientInfo } );

            return xmlDocInfo;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * silentMode picks the name the same way it does in other methods: true sends
     * "MergePDFPagesByRef". info is passed as one string.
     */
    public String MergePDFPages(String sessionId, String info, boolean silentMode) throws WebServiceException {

        String methodName = "";

        if ( silentMode ) {
            methodName = "MergePDFPagesByRef";
        } else {
            methodName = "MergePDFPages";
        }
        
        try  {
            // A four-element request: URL, chosen name, session id and info.
            String xmlFileInfo = getWebServiceInvoker().invokeWebServiceMethod(new String[] { 
            														serviceInfo.serviceURL,
                                                                    methodName,
                                                                    sessionId,
                                                                    info } );
            return xmlFileInfo;
        } 
        catch ( Exception e ) {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String GetDocumentRevisions(String sessionId, String keyedFields, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // true selects GetDocumentRevisionsByRef; keyedFields is the only argument after the
        // session id.
        if ( silentMode )
            methodName = "GetDocumentRevisionsByRef";
        else
            methodName = "GetDocumentRevisions";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               keyedFields } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String DeleteDocumentRevision(String sessionId, String keyedFields, int revisionNumber, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // revisionNumber follows keyedFields as decimal text, e.g. 2 becomes "2"; the flag only
        // picks DeleteDocumentRevisionByRef over DeleteDocumentRevision.
        if ( silentMode )
            methodName = "DeleteDocumentRevisionByRef";
        else
            methodName = "DeleteDocumentRevision";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               keyedFields,
                                                                                               Integer.toString( revisionNumber ) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    public String UploadDocumentPage(String sessionId, String keyedFields, String clientInfo, boolean silentMode) throws WebServiceException {
        // Declared final with no initial value: Java's definite-assignment rule then makes the
        // compiler reject any path that leaves it unset, so both branches below must assign it
        // exactly once.
        final String methodName; 
        if ( silentMode ) {
            methodName = "UploadDocumentPageByRef";
        } else { 
        	methodName = "UploadDocumentPage";
        }

        try {
            // keyedFields comes before clientInfo; both are passed through untouched.
            String xmlPage = getWebServiceInvoker().invokeWebServiceMethod(new String[] { 
            														serviceInfo.serviceURL,
                                                                    methodName,
                                                                    sessionId,
                                                                    keyedFields,
                                                                    clientInfo} );

            return xmlPage;
        }
        catch ( Exception e ) {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    public String GetDocumentProperty(String sessionId, String keyedFields, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // true selects GetDocumentPropertyByRef; the reply is returned as the property text the
        // service sends.
        if ( silentMode )
            methodName = "GetDocumentPropertyByRef";
        else
            methodName = "GetDocumentProperty";

        try
        {
            String docPropertiesInfo = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                        methodName,
                                                                                                        sessionId,
                                                                                                        keyedFields     } );

            return docPropertiesInfo;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }                                                                                                   
    }
    
    public String SetDocumentProperty(String sessionId, String keyedFields, String clientInfo, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // true selects SetDocumentPropertyByRef; clientInfo carries the new values as one string
        // after keyedFields.
        if ( silentMode )
            methodName = "SetDocumentPropertyByRef";
        else
            methodName = "SetDocumentProperty";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               keyedFields,
                                                                                               clientInfo } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }                                                                                                   
    }

    /**
     * Five-argument overload. With silentMode false it sends the same name and layout as the
     * four-argument form below, with keyedFields in the slot where that form puts documentName.
     * getCount and startPos follow as decimal text.
     */
    public String GetDocumentPageList(String sessionId, String keyedFields, int getCount, int startPos, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // true selects GetDocumentPageListByRef; false gives the same name that the four-argument
        // overload always sends.
        if ( silentMode )
            methodName = "GetDocumentPageListByRef";
        else 
            methodName = "GetDocumentPageList";

        try
        {
            String xmlPages = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                        methodName,
                                                                                                        sessionId,
                                                                                                        keyedFields,
                                                                                                        Integer.toString( getCount ),
                                                                                                        Integer.toString( startPos ) } );
            return xmlPages;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }                                                                                                   
    }
    
    public String GetDocumentDisplayUrl(String sessionId, String keyedFields, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // true selects GetDocumentDisplayUrlByRef. The reply is returned unchanged, so turning it
        // into a usable address is the caller's job.
        if ( silentMode )
            methodName = "GetDocumentDisplayUrlByRef";
        else
            methodName = "GetDocumentDisplayUrl";

        try
        {
            String xmlDocDisplayUrl = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                        methodName,
                                                                                                        sessionId,
                                                                                                        keyedFields  } );

            return xmlDocDisplayUrl;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }                                                                                                   
    }

    /**
     * idList and options are sent in that order as plain strings. silentMode only selects the
     * ByRef name.
     */
    public String ExportDocumentPages(String sessionId, String idList, String options, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // true selects ExportDocumentPagesByRef; idList and options follow the session id.
        if ( silentMode )
            methodName = "ExportDocumentPagesByRef";
        else
            methodName = "ExportDocumentPages";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               idList,
                                                                                               options } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }                                                                                                   
    }
    
    /**
     * No silentMode and no ByRef variant; getAllResults is the last element, sent as "true" or
     * "false".
     */
    public String GetExportDocumentPagesResult(String sessionId, String applicationName, String documentName, boolean getAllResults) 
    throws WebServiceException {
        String methodName = "GetExportDocumentPagesResult";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               applicationName,
                                                                                               documentName,
                                                                                               Boolean.toString(getAllResults) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }                                                                                                   
    }
    
    public String ApplyAutoIndex(String sessionId, String applicationName, String autoIndexName, String fields, boolean silentMode)
    throws WebServiceException {

        String methodName = "";
        // true selects ApplyAutoIndexByRef; autoIndexName and fields follow applicationName in
        // both cases.
        if ( silentMode )
            methodName = "ApplyAutoIndexByRef";
        else
            methodName = "ApplyAutoIndex";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               applicationName,
                                                                                               autoIndexName,
                                                                                               fields } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }                                                                                                   
    }
    
    /**
     * No silentMode; the short applicationId is widened through Integer.toString and placed
     * between applicationName and autoIndexName, seven elements in all.
     */
    public String ApplyAutoIndexByAppId(String sessionId, String applicationName, short applicationId, 
        	String autoIndexName, String fields)
    	throws WebServiceException {

        String methodName = "ApplyAutoIndexByAppId";
        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               applicationName,
                                                                                               Integer.toString(applicationId),
                                                                                               autoIndexName,
                                                                                               fields} );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * pageNumber is a short converted with Short.toString; fileId stays a plain string, so no
     * numeric check is made on it here.
     */
    public String GetFileInfo(String sessionId, String fileId, short pageNumber) throws WebServiceException {
        final String methodName = "GetFileInfo";

        try
        {
            String xmlFileInfo = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                   methodName,
                                                                                                   sessionId,
                                                                                                   fileId,
                                                                                                   Short.toString( pageNumber ) } );

            return xmlFileInfo;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Sends only the session id and fileId; the reply, held in a variable named clientInfo, is
     * returned unchanged.
     */
    public String GetImageFile(String sessionId, String fileId) throws WebServiceException {
        final String methodName = "GetImageFile";

        try
        {
            String clientInfo = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                    methodName,
                                                                                                    sessionId,
                                                                                                    fileId } );

            return clientInfo;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * options follows fileId as an opaque string; the reply is returned as is.
     */
    public String GetImageStream(String sessionId, String fileId, String options) throws WebServiceException {
        final String methodName = "GetImageStream";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               fileId,
                                                                                               options
                                                                                              } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    public String BrowseDocumentIndexResults(String sessionId, String keyedFields, int getCount, int startPos, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // Each branch sets one of the two operation names; the array is the same six elements
        // either way.
        if ( silentMode )
            methodName = "BrowseDocumentIndexeResultsByRef";
        else
            methodName = "BrowseDocumentIndexResults";

        try
        {
            // getCount and startPos follow keyedFields as decimal text, e.g. (sid, "k", 10, 0,
            // false) builds {serviceURL, "BrowseDocumentIndexResults", sid, "k", "10", "0"}.
            String xmlDocIndexesInfo = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                        methodName,
                                                                                                        sessionId,
                                                                                                        keyedFields,
                                                                                                        Integer.toString( getCount ),
                                                                                                        Integer.toString( startPos ) } );

            return xmlDocIndexesInfo;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    public String QueryDocumentIndexes(String sessionId, String keyedFields, int getCount, int startPos, int fields, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // true selects QueryDocumentIndexesByRef; the request adds fields after startPos, seven
        // elements in all.
        if ( silentMode )
            methodName = "QueryDocumentIndexesByRef";
        else
            methodName = "QueryDocumentIndexes";

        try
        {
            String xmlDocIndexesInfo = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                        methodName,
                                                                                                        sessionId,
                                                                                                        keyedFields,
                                                                                                        Integer.toString( getCount ),
                                                                                                        Integer.toString( startPos ),
                                                                                                        Integer.toString( fields ) } );

            return xmlDocIndexesInfo;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String QueryApplicationIndexesByAppName(String sessionId, String applicationName, String xmlQuery,
    		boolean replace, boolean silentMode, String options, int getCount, int startPos, int flags) throws WebServiceException
    {
        // The name is fixed here; silentMode does not choose it but is sent as "true" or "false"
        // in its own slot after replace.
        String methodName = "QueryApplicationIndexesByAppName";
        
        try {
        	// Builds eleven elements. Worked example: (sid, "App", "q", false, true, "o", 25, 0,
        	// 0) gives {serviceURL, "QueryApplicationIndexesByAppName", sid, "App", "q", "false",
        	// "true", "o", "25", "0", "0"}.
        	String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] 
        	    {    serviceInfo.serviceURL,
                     methodName,
                     sessionId,
                     applicationName,
                     xmlQuery,
                     Boolean.toString(replace),
                     Boolean.toString(silentMode),
                     options,
                     Integer.toString(getCount),
                     Integer.toString(startPos),
                     Integer.toString(flags)} );
        	
        	return xmlResults;
        }
        catch ( Exception e ) {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    public String QueryApplicationIndexesByAppId(String sessionId, String applicationName, short applicationId,
    		boolean replace, boolean silentMode, String options, int getCount, int startPos, int flags) 
    	throws WebServiceException
    {
        // Like the ByAppName form but with the short id, via Short.toString, in the slot where
        // that form sends xmlQuery; silentMode is again sent, not used to pick the name.
        String methodName = "QueryApplicationIndexesByAppId";
        try {
        	String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] 
        	    {serviceInfo.serviceURL,
                 methodName,
                 sessionId,
                 applicationName,
                 Short.toString(applicationId),
                 Boolean.toString(replace),
                 Boolean.toString(silentMode),
                 options,
                 Integer.toString(getCount),
                 Integer.toString(startPos),
                 Integer.toString(flags)} );
        	return xmlResults;
        }
        catch ( Exception e ) {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String RequeryApplicationIndexesByAppName(String sessionId, String applicationName, String xmlQuery,
    		boolean replace, boolean silentMode, String options, int getCount, int startPos, int flags) throws WebServiceException
    {
        // Same eleven-element layout as QueryApplicationIndexesByAppName, with xmlQuery fourth
        // after the URL; only the operation name differs.
        String methodName = "RequeryApplicationIndexesByAppName";
        
        try
        {
        	String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] 
        	    {serviceInfo.serviceURL,
                 methodName,
                 sessionId,
                 applicationName,
                 xmlQuery,
                 Boolean.toString(replace),
                 Boolean.toString(silentMode),
                 options,
                 Integer.toString(getCount),
                 Integer.toString(startPos),
                 Integer.toString(flags)} );
        	return xmlResults;
        }
        catch ( Exception e ) {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String RequeryApplicationIndexesByAppId(String sessionId, String applicationName, int applicationId,
    		boolean replace, boolean silentMode, String options, int getCount, int startPos, int flags) 
            throws WebServiceException {
        // applicationId is an int here but a short in QueryApplicationIndexesByAppId, so values
        // above 32767 can be sent only through this method; both write plain decimal text.
        String methodName = "RequeryApplicationIndexesByAppId";
        try {
        	String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] 
        	    {serviceInfo.serviceURL,
                 methodName,
                 sessionId,
                 applicationName,
                 Integer.toString(applicationId),
                 Boolean.toString(replace),
                 Boolean.toString(silentMode),
                 options,
                 Integer.toString(getCount),
                 Integer.toString(startPos),
                 Integer.toString(flags)} );
        	return xmlResults;
        }
        catch ( Exception e ) {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * The application is named by appName; getCount, startPos and flags follow as decimal text,
     * seven elements in all.
     */
    public String QueryCheckedOutDocuments(String sessionId, String appName, int getCount, int startPos, int flags) throws WebServiceException {
        final String methodName = "QueryCheckedOutDocuments";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              appName,
                                                                                              Integer.toString( getCount ),
                                                                                              Integer.toString( startPos ),
                                                                                              Integer.toString( flags ) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * No flags: getCount and startPos only. The layout otherwise matches QueryCheckedOutDocuments.
     */
    public String BrowseCheckedOutDocumentResults(String sessionId, String appName, int getCount, int startPos ) throws WebServiceException {
        final String methodName = "BrowseCheckedOutDocumentResults";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              appName,
                                                                                              Integer.toString( getCount ),
                                                                                              Integer.toString(startPos) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Same layout as QueryCheckedOutDocuments; only the operation name differs.
     */
    public String QueryLockedDocuments(String sessionId, String appName, int getCount, int startPos, int flags) throws WebServiceException {
        final String methodName = "QueryLockedDocuments";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              appName,
                                                                                              Integer.toString( getCount ),
                                                                                              Integer.toString( startPos ),
                                                                                              Integer.toString( flags ) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Pairs with QueryLockedDocuments in layout but sends no flags, six elements in all.
     */
    public String BrowseLockedDocumentResults(String sessionId, String appName, int getCount, int startPos) throws WebServiceException {
        final String methodName = "BrowseLockedDocumentResults";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              appName,
                                                                                              Integer.toString( getCount ),
                                                                                              Integer.toString( startPos) } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Void: a successful call returns nothing to the caller. replace goes last as "true" or
     * "false" after the query definition.
     */
    public void SaveQuery(String sessionId, String applicationName, String xmlQueryDef, boolean replace) throws WebServiceException {
        String methodName = "SaveQuery";
        try
        {
            getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                            methodName,
                                                                            sessionId,
                                                                            applicationName,
                                                                            xmlQueryDef,
                                                                            Boolean.toString(replace) } );
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * applicationId goes through Short.toString and queryId through Integer.toString, e.g.
     * (short)2 and 15 give "2" and "15". The reply is discarded.
     */
    public void DeleteQuery(String sessionId, String applicationName, short applicationId, int queryId) throws WebServiceException {
        String methodName = "DeleteQuery";

        try
        {
            getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                            methodName,
                                                                            sessionId,
                                                                            applicationName,
                                                                            Short.toString(applicationId),
                                                                            Integer.toString( queryId ) } );
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String RenderPageVersion(String sessionId, String keyedFields, boolean async) throws WebServiceException {
        String methodName = "";

        // Here the flag picks an Async suffix rather than ByRef: true sends
        // RenderPageVersionAsync, false sends RenderPageVersion, with the same four-element array.
        if ( async )
            methodName = "RenderPageVersionAsync";
        else
            methodName = "RenderPageVersion";

        try
        {
            // The reply is kept in a variable named renderJobTicket and returned unchanged;
            // GetRenderingStatus and GetRenderImageStream take a parameter of the same name.
            String renderJobTicket = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                        methodName,
                                                                                                        sessionId,
                                                                                                        keyedFields  } );

            return renderJobTicket;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    /**
     * renderJobTicket and options are sent unchanged after the session id; the status comes back
     * as text, not as a parsed value.
     */
    public String GetRenderingStatus(String sessionId, String renderJobTicket, String options)
    throws WebServiceException {
        String methodName = "GetRenderingStatus";

        try
        {
            String status = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                             methodName,
                                                                                             sessionId,
                                                                                             renderJobTicket,
                                                                                             options } );

            return status;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * fileInfo follows options as the last element; the reply is returned without inspection.
     */
    public String GetRenderImageStream(String sessionId, String renderJobTicket, String options, String fileInfo)
    throws WebServiceException {
        String methodName = "GetRenderImageStream";
        try
        {
            String xmlFileInfo = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                methodName,
                                                                                                sessionId,
                                                                                                renderJobTicket,
                                                                                                options,
                                                                                                fileInfo } );

            return xmlFileInfo;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * pageId and versionInfo travel as plain strings; the reply, named clientResponse, is passed
     * back unchanged.
     */
    public String AddPageVersion(String sessionId, String pageId, String versionInfo) throws WebServiceException {
        String methodName = "AddPageVersion";
        try
        {
            String clientResponse = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                     methodName,
                                                                                                     sessionId,
                                                                                                     pageId,
                                                                                                     versionInfo } );

            return clientResponse;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Void, so whatever the service returns is discarded. Worked example: (sid, "App", "k",
     * (short)1, 2, true, false) sends {serviceURL, "GetPageVersionImage", sid, "App", "k", "1",
     * "2", "true", "false"}.
     */
    public void GetPageVersionImage(String sessionId, String applicationName, String keyDate, short pageNumber, int version, boolean lowResolution, boolean includeAnnotation)
    throws WebServiceException {
        String methodName = "GetPageVersionImage";

        try
        {
            getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                            methodName,
                                                                            sessionId,
                                                                            applicationName,
                                                                            keyDate,
                                                                            Short.toString( pageNumber ),
                                                                            Integer.toString( version ),
                                                                            Boolean.toString( lowResolution ),
                                                                            Boolean.toString( includeAnnotation ) } );
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * version is a short here, sent through Short.toString; pageId stays a plain string.
     */
    public String DeletePageVersion(String sessionId, String pageId, short version)
    throws WebServiceException {
        String methodName = "DeletePageVersion";

        try
        {
            String clientResponse = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                     methodName,
                                                                                                     sessionId,
                                                                                                     pageId,
                                                                                                     Short.toString( version ) } );

            return clientResponse;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String GetAnnotationImage(String sessionId, String pageId, short version) throws WebServiceException {
        // The operation sent is GetAnnotationFile while the Java method says Image; tracing this
        // call in the service means looking for that name.
        String methodName = "GetAnnotationFile";

        try
        {
            String annotationInfo = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                     methodName,
                                                                                                     sessionId,
                                                                                                     pageId,
                                                                                                     Short.toString( version ) } );

            return annotationInfo;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String UpdateAnnotationImage(String sessionId, String pageId, short version, String annotationInfo)
    throws WebServiceException {
        // The operation sent is UpdateAnnotationFile. annotationInfo follows the version text as
        // the last element.
        String methodName = "UpdateAnnotationFile";
        try
        {
            String clientResponse = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                     methodName,
                                                                                                     sessionId,
                                                                                                     pageId,
                                                                                                     Short.toString( version ),
                                                                                                     annotationInfo } );

            return clientResponse;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * pageId and the short version, sent as decimal text, identify the page version; the history
     * comes back as one string.
     */
    public String GetDigitalSignatureHistory(String sessionId, String pageId, short version) throws WebServiceException {
        String methodName = "GetDigitalSignatureHistory";
        try
        {
            String digitalSignatures = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                        methodName,
                                                                                                        sessionId,
                                                                                                        pageId,
                                                                                                        Short.toString( version ) } );

            return digitalSignatures;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Void: digitalSignatureInfo is sent as the last element and the reply is discarded, so only a
     * WebServiceException signals a failure.
     */
    public void SignPageVersion(String sessionId, String pageId, short version, String digitalSignatureInfo) throws WebServiceException {
        String methodName = "SignPageVersion";
        try
        {
            getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                            methodName,
                                                                            sessionId,
                                                                            pageId,
                                                                            Short.toString( version ),
                                                                            digitalSignatureInfo } );
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String OpenBatchDocument(String sessionId, String batchName, int lockFile, boolean silentMode) throws WebServiceException {
        String methodName = "";

        // true selects OpenBatchDocumentByRef. lockFile is an int here, unlike the boolean in
        // OpenDocument, so it goes out as decimal text such as "0" or "1".
        if ( silentMode )
            methodName = "OpenBatchDocumentByRef";
        else
            methodName = "OpenBatchDocument";

        try
        {
            String xmlBatchDocument = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                        methodName,
                                                                                                        sessionId,
                                                                                                        batchName,
                                                                                                        Integer.toString( lockFile ) } );

            return xmlBatchDocument;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String CloseBatchDocument(String sessionId, String xmlBatchDocument, boolean silentMode) throws WebServiceException {
        String methodName = "";

        // true selects CloseBatchDocumentByRef. xmlBatchDocument is sent whole as one string.
        if ( silentMode )
            methodName = "CloseBatchDocumentByRef";
        else
            methodName = "CloseBatchDocument";

        try
        {
            String xmlBatchName = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                    methodName,
                                                                                                    sessionId,
                                                                                                    xmlBatchDocument } );

            return xmlBatchName;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * The short appId is sent through Short.toString after appName; the reply is returned straight
     * from the invoker.
     */
    public String GetBatchDocumentListByAppId(String sessionId, String appName, short appId) throws WebServiceException {
        final String methodName = "GetBatchDocumentListByAppId";
        try
        {
            return getWebServiceInvoker().invokeWebServiceMethod(new String[] {
            														serviceInfo.serviceURL,
                                                                    methodName,
                                                                    sessionId,
                                                                    appName,
                                                                    Short.toString(appId)
                                                                    } );
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * fields takes the slot that GetBatchDocumentListByAppId fills with the id.
     */
    public String GetBatchDocumentListByAppName(String sessionId, String appName, String fields) throws WebServiceException {
        final String methodName = "GetBatchDocumentListByAppName";
        try
        {
            return getWebServiceInvoker().invokeWebServiceMethod(new String[] {
            														serviceInfo.serviceURL,
                                                                    methodName,
                                                                    sessionId,
                                                                    appName,
                                                                    fields
                                                                     } );
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Sends only appName after the session id; the queue list comes back as one string.
     */
    public String GetFullTextJobQueueList(String sessionId, String appName) throws WebServiceException {
        final String methodName = "GetFullTextJobQueueList";

        try
        {
            String xmlFullTextJobQueueList = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                             methodName,
                                                                                                             sessionId,
                                                                                                             appName } );

            return xmlFullTextJobQueueList;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * fields follows appName; the reply is returned without inspection.
     */
    public String GetFullTextJobList(String sessionId, String appName, String fields) throws WebServiceException {
        final String methodName = "GetFullTextJobList";
        try
        {
            String xmlFullTextJobs = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                        methodName,
                                                                                                        sessionId,
                                                                                                        appName,
                                                                                                        fields } );
            return xmlFullTextJobs;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String GetFullTextHitInfo(String sessionId, String keyedFields, int hitIndex, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // true selects GetFullTextHitInfoByRef; hitIndex goes out as decimal text, e.g. 0 becomes
        // "0".
        if ( silentMode )
            methodName = "GetFullTextHitInfoByRef";
        else
            methodName = "GetFullTextHitInfo";

        try
        {
            String xmlFullTextHits = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                     methodName,
                                                                                                     sessionId,
                                                                                                     keyedFields,
                                                                                                     Integer.toString( hitIndex ) } );

            return xmlFullTextHits;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String GetFullTextHitCount(String sessionId, String keyedFields, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // The count is returned as text, not as a number; turning it into an int is left to the
        // caller.
        if ( silentMode )
            methodName = "GetFullTextHitCountByRef";
        else
            methodName = "GetFullTextHitCount";

        try
        {
            String hitsCount = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                   methodName,
                                                                                                   sessionId,
                                                                                                   keyedFields } );

            return hitsCount;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * No silentMode: the name is always GetDocumentPageList. The five-argument overload builds the
     * same array when its flag is false.
     */
    public String GetDocumentPageList(String sessionId, String documentName, int getCount, int startPos) throws WebServiceException {
        final String methodName = "GetDocumentPageList";        
        try
        {
            String xmlPageList = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                  methodName,
                                                                                                  sessionId,
                                                                                                  documentName,
                                                                                                  Integer.toString( getCount ),
                                                                                                  Integer.toString( startPos ) } );

            return xmlPageList;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    public String ModifyDocumentIndex(String sessionId, String documentId, int fieldId,  String fieldValue, boolean replace, boolean upperCase, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // true selects ModifyDocumentIndexByRef; silentMode itself is not among the eight elements
        // sent.
        if ( silentMode )
            methodName = "ModifyDocumentIndexByRef";
        else
            methodName = "ModifyDocumentIndex";

        try
        {
            // Worked example: (sid, "D", 4, "v", true, false, false) builds {serviceURL,
            // "ModifyDocumentIndex", sid, "D", "4", "v", "true", "false"}.
            String xmlModifiedIndexInfo = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                            methodName,
                                                                                                            sessionId,
                                                                                                            documentId,
                                                                                                            Integer.toString(fieldId),
                                                                                                            fieldValue,
                                                                                                            Boolean.toString(replace),
                                                                                                            Boolean.toString(upperCase)
                                                                                                            } );

            return xmlModifiedIndexInfo;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String DeleteDocumentIndex(String sessionId, String documentId, int fieldId, boolean silentMode)
    throws WebServiceException {
        String methodName = "";

        // true selects DeleteDocumentIndexByRef; fieldId follows documentId as decimal text.
        if ( silentMode )
            methodName = "DeleteDocumentIndexByRef";
        else
            methodName = "DeleteDocumentIndex";

        try
        {
            String xmlResponse = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                                    methodName,
                                                                                                    sessionId,
                                                                                                    documentId,
                                                                                                    Integer.toString(fieldId)
                                                                                                    } );

            return xmlResponse;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * applicationId is a short sent through Short.toString, and autoIndexId is an int sent after
     * it. The method is void, so the reply is discarded.
     */
    public void DeleteAutoIndex( String sessionId, String applicationName, short applicationId, int autoIndexId ) throws WebServiceException {
        // The reply is discarded and the method returns nothing; only a thrown WebServiceException
        // reports a failure.
        String methodName = "DeleteAutoIndex";
        
        try {
            getWebServiceInvoker().invokeWebServiceMethod( new String[] {serviceInfo.serviceURL,
                    methodName,
                    sessionId,
                    applicationName,
                    Short.toString(applicationId),
                    Integer.toString(autoIndexId)} );
            return;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * Names the auto index by string instead of by id; flags goes last as decimal text and the
     * reply is discarded.
     */
    public void DeleteAutoIndexByAppName( String sessionId, 
            String applicationName, String autoIndexName, int flags ) 
    	throws WebServiceException 
    {
        final String methodName = "DeleteAutoIndexByAppName";

        try {
            getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                methodName,
                                                                                sessionId,
                                                                                applicationName,
                                                                                autoIndexName,
                                                                                Integer.toString( flags ) } );
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String SaveDocumentIndex(String sessionId,
    		String keyedFields,
    		String xml,
    		boolean addNewIndex,
    		boolean replaceAll,
    		boolean silentMode) throws WebServiceException 
    {

        String methodName = "";
        // true selects SaveDocumentIndexByRef; addNewIndex and replaceAll are then sent as "true"
        // or "false" after the xml string.
        if ( silentMode )
            methodName = "SaveDocumentIndexByRef";
        else 
            methodName = "SaveDocumentIndex";

        try {
        	String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] 
        						{serviceInfo.serviceURL,
                                 methodName,
                                 sessionId,
                                 keyedFields,
                                 xml,
                                 Boolean.toString(addNewIndex),
                                 Boolean.toString(replaceAll) } );
        	return xmlResults;
        }
        catch ( Exception e ) {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String GetDocumentIndex(String sessionId, String keyedFields, int fieldId, boolean raw) 
    	throws WebServiceException 
    {
        // No silentMode: the name is always GetDocumentIndex. raw goes last as "true" or "false".
        final String methodName = "GetDocumentIndex";
        try
        {
            // keyedFields comes before fieldId, which is sent as decimal text, e.g. 4 becomes "4".
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                              methodName,
                                                                                              sessionId,
                                                                                              keyedFields,
                                                                                              Integer.toString( fieldId ),
                                                                                              Boolean.toString( raw ) } );
            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public void SubmitFullTextJob(String sessionId,
    		String applicationName,
    		String options,
    		boolean silentMode) throws WebServiceException 
    {
        String methodName = "";

        // true selects SubmitFullTextJobByRef. The method is void, so the reply is discarded.
        if ( silentMode )
            methodName = "SubmitFullTextJobByRef";
        else
            methodName = "SubmitFullTextJob";

        try
        {
            getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                               methodName,
                                                                               sessionId,
                                                                               applicationName,
                                                                               options } );
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /// BatchDocument Methods
    public String LockBatchDocument( String sessionId, String xmlBatchDocument,
            int lockToken, boolean silentMode ) throws WebServiceException
    {
        // The empty start is always replaced by one of the two names below before the try runs.
        String methodName = "";

        // true selects LockBatchDocumentByRef; lockToken goes out as decimal text after
        // xmlBatchDocument.
        if ( silentMode )
            methodName = "LockBatchDocumentByRef";
        else
            methodName = "LockBatchDocument";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               xmlBatchDocument,
                                                                                               Integer.toString(lockToken)  } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String UnlockBatchDocument( String sessionId, 
            String xmlBatchDocument, boolean silentMode ) throws WebServiceException
    {
        String methodName = "";

        // true selects UnlockBatchDocumentByRef; the request carries no lock token, only the batch
        // document string.
        if ( silentMode )
            methodName = "UnlockBatchDocumentByRef";
        else
            methodName = "UnlockBatchDocument";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               xmlBatchDocument } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }

    /**
     * No silentMode, so the name is always UnlockBatchDocuments. Void, so the reply is discarded.
     */
    public void UnlockBatchDocuments( String sessionId, String applicationName, String xmlBatchDocumentIds ) throws WebServiceException
    {
        String methodName = "UnlockBatchDocuments";

        try
        {
            getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                    methodName,
                    sessionId,
                    applicationName,
                    xmlBatchDocumentIds } );
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public void DeleteBatchDocument( String sessionId, 
            String batchDocument, boolean silentMode ) throws WebServiceException
    {
        String methodName = "";

        // true selects DeleteBatchDocumentByRef; the reply is discarded because the method is
        // void.
        if ( silentMode )
            methodName = "DeleteBatchDocumentByRef";
        else
            methodName = "DeleteBatchDocument";

        try
        {
            getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                               methodName,
                                                                               sessionId,
                                                                               batchDocument } );
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String DeleteBatchDocuments(String sessionId, 
            String applicationName, String batchDocument ) throws WebServiceException
    {
        // This method takes no flag, and the name it sends is always DeleteBatchDocumentsByRef.
        String methodName = "DeleteBatchDocumentsByRef";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               applicationName,
                                                                                               batchDocument } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public void ChangeBatchName( String sessionId,
    		String batchDocument,
    		String batchName,
    		boolean silentMode) throws WebServiceException
    {
        // true selects ChangeBatchNameByRef; batchName is sent after batchDocument and the reply
        // is discarded.
        String methodName = "";

        if ( silentMode )
            methodName = "ChangeBatchNameByRef";
        else
            methodName = "ChangeBatchName";

        try
        {
            getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                               methodName,
                                                                               sessionId,
                                                                               batchDocument,
                                                                               batchName } );
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public void ChangeBatchMemo( String sessionId, 
            String batchDocument, String batchMemo, boolean silentMode ) throws WebServiceException
    {
        // Same pattern as ChangeBatchName, with batchMemo in the last slot and
        // ChangeBatchMemoByRef chosen when the flag is true.
        String methodName = "";

        if ( silentMode )
            methodName = "ChangeBatchMemoByRef";
        else
            methodName = "ChangeBatchMemo";

        try
        {
            getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                               methodName,
                                                                               sessionId,
                                                                               batchDocument,
                                                                               batchMemo } );
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String CreateDocumentFromBatchPage(String sessionId,
            String xmlBatch,
            String pageList,
            boolean silentMode,
            boolean renderAnnotations) throws WebServiceException
    {

        // The name is fixed; silentMode and renderAnnotations are both sent as "true" or "false",
        // in that order, after pageList.
        final String methodName = "CreateDocumentFromBatchPageByRef";
        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { 
                                                                                serviceInfo.serviceURL,
                                                                                methodName,
                                                                                sessionId,
                                                                                xmlBatch,
                                                                                pageList,
                                                                                Boolean.toString( silentMode ),
                                                                                Boolean.toString( renderAnnotations )
                                                                                } );
            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String AttachBatchPages( String sessionId,
            String xmlBatchDocument, String documentList, boolean silentMode ) throws WebServiceException
    {
        String methodName = "";

        // true selects AttachBatchPagesByRef; documentList follows xmlBatchDocument as one string.
        if ( silentMode )
            methodName = "AttachBatchPagesByRef";
        else
            methodName = "AttachBatchPages";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               xmlBatchDocument,
                                                                                               documentList } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String CreateBatchPage( String sessionId,
            String applicationName,
            short batchId,
            String documentName,
            String pageList) throws WebServiceException
    {

        // batchId is a short sent through Short.toString between applicationName and documentName,
        // seven elements in all.
        final String methodName = "CreateBatchPage";

        try
        {
            String xmlBatchPageInfo = getWebServiceInvoker().invokeWebServiceMethod(new String[] {
                                                                                serviceInfo.serviceURL,
                                                                                methodName,
                                                                                sessionId,
                                                                                applicationName,
                                                                                Short.toString(batchId),
                                                                                documentName,
                                                                                pageList} );
            return xmlBatchPageInfo;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String CreateBatchPageByRef(String sessionId,
            String applicationName,
            String documentList) throws WebServiceException
    {

        // Sends applicationName and documentList only, with no batch id, so its array has five
        // elements against CreateBatchPage's seven.
        final String methodName = "CreateBatchPageByRef";

        try
        {
            String xmlBatchDocumentInfo = getWebServiceInvoker().invokeWebServiceMethod(new String[] {
                                                                                serviceInfo.serviceURL,
                                                                                methodName,
                                                                                sessionId,
                                                                                applicationName,
                                                                                documentList
                                                                                } );
            return xmlBatchDocumentInfo;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }    
    
    public String GetBatchPageList( String sessionId,
            String xmlBatchDocument,
            int getCount,
            int startPos,
            boolean silentMode) throws WebServiceException
    {
        // silentMode picks the name. getCount and startPos follow xmlBatchDocument as decimal
        // text.
        String methodName = "";

        // Each branch sets one of the two names; the array is the same six elements either way.
        if ( silentMode )
            methodName = "GetBatchPageListByRef";
        else
            methodName = "GetBatchPageList";

        try
        {
            String xmlBatchDocumentInfo = getWebServiceInvoker().invokeWebServiceMethod(new String[] {
                                                                                serviceInfo.serviceURL,
                                                                                methodName,
                                                                                sessionId,
                                                                                xmlBatchDocument,
                                                                                Integer.toString( getCount ),
                                                                                Integer.toString( startPos ) } );

            return xmlBatchDocumentInfo;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    /**
     * batchPages is one opaque string after the session id; there is no silentMode and no ByRef
     * variant here.
     */
    public String DeleteBatchPages( String sessionId, String batchPages ) throws WebServiceException
    {
        String methodName = "DeleteBatchPages";

        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] { serviceInfo.serviceURL,
                                                                                               methodName,
                                                                                               sessionId,
                                                                                               batchPages } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String DownloadImageStream(String sessionId,
            String fileId,
            String options,
            String imageHandle) throws WebServiceException
    {
        // The argument order is fileId, options, imageHandle; UploadImageStream puts imageHandle
        // before options, so the two must not be assumed to share a layout.
        String methodName = "DownloadImageStream";
        try
        {
            // The reply, kept in a variable named hImageStream, is returned unchanged.
            String hImageStream = getWebServiceInvoker().invokeWebServiceMethod(new String[] {
                                                                                    serviceInfo.serviceURL,
                                                                                    methodName,
                                                                                    sessionId,
                                                                                    fileId,
                                                                                    options,
                                                                                    imageHandle } );

            return hImageStream;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
    
    public String UploadImageStream(String sessionId,
                String imageHandle,
                String options ) throws WebServiceException
    {
        // imageHandle comes right after the session id and options last, five elements in all.
        String methodName = "UploadImageStream";
        try
        {
            String xmlResults = getWebServiceInvoker().invokeWebServiceMethod(new String[] {
                                                                                   serviceInfo.serviceURL,
                                                                                   methodName,
                                                                                   sessionId,
                                                                                   imageHandle,
                                                                                   options } );

            return xmlResults;
        }
        catch ( Exception e )
        {
            throw new WebServiceException( DynamicInvoker.getFaultString( e ), e );
        }
    }
}
