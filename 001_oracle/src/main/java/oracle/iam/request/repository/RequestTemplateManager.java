/*
 * Manages request templates through a single shared instance: create, modify and delete go through
 * the OrchestrationEngine, and reads run EclipsePersistence queries on the platform session. Every
 * public operation except getTemplateInternal, getTemplateNames and getGrantedRolesWithTemplate
 * first calls checkAuthorization with the matching operation name. Role grants are kept by
 * RequestTemplateHelper as a full list of roles per template; grant and revoke each work out that
 * full list and hand it to modifyRequestTemplate. Modify and delete need the last-updated
 * timestamp the caller read earlier, which verifyStaleData compares with the stored row. Failures
 * are logged under a message code and rethrown as RequestServiceException.
 */
package oracle.iam.request.repository;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.authzpolicydefn.api.PolicyDefinitionService;
import oracle.iam.authzpolicydefn.api.RequestTemplateHelper;
import oracle.iam.authzpolicydefn.exception.PolicyCreateException;
import oracle.iam.authzpolicydefn.exception.PolicySearchException;
import oracle.iam.authzpolicydefn.exception.PolicyUpdateException;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.api.AuthorizationResult;
import oracle.iam.platform.authz.api.AuthorizationService;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextAwareTimestamp;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationResult;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.kernel.vo.ToplinkOrchestration;
import oracle.iam.platform.workflowservice.api.WorkflowService;
import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.request.exception.AccessDeniedException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.BasicRequest;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.queries.ReportQuery;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;

/**
 * Stateless apart from the two service references, so the one instance is shared by all callers;
 * every per-call value comes from ContextManager or the arguments.
 */
public class RequestTemplateManager {
    /**
     * Built eagerly during class initialization, so the Platform.getService lookups in the field
     * initializers below also run at that moment, once.
     */
    private static RequestTemplateManager templateManager = new RequestTemplateManager();

    /**
     * Resource name passed to authzService.hasAccess together with one of the operation names
     * below; CREATE and MODIFY have the same text as the orchestration operation literals.
     */
    public static final String REQUEST_TEMPLATE = "REQUEST_TEMPLATE";
    public static final String CREATE = "CREATE";
    public static final String MODIFY = "MODIFY";
    public static final String SEARCH = "SEARCH";
    public static final String DELETE = "DELETE";
    public static final String CREATE_REQUEST = "CREATE_REQUEST";
    public static final String TEMPLATE_ID = "TEMPLATE_ID";
    /**
     * Joins role keys that revokeTemplateFromRoles could not find, giving a message value such as
     * "r7,r9".
     */
    private static final String COMMA_SEPERATOR = ",";

    /**
     * Used only by checkAuthorization to decide whether the current user may perform an operation
     * on REQUEST_TEMPLATE.
     */
    private AuthorizationService authzService = Platform.getService(AuthorizationService.class);
    private PolicyDefinitionService polDefnService = Platform.getService(PolicyDefinitionService.class);

    /**
     * Private, so getInstance is the only way to reach the manager.
     */
    private RequestTemplateManager() {

    }

    public static RequestTemplateManager getInstance() {
        return templateManager;
    }

