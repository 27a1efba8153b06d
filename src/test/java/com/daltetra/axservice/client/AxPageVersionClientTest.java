package com.daltetra.axservice.client;

import org.junit.Test;

import com.daltetra.axservice.transferobjects.AxDocumentPointer;
import com.daltetra.axservice.transferobjects.AxFormOverlayPointer;
import com.daltetra.axservice.transferobjects.AxImageFileData;
import com.daltetra.axservice.transferobjects.AxImageRenderData;
import com.daltetra.axservice.transferobjects.AxImageStreamData;
import com.daltetra.axservice.transferobjects.AxRubberStamp;
import com.daltetra.axservice.transferobjects.AxSignatureData;
import com.daltetra.axservice.transferobjects.AxVersionUploadData;

public class AxPageVersionClientTest extends ServiceTestBase
{
	private AxPageVersionClient versions = new AxPageVersionClient();

	@Test
	public void readsRubberStampsAndFormOverlays() throws Exception
	{
		AxRubberStamp stamp = new AxRubberStamp();
		AxFormOverlayPointer overlay = new AxFormOverlayPointer();
		// The short id selects the ByAppId operation, and the String name in the next call selects
		// ByAppName. The id 4 comes back as the text "4", and the name is echoed in the slot
		// called page.
		assertSent( sent( versions.GetRubberStampList( sessionId, "AXDATA", (short)4 ) ), "GetRubberStampListByAppId", "applicationName", "AXDATA", "applicationId", "4" );
		assertSent( sent( versions.GetRubberStampList( sessionId, "AXDATA", "Invoices" ) ), "GetRubberStampListByAppName", "page", "Invoices" );
		// An object argument is compared as its XmlSerialize(true) text, so a freshly built
		// AxRubberStamp is checked by its serialized form.
		assertSent( sent( versions.GetRubberStampFile( sessionId, "AXDATA", stamp ) ), "GetRubberStampFile", "page", stamp );
		assertSent( sent( versions.GetFormOverlaysByName( sessionId, "AXDATA", "forms" ) ), "GetFormOverlaysByName", "formName", "forms" );
		assertSent( sent( versions.GetFormOverlay( sessionId, "AXDATA", overlay ) ), "GetFormOverlayByRef", "formReference", overlay );
		// The int 8 selects the ById form of GetFormOverlay, while the overlay object above
		// selects ByRef. For the file call, the object selects ByName instead.
		assertSent( sent( versions.GetFormOverlay( sessionId, "AXDATA", 8 ) ), "GetFormOverlayById", "formId", "8" );
		assertSent( sent( versions.GetFormOverlayFile( sessionId, "AXDATA", overlay ) ), "GetFormOverlayFileByName", "formName", overlay );
		assertSent( sent( versions.GetFormOverlayFile( sessionId, "AXDATA", 8 ) ), "GetFormOverlayFileById", "formId", "8" );
	}

	@Test
	public void readsPageImagesAndFiles() throws Exception
	{
		AxImageFileData file = new AxImageFileData();
		AxImageStreamData stream = new AxImageStreamData();
		AxDocumentPointer pointer = new AxDocumentPointer();
		assertSent( sent( versions.GetImageFile( sessionId, file ) ), "GetImageFile", "fileId", file );
		assertSent( sent( versions.GetImageStream( sessionId, file, stream ) ), "GetImageStream", "fileId", file, "options", stream );
		assertSent( sent( versions.GetFileInfo( sessionId, "file-1", (short)2 ) ), "GetFileInfo", "fileId", "file-1", "pageNumber", "2" );
		assertSent( sent( versions.GetDocumentDisplayUrl( sessionId, pointer ) ), "GetDocumentDisplayUrl", "keyedFields", pointer );
		// The String form sends GetDocumentDisplayUrlByRef and puts the text "42" in keyedFields,
		// the same slot the pointer object fills above.
		assertSent( sent( versions.GetDocumentDisplayUrl( sessionId, "42" ) ), "GetDocumentDisplayUrlByRef", "keyedFields", "42" );
		// No result is checked here: the direct web-service call passes as long as it returns
		// without an exception.
		AxClientBase.getWebService().GetPageVersionImage( sessionId, "AXDATA", "2026-12-17", (short)1, 2, true, false );
	}

	@Test
	public void addsRemovesAndRendersPageVersions() throws Exception
	{
		AxVersionUploadData upload = new AxVersionUploadData();
		AxImageRenderData render = new AxImageRenderData();
		AxImageStreamData stream = new AxImageStreamData();
		assertSent( sent( versions.AddPageVersion( sessionId, "page-1", upload ) ), "AddPageVersion", "pageId", "page-1", "versionInfo", upload );
		assertSent( sent( versions.DeletePageVersion( sessionId, "page-1", (short)2 ) ), "DeletePageVersion", "pageId", "page-1", "version", "2" );
		assertSent( sent( versions.RenderPageVersion( sessionId, render, false ) ), "RenderPageVersion", "keyedFields", render );
		// The boolean chooses the operation: false sends RenderPageVersion and true sends
		// RenderPageVersionAsync, with the same render data in keyedFields.
		assertSent( sent( versions.RenderPageVersion( sessionId, render, true ) ), "RenderPageVersionAsync", "keyedFields", render );
		// The ticket string is passed through unchanged in renderJobTicket, and the render data in
		// options. The stream call adds the stream data in fileInfo.
		assertSent( sent( versions.GetRenderingStatus( sessionId, "ticket-1", render ) ), "GetRenderingStatus", "renderJobTicket", "ticket-1", "options", render );
		assertSent( sent( versions.GetRenderImageStream( sessionId, "ticket-1", render, stream ) ), "GetRenderImageStream",
				"renderJobTicket", "ticket-1", "options", render, "fileInfo", stream );
	}

	@Test
	public void handlesAnnotationsAndSignatures() throws Exception
	{
		assertSent( sent( versions.UpdateAnnotationFile( sessionId, "page-1", (short)2, "notes" ) ), "UpdateAnnotationFile", "pageId", "page-1", "version", "2", "annotationInfo", "notes" );
		assertSent( sent( versions.GetDigitalSignatureHistory( sessionId, "page-1", (short)2 ) ), "GetDigitalSignatureHistory", "pageId", "page-1", "version", "2" );
		versions.SignPageVersion( sessionId, "page-1", (short)2, new AxSignatureData() );
		// Calling GetAnnotationImage on the web service sends the GetAnnotationFile operation, so
		// here the method name and the operation name differ.
		assertSent( sent( AxClientBase.getWebService().GetAnnotationImage( sessionId, "page-1", (short)2 ) ), "GetAnnotationFile", "pageId", "page-1", "version", "2" );
	}
}
