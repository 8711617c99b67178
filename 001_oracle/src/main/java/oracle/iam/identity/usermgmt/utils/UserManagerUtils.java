/*
 * Static helpers for user-management operations: authorization checks, storing user state for
 * later orchestration handlers, building exceptions, and reading lookups and organization data.
 * Each authorization method calls AuthorizationService.hasAccess; on denial it logs a localized
 * LRB message at FINE and throws AccessDeniedException. Otherwise it derives attribute sets or
 * search criteria from the policy obligations, and the marker "ALL_ATTRIB_OBLI" is expanded by
 * handleAllObligation into every attribute name of the "User" entity definition. The
 * inter-event-data methods load the current user state and put it under NEW_USER_STATE, creating
 * the orchestration's map when it is absent. The exception factories build messages as
 * code:message:data through getErrorMessage, and extractErrorMessage pulls the text back out.
 */
package oracle.iam.identity.usermgmt.utils;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Operations.tcLookupOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.util.XLDatabase;

import java.io.InputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Pattern;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.orgmgmt.internal.api.OrganizationManagerInternal;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.resources.LRB;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.impl.UserMgrUtil;
import oracle.iam.identity.usermgmt.internal.api.UserManagerInternal;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.api.AuthorizationResult;
import oracle.iam.platform.authz.api.AuthorizationService;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.authz.vo.Obligation;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.utils.SuperResourceBundle;

public class UserManagerUtils {

    public static final boolean USER_REQUEST_GROUP_FORMAT = true;

    /**
     * Lookup name read by getNotificationLocales.
     */
    public static final String NOTIFICATION_LANGUAGES = "Notification.Languages";

    public static final String NOTIFICATION_FORMNAME = "User Defined Field Definition.FormName";

    /**
     * Column read from each row of the notification-languages lookup; its value is taken as the
     * locale code.
     */
    private static final String NOTIFICATION_DATATYPE = "User Defined Field Definition.DataType";

    /**
     * Shared across all callers; set on the first call to handleAllObligation and reused
     * afterwards, with no synchronization.
     */
    private static EntityManager m_entityMgr = null;

    /*
     * Inter-event data key under which the latest user state is stored.
     */
    private static final String NEW_USER_STATE = "NEW_USER_STATE";

    /*
     *
     * Returns the authorized set of lookupable attributes The return attributes for lookup
     * operation should be wrt to logged user Only those Attributes for which the logged user have
     * View_User_Details should be return The criteria attributes for the policy access should be
     * based on the target user key
     */

    public static Set<String> getAuthorizedLookupableAttrs(String resourceType, String loggedUser, String loggedUserKey, String targetUserKey)
            throws AccessDeniedException {

        // Access is checked against the target user key, so policies scoped to that particular
        // user apply; the loggedUser argument plays no part in the check.
        AuthorizationService authzService = Platform.getService(AuthorizationService.class);

        // Authorize Look up
        AuthorizationResult authzResult = authzService.hasAccess(loggedUserKey, targetUserKey, resourceType,
                UserManagerConstants.Privilege.VIEW_USER_DETAILS.getId());
        // On denial the message is formatted with the target user key, logged at FINE, and thrown,
        // so no attribute set is ever returned for a denied target.
        if (!authzResult.isAllowed()) {
            String message = LRB.DEFAULT.getString("IAM-3054125", targetUserKey);
            Log.LOGGER.logp(Level.FINE, "UserManagerUtils", "getAuthorizedLookupableAttrs", message);
            throw new AccessDeniedException(message);
        }
        // filter returning attributes set

        Set<String> authorizedLookupableAttrs = new HashSet<String>();

        // The obligations arrive as a list of lists, one inner list per matched policy; they are
        // flattened here so the filter below sees every obligation once.
        List<Obligation> obligations = new ArrayList<Obligation>();
        List<List<Obligation>> obligationsFullList = authzResult.getObligations();

        // A null or empty outer list leaves obligations empty, so the method returns an empty set
        // rather than null.
        if (obligationsFullList != null && !obligationsFullList.isEmpty()) {
            for (List<Obligation> obligationList : obligationsFullList) {
                obligations.addAll(obligationList);
            }
        }

        for (Obligation obligation : obligations) {
            // Only obligations named VIEWABLE_ATTRS count and null entries are skipped; values
            // repeated across policies collapse in the set.
            if (obligation != null && obligation.getName().equals(UserManagerConstants.ObligationName.VIEWABLE_ATTRS.getId())) {

                List<String> attrs = obligation.getValues();
                if (attrs != null && !attrs.isEmpty()) {
                    authorizedLookupableAttrs.addAll(attrs);
                }
            }
        }
        // The marker replaces the whole set rather than adding to it: {"Email", "ALL_ATTRIB_OBLI"}
        // becomes every attribute name of the User entity definition.
        if (authorizedLookupableAttrs.contains("ALL_ATTRIB_OBLI")) {
            authorizedLookupableAttrs = handleAllObligation();

        }

        return authorizedLookupableAttrs;
    }

