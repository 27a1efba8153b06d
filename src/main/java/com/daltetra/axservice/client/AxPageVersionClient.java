/*
 * Wraps the page version, rubber stamp, form overlay, image and rendering operations of the Ax web
 * service. Each method serializes its transfer-object arguments with XmlSerialize(true), calls the
 * service, and then either parses the reply into a new result object or returns the reply string
 * itself. Overloads that differ only by a short AppId, a String name, a pointer object or an int
 * id call separate, differently named service operations. Rendering uses a two-step protocol:
 * RenderPageVersion starts the work, and GetRenderingStatus and GetRenderImageStream take a
 * RenderObject string together with the same AxImageRenderData.
 */
package com.daltetra.axservice.client;

import com.daltetra.axservice.transferobjects.AxDocumentPointer;
import com.daltetra.axservice.transferobjects.AxFileInfo;
import com.daltetra.axservice.transferobjects.AxFormOverlayItem;
import com.daltetra.axservice.transferobjects.AxFormOverlayItems;
import com.daltetra.axservice.transferobjects.AxFormOverlayPointer;
import com.daltetra.axservice.transferobjects.AxImageFileData;
import com.daltetra.axservice.transferobjects.AxImageFileResult;
import com.daltetra.axservice.transferobjects.AxImageRenderData;
import com.daltetra.axservice.transferobjects.AxImageRenderResult;
import com.daltetra.axservice.transferobjects.AxImageRenderStreamResult;
import com.daltetra.axservice.transferobjects.AxImageStreamData;
import com.daltetra.axservice.transferobjects.AxImageStreamResult;
import com.daltetra.axservice.transferobjects.AxPage;
import com.daltetra.axservice.transferobjects.AxRubberStamp;
import com.daltetra.axservice.transferobjects.AxRubberStamps;
import com.daltetra.axservice.transferobjects.AxSignatureData;
import com.daltetra.axservice.transferobjects.AxVersionUploadData;

/**
* This class is the client for accessing the Ax Web Service page version methods
*
*/
public class AxPageVersionClient extends AxClientBase
{
	public AxPageVersionClient() 
	{
		super();
	}
	
