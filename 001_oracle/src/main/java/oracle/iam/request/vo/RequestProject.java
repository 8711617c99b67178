package oracle.iam.request.vo;

import org.eclipse.persistence.descriptors.RelationalDescriptor;
import org.eclipse.persistence.mappings.OneToManyMapping;
import org.eclipse.persistence.mappings.OneToOneMapping;
import org.eclipse.persistence.sessions.Project;

/**
 * The mapping of the request templates, the requests' own columns with their parent and child
 * requests, the request stages, the approval policies and the approval instances of requests
 * (tables REQUEST_TEMPLATE, REQUEST, REQUEST_STAGE, APPROVAL_POLICY and APPROVAL_DATA, ids from
 * REQUEST_TEMPLATE_SEQ, REQUEST_SEQ, APPROVAL_POLICY_SEQ and APPROVAL_DATA_SEQ:
 * META-INF/oim-request.sql), an additional project of session "oim" (META-INF/oim-sessions.xml).
 * A request's beneficiaries, target entities and approval data are not mapped.
 */
public class RequestProject extends Project {

    public RequestProject() {
        setName("request");
        RelationalDescriptor template = new RelationalDescriptor();
        template.setJavaClass(RequestTemplate.class);
        template.addTableName("REQUEST_TEMPLATE");
        template.addPrimaryKeyFieldName("REQUEST_TEMPLATE.ID");
        template.setSequenceNumberName("REQUEST_TEMPLATE_SEQ");
        template.setSequenceNumberFieldName("REQUEST_TEMPLATE.ID");
        String[][] fields = { { "id", "ID" }, { "templateName", "TEMPLATE_NAME" }, { "modelName", "MODEL_NAME" },
            { "description", "DESCRIPTION" }, { "status", "STATUS" }, { "templateData", "TEMPLATE_DATA" },
            { "lastUpdatedTimestamp", "LAST_UPDATED" } };
        for (String[] field : fields)
            template.addDirectMapping(field[0], "REQUEST_TEMPLATE." + field[1]);
        addDescriptor(template);

        RelationalDescriptor request = new RelationalDescriptor();
        request.setJavaClass(BasicRequest.class);
        request.addTableName("REQUEST");
        request.addPrimaryKeyFieldName("REQUEST.REQ_KEY");
        request.setSequenceNumberName("REQUEST_SEQ");
        request.setSequenceNumberFieldName("REQUEST.REQ_KEY");
        String[][] columns = { { "reqKey", "REQ_KEY" }, { "reqID", "REQ_ID" }, { "requestTemplateName", "TEMPLATE_NAME" },
            { "requestModelName", "MODEL_NAME" }, { "justification", "JUSTIFICATION" }, { "requestStatus", "STATUS" },
            { "requestStage", "STAGE" }, { "executionDate", "EXECUTION_DATE" }, { "endDate", "END_DATE" },
            { "beneficiaryType", "BENEFICIARY_TYPE" }, { "requesterKey", "REQUESTER_KEY" }, { "creationDate", "CREATION_DATE" },
            { "isParent", "IS_PARENT" }, { "orchID", "ORCH_ID" }, { "eventID", "EVENT_ID" }, { "error", "ERROR" } };
        for (String[] column : columns)
            request.addDirectMapping(column[0], "REQUEST." + column[1]);
        OneToOneMapping parent = new OneToOneMapping();
        parent.setAttributeName("parentRequest");
        parent.setReferenceClass(BasicRequest.class);
        parent.addForeignKeyFieldName("REQUEST.PARENT_KEY", "REQUEST.REQ_KEY");
        request.addMapping(parent);
        OneToManyMapping children = new OneToManyMapping();
        children.setAttributeName("childRequests");
        children.setReferenceClass(BasicRequest.class);
        children.addTargetForeignKeyFieldName("REQUEST.PARENT_KEY", "REQUEST.REQ_KEY");
        children.addAscendingOrdering("reqKey");
        children.setIsReadOnly(true);
        request.addMapping(children);
        addDescriptor(request);

        RelationalDescriptor stage = new RelationalDescriptor();
        stage.setJavaClass(RequestStage.class);
        stage.addTableName("REQUEST_STAGE");
        stage.addPrimaryKeyFieldName("REQUEST_STAGE.STAGE_KEY");
        stage.addDirectMapping("stageKey", "REQUEST_STAGE.STAGE_KEY");
        stage.addDirectMapping("stageName", "REQUEST_STAGE.STAGE_NAME");
        addDescriptor(stage);

        RelationalDescriptor policy = new RelationalDescriptor();
        policy.setJavaClass(ApprovalPolicy.class);
        policy.addTableName("APPROVAL_POLICY");
        policy.addPrimaryKeyFieldName("APPROVAL_POLICY.ID");
        policy.setSequenceNumberName("APPROVAL_POLICY_SEQ");
        policy.setSequenceNumberFieldName("APPROVAL_POLICY.ID");
        String[][] policyColumns = { { "id", "ID" }, { "policyName", "POLICY_NAME" }, { "description", "DESCRIPTION" },
            { "modelName", "MODEL_NAME" }, { "policyLevel", "POLICY_LEVEL" }, { "scopeType", "SCOPE_TYPE" },
            { "scope", "SCOPE" }, { "scopeName", "SCOPE_NAME" }, { "approvalProcess", "APPROVAL_PROCESS" },
            { "priority", "PRIORITY" }, { "ruleName", "RULE_NAME" }, { "ruleCriteria", "RULE_CRITERIA" },
            { "approvalRules", "APPROVAL_RULES" }, { "lastUpdatedTimestamp", "LAST_UPDATED" } };
        for (String[] column : policyColumns)
            policy.addDirectMapping(column[0], "APPROVAL_POLICY." + column[1]);
        addDescriptor(policy);

        RelationalDescriptor approval = new RelationalDescriptor();
        approval.setJavaClass(ApprovalData.class);
        approval.addTableName("APPROVAL_DATA");
        approval.addPrimaryKeyFieldName("APPROVAL_DATA.APPROVAL_KEY");
        approval.setSequenceNumberName("APPROVAL_DATA_SEQ");
        approval.setSequenceNumberFieldName("APPROVAL_DATA.APPROVAL_KEY");
        String[][] approvalColumns = { { "approvalKey", "APPROVAL_KEY" }, { "requestKey", "REQUEST_KEY" },
            { "approvalInstanceID", "APPROVAL_INSTANCE_ID" }, { "status", "STATUS" }, { "stage", "STAGE" } };
        for (String[] column : approvalColumns)
            approval.addDirectMapping(column[0], "APPROVAL_DATA." + column[1]);
        addDescriptor(approval);
    }
}
