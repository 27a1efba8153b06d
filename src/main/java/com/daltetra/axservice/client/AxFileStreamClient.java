/*
 * Moves image data between the caller and the Ax web service as XML-serialized stream descriptors.
 * Downloads are parsed into an AxStreamResult; uploads return the service's raw reply string.
 */
package com.daltetra.axservice.client;

import com.daltetra.axservice.transferobjects.AxImageStreamData;
import com.daltetra.axservice.transferobjects.AxStreamData;
import com.daltetra.axservice.transferobjects.AxStreamResult;

/**
* This class is the client for accessing the Ax Web Service file stream methods
*
*/
public class AxFileStreamClient extends AxClientBase
{
	public AxFileStreamClient() 
	{
		super();
	}
	
	/*
	 * DownloadImageStream
	 */
	public AxStreamResult DownloadImageStream(String SessionID, String Workspace, String FilePath, AxImageStreamData StreamInfo) throws Exception {
		
		String stream = getWebService().DownloadImageStream(SessionID, Workspace, FilePath, StreamInfo.XmlSerialize(true));

		AxStreamResult retData = new AxStreamResult();
		retData.XmlDeserialize(stream);

		return retData;
	}
	
	/*
	 * UploadImageStream
	 */
	public String UploadImageStream(String SessionID, String Workspace, AxStreamData StreamInfo) throws Exception {
		
		// StreamInfo is serialized before the call, so a null argument fails locally with
		// NullPointerException.
		return getWebService().UploadImageStream(SessionID, Workspace, StreamInfo.XmlSerialize(true));
	}

}
