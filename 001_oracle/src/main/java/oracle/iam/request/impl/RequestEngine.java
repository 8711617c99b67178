package oracle.iam.request.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.bpel.services.workflow.client.WorkflowServiceClientFactory;
import oracle.iam.platform.context.ContextAwareHashMap;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.request.dataset.vo.Attribute;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.LookupValues;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.requestactions.plugins.PluginUtil;

/**
 * Request engine: request data sets and the checks of attribute values against them, decryption
 * of request data, approver-only orchestration parameters, the request stage updates, the
 * orchestrations of requests and of their child requests, and the approvers' permission (from the
 * workflow server, through its client).
 */
public class RequestEngine {

    /**
     * volatile, so a thread that sees a non-null instance also sees it fully constructed under
     * double-checked locking.
     */
    private static volatile RequestEngine instance;

    /**
     * The single engine, created on first use.
     */
    public static RequestEngine getfeatureEngine() {
        if (instance == null) {
            synchronized (RequestEngine.class) {
                if (instance == null)
                    instance = new RequestEngine();
            }
        }
        return instance;
    }

    /**
     * Moves the request to the named stage.
     */
    public static void updateRequestStageAndStatus(long reqKey, String stage) throws RequestServiceException {
        RequestRepository.getInstance().updateRequestStageAndStatus(reqKey, stage);
    }

    public RequestDataSet getRequestDataSet(String requestModel, String entityType) throws RequestServiceException {
        return RequestRepository.getInstance().getRequestDataSet(requestModel, entityType);
    }

    /**
     * The attribute reference of the data set with this name, searched through nested references
     * too; null when there is none.
     */
    public AttributeReference getAttributeReference(String name, RequestDataSet dataSet) {
        // Depth-first in list order: a reference is checked before its children, so the first
        // match found wins.
        return findReference(name, dataSet.getAttributeReference());
    }

    /**
     * The attribute of the data set with this name, searched through child attributes too; null
     * when there is none.
     */
    public Attribute getDataSetAttribute(String name, RequestDataSet dataSet) {
        return findAttribute(name, dataSet.getAttribute());
    }

    public void updateRequestBeneficiaryData(long reqKey, List<RequestBeneficiaryEntityAttribute> attributes)
            throws RequestServiceException {
        RequestRepository.getInstance().updateRequestBeneficiaryData(reqKey, attributes);
    }

    /**
     * Decrypts in place the masked attribute values of the target entities and of the entities of
     * the beneficiaries.
     */
    public void decryptRequestData(Request request) throws RequestServiceException {
        RequestUtil util = RequestUtil.getInstance();
        // A request without target entities or beneficiaries is skipped, not rejected.
        if (request.getTargetEntities() != null) {
            for (RequestEntity entity : request.getTargetEntities()) {
                for (RequestEntityAttribute attribute : entity.getEntityData()) {
                    // Only masked attributes are decrypted. The values change in the caller's
                    // request object.
                    if (attribute.isMasked())
                        util.decryptAttribute(attribute);
                }
            }
        }
        if (request.getBeneficiaries() != null) {
            for (Beneficiary beneficiary : request.getBeneficiaries()) {
                for (RequestBeneficiaryEntity entity : beneficiary.getTargetEntities()) {
                    for (RequestBeneficiaryEntityAttribute attribute : entity.getEntityData()) {
                        if (attribute.isMasked())
                            util.decryptAttribute(attribute);
                    }
                }
            }
        }
    }

    public void validateEntityAttribute(RequestEntityAttribute attribute, AttributeReference definition)
            throws RequestServiceException {
        validate(attribute.getName(), attribute.getValue(), definition.getType(), definition.getLength(),
                definition.getLookupValues());
    }

    public void validateEntityAttribute(RequestEntityAttribute attribute, Attribute definition)
            throws RequestServiceException {
        validate(attribute.getName(), attribute.getValue(), definition.getType(), definition.getLength(),
                definition.getLookupValues());
    }

    public void validateBeneficiaryEntityAttribute(RequestBeneficiaryEntityAttribute attribute,
                                                   AttributeReference definition) throws RequestServiceException {
        validate(attribute.getName(), attribute.getValue(), definition.getType(), definition.getLength(),
                definition.getLookupValues());
    }