    /*
     * Returns the authorized set of searchable attributes
     */

    public static Set<String> getAuthorizedSearchableAttrs(String resourceType, String loggedUser, String loggedUserKey) throws AccessDeniedException {

        // Search is checked against the "USER_MANAGEMENT" resource as a whole, not against a
        // particular target user.
        AuthorizationService authzService = Platform.getService(AuthorizationService.class);

        // Authorize Search

        AuthorizationResult authzResult = authzService.hasAccess(loggedUserKey, "USER_MANAGEMENT",
                UserManagerConstants.Privilege.SEARCH.getId());
        if (!authzResult.isAllowed()) {
            String message = LRB.DEFAULT.getString("IAM-3054126");
            Log.LOGGER.logp(Level.FINE, "UserManagerUtils", "getAuthorizedSearchCriteria", message);

            throw new AccessDeniedException(message);
        }

        // fetch set of authorized search criteria

        Set<String> authorizedSearchableAttrs = new HashSet<String>();
        List<Obligation> obligations = new ArrayList<Obligation>();

        List<List<Obligation>> obligationsFullList = authzResult.getObligations();
        // PolicyObligations does the flattening and filtering here, where the lookup and modify
        // methods do it inline.
        PolicyObligations policyOblgs = new PolicyObligations(obligationsFullList);

        // The viewable attributes are copied into a new HashSet, so the returned set is separate
        // from the one PolicyObligations holds.
        authorizedSearchableAttrs = new HashSet<String>(policyOblgs.getViewableAttributes());
        // Same marker expansion as in the lookup method: the result becomes the full User
        // attribute name set.
        if (authorizedSearchableAttrs.contains("ALL_ATTRIB_OBLI")) {
            authorizedSearchableAttrs = handleAllObligation();
        }
        return authorizedSearchableAttrs;
    }

    // Stores the current state of all target users in the inter-event data

    public static Identity[] addLatestIdentityToInterEventData(BulkOrchestration orchestration) {
        // Add entity to INTER_EVENT_DATA
        String[] userKeys = orchestration.getTarget().getAllEntityId();
        Identity[] users = null;
        // With no keys the method returns null and leaves the inter-event data untouched.
        if (userKeys != null && userKeys.length > 0) {
            users = new Identity[userKeys.length];

            int i = 0;
            for (String userKey : userKeys) {
                try {
                    // The service is fetched again for each key.
                    UserManagerInternal um = Platform.getService(UserManagerInternal.class);
                    Identity u = um.getDetails(userKey, null, false);
                    // The index advances only when the lookup succeeds, so failed users leave
                    // trailing null slots rather than gaps: keys [a, b, c] with b failing give [A,
                    // C, null].
                    users[i++] = u;
                } catch (Exception e) {
                    // A failed user is logged at WARNING and skipped; the loop continues with the
                    // remaining keys.
                    Log.LOGGER.log(Level.WARNING, "IAM-4051000", new Object[] { userKey, e });
                }
            }

            // The map is created and set on the orchestration when absent, so later handlers
            // reading NEW_USER_STATE find it.
            HashMap<String, Serializable> ied = orchestration.getInterEventData();
            if (ied == null) {
                ied = new HashMap<String, Serializable>();
                orchestration.setInterEventData(ied);
            }
            // The whole array is stored under one key and replaces any earlier value.
            ied.put(NEW_USER_STATE, users);
        }

        return users;
    }

    // Stores the current state of the orchestration's target user in the inter-event data

    public static Identity addLatestIdentityToInterEventData(Orchestration orchestration) {
        // Passing null makes the next overload fall back to the orchestration's target entity id.
        return addLatestIdentityToInterEventData(orchestration, null);
    }

    // Stores the current state of a single user in the inter-event data

    public static Identity addLatestIdentityToInterEventData(Orchestration orchestration, String usrKey) {

        Identity u = null;
        String userKey = usrKey;
        // Both null and the empty string fall back to the target entity id.
        if (usrKey == null || "".equals(usrKey)) {
            userKey = orchestration.getTarget().getEntityId();
        }

        if (userKey != null) {
            try {
                // Look up the user directly through the entity manager
                u = lookupUser(orchestration, userKey);
                HashMap<String, Serializable> ied = orchestration.getInterEventData();
                if (ied == null) {
                    ied = new HashMap<String, Serializable>();
                    orchestration.setInterEventData(ied);
                }
                ied.put(NEW_USER_STATE, u);
            } catch (Exception e) {
                Log.LOGGER.log(Level.WARNING, "IAM-4051000", new Object[] { userKey, e });
            }
        }

        return u;
    }

