/*
 * Rejects a new request template when its name is missing or already stored, or when its model
 * name does not match exactly one known model. validate checks the name first with a direct
 * persistence query on RequestTemplate, then asks RequestService for models matching the given
 * model name. Each check saves the name it read into an instance field so that later error and log
 * messages can quote it. Failures surface as ValidationFailedException whose text is the message
 * key, a colon and the localized message.
 */
package oracle.iam.request.eventhandlers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.RequestTemplate;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;

public class RequestTemplateValidationHandler implements ValidationHandler {
    /**
     * Set by isModelValid and isDuplicateTemplate during validate and read afterwards for
     * messages, so each holds the value from the most recent call; before its check runs it is
     * still null or stale.
     */
    String modelName = null;
    String templateName = null;
    public RequestTemplateValidationHandler() {
        super();
    }

    public void initialize(HashMap<String, String> parameters) {
    }

    public void validate(long processId, long eventId, Orchestration orchestration) throws ValidationException,
            ValidationFailedException {
        Object[] params ={templateName , modelName};
        // isDuplicateTemplate returns true when the name is free, so this throws when the name is
        // taken or absent.
        if (!isDuplicateTemplate(orchestration.getParameters())){
            throw new ValidationFailedException(
                    "IAM-2050718:" +
                    LRB.DEFAULT.getString("IAM-2050718", templateName));
        }
        try {
            // Runs only after the name check passes; a RequestServiceException from the model
            // lookup is logged and rethrown wrapped, quoting the same template and model names.
            if (!isModelValid(orchestration.getParameters())) {
                throw new ValidationFailedException(
                        "IAM-2050717:" +
                        LRB.DEFAULT.getString("IAM-2050717", templateName, modelName));
            }
        } catch (RequestServiceException e) {
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050719", modelName);
            throw new ValidationFailedException(
                    "IAM-2050719:" +
                    LRB.DEFAULT.getString("IAM-2050719", templateName, modelName),e);
        }
    }

    public void validate(long processId, long eventId, BulkOrchestration bulkOrchestration) throws ValidationException,
            ValidationFailedException {
    }
    /**
     * Returns true only when the parameters carry a modelName and getModelNames returns exactly
     * one entry; for example, a name matching two models gives false, as does a null or empty
     * list.
     */
    private boolean isModelValid(Map<String, Serializable> orchTemplatedata) throws RequestServiceException {
        List<String> requestModels;
        if (orchTemplatedata.get("modelName") != null) {
            modelName = ((ContextAwareString) orchTemplatedata.get("modelName")).getObjectValue().toString();
            RequestService reqService = Platform.getService(RequestService.class);
            requestModels = reqService.getModelNames(modelName);
            if (requestModels == null || requestModels.size() == 0 || requestModels.size() > 1) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
    /**
     * Returns true only when a templateName is given and no stored RequestTemplate has that name;
     * a missing name or any match gives false.
     */
    private boolean isDuplicateTemplate(Map<String, Serializable> orchTemplatedata) {

        Vector<RequestTemplate> templates;

        if (orchTemplatedata.get("templateName") != null) {
            templateName = ((ContextAwareString) orchTemplatedata.get("templateName")).getObjectValue().toString();
            Session session = Platform.getToplinkSession();
            ReadAllQuery templateNameQuery = new ReadAllQuery(RequestTemplate.class);
            Expression expr = new ExpressionBuilder().get("templateName").equal(templateName);
            // Fetches just the templateName attribute and turns off cache maintenance for this
            // query, since only the number of matches is used.
            templateNameQuery.addPartialAttribute("templateName");
            templateNameQuery.setSelectionCriteria(expr);
            templateNameQuery.dontMaintainCache();
            templates = (Vector) session.executeQuery(templateNameQuery);

            if (templates.size() != 0) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
