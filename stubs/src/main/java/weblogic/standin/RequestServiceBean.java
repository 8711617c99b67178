// Stand-in for the identity server's request service bean, bound by weblogic.standin.Server: the
// members the jobs call, handed on to the project's request store (RequestRepository), template
// store (RequestTemplateManager), request engine and orchestration kernel.
package weblogic.standin;

import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.repository.RequestTemplateManager;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.BasicRequest;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestTemplate;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class RequestServiceBean {

    /**
     * Submits a request: its model is the one of the template the data names (which a role the
     * caller holds must be granted, else AccessDeniedException) or, when no template has that name,
     * the model of that name (none: refused); the validator plugin the model's data
     * set names checks the data. The request is stored with the caller as requester, and its
     * orchestration (RequestEngine) runs on the kernel, where the request handlers take it through
     * approval to its final stage; the process is recorded on the request before it starts.
     */
    public String submitRequestx(RequestData requestData, String wrappedContext) throws InvalidRequestException,
            InvalidRequestDataException, RequestServiceException {
        RequestRepository repository = RequestRepository.getInstance();
        String name = requestData.getRequestTemplateName();
        RequestTemplateManager templates = RequestTemplateManager.getInstance();
        RequestTemplate template = name == null || templates.getTemplateInternal(name) == null ? null
            : templates.getTemplateForRequestCreation(name);
        RequestModel model = name == null ? null : repository.getRequestModel(template == null ? name : template.getModelName());
        if (model == null)
            throw new InvalidRequestException("No request template or model " + name);
        String subType = requestData.getTargetEntities() == null || requestData.getTargetEntities().isEmpty() ? null
            : requestData.getTargetEntities().get(0).getEntitySubType();
        String validator = repository.getRequestDataSet(model.getName(), subType).getDataSetValidator();
        try {
            if (validator != null)
                ((RequestDataValidator) PluginFramework.getPluginRegistry().getPluginInstance(
                    RequestDataValidator.class.getName(), validator)).validate(requestData);
        } catch (PluginException e) {
            throw new RequestServiceException(e.getMessage(), e);
        }
        BasicRequest request = new BasicRequest(requestData);
        request.setRequestTemplateName(template == null ? null : name);
        request.setRequestModelName(model.getName());
        String requester = ContextManager.getOIMUser();
        request.setRequesterKey(requester == null ? null : RequestUtil.getInstance().getUserKey(requester));
        repository.setInitialRequestStage(request);
        Request stored = repository.createRequest(request);
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        TransactionStatus tx = txMgr.getTransaction(new DefaultTransactionDefinition());
        try {
            Orchestration orchestration = RequestEngine.getfeatureEngine().getRequestOrchestration(stored, model);
            // the kernel picks the request handlers in the request's own context
            ContextManager.loadContext(orchestration.getContextId());
            long process = Platform.getService(OrchestrationEngine.class).orchestrate(orchestration).getProcessId();
            repository.updateRequestOrchID(stored.getRequestKey(), process);
            txMgr.commit(tx);
        } catch (RuntimeException | RequestServiceException e) {
            txMgr.rollback(tx);
            throw e;
        }
        return stored.getRequestID();
    }

    /**
     * Returns the whole stored request, the same as getCompleteRequestDatax, unlike the request
     * service, whose basic data leaves out target entities and beneficiaries.
     */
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
        return RequestTemplateManager.getInstance().getTemplate(templateName);
    }

    public List getModelNamesx(String searchString, String wrappedContext) throws RequestServiceException {
        return RequestRepository.getInstance().getModelNames(searchString);
    }
}
