/*
 * Records and checks reservations of user attribute values, so that two requests do not claim the
 * same value. Reservations are UserAttributeReservationRecord rows written through TopLink, each
 * in its own new transaction, so they commit or roll back apart from the caller. They are keyed by
 * request ID, which is also how they are released. LDAP reservations are delegated to a
 * ReservationInLDAP plugin named by a system property. Login values are uppercased both when
 * stored and when looked up, so login checks ignore case. Other helpers read the reservation and
 * LDAP-provider switches from system properties and MDS metadata.
 */
package oracle.iam.identity.usermgmt.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.identity.exception.UserAttributeReservationException;
import oracle.iam.identity.resources.LRB;
import oracle.iam.identity.usermgmt.api.ReservationInLDAP;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.impl.UserMgrUtil;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.usermgmt.vo.UserAttributeReservationRecord;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.mds.core.MDSInstance;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class UserAttributeReservationUtil {
	/**
	 * Shared instance, created lazily by getInstance; the static methods do not use it.
	 */
	private static UserAttributeReservationUtil userAttributeReservationUtil = null;
    /**
     * Serves both as the record attribute queried by unreserve and as the key read from the
     * request context map.
     */
    private static final String REQUEST_ID = "requestId";
    private static final String REQUEST_DATA = "requestData";
    public static final String ATTR_RESERVE_ENABLED_PTY = "XL.IsUsrAttribReservEnabled";
    public static final String LDAP_PROVIDER_ENABLED_PTY = "XL.IsLDAPProviderEnabled";
    public static final String LDAP_RESERVATION_PLUGIN_PTY = "XL.LDAPReservationPluginImpl";
    /**
     * Prepended to plugin IDs that are given without a package.
     */
    public static final String LDAP_RESERVATION_PLUGIN_PREFIX = "oracle.iam.identity.usermgmt.impl.plugins.reservation.";

	public UserAttributeReservationUtil() {
		super();
	}

	public static UserAttributeReservationUtil getInstance() {
		if (userAttributeReservationUtil == null) {
			userAttributeReservationUtil = new UserAttributeReservationUtil();
		}
		return userAttributeReservationUtil;
	}



    /**
     * Skips the reservation when the user identified by usrKey already holds attribValue. With a
     * null usrKey the check is skipped and the value is reserved.
     */
    public static void reserveUserAttributeInOIM(String reqId, String usrKey, String attribName, String attribValue)
            throws UserAttributeReservationException {
		User user = null;
		HashSet<String> retAttrs = new HashSet<String>();
		retAttrs.add(attribName);

		try {
			if (usrKey != null) {
				user = (User) UserMgrUtil.findUser(usrKey, retAttrs);
				Object existingVal = user.getAttribute(attribName);
				if (existingVal != null && existingVal.equals(attribValue)) {
					// The user already holds this value, nothing to reserve
					return;
				}
			}
		} catch (Exception e) {
			// A failed user lookup is only logged; the reservation still goes ahead below.
			LoggerHolder.LOGGER.logp(Level.WARNING, "UserAttributeReservationUtil", "reserveUserAttributeInOIM", "IAM-3050110", e);
		}
		reserveUserAttributeInOIM(reqId, attribName, attribValue);

	}


    public static void reserveUserAttributeInOIM(String reqId, String attribName, String attribValue)
            throws UserAttributeReservationException {

            PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
            DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
            // REQUIRES_NEW suspends any caller transaction, so the commit below makes the record
            // visible even if the surrounding request later fails.
            tranDef.setPropagationBehavior(DefaultTransactionDefinition.PROPAGATION_REQUIRES_NEW);
            TransactionStatus txStatus = txMgr.getTransaction(tranDef);

		if (attribName.equals(UserManagerConstants.AttributeName.USER_LOGIN.getId())) {
			// Uppercasing matches isAttrReserved, so "jdoe" and "JDOE" collide.
			attribValue = attribValue.toUpperCase();
		}
		
		try {
	        Session session = Platform.getToplinkSession();
			UnitOfWork work = getUnitOfWork(session);

			UserAttributeReservationRecord usrRecord = new UserAttributeReservationRecord();
			usrRecord.setRequestId(reqId);
			usrRecord.setAttributeName(attribName);
			usrRecord.setReservedValue(attribValue);

			work.registerObject(usrRecord);
			// Flushes the insert into the transaction before the commit; a write failure surfaces
			// here and takes the catch path.
			work.writeChanges();
			txMgr.commit(txStatus);
		} catch (Exception e) {
			 // Rolls back only the new transaction; the failure is reported as IAM-3050128 with
			 // the name, value and request ID as parameters.
			 txMgr.rollback(txStatus);
       		Object[] params = { attribName, attribValue };
           LoggerHolder.LOGGER.log(Level.SEVERE, "IAM-3050078", params);

			UserAttributeReservationException exception = new UserAttributeReservationException("IAM-3050128 : " +  LRB.DEFAULT.getString("IAM-3050128", attribName, attribValue, reqId) + ":" + attribName + ":" + attribValue + ":" + reqId, "IAM-3050128");
			exception.setParameters(new String[] { attribName, attribValue, reqId });
			throw exception;
		}
	}


    public static void unreserveUserAttributeInOIM(String reqId) throws UserAttributeReservationException {

            PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
            DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
            tranDef.setPropagationBehavior(DefaultTransactionDefinition.PROPAGATION_REQUIRES_NEW);
            TransactionStatus txStatus = txMgr.getTransaction(tranDef);

		try {
	        Session session = Platform.getToplinkSession();
			UnitOfWork work = getUnitOfWork(session);

			ExpressionBuilder builder = new ExpressionBuilder();

			// Selects every record created under this request, so one call releases all the values
			// that request reserved.
			Expression requestIdExpression = builder.get(REQUEST_ID).equal(reqId);

			Collection<UserAttributeReservationRecord> records = work.readAllObjects(UserAttributeReservationRecord.class,
					requestIdExpression);

			// Finding nothing counts as failure. The exception thrown here is also caught by the
			// catch below, which rolls back and raises the same code.
			if (records != null && records.size() > 0) {
				work.deleteAllObjects(records);
				txMgr.commit(txStatus);
			} else {
	           		Object[] params = { reqId };
	           		LoggerHolder.LOGGER.log(Level.SEVERE, "IAM-3050082", params);
	           
				UserAttributeReservationException exception = new UserAttributeReservationException("IAM-3050082 : " +  LRB.DEFAULT.getString("IAM-3050082", reqId) + ":" + reqId, "IAM-3050082");
				exception.setParameters(new String[] { reqId });
				throw exception;
			}
		} catch (Exception e) {
			txMgr.rollback(txStatus);
       		Object[] params = { reqId };
           LoggerHolder.LOGGER.log(Level.SEVERE, "IAM-3050082", params);
			UserAttributeReservationException exception = new UserAttributeReservationException("IAM-3050082 : " +  LRB.DEFAULT.getString("IAM-3050082", reqId) + ":" + reqId, "IAM-3050082");
			exception.setParameters(new String[] { reqId });
			throw exception;
       }
	}		

    /**
     * Fails with IAM-3050123 both when loading the plugin throws (cause attached) and when no
     * plugin is found; otherwise the plugin does the reservation.
     */
    public static void reserveUserAttributeInLDAP(String reqId, String attributeName, String attributeValue)
			throws UserAttributeReservationException {
        ReservationInLDAP pluginImpl;
        try {
            pluginImpl = getLDAPReservationPlugin();
        }
        catch (Exception e) {
            String message = LRB.DEFAULT.getString("IAM-3050123");
            throw new UserAttributeReservationException("IAM-3050123 : " + message, e, "IAM-3050123");
        }
        
        if (pluginImpl != null)
           pluginImpl.reserve(reqId, attributeName, attributeValue);
        else {
            String message = LRB.DEFAULT.getString("IAM-3050123");
            throw new UserAttributeReservationException("IAM-3050123 : " + message, "IAM-3050123");
        }
	}

    /**
     * Same as the single-attribute form, but hands the plugin a whole map of attribute names to
     * values.
     */
    public static void reserveUserAttributeInLDAP(String reqId, Map<String,Object> userAttrs)
    throws UserAttributeReservationException {
        ReservationInLDAP pluginImpl;
        try {
            pluginImpl = getLDAPReservationPlugin();
        } catch (Exception e) {
            String message = LRB.DEFAULT.getString("IAM-3050123");
            throw new UserAttributeReservationException("IAM-3050123 : " + message, e, "IAM-3050123");
        }

        if (pluginImpl != null)
            pluginImpl.reserve(reqId, userAttrs);
        else {
            String message = LRB.DEFAULT.getString("IAM-3050123");
            throw new UserAttributeReservationException("IAM-3050123 : " + message, "IAM-3050123");
        }
    }

    /**
     * Mirrors the reserve methods with code IAM-3050124 and asks the plugin to release everything
     * held for reqId.
     */
    public static void unreserveUserAttributeInLDAP(String reqId) throws UserAttributeReservationException {
        ReservationInLDAP pluginImpl;
        try {
            pluginImpl = getLDAPReservationPlugin();
        }
        catch (Exception e) {
            String message = LRB.DEFAULT.getString("IAM-3050124");
            throw new UserAttributeReservationException("IAM-3050124 : " + message, e, "IAM-3050124");
        }

        if (pluginImpl != null)
           pluginImpl.unreserve(reqId);
        else {
            String message = LRB.DEFAULT.getString("IAM-3050124");
            throw new UserAttributeReservationException("IAM-3050124 : " + message, "IAM-3050124");
        }
    }

    /**
     * Reads the plugin ID from a system property and fetches the instance registered under the
     * ReservationInLDAP interface name.
     */
    private static ReservationInLDAP getLDAPReservationPlugin () throws Exception {
        
        SystemConfigurationService confService = Platform.getService(SystemConfigurationService.class);
        SystemProperty sysProp = confService.getSystemProperty(LDAP_RESERVATION_PLUGIN_PTY);

        String ldapReservationPluginID = sysProp.getPtyValue();

        // A bare plugin name is resolved against the default reservation plugin package
        if (ldapReservationPluginID != null && !ldapReservationPluginID.contains(".")) {
        	ldapReservationPluginID = LDAP_RESERVATION_PLUGIN_PREFIX + ldapReservationPluginID;
        }

        PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
        return (ReservationInLDAP)pluginRegistry.getPluginInstance(ReservationInLDAP.class.getName(), ldapReservationPluginID);
    }

    /**
     * The LDAP check below always returns false, so the result equals the OIM check.
     */
    public boolean isUserAttributeValueReserved(String userAttributeName, String userAttributeValue) {
        boolean isReserved = true;

        isReserved = isUserAttribValueReservedInOIM(userAttributeName,userAttributeValue);
        if (!isReserved) {
            //If user attr value is not reserved in DS try to check in LDAP, if configured
            isReserved = isUserAttribValueReservedInLDAP(userAttributeName,userAttributeValue);
        }        
        
        return isReserved;
    }

   /**
    * Returns the first record whose name and value both match, or null; it reads through the
    * session directly, not through a unit of work.
    */
   private static UserAttributeReservationRecord isAttrReserved(String attrName, String attrValue) {
        UserAttributeReservationRecord userAttributeReserveRecord;

        Session session = Platform.getToplinkSession();
        if (attrName.equals(UserManagerConstants.AttributeName.USER_LOGIN.getId())) {
            attrValue = attrValue.toUpperCase();
        }
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression nameExpression = builder.get("attributeName")
                .equal(attrName);
        Expression valueExpression = builder.get("reservedValue")
                .equal(attrValue);
        userAttributeReserveRecord = (UserAttributeReservationRecord)session
                .readObject(UserAttributeReservationRecord.class,
                        nameExpression.and(valueExpression));
        
        return userAttributeReserveRecord;
    }

    /**
     * A matching record is ignored when it belongs to the current request. For example, a record
     * held by request 7 is reported as reserved while request 8 is in context, and not while
     * request 7 is. With request data in context but no request ID, the value counts as free; with
     * no request data at all, any match counts as reserved.
     */
    public static boolean isUserAttribValueReservedInOIM(String userAttributeName, String userAttributeValue) {
        boolean isReserved = false;
        UserAttributeReservationRecord userAttributeReserveRecord = isAttrReserved(userAttributeName, userAttributeValue);
        if (userAttributeReserveRecord != null) {

            // Each entry is converted through getObjectValue and cast to String.
            HashMap<String, ContextAware> requestContext = (HashMap)ContextManager.getValue(REQUEST_DATA);
            HashMap<String, String> params = null;
            if (requestContext != null) {
                params = new HashMap<String, String>();
                for (String name : requestContext.keySet()) {
                    params.put(name, (String)requestContext.get(name).getObjectValue());
                }

                String requestID = null;
                if (params != null) {
                    requestID = params.get(REQUEST_ID);
                }
                if (requestID != null && !userAttributeReserveRecord.getRequestId().equals(requestID)) {
                    isReserved = true;
                }
            }else {
                isReserved = true;
            }
        }
        return isReserved;
    }

    /**
     * Unlike isUserAttribValueReservedInOIM, this ignores the request context: any matching record
     * means reserved.
     */
    public boolean isUserNameReserved(String userNameAttrKey, String userNameAttrVal) {
        boolean isReserved = false;
        UserAttributeReservationRecord userAttributeReserveRecord = isAttrReserved(userNameAttrKey, userNameAttrVal);
        if (userAttributeReserveRecord != null) {
            isReserved = true;
        }
        return isReserved;
    }


    private boolean isUserAttribValueReservedInLDAP(String userAttributeName, String userAttributeValue) {
        boolean isReserved = false;
        // Reservations are not checked in LDAP; always reports not reserved
        return isReserved;
    }

    /**
     * Reuses the unit of work already active on the session so that writes join it; a new one is
     * acquired only when none exists.
     */
    private static UnitOfWork getUnitOfWork(Session session) {

        UnitOfWork work = session.getActiveUnitOfWork();
        if (work == null) {
            work = session.acquireUnitOfWork();
        }
        return work;
    }

    /**
     * Any failure reading the property is logged and treated as disabled.
     */
    public static boolean isUserAttributeReservationEnabled() {
        boolean result = false;
		try {
        	result = getSystemProperty(ATTR_RESERVE_ENABLED_PTY);
		}
		catch(Exception e){
            LoggerHolder.LOGGER.log(Level.SEVERE, e.getMessage());
		}
		return result;

    }

	/**
	 * Reports enabled when the MDS repository holds an EventHandlers.xml document under
	 * /db/ldapMetadata; the document's contents are not read.
	 */
	public static boolean isLDAPProviderEnabled() {
		boolean isEnabled = false;
		MDSInstance mdsInstance = Platform.getMDSInstance();
		NameCondition nameCondition = ConditionFactory.createNameCondition("/db/ldapMetadata", "EventHandlers.xml", true);
		DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, nameCondition);
		Iterator<DocumentResult> docResults = docQuery.execute();
		if (docResults != null && docResults.hasNext()) {
			isEnabled = true;
		}

		return isEnabled;
	}

     // Whether the named system property is set to TRUE
    private static boolean getSystemProperty(String ptyName) throws UserAttributeReservationException {

        SystemConfigurationService confService = Platform.getService(SystemConfigurationService.class);
        SystemProperty sysProp = null;
        String ptyValue = null;
        try {
            sysProp = confService.getSystemProperty(ptyName);
        }
        catch (SystemConfigurationServiceException SCSE){
            String message = LRB.DEFAULT.getString("IAM-3050125", ptyName);
            UserAttributeReservationException exception = new UserAttributeReservationException("IAM-3050125 : " + message, SCSE, "IAM-3050125");
            exception.setParameters(new String[] {ptyName});
            throw exception;

        }
        // A missing property or a null value yields false; only the text "true", in any letter
        // case, yields true.
        if (sysProp != null) {
            ptyValue = sysProp.getPtyValue();
        }
        if (ptyValue != null && ptyValue.equalsIgnoreCase("TRUE")) {
            return true;
        }
        return false;
    }
}