    /**
     * Loads the user through the entity manager with every attribute of the "User" entity
     * definition and copies them onto a new User. The entity type comes from the orchestration's
     * target, but the attribute names come from the "User" definition. Any failure is logged at
     * SEVERE and yields null.
     */
    private static Identity lookupUser(AbstractGenericOrchestration orchestration, String userKey) {

    	Identity user = null;

        if (userKey != null) {
            try {
                Set<String> userAttributes = getUserAttributes();
                EntityManager entityManager = Platform.getService(EntityManager.class);
                Entity userEntity = entityManager
                        .findEntity(orchestration.getTarget().getType(), userKey, userAttributes);

                user = new User(userEntity.getID());

                // Every requested attribute is copied, including those whose value is null on the
                // entity.
                for (String attrName : userAttributes) {
                    user.setAttribute(attrName, userEntity.getAttribute(attrName));
                }
            } catch (Exception e) {
                Log.LOGGER.log(Level.SEVERE, "IAM-4051001", new Object[] { userKey, e });
            }
        }

        return user;
    }

    /**
     * Returns a new set holding the attribute names of the "User" entity definition, so callers
     * can change it without touching the definition's own set.
     */
    private static Set<String> getUserAttributes() {
        EntityDefinition entityDef = null;
        try{
        	EntityManager entityManager = Platform.getService(EntityManager.class);
            entityDef = entityManager.getEntityDefinition("User");
        }catch(NoSuchEntityException e){
        	Log.LOGGER.log(Level.SEVERE, "IAM-4051002");
        }
        Set<String> attrs = entityDef.getAttributeNames();
        return new HashSet<String>(attrs);
    }

    /*
     * Returns the authorized set of modifiable attributes: the logged-in user needs
     * MODIFY_USER_PROFILE access on the target user, and the attributes are those named in the
     * modifiable attributes obligations.
     */

    public static Set<String> getAuthorizedModifiableAttrs(String resourceType, String loggedUser, String loggedUserKey, String targetUserKey)

            throws AccessDeniedException {

        AuthorizationService authzService = Platform.getService(AuthorizationService.class);
        // The access check uses the user key held in the session context, not the loggedUserKey
        // argument.
        String loggedInUserKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());

        // Authorize Modify

        AuthorizationResult authzResult = authzService.hasAccess(loggedInUserKey, targetUserKey, resourceType,

        UserManagerConstants.Privilege.MODIFY_USER_PROFILE.getId());

        // On denial the message is formatted with the target user key, logged at FINE, and thrown.
        if (!authzResult.isAllowed()) {
            String message = LRB.DEFAULT.getString("IAM-3054113", targetUserKey);
            Log.LOGGER.logp(Level.FINE, "UserManagerUtils", "getAutorizedModifiableAttrs", message);
            throw new AccessDeniedException(message);
        }
        // filter returning attributes set

        Set<String> authorizedModifiableAttrs = new HashSet<String>();
        List<Obligation> obligations = new ArrayList<Obligation>();

