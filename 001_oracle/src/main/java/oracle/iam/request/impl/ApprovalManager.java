package oracle.iam.request.impl;

import java.util.HashMap;
import java.util.List;

import oracle.bpel.services.workflow.client.WorkflowServiceClientFactory;
import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.request.approval.ApprovalMethodology;
import oracle.iam.request.approval.metadata.ApprovalEvaluationData;
import oracle.iam.request.exception.ApprovalServiceException;
import oracle.iam.request.model.vo.Approval;
import oracle.iam.request.model.vo.MethodologyParam;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.ApprovalRepository;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.repository.RequestTemplateManager;
import oracle.iam.request.template.vo.RequestTemplateData;
import oracle.iam.request.vo.ApprovalData;
import oracle.iam.request.vo.ApprovalPolicy;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestTemplate;

import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;

/**
 * Starts the approvals of requests at template, request and operation level. Each method returns
 * whether an approval process was started: a template's approval process; the process of the
 * request-level approval policies of the request's model, by priority and rule; the process the
 * operation-level methodology that the model names picks. No approval configured, or auto approval
 * (no process), starts none. A process runs on the workflow server as an approval instance of the
 * request (recorded in APPROVAL_DATA as "pending", the request in stage "Obtaining ... Approval");
 * its outcome comes back through updateApprovalResult.
 */
public class ApprovalManager {

    /**
     * The same value marks new approval data in initiate and finds it again in
     * updateApprovalResult; the two must match.
     */
    private static final String PENDING = "pending";

    /**
     * volatile, so a thread that sees a non-null instance also sees it fully constructed under
     * double-checked locking.
     */
    private static volatile ApprovalManager instance;

    /**
     * The single manager, created on first use.
     */
    public static ApprovalManager getInstance() {
        if (instance == null) {
            synchronized (ApprovalManager.class) {
                if (instance == null)
                    instance = new ApprovalManager();
            }
        }
        return instance;
    }

    public boolean initiateTemplateLevelApproval(Request request) throws ApprovalServiceException {
        // A request without a template name has no template-level approval.
        if (request.getRequestTemplateName() == null)
            return false;
        try {
            RequestTemplate template = RequestTemplateManager.getInstance().getTemplateInternal(request.getRequestTemplateName());
            RequestTemplateData data = template == null ? null : template.getRequestTemplateData();
            // A missing template, no template data, or a process without a name all mean there is
            // no template approval.
            if (data == null || data.getApprovalProcess() == null || data.getApprovalProcess().getName() == null)
                return false;
            return initiate(request, data.getApprovalProcess().getName(), "Template");
        } catch (ApprovalServiceException e) {
            // Rethrown as it is, so an ApprovalServiceException from initiate is not wrapped a
            // second time.
            throw e;
        } catch (Exception e) {
            throw new ApprovalServiceException(e);
        }
    }