	/*
	 *	GetRubberStampListByAppId 
	 */
	public AxRubberStamps GetRubberStampList(String SessionID, String Workspace, short AppId) throws Exception {
		
		// The short AppId overload calls GetRubberStampListByAppId. An int variable needs an
		// explicit (short) cast, otherwise Java picks neither this nor the String overload.
		String doc = getWebService().GetRubberStampListByAppId(SessionID, Workspace, AppId);

		AxRubberStamps retData = new AxRubberStamps();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	GetRubberStampListByAppName 
	 */
	public AxRubberStamps GetRubberStampList(String SessionID, String Workspace, String AppName) throws Exception {
		
		String doc = getWebService().GetRubberStampListByAppName(SessionID, Workspace, AppName);

		AxRubberStamps retData = new AxRubberStamps();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	GetFormOverlaysByName 
	 */
	public AxFormOverlayItems GetFormOverlaysByName(String SessionID, String Workspace, String ListName) throws Exception {
		
		String doc = getWebService().GetFormOverlaysByName(SessionID, Workspace, ListName);

		AxFormOverlayItems retData = new AxFormOverlayItems();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	GetFormOverlayByRef 
	 */
	public AxFormOverlayItem GetFormOverlay(String SessionID, String Workspace, AxFormOverlayPointer FormRef) throws Exception {
		
		// GetFormOverlay is overloaded by argument type. An AxFormOverlayPointer is serialized and
		// sent to the by-reference operation, while an int id goes to GetFormOverlayById.
		String doc = getWebService().GetFormOverlayByRef(SessionID, Workspace, FormRef.XmlSerialize(true));

		AxFormOverlayItem retData = new AxFormOverlayItem();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	GetFormOverlayById 
	 */
	public AxFormOverlayItem GetFormOverlay(String SessionID, String Workspace, int OverlayId) throws Exception {
		
		String doc = getWebService().GetFormOverlayById(SessionID, Workspace, OverlayId);

		AxFormOverlayItem retData = new AxFormOverlayItem();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	GetImageFile
	 */
	public AxImageFileResult GetImageFile(String SessionID, AxImageFileData FileData) throws Exception {
		
		String doc = getWebService().GetImageFile(SessionID, FileData.XmlSerialize(true));

		AxImageFileResult retData = new AxImageFileResult();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	GetImageStream
	 */
	public AxImageStreamResult GetImageStream(String SessionID, AxImageFileData FileData, AxImageStreamData StreamData) throws Exception {
		
		// Two separate descriptors are serialized, one for the file and one for the stream, so
		// both must be non-null.
		String doc = getWebService().GetImageStream(SessionID, FileData.XmlSerialize(true), StreamData.XmlSerialize(true));

		AxImageStreamResult retData = new AxImageStreamResult();
		retData.XmlDeserialize(doc);

		return retData;
	}

	/*
	 *	GetRubberStampFile
	 */
	public String GetRubberStampFile(String SessionID, String Workspace, AxRubberStamp RubberStamp) throws Exception {
		
		// The rubber stamp and overlay file calls return the service's reply string directly with
		// no parsing.
		return getWebService().GetRubberStampFile(SessionID, Workspace, RubberStamp.XmlSerialize(true));
	}
	
	/*
	 *	GetFormOverlayImageByName
	 */
	public String GetFormOverlayFile(String SessionID, String Workspace, AxFormOverlayPointer FormRef) throws Exception {
		
		return getWebService().GetFormOverlayImageByName(SessionID, Workspace, FormRef.XmlSerialize(true));
	}
	
	/*
	 *	GetFormOverlayImageById
	 */
	public String GetFormOverlayFile(String SessionID, String Workspace, int OverlayId) throws Exception {
		
		return getWebService().GetFormOverlayImageById(SessionID, Workspace, OverlayId);
	}
	
	/*
	 *	AddPageVersion
	 */
	public AxPage AddPageVersion(String SessionID, String Workspace, AxVersionUploadData VersionData) throws Exception {
		
		String doc = getWebService().AddPageVersion(SessionID, Workspace, VersionData.XmlSerialize(true));

		AxPage retData = new AxPage();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	RenderPageVersion
	 */
	public AxImageRenderResult RenderPageVersion(String SessionID, AxImageRenderData RenderData, boolean ReturnStream) throws Exception {
		
		// ReturnStream is passed through as a plain boolean, and the reply is parsed the same way
		// whichever value is sent.
		String doc = getWebService().RenderPageVersion(SessionID, RenderData.XmlSerialize(true), ReturnStream);

		AxImageRenderResult retData = new AxImageRenderResult();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	GetRenderingStatus
	 */
	public AxImageRenderResult GetRenderingStatus(String SessionID, String RenderObject, AxImageRenderData RenderData) throws Exception {
		
		// RenderObject is forwarded as an opaque string. The render data is serialized again on
		// every status call, so the same AxImageRenderData can be reused while polling.
		String doc = getWebService().GetRenderingStatus(SessionID, RenderObject, RenderData.XmlSerialize(true));

		AxImageRenderResult retData = new AxImageRenderResult();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	GetRenderImageStream
	 */
	public AxImageRenderStreamResult GetRenderImageStream(String SessionID, String RenderObject, AxImageRenderData RenderData, AxImageStreamData StreamData) throws Exception {
		
		// This needs both the render descriptors and a stream descriptor; each is serialized
		// independently before the call.
		String doc = getWebService().GetRenderImageStream(SessionID, RenderObject, RenderData.XmlSerialize(true), StreamData.XmlSerialize(true));

		AxImageRenderStreamResult retData = new AxImageRenderStreamResult();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	DeletePageVersion
	 */
	public AxPage DeletePageVersion(String SessionID, String Workspace, short AppId) throws Exception {
		
		String doc = getWebService().DeletePageVersion(SessionID, Workspace, AppId);

		AxPage retData = new AxPage();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	UpdateAnnotationFile
	 */
	public AxFileInfo UpdateAnnotationFile(String SessionID, String Workspace, short AppId, String UniqueId) throws Exception {
		
		// The wrapper is named UpdateAnnotationFile but calls the service operation
		// UpdateAnnotationImage, which is worth knowing when matching client methods to service
		// operations.
		String doc = getWebService().UpdateAnnotationImage(SessionID, Workspace, AppId, UniqueId);

		AxFileInfo retData = new AxFileInfo();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	GetDigitalSignatureHistory
	 */
	public String GetDigitalSignatureHistory(String SessionID, String Workspace, short AppId) throws Exception {
		
		// The signature history is returned as the raw reply string and is not parsed into a
		// transfer object.
		String doc = getWebService().GetDigitalSignatureHistory(SessionID, Workspace, AppId);
		
		return doc;
	}
	
	/*
	 *	SignPageVersion
	 */
	public void SignPageVersion(String SessionID, String Workspace, short AppId, AxSignatureData SignatureData) throws Exception {
		
		getWebService().SignPageVersion(SessionID, Workspace, AppId, SignatureData.XmlSerialize(true));
	}
	
	/*
	 *	GetFileInfo
	 */
	public AxFileInfo GetFileInfo(String SessionID, String Workspace, short AppId) throws Exception {
		
		String doc = getWebService().GetFileInfo(SessionID, Workspace, AppId);

		AxFileInfo retData = new AxFileInfo();
		retData.XmlDeserialize(doc);

		return retData;
	}
	
	/*
	 *	GetDocumentDisplayUrl
	 */
	public String GetDocumentDisplayUrl(String SessionID, AxDocumentPointer docPointer) throws Exception {
		
		// The URL-producing call follows the same pointer pattern: a pointer serialized locally
		// goes with false, and a caller-supplied XML string goes with true.
		return getWebService().GetDocumentDisplayUrl(SessionID, docPointer.XmlSerialize(true), false);
	}
	
	/*
	 * GetDocumentDisplayUrl (overload using Xml string)
	 */
	public String GetDocumentDisplayUrl(String SessionID, String docPointerXml) throws Exception {
		
		return getWebService().GetDocumentDisplayUrl(SessionID, docPointerXml, true);
	}

}