        List<List<Obligation>> obligationsFullList = authzResult.getObligations();
        // Same flattening as the lookup method; a null or empty list gives an empty result.
        if (obligationsFullList != null && !obligationsFullList.isEmpty()) {
            for (List<Obligation> obligationList : obligationsFullList) {
                obligations.addAll(obligationList);
            }
        }
        for (Obligation obligation : obligations) {
            // Only MODIFIABLE_ATTRS obligations contribute; null entries are skipped.
            if (obligation != null && obligation.getName().equals(UserManagerConstants.ObligationName.MODIFIABLE_ATTRS.getId())) {
                List<String> attrs = obligation.getValues();

                if (attrs != null && !attrs.isEmpty()) {
                    authorizedModifiableAttrs.addAll(attrs);
                }
            }
        }
        // The marker swaps the collected names for the full User attribute name set.
        if (authorizedModifiableAttrs.contains("ALL_ATTRIB_OBLI")) {
            authorizedModifiableAttrs = handleAllObligation();
        }
        return authorizedModifiableAttrs;
    }

    /*
     * Returns the given search criteria combined with "AND" with the search criteria built from
     * the obligations of the search policy.
     */

    public static SearchCriteria getAuthorizedSearchCriteria(String loggedUser, String loggedUserKey, SearchCriteria criteria) throws AccessDeniedException {

        AuthorizationService authzService = Platform.getService(AuthorizationService.class);

        // Authorize Search

        AuthorizationResult authzResult = authzService.hasAccess(loggedUserKey, "USER_MANAGEMENT",

        UserManagerConstants.Privilege.SEARCH.getId());
        // On denial the message is logged at FINE and thrown; the caller's criteria are not
        // returned.
        if (!authzResult.isAllowed()) {
            String message = LRB.DEFAULT.getString("IAM-3054126");
            Log.LOGGER.logp(Level.FINE, "UserManagerUtils", "getAuthorizedSearchCriteria", message);
            throw new AccessDeniedException(message);

        }
        // fetch set of authorized search criteria

        List<List<Obligation>> obligationsFullList = authzResult.getObligations();
        PolicyObligations policyOblgs = new PolicyObligations(obligationsFullList);

        // When the obligations give no criteria (null), the caller's criteria come back unchanged.
        // Otherwise both are wrapped in an AND, so a search matches only records that satisfy the
        // caller's filter and the policy's filter.
        SearchCriteria obligationSC = policyOblgs.toSearchCriteria();
        if (obligationSC != null) {
            criteria = new SearchCriteria(criteria, obligationSC, SearchCriteria.Operator.AND);
        }
        return criteria;
    }

    /*
     * Convenience overload that takes the logged-in user from the context. Only create access on
     * "USER_MANAGEMENT" is checked; all given attributes are returned.
     */

    public static Set<String> getAuthorizedCreateAttrs(Set<String> attrs) throws AccessDeniedException {
        // Reads the logged-in user and key from the session context and delegates.
        String loggedUser = ContextManager.getOIMUser().toString();
        String loggedUserKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        return getAuthorizedCreateAttrs(loggedUser, loggedUserKey, attrs);

    }

    /**
     * Only create access on "USER_MANAGEMENT" is checked; no obligations are read, so on success
     * every given attribute is returned.
     */
    public static Set<String> getAuthorizedCreateAttrs(String loggedUser, String loggedUserKey, Set<String> createAttrs) throws AccessDeniedException {

        AuthorizationService authzService = Platform.getService(AuthorizationService.class);

        // Authorize Create
        AuthorizationResult authzResult = authzService.hasAccess(loggedUserKey, "USER_MANAGEMENT",

                UserManagerConstants.Privilege.CREATE.getId());

        if (!authzResult.isAllowed()) {
            String message = LRB.DEFAULT.getString("IAM-3054110");
            Log.LOGGER.logp(Level.FINE, "UserManagetUtils", "getAuthorizedCreateAttrs", message);
            throw new AccessDeniedException(message);
        }
        // Returned as a new set, so the caller's set is not shared with the result.
        Set<String> authorizedCreatableAttrs = new HashSet<String>(createAttrs);
        return authorizedCreatableAttrs;
    }

    /*
     * Checks that the logged-in user has the given permission on the target user.
     */

    public static void checkAuthorization(String userKey, String permission, String msgKey, String className, String methodName)
            throws AccessDeniedException {

        // A null locale makes the six-argument form format the message with the default bundle.
        checkAuthorization(userKey, permission, msgKey, className, methodName, null);

    }
    
    public static void checkAuthorization(String userKey, String permission,
			String msgKey, String className,
			String methodName, Locale locale) throws AccessDeniedException {
		String loggedUser = null;
		if (ContextManager.getOIMUser() != null) {
			loggedUser = ContextManager.getOIMUser().toString();
		}

		String loggedInUserKey = (String) ContextManager
				.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
		
		AuthorizationService authService = Platform.getService(AuthorizationService.class);
		// The target is the given user key on the "USER_MANAGEMENT" resource, with the permission
		// passed through as given.
		AuthorizationResult authzResult = authService.hasAccess(loggedInUserKey, userKey, "USER_MANAGEMENT", permission);
		
		if(!authzResult.isAllowed()){
			String message = null;
			// With no locale the default bundle formats the message, with userKey as its argument.
			if(locale == null)
				message = LRB.DEFAULT.getString(msgKey, userKey);
			else {
				try {
					// The message pattern is read from the bundle for the given locale, and
					// MessageFormat then puts userKey in place of {0}: a pattern such as "No
					// access to {0}" with key "42" gives "No access to 42".
					message = LRB.getBundle(LRB.class.getName(), locale)
							.getString(msgKey);
					message = MessageFormat.format(message, userKey);

				} catch (MissingResourceException e) {
					message = LRB.DEFAULT.getString(msgKey, userKey);
				}
			}
			// className and methodName come from the caller, so the log entry points to the
			// calling operation.
			Log.LOGGER.logp(Level.FINE, className, methodName, message);
			throw new AccessDeniedException(message);
		}
	}

    /*
     * check authorization for a list of targetUserKeys for a particular permission. The method can
     * be used to check for mass assign tasks, bulk operations. All unauthorized user keys are
     * reported together in one AccessDeniedException.
     */

    public static void checkAuthorization(List<String> userKeys, String permission, String msgKey, String className, String methodName)
            throws NoSuchUserException, AccessDeniedException {

        String loggedUser = null;
        if (ContextManager.getOIMUser() != null) {
            loggedUser = ContextManager.getOIMUser().toString();
        }
        Set<String> unAuthorizedUserKeys = new HashSet<String>();
        String loggedUserKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());

        // Each key is first checked for existence. A missing user aborts the whole loop with
        // NoSuchUserException before later keys are looked at; a lookup failure is turned into
        // AccessDeniedException.
        for (String userKey : userKeys) {

            try {
                Set<String> retAttrs = new HashSet<String>();
                // The empty attribute set makes this an existence check only; the entity returned
                // is not used.
                UserMgrUtil.findEntity(userKey, retAttrs);

            } catch (NoSuchUserException e) {
                throw e;
            }catch (UserLookupException e) {
                throw new AccessDeniedException(e.getMessage(), e.getCause());
            }
            AuthorizationService authService = Platform.getService(AuthorizationService.class);
            AuthorizationResult authzResult = authService.hasAccess(loggedUserKey, userKey, "USER_MANAGEMENT", permission);

            // Denied keys are collected rather than thrown at once, so one exception names every
            // unauthorized key.
            if (!authzResult.isAllowed()) {
                unAuthorizedUserKeys.add(userKey);
            }
        }
        if (unAuthorizedUserKeys.size() > 0) {
            // The set of denied keys is passed as the message argument.
            String message = LRB.DEFAULT.getString(msgKey, unAuthorizedUserKeys);
           Log.LOGGER.logp(Level.FINE, className, methodName, message);
            throw new AccessDeniedException(message);
        }
    }

    /**
     * Returns null both for values that are not Serializable and for null, since instanceof is
     * false for null.
     */
    public static Serializable getSerializable(Object value) {
    	if(value instanceof Serializable)
    		return (Serializable)value;
    	return null;
    }

    /**
     * Builds "errCode:message:" and then the errData items joined by colons. With message "Bad",
     * code "IAM-1" and errData {"a", {"x", "y"}} the result is "IAM-1:Bad:a:x,y". With null or
     * empty errData it is "IAM-1:Bad:", trailing colon included.
     */
    public static String getErrorMessage(String message, String errCode, Object[] errData) {
        StringBuilder msg = new StringBuilder();
        msg.append(errCode).append(":");
        msg.append(message).append(":");
        if(errData != null) {
            int count = 0;
            for (Object errDatum : errData) {
				// A nested array is flattened one level only, with its items joined by commas;
				// deeper arrays are appended through their toString.
				if (errDatum instanceof Object[]) {
					Object[] errors = (Object[]) errDatum;
					int count1 = 0;
					for (Object error : errors) {
						msg.append(error);
						count1++;
						if(count1 < errors.length) {
							msg.append(",");
						}
					}
				} else {
					msg.append(errDatum);
				}
                count++;
                // The separator goes only between items, not after the last one.
                if(count < errData.length) {
                    msg.append(":");
                }
            }
        }
        return msg.toString();
    }

    /**
     * Every createEventFailedException overload below ends in the five-argument form, filling a
     * missing cause or errData with null and a missing bundle with LRB.DEFAULT.
     */
    public static EventFailedException createEventFailedException(Throwable cause, String eventName, String errCode, Object[] errData) {
        return createEventFailedException(cause, eventName, errCode, errData, LRB.DEFAULT);
    }

    public static EventFailedException createEventFailedException(Throwable cause, String eventName, String errCode, Object[] errData, SuperResourceBundle bundle) {
        String message;
        // With errData the bundle formats the localized text with those arguments; without it the
        // plain text is used.
        if(errData != null) {
            message = bundle.getString(errCode, errData);
        } else {
            message = bundle.getString(errCode);
        }
        // The localized text is then wrapped by getErrorMessage, so the final message starts with
        // the error code and extractErrorMessage can recover the text.
        message = UserManagerUtils.getErrorMessage(message, errCode, errData);
        String adlMessage = null;
        // The cause's own message is kept as the additional message; it stays null when there is
        // no cause.
        if (cause != null) {
            adlMessage = cause.getMessage();
        }
        EventFailedException efe = new EventFailedException(errCode, message, adlMessage, eventName, cause);
        // Error data is attached only when given.
        if(errData != null) {
            efe.setErrorData(errData);
        }
        return efe;
    }

    public static EventFailedException createEventFailedException(Throwable cause, String eventName, String errCode, SuperResourceBundle bundle) {
        return createEventFailedException(cause, eventName, errCode, null, bundle);
    }

    public static EventFailedException createEventFailedException(String eventName, String errCode, Object[] errData, SuperResourceBundle bundle) {
        return createEventFailedException(null, eventName, errCode, errData, bundle);
    }

    public static EventFailedException createEventFailedException(String eventName, String errCode, SuperResourceBundle bundle) {
        return createEventFailedException(null, eventName, errCode, null, bundle);
    }

    public static EventFailedException createEventFailedException(Throwable cause, String eventName, String errCode) {
        return createEventFailedException(cause, eventName, errCode, null, LRB.DEFAULT);
    }

    public static EventFailedException createEventFailedException(String eventName, String errCode, Object[] errData) {
        return createEventFailedException(null, eventName, errCode, errData, LRB.DEFAULT);
    }

    public static EventFailedException createEventFailedException(String eventName, String errCode) {
        return createEventFailedException(null, eventName, errCode, null, LRB.DEFAULT);
    }

    /**
     * Every createValidationFailedException overload ends in the four-argument form below, with
     * the same defaults as the event overloads.
     */
    public static ValidationFailedException createValidationFailedException(Throwable cause, String errCode, Object[] errData) {
        return createValidationFailedException(cause, errCode, errData, LRB.DEFAULT);
    }

    public static ValidationFailedException createValidationFailedException(Throwable cause, String errCode, Object[] errData, SuperResourceBundle bundle) {
        String message;
        if(errData != null) {
            message = bundle.getString(errCode, errData);
        } else {
            message = bundle.getString(errCode);
        }
        // Same code:message:data layout as the event exceptions.
        message = UserManagerUtils.getErrorMessage(message, errCode, errData);
        ValidationFailedException vfe;
        // The cause, when present, is passed to the constructor so it stays in the exception
        // chain.
        if (cause != null) {
            vfe = new ValidationFailedException(message, cause);
        } else {
            vfe = new ValidationFailedException(message);
        }
        // The error code is always set, even when no error data is given.
        vfe.setErrorCode(errCode);
        if(errData != null) {
            vfe.setErrorData(errData);
        }
        return vfe;
    }

    public static ValidationFailedException createValidationFailedException(Throwable cause, String errCode, SuperResourceBundle bundle) {
        return createValidationFailedException(cause, errCode, null, bundle);
    }

    public static ValidationFailedException createValidationFailedException(String errCode, SuperResourceBundle bundle) {
        return createValidationFailedException(null, errCode, null, bundle);
    }

    public static ValidationFailedException createValidationFailedException(String errCode, Object[] errData, SuperResourceBundle bundle) {
        return createValidationFailedException(null, errCode, errData, bundle);
    }

    public static ValidationFailedException createValidationFailedException(Throwable cause, String errCode) {
        return createValidationFailedException(cause, errCode, null, LRB.DEFAULT);
    }

    public static ValidationFailedException createValidationFailedException(String errCode) {
        return createValidationFailedException(null, errCode, null, LRB.DEFAULT);
    }

    public static ValidationFailedException createValidationFailedException(String errCode, Object[] errData) {
        return createValidationFailedException(null, errCode, errData, LRB.DEFAULT);
    }

    /**
     * Loads the named queries from the classpath resource, runs GET_ORG_HIERARCHY with parentKey
     * bound to its first parameter, and collects the org ID column of each row. Any failure is
     * logged at FINE and the keys gathered so far, possibly none, are returned; nothing is thrown.
     */
    public static Set<String> getKeysForAllOrgsInHierarchy(String parentKey) {
        InputStream queriesIS = null;
        Set<String> orgKeys = new HashSet<String>();

        try {
            final String IDENTITY_QUERIES = "META-INF/IdentityScripts.sql";
            queriesIS = UserManagerUtils.class.getClassLoader().getResourceAsStream(IDENTITY_QUERIES);
            Properties queries = new Properties();
            queries.load(queriesIS);
            queriesIS.close();

            PreparedStatementUtil pstmt = new PreparedStatementUtil();
            // The query text comes from the properties file, so the result columns must include
            // the org ID field read below.
            pstmt.setStatement(XLDatabase.getInstance(), queries.getProperty("GET_ORG_HIERARCHY"));
            pstmt.setString(1, parentKey);
            pstmt.execute();

            tcDataSet allOrgsInHierarchy = pstmt.getDataSet();

            if (allOrgsInHierarchy.getRowCount() > 0) {

                int rowCount = allOrgsInHierarchy.getRowCount();
                String orgKey = null;

                for (int i = 0; i < rowCount; i++) {
                    // The data set is positioned on each row before reading the column.
                    allOrgsInHierarchy.goToRow(i);
                    orgKey = allOrgsInHierarchy.getString(OrganizationManagerConstants.AttributeName.ID_FIELD.getId());
                    // Keys repeated across rows collapse in the set.
                    orgKeys.add(orgKey);
                }
            }
        } catch (Exception e) {
            String message = LRB.DEFAULT.getString("IAM-3050118", e);
            Log.LOGGER.logp(Level.FINE, "UserManagerUtils", "getKeysForAllOrgsInHierarchy", message);

        } finally {
            // Closes the stream when loading failed before the explicit close above; errors from
            // closing are ignored.
            try {
                if (queriesIS != null) {
                    queriesIS.close();
                }
            } catch (Exception e) {
            }
        }

        return orgKeys;
    }

    public static String getUsersOrg(String userKey) {
        HashSet<String> retAttrs = new HashSet<String>();
        // Only the organization ID attribute is requested from the user entity.
        retAttrs.add(OrganizationManagerConstants.AttributeName.ID_FIELD.getId());
        Entity userEntity = null;
        try {
            userEntity = UserMgrUtil.findEntity(userKey, retAttrs);
        } catch (UserLookupException e) {
            Log.LOGGER.log(Level.WARNING, e.getMessage(), e);
            throw new IllegalStateException(e.getMessage(), e);
        } catch (NoSuchUserException e) {
            Log.LOGGER.log(Level.WARNING, e.getMessage(), e);
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        Object orgKeyObj = userEntity.getAttribute(OrganizationManagerConstants.AttributeName.ID_FIELD.getId());
        String orgKey = null;
        // Returns null when the user has no organization value.
        if (orgKeyObj != null) {
            orgKey = orgKeyObj.toString();
        }

        return orgKey;
    }



    public static Set<String> getNotificationLocales()  throws ValidationFailedException  {
    	Set<String> localeSet = new HashSet<String>();

    	tcLookupOperationsIntf intf = Platform.getService(tcLookupOperationsIntf.class);
    	try {
			// Each row of the lookup gives one locale code; duplicates collapse in the set.
			tcResultSet resultSet = intf.getLookupValues(NOTIFICATION_LANGUAGES);
			for(int i=0; i<resultSet.getRowCount(); i++){
				resultSet.goToRow(i);
				String localeCode = resultSet.getStringValue(NOTIFICATION_DATATYPE);
				localeSet.add(localeCode);
			}
			return localeSet;
		} catch (tcAPIException e) {
			throw createValidationFailedException("IAM-3050027");
		} catch (tcInvalidLookupException e) {
			throw createValidationFailedException("IAM-3050027");
		} catch (tcColumnNotFoundException e) {
			throw createValidationFailedException("IAM-3050027");
		}
    }

	public static ArrayList<String> getOrganizationType() {

		ArrayList<String> result1 = new ArrayList<String>();
		try {
			tcLookupOperationsIntf lookup = Platform
					.getService(tcLookupOperationsIntf.class);
			// Reads the encoded values of the organization-type lookup, with an empty filter
			// argument.
			tcResultSet result = lookup.getLookupValuesForEncoded(
					"Lookup.Organization.Type", "");
			if (result.getRowCount() > 0) {
				int rowCount = result.getRowCount();
				for (int i = 0; i < rowCount; i++) {
					result.goToRow(i);
					String orgtypeValue = result
							.getStringValue("lkv_encoded");
					// Values keep the lookup's row order, and duplicates are kept.
					result1.add(orgtypeValue);
				}
			}
		} catch (Exception e) {
			// Failures are logged at FINE and the values read so far are returned.
			String message = LRB.DEFAULT.getString("IAM-3050121",e);
			Log.LOGGER.logp(Level.FINE, "UserManagerUtils", "getOrganizationType", message);
		}
		return result1;
	}

	/**
	 * Convert no_NO or zh_ZN to no-NO and zh-ZN
	 * @param locale must not be null
	 * @return locale, in format like no-NO or zh-ZN
	 */
	public static String convertLocale(String locale) {
		// replaceAll treats "_" as a regex and replaces every underscore, so "zh_CN" becomes
		// "zh-CN" and "a_b_c" becomes "a-b-c".
		return locale.replaceAll("_", "-");
	}

	/**
	 * Returns whether the organization with the given key satisfies the criteria, by ANDing an
	 * equality on the org ID with them and searching. Null criteria give false without a search,
	 * while non-null criteria need a non-null orgKey, since its toString is called.
	 */
	public static boolean checkOrgMatchesOrgSearchCriteria(SearchCriteria orgCriteria, Long orgKey) {
		boolean result = false;
	    if (orgCriteria != null) {
            SearchCriteria userOrgCriteria = new SearchCriteria(
                    OrganizationManagerConstants.AttributeName.ID_FIELD.getId(), orgKey.toString(),
                    SearchCriteria.Operator.EQUAL);
            orgCriteria = new SearchCriteria(userOrgCriteria, orgCriteria, SearchCriteria.Operator.AND);

            Set<String> retAttr = null;

            retAttr = new HashSet<String>();
            // Only the name is requested; the search result is used just for its size.
            retAttr.add(OrganizationManagerConstants.AttributeName.ORG_NAME.getId());
            OrganizationManager orgManagerService = null;

            orgManagerService = Platform.getService(OrganizationManagerInternal.class);

            ArrayList<Organization> identity = null;
            try {
                identity = (ArrayList) orgManagerService.search(orgCriteria, retAttr, null);
            } catch (Exception e) {
                Log.LOGGER.logp(Level.SEVERE, "UserManagerUtils",
                        "checkOrgMatchesOrgSearchCriteria", "IAM-3050030", e);
            }

            if (identity != null && identity.size() > 0) {
                result = true;
            }

        }

		return result;
	}

    /**
     * Pulls the readable text out of a message. Null or blank input gives "", and input matching
     * neither pattern comes back unchanged.
     */
    public static String extractErrorMessage(String message) {
        String errorMessage = "";
        if (message == null || message.trim().equalsIgnoreCase("")) {
            return errorMessage;
        }

        // Matches a seven-digit code followed by a colon, as produced by getErrorMessage.
        // "IAM-3050003:Bad value:x" yields "Bad value", since split cuts at every colon and only
        // the part between the first two is kept.
        if (Pattern.matches("IAM-[0-9]{7}\\s*:.*", message)) {

            // ex. IAM-3050003:msgData1:msgData2
            int firstIndex = message.indexOf(":");
            if (firstIndex < 0) {
                return message;
            }
            String[] contents = message.split(":");
            // A message with nothing after its colon, such as "IAM-3050003:", splits to one
            // element because split drops trailing empty strings, so the whole message is
            // returned.
            if (contents.length >= 2) {
                errorMessage = contents[1];
            } else {
                errorMessage = message;
            }
        } else if (Pattern.matches(".*\\s:\\s.*", message)) {
            // ex. msgData1 : msgData2
            int firstIndex = message.indexOf(":");
            if (firstIndex < 0) {
                return message;
            }
            String[] contents = message.split(":");
            if (contents.length >= 1) {
                errorMessage = contents[0];
            } else {
                errorMessage = message;
            }
        } else {
            errorMessage = message;
        }
        return errorMessage;

    }

    /**
     * Walks the criteria tree recursively and returns the attribute names found at the leaves,
     * where a leaf's first argument is the attribute. For (A EQUAL x) AND (B EQUAL y) the result
     * is {A, B}.
     */
    public static Set<String> getAttributeSet(SearchCriteria criteria) {
        Set<String> attrs = new HashSet<String>();
        if (criteria == null) {
            return attrs;
        }
        Object arg1 = criteria.getFirstArgument();
        Object arg2 = criteria.getSecondArgument();
        String attr = null;
        if (arg1 instanceof SearchCriteria) {
            attrs.addAll(getAttributeSet((SearchCriteria) arg1));
        } else if (arg1 != null) {
            attr = arg1.toString();
        }

        // When the second argument is not a criteria, the first argument's name is added; that
        // name is null when the first argument was itself a criteria or was null.
        if (arg2 instanceof SearchCriteria) {
            attrs.addAll(getAttributeSet((SearchCriteria) arg2));
        } else {
            attrs.add(attr);
        }

        return attrs;
    }

    /**
     * Returns the attribute names of the "User" entity definition, the set behind every
     * "ALL_ATTRIB_OBLI" expansion. The entity manager is fetched once and kept in m_entityMgr for
     * later calls.
     */
    public static Set<String> handleAllObligation() {
    	EntityDefinition entityDef = null;
        if (m_entityMgr == null) {
            m_entityMgr = Platform.getService(EntityManager.class);
        }
        try{
        	entityDef = m_entityMgr.getEntityDefinition("User");
        }catch(NoSuchEntityException e){
        	// A missing definition is logged at SEVERE with the exception attached.
        	Log.LOGGER.logp(Level.SEVERE,  "UserManagerUtils", "handleAllObligation", "IAM-3050030", e);
        }
        return entityDef.getAttributeNames();
    }
}