    public boolean initiateRequestLevelApproval(Request request) throws ApprovalServiceException {
        ExpressionBuilder builder = new ExpressionBuilder();
        ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class);
        // Only the policies of this request's model at request level take part.
        query.setSelectionCriteria(builder.get("modelName").equal(request.getRequestModelName())
            .and(builder.get("policyLevel").equal(ApprovalPolicy.REQUEST_APPROVAL)));
        // getApprovalProcess takes the first policy that matches, so the lowest priority value
        // wins. For example, priorities 1 and 2 that both match give the process of policy 1.
        query.addAscendingOrdering("priority");
        List<ApprovalPolicy> policies = (List<ApprovalPolicy>) Platform.getToplinkSession().executeQuery(query);
        // Returns before any evaluation data is built.
        if (policies.isEmpty())
            return false;
        ApprovalEvaluationData data = new ApprovalEvaluationData();
        data.setRequest(request.getRequestKey());
        data.setRequesterData();
        String process;
        try {
            process = ApprovalPolicyManager.getInstance().getApprovalProcess(policies, data);
        } catch (Exception e) {
            throw new ApprovalServiceException(e);
        }
        // Null (auto approval) and NO_MATCH both start nothing; initiate runs only when a real
        // process name was picked.
        return process != null && !ApprovalPolicyManager.NO_MATCH.equals(process) && initiate(request, process, "Request");
    }

    public boolean initiateOperationLevelApproval(Request request, RequestModel model)
            throws ApprovalServiceException {
        Approval approval = model.getApproval();
        if (approval == null || approval.getMethodology() == null)
            return false;
        try {
            ApprovalMethodology methodology = (ApprovalMethodology) PluginFramework.getPluginRegistry()
                .getPluginInstance(ApprovalMethodology.class.getName(), approval.getMethodology());
            // An unknown methodology name is an error, not "no approval".
            if (methodology == null)
                throw new ApprovalServiceException("No approval methodology " + approval.getMethodology());
            HashMap<String, String> variables = new HashMap<String, String>();
            for (MethodologyParam param : approval.getMethodologyParam())
                variables.put(param.getName(), param.getValue());
            // Put after the methodology parameters, so it overrides any parameter named reqKey.
            variables.put("reqKey", String.valueOf(request.getRequestKey()));
            String process = methodology.getApprovalProcess(variables);
            return process != null && initiate(request, process, "Operation");
        } catch (ApprovalServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new ApprovalServiceException(e);
        }
    }

    /**
     * The outcome of the request's pending approval instance, from the workflow server:
     * "approved" moves the request to "<level> Approval Approved" and lets its waiting event go
     * on; any other outcome is stored as the approval service stores it, moves the request to
     * "<level> Approval Rejected" and vetoes the operation.
     */
    public void updateApprovalResult(String requestID, String approvalResult) throws Exception {
        RequestRepository repository = RequestRepository.getInstance();
        Request request = repository.getRequest(requestID);
        ExpressionBuilder builder = new ExpressionBuilder();
        // Finds the request's approval data that is still pending; the status must equal PENDING
        // exactly.
        ApprovalData approval = (ApprovalData) Platform.getToplinkSession().readObject(ApprovalData.class,
            builder.get("requestKey").equal(request.getRequestKey()).and(builder.get("status").equal(PENDING)));
        if (approval == null)
            throw new ApprovalServiceException("No pending approval for request " + requestID);
        ApprovalRepository.getInstance().updateApprovalInstanceWithOutcome(approval.getApprovalInstanceID(), approvalResult);
        // Only the exact, case-sensitive "approved" counts. Any other outcome, "Approved"
        // included, rejects.
        boolean approved = "approved".equals(approvalResult);
        RequestEngine.updateRequestStageAndStatus(request.getRequestKey(),
            approval.getStage() + " Approval " + (approved ? "Approved" : "Rejected"));
        EventResult result = new EventResult();
        // A veto stops the waiting operation; no veto lets it continue.
        result.setVeto(!approved);
        // The orchestration and event IDs stored on the request identify the event that is waiting
        // for this result.
        Platform.getService(OrchestrationEngine.class).setEventResult(request.getOrchID(), request.getEventID(), result);
    }

    private boolean initiate(Request request, String process, String level) throws ApprovalServiceException {
        try {
            // The process is started on the local workflow client, with the request ID as its
            // input.
            String instanceID = WorkflowServiceClientFactory.getWorkflowServiceClient("LOCAL", null, null).getTaskService()
                .initiateProcess(process, request.getRequestID());
            // The instance ID exists only once the process has started, so the record is written
            // after it.
            ApprovalData approval = new ApprovalData();
            approval.setRequestKey(request.getRequestKey());
            approval.setApprovalInstanceID(instanceID);
            approval.setStatus(PENDING);
            // The level string is stored as the stage; updateApprovalResult builds the final stage
            // from it.
            approval.setStage(level);
            ApprovalRepository.getInstance().createApprovalData(approval);
            // For example, level "Operation" gives the stage "Obtaining Operation Approval".
            RequestEngine.updateRequestStageAndStatus(request.getRequestKey(), "Obtaining " + level + " Approval");
            return true;
        } catch (Exception e) {
            throw new ApprovalServiceException(e);
        }
    }
}