    public void validateBeneficiaryEntityAttribute(RequestBeneficiaryEntityAttribute attribute, Attribute definition)
            throws RequestServiceException {
        validate(attribute.getName(), attribute.getValue(), definition.getType(), definition.getLength(),
                definition.getLookupValues());
    }

    /**
     * Whether the logged-in user, as an approver of the request, may change its approver-only
     * data: a pending task of the request's approval on the workflow server is assigned to them.
     * Unless only approvers are asked for, the requester may too.
     */
    public boolean hasApproverPermission(String reqId, boolean checkApproverOnly) {
        String user = ContextManager.getOIMUser();
        // Without a logged-in user there is no permission.
        if (user == null)
            return false;
        // A pending task for this request assigned to the user grants permission whether or not
        // only approvers are asked for.
        if (WorkflowServiceClientFactory.getWorkflowServiceClient("LOCAL", null, null).getTaskQueryService()
            .queryPendingTaskRequestIds(user).contains(reqId))
            return true;
        if (checkApproverOnly)
            return false;
        try {
            String requesterKey = RequestRepository.getInstance().getRequest(reqId).getRequesterKey();
            // The requester is recognised by comparing the request's requester key with the
            // logged-in user's key preference.
            return requesterKey != null
                && requesterKey.equals(ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey()));
        } catch (RequestServiceException e) {
            // A failed request lookup means no permission rather than an error.
            return false;
        }
    }

    /**
     * Puts the approver-only data of a request into its orchestration parameters: each attribute
     * of a target entity, or of a beneficiary's entity, that its data set marks approver-only, under
     * the attribute reference's attrRef or, for a plain data set attribute, under its name. A bulk
     * request carries no data of its own and is left unchanged.
     */
    public void updateRequestOrchestrationParameters(Request request, RequestModel model, boolean isBulk,
                                                     HashMap<String, Serializable> orchParams)
            throws RequestServiceException {
        if (isBulk)
            return;
        if (request.getTargetEntities() != null) {
            for (RequestEntity entity : request.getTargetEntities()) {
                // The sub type, when set, picks the data set instead of the entity type.
                RequestDataSet dataSet = getRequestDataSet(model.getName(), entity.getEntitySubType() != null
                        ? entity.getEntitySubType() : entity.getEntityType());
                for (RequestEntityAttribute attribute : entity.getEntityData())
                    putApproverOnly(attribute.getName(), attribute.getValue(), dataSet, orchParams);
            }
        }
        if (request.getBeneficiaries() != null) {
            for (Beneficiary beneficiary : request.getBeneficiaries()) {
                for (RequestBeneficiaryEntity entity : beneficiary.getTargetEntities()) {
                    RequestDataSet dataSet = getRequestDataSet(model.getName(), entity.getEntitySubType() != null
                            ? entity.getEntitySubType() : entity.getEntityType());
                    for (RequestBeneficiaryEntityAttribute attribute : entity.getEntityData())
                        putApproverOnly(attribute.getName(), attribute.getValue(), dataSet, orchParams);
                }
            }
        }
    }

    /**
     * The orchestrations of the child requests of a request, in request key order (see
     * getRequestOrchestration).
     */
    public List<Orchestration> getChildRequestOrchestrations(long reqKey) throws RequestServiceException {
        RequestRepository repository = RequestRepository.getInstance();
        List<Orchestration> orchestrations = new ArrayList<Orchestration>();
        // Each child's orchestration uses the child's own model, looked up by its model name.
        for (Request child : repository.getRequest(reqKey).getChildRequests())
            orchestrations.add(getRequestOrchestration(child, repository.getRequestModel(child.getRequestModelName())));
        return orchestrations;
    }

    /**
     * The orchestration of a single request, made by the orchestration plugin of its model (the
     * default orchestration of the model when it names none) and carrying a saved context whose
     * request data holds the request's requestKey and requestId, so that the request handlers work
     * on it.
     */
    public Orchestration getRequestOrchestration(Request request, RequestModel model) throws RequestServiceException {
        String pluginClass = model.getOrchestration() == null ? null : model.getOrchestration().getPluginClassName();
        RequestOrchestration plugin;
        try {
            // With no plugin class, plugin stays null and the default orchestration is used below.
            plugin = pluginClass == null ? null : (RequestOrchestration) PluginFramework.getPluginRegistry()
                .getPluginInstance(RequestOrchestration.class.getName(), pluginClass);
        } catch (PluginException e) {
            throw new RequestServiceException(e.getMessage(), e);
        }
        HashMap<String, ContextAwareString> requestData = new HashMap<String, ContextAwareString>();
        requestData.put("requestKey", new ContextAwareString(String.valueOf(request.getRequestKey())));
        requestData.put("requestId", new ContextAwareString(request.getRequestID()));
        // Pushed first so requestData goes into a new context. The pop in finally restores the
        // caller's context even when the plugin throws.
        ContextManager.pushContext();
        try {
            ContextManager.setValue("requestData", new ContextAwareHashMap(requestData), true);
            // The saved context's id travels with the orchestration, so handlers can restore this
            // request data later.
            long contextId = ContextManager.saveContext();
            return plugin != null ? plugin.createOrchestration(request, contextId)
                : PluginUtil.prepareDefaultOrchestration(request, model, false, contextId);
        } finally {
            ContextManager.popContext();
        }
    }

    /**
     * A value must be of the Java class its data set type names (when it names one), no longer
     * than the data set length, and one of the encoded lookup values when the data set lists them.
     * A failed check is IAM-2050217 with the attribute name.
     */
    private void validate(String name, Serializable value, String type, Integer length, List<LookupValues> lookupValues)
            throws RequestServiceException {
        // A null value passes every check, and a null type skips the type check. A type that is
        // not a TYPE constant name makes valueOf throw IllegalArgumentException instead of the IAM
        // error.
        boolean valid = value == null || type == null
                || new RequestBeneficiaryEntityAttribute(name, value,
                        RequestBeneficiaryEntityAttribute.TYPE.valueOf(type)).isValueValid();
        // Length counts the characters of toString, for any value class. For example, length 5
        // rejects "abcdef" and also the Integer 123456.
        if (valid && value != null && length != null && value.toString().length() > length)
            valid = false;
        // An empty lookup list sets no restriction. Values are matched against the encoded value
        // only, case-sensitively.
        if (valid && value != null && lookupValues != null && !lookupValues.isEmpty()) {
            valid = false;
            for (LookupValues lookupValue : lookupValues) {
                if (value.toString().equals(lookupValue.getEncodedValue()))
                    valid = true;
            }
        }
        if (!valid)
            throw new RequestServiceException("IAM-2050217:" + LRB.DEFAULT.getString("IAM-2050217", name) + ":" + name);
    }

    private void putApproverOnly(String name, Serializable value, RequestDataSet dataSet,
                                 HashMap<String, Serializable> orchParams) {
        // A reference with this name takes precedence: when one is found, plain data set
        // attributes are not consulted, even if the reference is not approver-only.
        AttributeReference reference = getAttributeReference(name, dataSet);
        if (reference != null) {
            // Stored under attrRef, not under the request attribute's name. A null approverOnly
            // counts as false.
            if (Boolean.TRUE.equals(reference.isApproverOnly()))
                orchParams.put(reference.getAttrRef(), value);
            return;
        }
        Attribute attribute = getDataSetAttribute(name, dataSet);
        if (attribute != null && Boolean.TRUE.equals(attribute.isApproverOnly()))
            orchParams.put(name, value);
    }

    private AttributeReference findReference(String name, List<AttributeReference> references) {
        for (AttributeReference reference : references) {
            // A parent whose name matches wins over a child with the same name.
            if (reference.getName().equals(name))
                return reference;
            // getAttributeReference never returns null, so the recursion needs no null check at
            // the leaves.
            AttributeReference child = findReference(name, reference.getAttributeReference());
            if (child != null)
                return child;
        }
        return null;
    }

    private Attribute findAttribute(String name, List<Attribute> attributes) {
        for (Attribute attribute : attributes) {
            // Same order as findReference: parent first, then its children depth-first.
            if (attribute.getName().equals(name))
                return attribute;
            Attribute child = findAttribute(name, attribute.getAttribute());
            if (child != null)
                return child;
        }
        return null;
    }
}
