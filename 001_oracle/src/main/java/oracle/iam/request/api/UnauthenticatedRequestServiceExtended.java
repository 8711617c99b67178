/*
 * Declares the remote-side counterparts of the request-service methods, each taking an extra
 * string that carries the caller's context as wrapped by ContextManager.
 * UnauthenticatedRequestServiceDelegate calls exactly these methods after building that string.
 */
package oracle.iam.request.api;

import java.util.List;

import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.BulkBeneficiariesAddException;
import oracle.iam.request.exception.BulkEntitiesAddException;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestStatusSummary;
import oracle.iam.request.vo.RequestTemplate;

public interface UnauthenticatedRequestServiceExtended {

	RequestModel getModelx(String modelId, String wrappedRequesterContext) throws RequestServiceException;
	
	RequestTemplate getTemplatex(String templateId, String wrappedRequesterContext) throws RequestServiceException;

	RequestStatusSummary[] getRequestStatusSummaryx(String requestId, String wrappedRequesterContext) throws RequestServiceException;
	
	/**
	 * The delegate passes its principal argument in the entityType position.
	 */
	RequestDataSet getRestrictedDataSetx(String datasetName,
			String entityType, String wrappedRequesterContext) throws RequestServiceException;
	
	String submitRequestx(RequestData requestData, String wrappedRequesterContext)
			throws InvalidRequestException, InvalidRequestDataException,
			RequestServiceException, BulkBeneficiariesAddException, BulkEntitiesAddException;
	
	/**
	 * Returns a raw List, so element type is not checked at compile time.
	 */
	List getTemplateNamesx(String wrappedRequesterContext) throws RequestServiceException;
}
