/*
 * Checks AxFileStreamClient's image stream download and upload through sent and assertSent.
 */
package com.daltetra.axservice.client;

import org.junit.Test;

import com.daltetra.axservice.transferobjects.AxImageStreamData;
import com.daltetra.axservice.transferobjects.AxStreamData;

public class AxFileStreamClientTest extends ServiceTestBase
{
	@Test
	public void downloadsAndUploadsImageStreams() throws Exception
	{
		AxFileStreamClient streams = new AxFileStreamClient();
		AxImageStreamData download = new AxImageStreamData();
		AxStreamData upload = new AxStreamData();
		// The two strings go out as fileId and options, and the AxImageStreamData as imageHandle,
		// in argument order.
		assertSent( sent( streams.DownloadImageStream( sessionId, "AXDATA", "page.tif", download ) ), "DownloadImageStream",
				"fileId", "AXDATA", "options", "page.tif", "imageHandle", download );
		// For the upload, AXDATA is expected as imageHandle and the stream data as options.
		assertSent( sent( streams.UploadImageStream( sessionId, "AXDATA", upload ) ), "UploadImageStream", "imageHandle", "AXDATA", "options", upload );
	}
}
