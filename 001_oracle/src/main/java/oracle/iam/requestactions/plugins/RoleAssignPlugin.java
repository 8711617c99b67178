/*
 * Turns a role request into a kernel orchestration on the RoleUser entity. It looks up the request
 * model, then reads the first beneficiary and that beneficiary's first target entity. It scans the
 * entity's attributes for a policy name, a requester id and operation data, and pushes the
 * requester id into the context as an audit map while scanning. The model's operation name then
 * decides whether the orchestration creates, deletes or passes its operation straight through, and
 * the found values become orchestration parameters.
 */
package oracle.iam.requestactions.plugins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAwareHashMap;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;

public class RoleAssignPlugin extends RequestOrchestration {
    @Override
    public Orchestration createOrchestration(final Request request, final long contextId) throws RequestServiceException {
        __.LOGGER.entering(getClass().getName(), "createOrchestration", new Object[]{request, Long.valueOf(contextId)});

        final RequestService requestService = Platform.getService(RequestService.class);
        final String modelName = request.getRequestModelName();
        final RequestModel model = PluginUtil.getRequestModel(requestService, modelName);

        // Only the first beneficiary and its first target entity are read; others in the request
        // are ignored, and an empty list makes get(0) throw IndexOutOfBoundsException.
        final Beneficiary beneficiary = request.getBeneficiaries().get(0);
        final RequestBeneficiaryEntity targetEntity = beneficiary.getTargetEntities().get(0);
        final List<RequestBeneficiaryEntityAttribute> entityAttrs = targetEntity.getEntityData();

        String policyName = null;
        String anyOpData = null;
        // Each match overwrites the previous one, so with duplicate Policy Name or FAOpData
        // attributes the last one in the list wins.
        for (final RequestBeneficiaryEntityAttribute attr : entityAttrs) {
            if (attr.getName().equals("Policy Name")) {
                policyName = new String(attr.getValue().toString());
            }

            if (attr.getName().equals("RequestorID") && attr.getValue() != null) {
                final String requesterId = attr.getValue().toString();
                final HashMap<String, ContextAwareString> contextMap = new HashMap<String, ContextAwareString>();
                contextMap.put("RequestorID", new ContextAwareString(requesterId));
                // Each RequestorID attribute replaces the FAAuditContext value with a fresh map
                // holding only this requester id, and this happens before the orchestration is
                // built.
                ContextManager.setValue("FAAuditContext", new ContextAwareHashMap(contextMap));
            }

            if (attr.getName().equals("FAOpData") && attr.getValue() != null) {
                anyOpData = attr.getValue().toString();
            }
        }

        final String targetEntityKey = targetEntity.getEntityKey();
        final OrchestrationTarget target = new EntityOrchestration("RoleUser");
        String orchOperation = null;

        // Suffix match on the model operation: "USER_ASSIGNROLES" gives CREATE, "USER_REMOVEROLES"
        // gives DELETE, and any other operation name is used unchanged.
        if (model.getOperation().endsWith("ASSIGNROLES")) {
            orchOperation = "CREATE";
        } else {
            if (model.getOperation().endsWith("REMOVEROLES")) {
                orchOperation = "DELETE";
            } else {
                orchOperation = model.getOperation();
            }
        }

        final Orchestration orchChange = new Orchestration(orchOperation, false, target, contextId);
        final String beneficiaryKey = beneficiary.getBeneficiaryKey();

        final ArrayList<String> l = new ArrayList<String>();
        l.add(beneficiaryKey);
        // userKeys is a one-element list holding the beneficiary key, while roleKey is the target
        // entity's key.
        orchChange.addParameter("userKeys", l);
        orchChange.addParameter("roleKey", targetEntityKey);
        // Policy Name and FAOpData are added only when found, so the orchestration may carry just
        // userKeys and roleKey.
        if (policyName != null) {
            orchChange.addParameter("Policy Name", policyName);
        }

        if (anyOpData != null) {
            // Operation data is passed as a char array, not as the String read from the attribute.
            orchChange.addParameter("FAOpData", anyOpData.toCharArray());
        }

        return orchChange;
    }
}
