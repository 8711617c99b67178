/*
 * Declares six request operations, marked for unauthenticated use through the Service annotation.
 * Each reappears in RequestServiceExtended under the same name plus an x suffix, with a trailing
 * appContextKey added.
 */
package oracle.iam.request.api;

import java.util.List;

import oracle.iam.platform.annotations.Service;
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

@Service(unauthenticated=true) 	 
public interface UnauthenticatedRequestService {

	 /**
	  * Takes no arguments and returns List<String>, whereas getTemplateNamesx returns a raw List.
	  */
	 public List<String> getTemplateNames() throws RequestServiceException;
	public RequestTemplate getTemplate(String templateName)
			throws RequestServiceException;

	public RequestModel getModel(String modelName) throws RequestServiceException;

	public RequestDataSet getRestrictedDataSet(String modelName, String dataSetName)
			throws RequestServiceException;

	/**
	 * Declares the same five exceptions as submitRequestx, so callers can handle both paths with
	 * one set of handlers.
	 */
	public String submitRequest(RequestData requestdata)
			throws InvalidRequestException, InvalidRequestDataException,
			RequestServiceException, BulkBeneficiariesAddException,
			BulkEntitiesAddException;

        public RequestStatusSummary[] getRequestStatusSummary(String requestId)
			throws RequestServiceException;

}
