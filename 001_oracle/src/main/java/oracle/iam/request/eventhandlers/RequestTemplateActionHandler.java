package oracle.iam.request.eventhandlers;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.impl.OrmManager;
import oracle.iam.platform.kernel.impl.ToplinkManagerImpl;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.vo.RequestTemplate;

/**
 * Carries out a request template orchestration of RequestTemplateManager through the kernel's
 * persistence helper: CREATE stores a new template from the orchestration's parameters and gives
 * its key, MODIFY sets the parameters on the targeted template and gives its key, DELETE removes
 * it and gives nothing. A parameter without a value leaves the template's value as it is; the last
 * update time is the time of the change.
 */
public class RequestTemplateActionHandler implements ActionHandler {

    public void initialize(HashMap<String, String> parameters) {
    }

    public Serializable execute(long processId, long eventId, Orchestration orchestration) {
        // A new persistence helper for each call; no state is kept between orchestrations.
        OrmManager orm = new ToplinkManagerImpl();
        HashMap<String, Object> values = new HashMap<String, Object>();
        for (Map.Entry<String, Serializable> parameter : orchestration.<Serializable>getParameters().entrySet()) {
            // A ContextAware parameter is unwrapped to its value, so the template is given the
            // value and not the wrapper.
            Object value = parameter.getValue() instanceof ContextAware ? ((ContextAware) parameter.getValue()).getObjectValue()
                : parameter.getValue();
            // Null values are dropped, so modifyObj never gets them and CREATE leaves those fields
            // unset.
            if (value != null)
                values.put(parameter.getKey(), value);
        }
        // Put after the loop, so it overrides any lastUpdatedTimestamp passed as a parameter.
        values.put("lastUpdatedTimestamp", new Timestamp(System.currentTimeMillis()));
        String operation = orchestration.getOperation();
        try {
            if ("CREATE".equals(operation)) {
                RequestTemplate template = new RequestTemplate();
                // A parameter that is not a String throws ClassCastException here, which becomes
                // an EventFailedException below.
                template.setTemplateName((String) values.get("templateName"));
                template.setModelName((String) values.get("modelName"));
                template.setDescription((String) values.get("description"));
                template.setStatus((String) values.get("status"));
                template.setTemplateData((String) values.get("templateData"));
                template.setLastUpdatedTimestamp((Timestamp) values.get("lastUpdatedTimestamp"));
                orm.createObj(template);
                // The id exists only after createObj has stored the template.
                return template.getId().toString();
            }
            // The target is read only here. Every operation other than CREATE and DELETE is
            // treated as a modify.
            String templateKey = orchestration.getTarget().getEntityId();
            Object template = orm.findEntity(orchestration.getTarget().getType(), templateKey);
            if ("DELETE".equals(operation)) {
                orm.deleteObj(template);
                return null;
            }
            orm.modifyObj(template, values);
            return templateKey;
        } catch (Exception e) {
            // Every failure, persistence or cast, surfaces as EventFailedException carrying this
            // handler's name and the cause.
            throw new EventFailedException(processId, "RequestTemplateActionHandler", e.getMessage(), e);
        }
    }

    public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
        return null;
    }

    public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        return false;
    }

    public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
    }
}