    /**
     * Steps run in a fixed order: permission check, name trimming, validation, the CREATE
     * orchestration, and a re-read of the stored row by the key the orchestration returns. The
     * re-read gives the caller the persisted id and timestamp, which modifyTemplate and
     * deleteTemplate later require.
     */
    public RequestTemplate createTemplate(RequestTemplate template) throws RequestServiceException {
        
        // first check if the user is allowed to make this call or not
        checkAuthorization(CREATE);
        
        // remove leading and trailing spaces in the name
        String templateName = template.getTemplateName();
        // Mutates the caller's object, so "  Laptop  " is stored and validated as "Laptop"; a null
        // name throws NullPointerException here, before the try block, so it is not wrapped.
        template.setTemplateName(templateName.trim());
        
        // Runs before the orchestration starts, so a rejected name or unknown approval process
        // stops the call with nothing written.
        validate(template);
        
        //create template object and inline within event
        try {
            OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
            OrchestrationTarget target = new ToplinkOrchestration(RequestTemplate.class);
            Orchestration orchChange = new Orchestration("CREATE", true, target);

            // Shares parameter building with modifyTemplate, so both operations send the same
            // parameter names.
            addOrchestrationParameters(template, orchChange);

            OrchestrationResult result = engine.orchestrate(orchChange);

            // The CREATE orchestration is expected to return the new key as a String; the cast
            // fails otherwise and lands in the generic catch below.
            String templateKey = (String) result.getResult();
            
        	return getTemplateByKey(templateKey);
        } catch (ValidationFailedException e) {
        	RequestLogger.LOGGER.log(Level.SEVERE, e.getMessage());
            throw new RequestServiceException(e.getMessage(), e);
		} catch (Exception e) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050700", template.getTemplateName());
			throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050700",template.getTemplateName()), e);
		}
    }

    /*
     * this method will be used in case of request creation, it will
     * check if there is an authorization policy associated with this
     * template and the logged in user has role membership in order to allow him
     * to issue this request
     */
    private void checkRoleAuthorization(String templateName) throws AccessDeniedException, RequestServiceException {
        // Access depends only on whether the exact name appears in the list from searchTemplates;
        // List.contains uses equals, so a difference in case or spacing denies access.
        boolean hasAccess = false;
        List<String> templates = null;
        try {
        	RequestTemplateHelper templateHelper = Platform.getService(RequestTemplateHelper.class);
            // A PolicySearchException is logged twice, once with the template name and once with
            // the exception, then wrapped.
            templates = templateHelper.searchTemplates();
        } catch (PolicySearchException e) {
        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050720", templateName);
        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
        	throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050720", templateName), e);
        }
        if(templates.contains(templateName)) {
            hasAccess = true;
        }

        if(!hasAccess) {
            String loggedUserId = ContextManager.getOIMUser();
            Object [] param = {loggedUserId, templateName};
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050059", param);
            // The message carries its code plus a colon in front, unlike the message built in
            // checkAuthorization.
            throw new AccessDeniedException("IAM-2050059:"+LRB.DEFAULT.getString("IAM-2050059", param));
        }
    }

    /*
     * get the object of currently logged in user from context manager
     * he will come within the hint
     */
    private void checkAuthorization(String operation) throws AccessDeniedException {
        // The user key comes from the context's user-details preference, while the denial message
        // uses the OIM user id, so the log shows the readable id.
        String loggedUserKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());

        // check if the user is authorized to do this or not
        AuthorizationResult authzResult = authzService.hasAccess(loggedUserKey, REQUEST_TEMPLATE, operation);
        // Any result other than allowed, for any of the four operations, ends the call before the
        // caller's method does any work.
        if(!authzResult.isAllowed()) {
            String loggedUserId = ContextManager.getOIMUser();
            Object [] param = {loggedUserId, operation, REQUEST_TEMPLATE};
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050708", param);
            throw new AccessDeniedException(LRB.DEFAULT.getString("IAM-2050708", param));
        }
    }
    
    /**
     * Each value is wrapped in a ContextAware type before being added. Name, model, status and
     * template data are always added, even when null; description and lastUpdatedTimestamp are
     * added only when set.
     */
    private void addOrchestrationParameters(RequestTemplate template, Orchestration orchChange) {
    	orchChange.addParameter("templateName",
                new ContextAwareString(template.getTemplateName()));
        orchChange.addParameter("modelName",
                new ContextAwareString(template.getModelName()));
        if(template.getDescription() != null)
            orchChange.addParameter("description",
                    new ContextAwareString(template.getDescription()));
        orchChange.addParameter("status",
                new ContextAwareString(template.getStatus()));
        orchChange.addParameter("templateData",
                new ContextAwareString(template.getTemplateData()));
        //lastUpdatedTimestamp is passed on only when it is set
        if(template.getLastUpdatedTimestamp() != null)
        	orchChange.addParameter("lastUpdatedTimestamp",
                      new ContextAwareTimestamp(template.getLastUpdatedTimestamp()));
    }

    /*
     * create template and assign the same to specified list of role
     * if authorization is allowed, then only create template and later
     * assign the same to the roles. However assignment may fail in case
     * there is no enough priviledges. in that case the call to assign template
     * to roles may have to be called separately
     */
    public RequestTemplate createTemplate(RequestTemplate template, List<String> roleKeys) throws RequestServiceException {
    	// The template is created and committed before the grant, so if grantTemplateToRoles fails
    	// the new template stays and the exception reaches the caller; the grant needs its own
    	// MODIFY permission.
    	RequestTemplate templateCreated = createTemplate(template);
    	Long templateKey = templateCreated.getId();
    	grantTemplateToRoles(templateKey, roleKeys);
    	return templateCreated;
    }

    /*
     * get the template with exactly the given name
     * the caller needs search permission on request templates
     */
    public RequestTemplate getTemplate(String templateName) throws RequestServiceException {
    	
    	// Needs SEARCH permission, whereas getTemplateForRequestCreation needs the template to be
    	// in the helper's list instead.
    	checkAuthorization(SEARCH);
    	
    	return getTemplateInternal(templateName);
    }
    
    /*
     * used in creating the request for an existing template.
     * logged in user must have role membership in order to allow this
     * aciton or else access denied is thrown
     */
    public RequestTemplate getTemplateForRequestCreation(String templateName) throws RequestServiceException {
    	// The role check replaces the SEARCH check, so a user who may raise requests can load the
    	// template without search permission.
    	checkRoleAuthorization(templateName);
    	return getTemplateInternal(templateName);
    }
    
    /**
     * Public and without any permission check; callers in this class apply their own check first.
     * Returns null when no template has exactly this name.
     */
    public RequestTemplate getTemplateInternal(String templateName) throws RequestServiceException {
    	try {
            Session session = Platform.getToplinkSession();
            // The unit of work only reads; commit ends it without writing anything.
            UnitOfWork uow = session.acquireUnitOfWork();

            ExpressionBuilder builder = new ExpressionBuilder();
            Expression expression = builder.get("templateName").equal(templateName);

            RequestTemplate requestTemplate = (RequestTemplate) uow.readObject(RequestTemplate.class, expression);
            uow.commit();

            return requestTemplate;
    	} catch (Exception e) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050701", templateName);
			throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050701",templateName), e);
		}
    }

    /**
     * The key arrives as a String and is compared with the id attribute; callers pass
     * Long.toString values. Returns null when nothing matches.
     */
    private RequestTemplate getTemplateByKey(String templateKey) throws RequestServiceException {
    	try {
            Session session = Platform.getToplinkSession();
            UnitOfWork uow = session.acquireUnitOfWork();

            ExpressionBuilder builder = new ExpressionBuilder();
            Expression expression = builder.get("id").equal(templateKey);

            RequestTemplate requestTemplate = (RequestTemplate) uow.readObject(RequestTemplate.class, expression);
            uow.commit();

            return requestTemplate;
    	} catch (Exception e) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050702", templateKey);
			throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050702",templateKey), e);
		}
    }

    /*
     * get all templates whose name matches the given name pattern,
     * case insensitively
     * * signifies any number of characters, an empty pattern matches all
     */
    public List<RequestTemplate> getTemplates(String namePattern) throws RequestServiceException {
    	// Converts the wildcard and compares both sides upper-cased, so "lap*" becomes "LAP%" and
    	// matches "Laptop Request". Any '%' or '_' already in the pattern passes through as a LIKE
    	// wildcard.
    	checkAuthorization(SEARCH);
    	namePattern = namePattern.replace('*', '%');
    	namePattern = namePattern.toUpperCase();
    	// An empty pattern becomes "%", which matches every template.
    	if(namePattern.equals("")) {
    		namePattern = "%";
    	}
    	try {
	        Session session = Platform.getToplinkSession();
	        UnitOfWork uow = session.acquireUnitOfWork();
	
	        ExpressionBuilder builder = new ExpressionBuilder();
	        Expression expression = builder.get("templateName").toUpperCase().like(namePattern);
	
	        List<RequestTemplate> requestTemplates = uow.readAllObjects(RequestTemplate.class, expression);
	        uow.commit();
	
	        return requestTemplates;
    	} catch (Exception e) {
			// Logs the converted pattern, so "lap*" appears as "LAP%".
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050703", namePattern);
			throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050703",namePattern), e);
		}
    }

    /**
     * Each pattern is converted as in the single-pattern search; a null or empty pattern drops
     * that filter. With both dropped the expression stays null and no selection criteria is given
     * to the read.
     */
    public List<RequestTemplate> getTemplates(String namePattern, String modelNamePattern) throws RequestServiceException {
    	checkAuthorization(SEARCH);
    	try {
	        Session session = Platform.getToplinkSession();
	        UnitOfWork uow = session.acquireUnitOfWork();
	
	        ExpressionBuilder builder = new ExpressionBuilder();
	
	        Expression expression = null;
	        
	        if(namePattern != null) {
		    	namePattern = namePattern.replace('*', '%');
		    	namePattern = namePattern.toUpperCase();
		    	if(namePattern.equals("")) {
		    		namePattern = null;
		    	}
	        }
	        
	    	if(modelNamePattern != null) {
		    	modelNamePattern = modelNamePattern.replace('*', '%');
		    	modelNamePattern = modelNamePattern.toUpperCase();
		    	if(modelNamePattern.equals("")) {
		    		modelNamePattern = null;
		    	}
	    	}
	    	if((namePattern != null) && (modelNamePattern != null)) {
	            expression = builder.get("templateName").toUpperCase().like(namePattern);
	            expression = expression.and(builder.get("modelName").toUpperCase().like(modelNamePattern));
	    	} else if(namePattern != null) {
	            expression = builder.get("templateName").toUpperCase().like(namePattern);
	    	} else if(modelNamePattern != null) {
	            expression = builder.get("modelName").toUpperCase().like(modelNamePattern);
	    	}
	
	        List<RequestTemplate> requestTemplates = uow.readAllObjects(RequestTemplate.class, expression);
	        uow.commit();
	
	        return requestTemplates;
    	} catch (Exception e) {
		    // Both values are logged as they stood when the failure happened, which may be already
		    // converted or set to null.
		    Object [] params = {namePattern, modelNamePattern};
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050704", params);
			throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050704", params), e);
		}
    }

    /*
     * get the names of the templates known to the template helper
     * that belong to the given model
     */
    
    public List<String> getTemplateNames(String modelName) throws RequestServiceException {
        // Returns the names that are both in the helper's template list and stored with exactly
        // this model name; for a helper list [A, B, C] where only A and C use model M, the result
        // is [A, C]. A null model gives an empty list without any lookup.
        List<String> templateNames = new ArrayList<String>();
		if(modelName == null) {
			return templateNames;
		}
		List<String> templates = null;
        try {
    		RequestTemplateHelper templateHelper = Platform.getService(RequestTemplateHelper.class);
        	templates = templateHelper.searchTemplates();
    	} catch (PolicySearchException e) {
        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050720", modelName);
        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
        	throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050720", modelName), e);
    	}
        // Returning early avoids building an IN clause with no values.
        if(templates.size() == 0) {
            return templateNames;
        }
        try {
	        Session session = Platform.getToplinkSession();
	        UnitOfWork uow = session.acquireUnitOfWork();
	
	        ExpressionBuilder builder = new ExpressionBuilder();
	
	        Expression expression = builder.get("templateName").in(templates);
	        expression = expression.and(builder.get("modelName").equal(modelName));
	
	        ReadAllQuery templatesQuery = new ReadAllQuery(RequestTemplate.class);
	        // Only the name column is fetched, and dontMaintainCache keeps these partly filled
	        // objects out of the shared cache, where other reads could pick them up with missing
	        // fields.
	        templatesQuery.addPartialAttribute("templateName");
	        templatesQuery.dontMaintainCache();
	        templatesQuery.setSelectionCriteria(expression);
	
	        Vector<RequestTemplate> requestTemplates = (Vector<RequestTemplate>) uow.executeQuery(templatesQuery);
	        uow.commit();
	
	        Iterator<RequestTemplate> iter = requestTemplates.iterator();
	        while(iter.hasNext()) {
	        	RequestTemplate template = iter.next();
	        	String templatename = template.getTemplateName();
	        	// Rows with a null name are skipped, so the result only holds non-null names.
	        	if(templatename != null) {
	        		templateNames.add(templatename);
	        	}
	        }
	        return templateNames;
        } catch (Exception e) {
		    Object [] params = {modelName};
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050704", params);
			throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050704", params), e);
		}
    }

    /**
     * Order matters: permission check, stale-data check, validation, then the MODIFY orchestration
     * against the template's id. Unlike createTemplate, the name is not trimmed here. A
     * StaleDataException is unchecked and is thrown before the try block, so it reaches the caller
     * unwrapped.
     */
    public RequestTemplate modifyTemplate(RequestTemplate template) throws RequestServiceException {
        checkAuthorization(MODIFY);
        verifyStaleData(template.getId(), template.getLastUpdatedTimestamp());
        validate(template);
        //now update the object
        try {
            OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
            OrchestrationTarget target = new ToplinkOrchestration(RequestTemplate.class, template.getId().toString());
            Orchestration orchChange = new Orchestration("MODIFY", true, target);

            //add all parameters to the orchestration
            addOrchestrationParameters(template, orchChange);

            OrchestrationResult result = engine.orchestrate(orchChange);
            // On a FAILED status the result slot holds the EventFailedException rather than a key.
            if(result.getProcessStatus().equals(OrchestrationEngine.ProcessStatus.FAILED)) {
                EventFailedException e = (EventFailedException) result.getResult();
	        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050",  e);
	        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050705", template.getTemplateName());
	            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050705", template.getTemplateName()), e);
            }

            // A successful MODIFY returns the key of the row it changed; any other key is treated
            // as a failure.
            String templateId = (String) result.getResult();
            if(!templateId.equals(template.getId().toString())) {
				RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050705", template.getTemplateName());
				throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050705", template.getTemplateName()));
            }
            
        	return getTemplateByKey(templateId);
        } catch (Exception e) {
        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050705", template.getTemplateName());
            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050705",template.getTemplateName()), e);
        }
    }
    
    /**
     * Applies two checks, both shared by create and modify: the name must pass RequestUtil's
     * special-character test, and a named approval process must resolve in WorkflowService.
     */
    private void validate(RequestTemplate template) throws RequestServiceException {
    	RequestUtil util = RequestUtil.getInstance();
        if(util.hasSpecialCharacters(template.getTemplateName())) {
        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050715", template.getTemplateName());
            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050715", template.getTemplateName()));
        }
        String name ="";
        // The workflow lookup runs only when the template data, its approval process and that
        // process's name are all non-null.
        if(template.getRequestTemplateData()!=null && template.getRequestTemplateData().getApprovalProcess()!=null && template.getRequestTemplateData().getApprovalProcess().getName()!=null){
         name = template.getRequestTemplateData().getApprovalProcess().getName();
        
         try{
             WorkflowService wrkservice = Platform.getService(WorkflowService.class);
             wrkservice.getWorkflowDefinition(name);
          } catch (IAMWorkflowException ex) {
             RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050901", name);
              throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050901", name));
          }
        }
    }

    /*
     * delete the template with given template key
     * only those templates which dont have any requests on them can be delete
     */
    public void deleteTemplate(Long templateKey, Timestamp updatedTimestamp) throws RequestServiceException {
    
    	// Steps run in this order: permission, no raised requests, stale-data check, removal of
    	// role grants, then the DELETE orchestration. Grants are removed before the orchestration
    	// runs, so a failing delete leaves the template with no roles.
    	checkAuthorization(DELETE);
    	if(hasRaisedRequests(templateKey)) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050716", templateKey);
    		// The message has the form "IAM-2050716:<text>:<key>", putting the code and the key
    		// around the text.
    		throw new RequestServiceException("IAM-2050716:"+LRB.DEFAULT.getString("IAM-2050716", templateKey)+":"+templateKey);
    	}
        verifyStaleData(templateKey, updatedTimestamp);
        
        //remove template from roles if some are present
        RequestTemplateHelper templateHelper = Platform.getService(RequestTemplateHelper.class);
        // Fetched before the try block so its name can go into the policy error messages.
        RequestTemplate template = getTemplateByKey(templateKey.toString());
        try {
        	List<Identity> roles = templateHelper.getRoles(templateKey.toString());
        	// deleteRequestTemplate on the helper runs only when at least one role holds the
        	// template.
        	if(roles != null && roles.size() > 0) {
        		templateHelper.deleteRequestTemplate(templateKey.toString());
        	}
    	} catch (PolicySearchException e) {
    		RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050720",template.getTemplateName());
        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050720", template.getTemplateName()), e);
    	} catch (PolicyUpdateException e) {
    		RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050722", template.getTemplateName());
        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050722", template.getTemplateName()), e);
    	}

    	try {
	        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
	        OrchestrationTarget target = new ToplinkOrchestration(RequestTemplate.class, templateKey.toString());
	        Orchestration orchChange = new Orchestration("DELETE", true, target);
	
	        OrchestrationResult result = engine.orchestrate(orchChange);
	        // DELETE returns no result on success, so any non-null result is treated as an error.
	        if(result.getResult() != null) {
	        	//means some error has occured
				RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050706", templateKey);
	        	throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050706", templateKey));
	        }
    	} catch (Exception e) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050706", templateKey);
       	throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050706",templateKey), e);
    	}
    }

    /**
     * Requests are linked to templates by name, not key, so a subquery first selects the name for
     * the key and the outer query counts BasicRequest rows carrying that name. Example: template
     * 42 named "Laptop" with 3 requests gives a count of 3, so this returns true.
     */
    private boolean hasRaisedRequests(Long templateKey) throws RequestServiceException {
    	try {
	        Session session = Platform.getToplinkSession();
	
	        //first select the name of the template with given key
	        ExpressionBuilder templateName = new ExpressionBuilder();
	        ReportQuery subQuery = new ReportQuery(RequestTemplate.class, templateName);
	        subQuery.addAttribute("templateName");
	        subQuery.setSelectionCriteria(templateName.get("id").equal(templateKey));
	
	        //then select all requests that have this request template name assigned to them, hence count
	        ExpressionBuilder request = new ExpressionBuilder();
	        ReportQuery query = new ReportQuery(BasicRequest.class, request);
	        // addCount with Long.class and returnSingleValue make executeQuery return one Long
	        // instead of a list of rows.
	        query.addCount("reqID", Long.class);
	        query.setSelectionCriteria(request.get("requestTemplateName").in(subQuery));
	        query.returnSingleValue();
	        query.dontMaintainCache();
	
	        Long requestCount = (Long) session.executeQuery(query);
	        if(requestCount > 0L)
	            return true;
	
	        return false;
    	} catch (Exception e) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050702", templateKey);
       	throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050702",templateKey), e);
    	}
    }
    
    /**
     * Reads the row whose id and last-updated timestamp both equal the caller's values. If the
     * caller read timestamp T1 and another change has since stored T2, no row matches and
     * StaleDataException is thrown.
     */
    private void verifyStaleData(Long templateId, Timestamp timestamp) {
        Session session = Platform.getToplinkSession();
        ExpressionBuilder builder = new ExpressionBuilder();
        //select the object which has id and last updated timestamp sent in parameter
        Expression iDexpression = builder.get("id").equal(templateId);
        Expression timeStampExpression = builder.get("lastUpdatedTimestamp").equal(timestamp);

        Expression expression = iDexpression.and(timeStampExpression);

        if(session.readObject(RequestTemplate.class, expression) == null)
            throw new StaleDataException(LRB.DEFAULT.getString("IAM-2050707", templateId));
    }
    
	/*
	 * get all templates that are enabled for display on UI.
	 * So only templates belonging to models that are enabled
	 * for display on UI will be returned, filtered by whether
	 * the model supports self requests as given by the parameter
	 */
	public List<String> getTemplateNames(boolean isSelf) throws RequestServiceException {
		List<String> templateNames = new ArrayList<String>();
		List<String> templateList = null;
		try {
			RequestTemplateHelper templateHelper = Platform.getService(RequestTemplateHelper.class);
			templateList = templateHelper.searchTemplates();
	        } catch (PolicySearchException e) {
	        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050720");
	        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
	        	throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050720"), e);
	    	}
			// A null or empty helper list returns an empty result without querying.
			if(templateList == null || (templateList != null && templateList.size() == 0)) {
				return templateNames;
			}
			Session session = Platform.getToplinkSession();
	
			ReadAllQuery templatesQuery = new ReadAllQuery(RequestTemplate.class);
			templatesQuery.addPartialAttribute("templateName");
			templatesQuery.addPartialAttribute("modelName");
			// Both partial attributes are needed: the name for the result and the model name for
			// the lookup below; the partial objects stay out of the cache.
			templatesQuery.dontMaintainCache();
		
			Expression expression = new ExpressionBuilder().get("templateName").in(templateList);
			if(expression != null) {
				templatesQuery.setSelectionCriteria(expression);
			}
			Vector<RequestTemplate> templates = (Vector<RequestTemplate>) session.executeQuery(templatesQuery);
	
			RequestRepository requestRepository = RequestRepository.getInstance();
			Iterator<RequestTemplate> iter = templates.iterator();
	
			while(iter.hasNext()) {
				RequestTemplate template = iter.next();
				// Makes one repository lookup per template; a template whose model is not found is
				// skipped.
				RequestModel model = requestRepository.getRequestModel(template.getModelName());
				if(model != null && model.isUiSupported()) {
					//for others, take models not supporting self requests or leaving it unset;
					//for self, take only models supporting self requests
					if(!isSelf && model.isSelfRequest() != null && !model.isSelfRequest()) {
						templateNames.add(template.getTemplateName());
					} else if(!isSelf && model.isSelfRequest() == null) {
						templateNames.add(template.getTemplateName());
					} else if(isSelf && model.isSelfRequest() != null && model.isSelfRequest() == true) {
						templateNames.add(template.getTemplateName());
					}
				}
			}
	
			return templateNames;
		}
    
    /*
     * grant template to all roles in the list
     * template must already exist 
     * and role list should be non empty
     * role list may be obtained from admin role search service of oimclient	
     */
	public void grantTemplateToRoles(Long templateKey, List<String> roleKeys) throws RequestServiceException {
	    // Passes the complete role list to modifyRequestTemplate; revokeTemplateFromRoles passes
	    // the remaining roles to the same call, so the list is treated as the full set of roles
	    // for the template.
	    checkAuthorization(MODIFY);
	    String templateKeyStr = templateKey.toString();
	    // Needs MODIFY permission; the template is loaded to get its name, which the helper call
	    // also takes.
	    RequestTemplate template = getTemplateByKey(templateKeyStr); 
        String templateName = template.getTemplateName();
		List<? extends Identity> roles = null;
		// A null or empty key list becomes an empty role list, which removes the template from all
		// roles.
		if(roleKeys != null && roleKeys.size() > 0) {
			roles = RequestUtil.getInstance().getRoles(roleKeys);
		} else {
			//this is case of removing the given template from all existing roles
			roles = new ArrayList<Identity>();
		}
    	try {
    		RequestTemplateHelper templateHelper = Platform.getService(RequestTemplateHelper.class);
			templateHelper.modifyRequestTemplate(templateName, templateKeyStr, roles);
    	} catch (PolicyCreateException e) {
    		RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050721", template.getTemplateName());
        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050721", template.getTemplateName()), e);
    	}
	}

	/*
	 * revoke the template from the given set of roles
	 * even if a single role is invalid, then error will be thrown
	 */
	public void revokeTemplateFromRoles(Long templateKey, List<String> roleKeys) throws RequestServiceException {
		checkAuthorization(MODIFY);
		String templateKeyStr = templateKey.toString();
		RequestTemplate template = getTemplateByKey(templateKeyStr); 
		String templateName = template.getTemplateName();
		//gather the role keys from the list already in policy objects
		List<Role> existingRoles = getGrantedRolesWithTemplate(templateKey);
		List<String> existingRoleKeys = new ArrayList<String>();
		for (Role role : existingRoles) {
			// Role keys are read from each Role's ROLE_KEY attribute, so they match the plain key
			// strings callers pass in.
			existingRoleKeys.add((String) role.getAttribute(RoleManagerConstants.ROLE_KEY));
		}
		
		//just revoke the template from the arguments passed
		String invalidRoles = "";
		for (String roleKey : roleKeys) {
			// List.remove removes one occurrence, so a key listed twice in roleKeys is reported as
			// unknown on its second appearance.
			if(!existingRoleKeys.remove(roleKey)) {
				if(invalidRoles.length() > 0) {
					invalidRoles = invalidRoles.concat(COMMA_SEPERATOR).concat(roleKey);
				} else {
					invalidRoles = roleKey;
				}
			} 
		}
		if(invalidRoles.length() > 0) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050536", new Object [] {templateName, invalidRoles});
			throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050536", templateName, invalidRoles));
		} 
		//list remaining in existingRoleKeys represent the roles remaining which are assigned the given template
		List<Role> templateRoles = existingRoleKeys.isEmpty() ? new ArrayList<Role>() : RequestUtil.getInstance().getRoles(existingRoleKeys);
		RequestTemplateHelper templateHelper = Platform.getService(RequestTemplateHelper.class);
		try {
			templateHelper.modifyRequestTemplate(templateName, templateKeyStr, templateRoles);
		} catch (PolicyCreateException e) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050721", template.getTemplateName());
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
			throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050721", template.getTemplateName()), e);
		}
	}	

	/*
	 * get list of roles currently assigned this template
	 * only roles of which oracle request user is a member should be returned
	 */
	public List<Role> getGrantedRolesWithTemplate(Long templateKey) throws RequestServiceException {
		// Fails when the template key is unknown; a null role list from the helper gives an empty
		// result, and each Identity is cast to Role.
		List<Role> grantedRoles = new ArrayList<>();
		List<Identity> roles = null;
		RequestTemplateHelper templateHelper = Platform.getService(RequestTemplateHelper.class);
		if(getTemplateByKey(templateKey.toString()) == null) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050723", templateKey);
			throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050723", templateKey));
		} else {
			try {
				roles = templateHelper.getRoles(templateKey.toString());
				if(roles != null) {
					Iterator<Identity> iter = roles.iterator();
					while(iter.hasNext()) {
						grantedRoles.add((Role) iter.next());
					}
				}
				return grantedRoles;
			} catch (PolicySearchException e) {
	        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050720");
	        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
	        	throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050720"), e);
				}
	    	}
	}

	/**
	 * Builds the filter from the criteria with RequestUtil, then applies paging and sorting and
	 * runs the query on the session. There is no try block, so query errors reach the caller as
	 * thrown.
	 */
	public List<RequestTemplate> searchTemplates(RequestTemplateSearchCriteria searchCriteria, Map<String, Object> configParams) throws RequestServiceException {
	    checkAuthorization(SEARCH);
	
	    ReadAllQuery requestsQuery = new ReadAllQuery(RequestTemplate.class);
	    RequestUtil requestUtil = RequestUtil.getInstance();
	    Expression expression = requestUtil.getToplinkExpr(searchCriteria.getSearchCriteria(), searchCriteria.getConjunctionOperator(), "request template search");
	    requestsQuery.setSelectionCriteria(expression);
	    parseConfigParameters(configParams, requestsQuery);
	    Session session = Platform.getToplinkSession();
	
	    List<RequestTemplate> requestTemplates = (List<RequestTemplate>) session.executeQuery(requestsQuery);
	    return requestTemplates;
	}

	/**
	 * Reads "Start Row", "End Row", "Sort By" and "Sort Order"; a value that is null or whose text
	 * is empty counts as absent. Row values are cast to Integer, so other types throw
	 * ClassCastException.
	 */
	private void parseConfigParameters(Map<String, Object> configParams, ReadAllQuery requestsQuery) {
		int minIndex;
		int maxIndex;
		String sortby;
		
		if(configParams != null && configParams.size() > 0) {
			if(configParams.get("Start Row") != null && !configParams.get("Start Row").toString().equals("")) {
				minIndex = (Integer) configParams.get("Start Row");
				requestsQuery.setFirstResult(minIndex);
			}
			if(configParams.get("End Row") != null && !configParams.get("End Row").toString().equals("")) {
				maxIndex = (Integer) configParams.get("End Row");
				// End Row goes unchanged to setMaxRows, and Start Row to setFirstResult.
				requestsQuery.setMaxRows(maxIndex);
			}
			if(configParams.get("Sort By") != null && !configParams.get("Sort By").toString().equals("")) {
				sortby = configParams.get("Sort By").toString();
				//sort by model name when asked for, otherwise by template name
				if(sortby.equals("requestModelName")) {
					sortby = "modelName";
				} else {
					sortby = "templateName";
				}

				// No ordering is added unless Sort Order is also given; a value equal to
				// DESCENDING's text sorts descending, and any other non-empty value sorts
				// ascending.
				if(configParams.get("Sort Order") != null && !configParams.get("Sort Order").toString().equals("")) {
					if(configParams.get("Sort Order").toString().equals(RequestConstants.SortOrder.DESCENDING.toString())) {
						requestsQuery.addDescendingOrdering(sortby);
					} else {
						requestsQuery.addAscendingOrdering(sortby);
					}
				}
			} else {
				//no sort column given, sort by template name
				sortby = "templateName";
				if(configParams.get("Sort Order") != null && !configParams.get("Sort Order").toString().equals("")) {
					if(configParams.get("Sort Order").toString().equals(RequestConstants.SortOrder.DESCENDING.toString())) {
						requestsQuery.addDescendingOrdering(sortby);
					} else {
						requestsQuery.addAscendingOrdering(sortby);
					}
				}
			}
		}
	}
}
