package oracle.iam.request.vo;

import org.eclipse.persistence.descriptors.RelationalDescriptor;
import org.eclipse.persistence.sessions.Project;

/**
 * The mapping of the request templates (table REQUEST_TEMPLATE, ids from REQUEST_TEMPLATE_SEQ:
 * META-INF/oim-request.sql), an additional project of session "oim" (META-INF/oim-sessions.xml).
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
    }
}
