package oracle.iam.request.vo;

import org.eclipse.persistence.descriptors.RelationalDescriptor;
import org.eclipse.persistence.sessions.Project;

/**
 * The mapping of the request templates, the requests' own columns and the request stages (tables
 * REQUEST_TEMPLATE, REQUEST and REQUEST_STAGE, ids from REQUEST_TEMPLATE_SEQ and REQUEST_SEQ:
 * META-INF/oim-request.sql), an additional project of session "oim" (META-INF/oim-sessions.xml).
 * A request's beneficiaries, target entities, approval data and parent are not mapped.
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
        addDescriptor(request);

        RelationalDescriptor stage = new RelationalDescriptor();
        stage.setJavaClass(RequestStage.class);
        stage.addTableName("REQUEST_STAGE");
        stage.addPrimaryKeyFieldName("REQUEST_STAGE.STAGE_KEY");
        stage.addDirectMapping("stageKey", "REQUEST_STAGE.STAGE_KEY");
        stage.addDirectMapping("stageName", "REQUEST_STAGE.STAGE_NAME");
        addDescriptor(stage);
    }
}
