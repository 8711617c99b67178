// Stand-in for the identity server's request service bean, bound by weblogic.standin.Server: the
// members the jobs call, handed on to the project's request store (RequestRepository) and template
// store (RequestTemplateManager).
package weblogic.standin;

import java.util.List;

import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.repository.RequestTemplateManager;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestTemplate;

public class RequestServiceBean {

    public Request getBasicRequestDatax(String requestId, String wrappedContext) throws RequestServiceException {
        return RequestRepository.getInstance().getRequest(requestId);
    }

    public Request getCompleteRequestDatax(String requestId, String wrappedContext) throws RequestServiceException {
        return RequestRepository.getInstance().getRequest(requestId);
    }

    public RequestModel getModelx(String modelName, String wrappedContext) throws RequestServiceException {
        return RequestRepository.getInstance().getRequestModel(modelName);
    }

    /**
     * The data set of the model for the entity type (callers pass the target entity's sub-type).
     */
    public RequestDataSet getRequestDataSetx(String modelName, String entityType, String wrappedContext) throws RequestServiceException {
        return RequestRepository.getInstance().getRequestDataSet(modelName, entityType);
    }

    public RequestTemplate getTemplatex(String templateName, String wrappedContext) throws RequestServiceException {
        return RequestTemplateManager.getInstance().getTemplateInternal(templateName);
    }

    public List getModelNamesx(String searchString, String wrappedContext) throws RequestServiceException {
        return RequestRepository.getInstance().getModelNames(searchString);
    }
}
