/*
 * Validates a modify-user request before it runs. For each target entity it loads the stored user
 * by key and turns empty-string values into null. It then checks the submitted attributes one by
 * one: login uniqueness and reservation, non-blank display name and common name, and email
 * uniqueness and format. Attributes whose value equals the stored one are removed from the
 * request's entity data. When an LDAP provider is enabled, it merges stored values into the
 * submitted ones, compares old and new DNs, and generates or checks the common name; without
 * referential integrity it also rejects moves and RDN edits. Detected problems are raised as
 * InvalidRequestDataException, mostly after a SEVERE log entry keyed by a resource message id.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.configservice.api.Constants;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.impl.UserMgrUtil;
import oracle.iam.identity.usermgmt.utils.UserAttributeReservationUtil;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.utils.Utils;
import oracle.iam.ldapsync.exception.CommonNameGenerationException;
import oracle.iam.ldapsync.exception.LDAPContainerMappingException;
import oracle.iam.ldapsync.impl.util.CommonNameGenerationUtil;
import oracle.iam.ldapsync.impl.util.LDAPSyncUtil;
import oracle.iam.ldapsync.vo.LDAPContainer;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

/**
 * checkUserLoginReserved, called below, is not declared here, so it is inherited from
 * RequestUserDataValidator or one of its ancestors.
 */
public class ModifyUserDataValidator extends RequestUserDataValidator {
    /**
     * Key of the system property read when another login match is the same user or a deleted user;
     * reuse is allowed only when its value parses as true, so a missing or unreadable value blocks
     * the login.
     */
    private final String REUSE_ID = "XL.UserIDReuse";

    @Override
    public void validate(RequestData reqData) throws InvalidRequestDataException {
        final String METHOD_NAME = "validate";

        try {
            // One EntityManager serves both the lookup of the stored user by key and the search
            // for other users holding the requested login.
            EntityManager entityManager = Platform.getService(EntityManager.class);
            List<RequestEntity> targetEntity = reqData.getTargetEntities();
            // Used to map each request attribute name to its data set reference name, which then
            // keys the two maps below.
            RequestDataSet requestDataSet = PluginUtil.getRequestDataSet(reqData);
            // These ids are compared with the raw request attribute names in the dispatch below,
            // while the maps and the stored-value lookups use the mapped name from the data set.
            String userID = UserManagerConstants.AttributeName.USER_LOGIN.getId();
            String userKey = UserManagerConstants.AttributeName.USER_KEY.getId();
            String displayName = UserManagerConstants.AttributeName.DISPLAYNAME.getId();
            String commonName = UserManagerConstants.AttributeName.COMMONNAME.getId();
            String email = UserManagerConstants.AttributeName.EMAIL.getId();
            // To get the values of First Middle & LastName
            String middleName = UserManagerConstants.AttributeName.MIDDLENAME.getId();
            String firstName = UserManagerConstants.AttributeName.FIRSTNAME.getId();
            String lastName = UserManagerConstants.AttributeName.LASTNAME.getId();
            String locale = UserManagerConstants.AttributeName.LOCALE.getId();
            String initials = UserManagerConstants.AttributeName.INITIALS.getId();
            String tenantName = UserManagerConstants.AttributeName.TENANT_NAME.getId();

            RequestEntityAttribute firstNameAttr = null;
            RequestEntityAttribute lastNameAttr = null;
            RequestEntityAttribute middleNameAttr = null;
            RequestEntityAttribute commonNameAttr = null;
            RequestEntityAttribute initialsAttr = null;
            RequestEntityAttribute localeAttr = null;

            String commonNameVal = null;
            String emailVal = null;
            String middleNameVal = null;
            String firstNameVal = null;
            String lastNameVal = null;
            String localeVal = null;
            String initialsVal = null;
            String tenantNameVal = null;

            // autoGenerationData feeds LDAPContainer and the common name generator, and is later
            // topped up with stored values. modifyParams holds only submitted values plus any
            // generated common name, and is what the RDN check consults.
            Map<String, Object> autoGenerationData = new HashMap<>();
            Map<String, Object> modifyParams = new HashMap<>();
            // Unchanged attributes are collected here and removed after the attribute loop, so
            // entityData is not modified while it is being iterated.
            List<RequestEntityAttribute> unchangedAttributes = new ArrayList<>();
            // State in autoGenerationData, modifyParams, unchangedAttributes and the common name
            // holders is created once, outside this loop, and reset at the start of each target
            // entity so that values from one user do not carry over into the checks for the next.
            for (RequestEntity entity : targetEntity) {
                autoGenerationData.clear();
                modifyParams.clear();
                unchangedAttributes.clear();
                commonNameAttr = null;
                commonNameVal = null;
                String userKeyValue = entity.getEntityKey();
                // Looks up the stored user by its key. No return attribute set is passed here,
                // unlike the login search further down, which passes retAttrs.
                SearchCriteria searchCriteria = new SearchCriteria(userKey, userKeyValue, SearchCriteria.Operator.EQUAL);
                // Status is requested so that login matches can be tested for the Deleted state.
                Set<String> retAttrs = new HashSet<>();
                retAttrs.add(userID);
                retAttrs.add(userKey);
                retAttrs.add(email);
                retAttrs.add(UserManagerConstants.AttributeName.STATUS.getId());

                List<Entity> currentUser = null;
                try {
                    currentUser = entityManager.findEntities("User",
                            searchCriteria, null, 0L, 1L, null, null);
                } catch (Exception e) {
                    Object[] errorData = {UserManagerConstants.AttributeName.USER_KEY.getId(), userKeyValue};
                    String message = LRB.DEFAULT.getString("IAM-2040027",
                            errorData);
                    Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                            METHOD_NAME, message, e);

                    message = PluginUtil.getErrorMessage(message, "IAM-2040027",errorData);
                    throw new InvalidRequestDataException(message, e);
                }
                // An empty result means no stored user has this key, so the request is rejected
                // before any attribute is examined.
                if (currentUser != null && currentUser.size() == 0) {
                    String message = LRB.DEFAULT.getString("IAM-2040028");
                    Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                            METHOD_NAME, message);

                    message = PluginUtil.getErrorMessage(message, "IAM-2040028",null);
                    throw new InvalidRequestDataException(message);
                }


                // In multi-tenant-friendly mode the stored tenant name is kept and later combined
                // with the requested login through Utils.generateName. Otherwise tenantNameVal
                // stays null.
                if(Utils.isMTFriendly()) {
                    tenantNameVal = (String) currentUser.get(0).getAttribute(tenantName);
                }
                // The user key is seeded first, so the generator and the DN builder always see it
                // alongside the submitted values.
                autoGenerationData.put(userKey, userKeyValue);
                User user = null;
                try {
                    // The User built here supplies the full set of stored attributes for the LDAP
                    // section; lookup failures map to IAM-2040028 or IAM-2040049.
                    user = (User) UserMgrUtil.getUserFromEntity(currentUser.get(0), null);
                } catch (NoSuchUserException e) {
                    Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                            "validate", "IAM-2040028", e);

                    String message = LRB.DEFAULT.getString("IAM-2040028");
                    message = PluginUtil.getErrorMessage(message, "IAM-2040028",null);
                    throw new InvalidRequestDataException(message, e);
                } catch (UserLookupException e) {
                    Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                            "validate", "IAM-2040049", e);

                    String message = LRB.DEFAULT.getString("IAM-2040049");
                    message = PluginUtil.getErrorMessage(message, "IAM-2040049",null);
                    throw new InvalidRequestDataException(message, e);
                }

                List<RequestEntityAttribute> entityData = entity.getEntityData();
                for (RequestEntityAttribute attribute : entityData) {
                    Object objValue = attribute.getValue();

                    // An empty string is nulled both locally and on the attribute itself, so later
                    // checks and the submitted data treat it as a cleared value. For example,
                    // email "" leaves emailVal null and skips email validation.
                    if(objValue != null  && objValue.equals("")){
                        objValue = null;
                        attribute.setValue(null);
                    }

                    AttributeReference attrRef = PluginUtil.getAttributeReference(attribute.getName(), requestDataSet);
                    // Falls back to the raw name when the data set has no reference for it.
                    String attrName = (attrRef == null) ? attribute.getName() : attrRef.getName();
                    autoGenerationData.put(attrName, objValue);
                    modifyParams.put(attrName, objValue);

                    // if User Login is not null, any user with same login should not exists in the system
                    if (attribute.getName().equals(userID)) {
                        if (attribute.getValue() != null) {
                            // Searches for users whose stored login equals the tenant-qualified
                            // requested login and whose key differs from the current one. This
                            // overwrites searchCriteria, whose key search has already run.
                            String userLogin = Utils.generateName(tenantNameVal,(String)attribute.getValue());
                            SearchCriteria sc1 = new SearchCriteria(userID, userLogin, SearchCriteria.Operator.EQUAL);
                            SearchCriteria sc2 = new SearchCriteria(userKey, userKeyValue,
                                    SearchCriteria.Operator.NOT_EQUAL);
                            searchCriteria = new SearchCriteria(sc1, sc2, SearchCriteria.Operator.AND);

                            List<Entity> result = null;
                            try {
                                result = entityManager.findEntities("User",
                                        searchCriteria, retAttrs, 0L, 1L, null, null);
                            } catch (Exception e) {

                                Object[] errorData = {UserManagerConstants.AttributeName.USER_KEY.getId(), e.getMessage()};
                                String message = LRB.DEFAULT.getString("IAM-2040027",
                                        errorData);
                                Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                                        METHOD_NAME, message, e);

                                message = PluginUtil.getErrorMessage(message, "IAM-2040027",errorData);
                                throw new InvalidRequestDataException(message, e);
                            }
                            // A match blocks the login unless it is the current user or has Status
                            // "Deleted", and even then only while XL.UserIDReuse is true. For
                            // example, a deleted holder with the property set to "TRUE" lowercases
                            // to "true" and passes; with "false" it fails.
                            Boolean userIdValid = true;
                            if (result != null && result.size() > 0) {
                                for(Entity entity1: result)
                                {
                                    if(!entity1.getID().equals(currentUser.get(0).getID()) &&
                                            !entity1.getAttribute("Status").equals("Deleted"))
                                    {
                                        userIdValid = false;
                                        break;
                                    }
                                    else
                                    {
                                        String value = null;
                                        try {
                                            SystemConfigurationService scs = Platform.getService(SystemConfigurationService.class);
                                            SystemProperty prop = scs.getSystemProperty(REUSE_ID);
                                            value = prop.getPtyValue().toLowerCase();
                                        } catch (SystemConfigurationServiceException e) {
                                            Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                                                    "validate", e.getMessage());
                                            userIdValid = false;
                                        }
                                        // If the property read threw, value is still null and
                                        // Boolean.valueOf(null) is false, so the login is
                                        // rejected.
                                        if(!Boolean.valueOf(value)){
                                            userIdValid = false;
                                            break;
                                        }
                                    }
                                }
                                // The rejection uses IAM-2040029 and reports the login attribute
                                // name together with the requested value.
                                if(!userIdValid){
                                    Object[] errorData = {UserManagerConstants.AttributeName.USER_LOGIN.getId(),
                                            attribute.getValue()};
                                    String message = LRB.DEFAULT.getString("IAM-2040029",
                                            errorData);
                                    Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                                            "validate", message);

                                    message = PluginUtil.getErrorMessage(message, "IAM-2040029",errorData);
                                    throw new InvalidRequestDataException(message);
                                }
                            }
                            // The reservation check runs for every non-null requested login,
                            // whether or not the search found a match.
                            checkUserLoginReserved((String) attribute.getValue());
                        }
                    } else if (attribute.getName().equals(displayName)) {
                        //if display name is made empty then throw Error.
                        Object valObj = attribute.getValue();

                        // The display name is empty when it is null, a Map whose "base" entry is
                        // null or blank, or a value whose string form is blank. A Map without a
                        // "base" key passes. For example, {"base": "  "} fails with IAM-2040046.
                        boolean isEmpty = false;

                        if(valObj == null) {
                            isEmpty = true;
                        } else if(valObj instanceof Map ) {

                            HashMap<String,Object> valMap = (HashMap)valObj;

                            if(valMap.containsKey("base")) {
                                String value = (String)valMap.get("base");
                                if(value == null || "".equalsIgnoreCase(value.trim())) {
                                    isEmpty = true;
                                }
                            }
                        } else {
                            isEmpty = valObj.toString().trim().isEmpty();
                        }

                        if(isEmpty) {
                            Object[] errorData = {displayName, "null"};
                            String message = LRB.DEFAULT.getString("IAM-2040046",
                                    errorData);
                            Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                                    METHOD_NAME, message);

                            message = PluginUtil.getErrorMessage(message, "IAM-2040046",errorData);
                            throw new InvalidRequestDataException(message);
                        }
                    } else if (attribute.getName().equals(commonName)) {
                        // The attribute is kept so the LDAP section can drop it when it matches
                        // the stored common name.
                        commonNameAttr = attribute;
                        commonNameVal = (String) attribute.getValue();
                        /*
                         * A common name sent in the request must not be empty.
                         */
                        if (null == commonNameVal || "".equalsIgnoreCase(commonNameVal.trim())) {
                            Object[] errorData = {commonName, attribute.getValue()};
                            String message = LRB.DEFAULT.getString("IAM-2040046",
                                    errorData);
                            Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                                    METHOD_NAME, message);

                            message = PluginUtil.getErrorMessage(message, "IAM-2040046",errorData);
                            throw new InvalidRequestDataException(message);
                        }
                    } else if (attribute.getName().equals(email)) {
                        emailVal = (objValue == null) ? null : objValue.toString();
                        /*
                         * The email ID is only validated when it differs from
                         * the value already stored for the user.
                         */
                        if (null != emailVal && null != currentUser && currentUser.size() > 0) {
                            String dbEmailVal = (String) currentUser.get(0).getAttribute(email);
                            if (null == dbEmailVal || !dbEmailVal.equalsIgnoreCase(emailVal)) {
                                validateEmailID(email, emailVal);
                            }
                        }
                    } else if (attribute.getName().equals(firstName)) {
                        firstNameVal = (objValue == null) ? null : objValue.toString();
                        firstNameAttr = attribute;
                    } else if (attribute.getName().equals(lastName)) {
                        lastNameVal = (objValue == null) ? null : objValue.toString();
                        lastNameAttr = attribute;
                    } else if (attribute.getName().equals(middleName)) {
                        middleNameVal = (objValue == null) ? null : objValue.toString();
                        middleNameAttr = attribute;
                    } else if (attribute.getName().equals(initials)) {
                        initialsVal = (objValue == null) ? null : objValue.toString();
                        initialsAttr = attribute;
                    } else if (attribute.getName().equals(locale)) {
                        localeVal = (objValue == null) ? null : objValue.toString();
                        localeAttr = attribute;
                    }
                    // Only a non-null stored value equal to the submitted one counts as unchanged.
                    // Such attributes are pruned from entityData only; autoGenerationData and
                    // modifyParams keep them.
                    Object existingValue = currentUser.get(0).getAttribute(attrName);
                    if (existingValue != null && existingValue.equals(objValue))
                        unchangedAttributes.add(attribute);

                }

                // Removal happens here, after the attribute loop has finished with entityData.
                for (RequestEntityAttribute attr : unchangedAttributes) {
                    entityData.remove(attr);
                }
                /*
                 * Making sure following code is only executed if LDAP is enabled. If LDAP is disabled, none of the LDAP
                 * specific validations should be executed.
                 */
                if (UserAttributeReservationUtil.isLDAPProviderEnabled()) {
                    boolean isAutoGenerated = false;
                    // Stored values fill only keys that the request did not send. A key sent with
                    // null, such as a cleared middle name, is present and so is not overwritten by
                    // the stored value.
                    Map<String, Object> existingUserData = user.getAttributes();
                    for (String attr : user.getAttributes().keySet()) {
                        if (!autoGenerationData.containsKey(attr) && user.getAttribute(attr) != null)
                            autoGenerationData.put(attr, user.getAttribute(attr));
                    }
                    /*
                     * Following check is being added to remove CN value from the request data if its value is not
                     * actually being changed, or it is being sent unchanged
                     */
                    String oldCommonNameVal = (String) user.getAttribute(commonName);
                    // A submitted common name equal to the stored one is removed. Resetting
                    // commonNameAttr sends control to the generation branch below instead of the
                    // existence check.
                    if (null != commonNameVal && commonNameVal.equals(oldCommonNameVal)) {
                        entityData.remove(commonNameAttr);
                        commonNameAttr = null;
                        isAutoGenerated = false;
                    }
                    String oldDN = null;
                    String newDN = null;
                    try {
                        // Old and new DNs come from stored data and from the merged data. They are
                        // compared without regard to case, both here and in the referential
                        // integrity check.
                        oldDN = (new LDAPContainer(LDAPContainer.Type.USER, (HashMap) existingUserData)).toString();
                        newDN = (new LDAPContainer(LDAPContainer.Type.USER, (HashMap) autoGenerationData)).toString();
                    } catch (LDAPContainerMappingException e) {
                        Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                                METHOD_NAME, "IAM-2040079", e);
                        String message = LRB.DEFAULT.getString("IAM-2040079");
                        message = PluginUtil.getErrorMessage(message, "IAM-2040079",null);
                        throw new InvalidRequestDataException(message, e);
                    }

                    // The stored data is passed to the generator under "EXISTING_DATA" only when
                    // the merged data yields the same DN as before.
                    if (null != oldDN && oldDN.equalsIgnoreCase(newDN)) {
                        autoGenerationData.put("EXISTING_DATA", existingUserData);
                    }
                    // With no common name left in the request, one is generated. Only a non-null
                    // value that differs from the stored one is added to modifyParams and
                    // entityData, and isAutoGenerated is set.
                    if (null == commonNameAttr) {
                        try {
                            CommonNameGenerationUtil commonNameGenerationUtil = CommonNameGenerationUtil.getInstance();
                            String newCommonNameVal = commonNameGenerationUtil.generateCommonName(autoGenerationData);
                            /*
                             * No update call to be made, in case autogenerated CN has the same value as existing CN of
                             * user
                             */
                            if (null != newCommonNameVal && !newCommonNameVal.equals(oldCommonNameVal)) {
                                isAutoGenerated = true;

                                modifyParams.put(commonName, newCommonNameVal);
                                if (null != commonNameAttr)
                                    commonNameAttr.setValue(newCommonNameVal);
                                if (null == commonNameAttr) {
                                    commonNameAttr = new RequestEntityAttribute(commonName, newCommonNameVal,
                                                                                RequestEntityAttribute.TYPE.String);
                                    entityData.add(commonNameAttr);
                                }
                            }
                        } catch (CommonNameGenerationException e) {
                            Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                                    METHOD_NAME, "IAM-2040038", e);
                            String message = LRB.DEFAULT.getString("IAM-2040038");
                            message = PluginUtil.getErrorMessage(message, "IAM-2040038",null);
                            throw new InvalidRequestDataException(message, e);
                        }
                    } else {
                        try {
                            // A submitted common name that differs from the stored one is rejected
                            // if it already exists or is reserved. The message includes the new
                            // DN, and this path writes no log entry.
                            boolean isExists = CommonNameGenerationUtil.isCommonNameExistingOrReserved(autoGenerationData);
                            if (isExists) {
                                Object[] errorData = {commonName, commonNameVal, newDN};
                                String message = LRB.DEFAULT.getString("IAM-2040076",
                                        errorData);

                                message = PluginUtil.getErrorMessage(message, "IAM-2040076", errorData);
                                throw new InvalidRequestDataException(message);
                            }

                        } catch (CommonNameGenerationException e) {
                            // Generation utility failures in this branch are wrapped directly,
                            // without a resource message or a log entry.
                            throw new InvalidRequestDataException(e);
                        }

                    }
                    try {
                        // Resolves the RDN attribute of the LDAP user entity and the attribute
                        // name that maps to it here, for the RDN check below.
                        String rdn = LDAPSyncUtil.getRDNAttribute(Constants.Entity.LDAP_USER.getValue());
                        String rdnAttribute = LDAPSyncUtil.getOIMAttributeForTargetAttribute(Constants.Entity.LDAP_USER.getValue(), rdn);

                        /*
                         * If referential integrity is enabled, then changes to underlying attributes are allowed to be
                         * modified and no validations are to be executed.
                         */
                        boolean isReferentialIntegrityEnabled = LDAPSyncUtil.isReferentialIntegrityEnabled();
                        // Without referential integrity, any DN change is rejected. With the DN
                        // unchanged, an RDN attribute in modifyParams is rejected unless the
                        // common name was generated. For example, if the RDN maps to the common
                        // name and a new one was generated, that attribute is removed from
                        // entityData and warning IAM-2040083 is logged.
                        if (!isReferentialIntegrityEnabled) {
                            /*
                             * If Referential integrity is disabled, move of a user, change of value of RDN attribute,
                             * etc. are not to be allowed. In this case a check is made against the request data, and if
                             * any such case is encountered, exception is thrown. And request is not executed
                             */
                            if (!newDN.equalsIgnoreCase(oldDN)) {
                                Log.LOGGER.logp(Level.SEVERE, METHOD_NAME,
                                        METHOD_NAME, "IAM-2040081", new Object[] { newDN });
                                String message = LRB.DEFAULT.getString("IAM-3010197", newDN);
                                message = PluginUtil.getErrorMessage(message, "IAM-2040081", new Object[]{newDN});
                                throw new InvalidRequestDataException(message);
                            } else {
                                if (modifyParams.containsKey(rdnAttribute)) {
                                    /*
                                     * case where modification of rdnAttribute is specifically not auto-generated.
                                     */
                                    if (!isAutoGenerated) {
                                        Log.LOGGER.logp(Level.SEVERE, METHOD_NAME,
                                                METHOD_NAME, "IAM-2040082", new Object[] { rdnAttribute });
                                        String message = LRB.DEFAULT.getString("IAM-2040082", rdnAttribute);
                                        message = PluginUtil.getErrorMessage(message, "IAM-2040082", new Object[]{rdnAttribute});
                                        throw new InvalidRequestDataException(message);
                                    } else {
                                        /*
                                         * If rdnAttribute is auto-generated, the rdnAttribute will get updated
                                         */
                                        if (true == isAutoGenerated) {
                                            entityData.remove(commonNameAttr);
                                            Log.LOGGER.logp(Level.WARNING, METHOD_NAME,
                                                    METHOD_NAME, "IAM-2040083", new Object[] { rdnAttribute });
                                        }
                                    }
                                }
                            }
                        }
                    } catch (NoSuchEntityException e) {
                        Object[] errorData = {Constants.Entity.LDAP_USER.getValue()};
                        Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                                "validate", "IAM-2040078", errorData);

                        String message = LRB.DEFAULT.getString("IAM-2040078", errorData);
                        message = PluginUtil.getErrorMessage(message, "IAM-2040078", errorData);
                        throw new InvalidRequestDataException(message, e);
                    }

                }
            }
        } catch (RequestServiceException e) {
            Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                    "validate", "IAM-2040049", e);

            String message = LRB.DEFAULT.getString("IAM-2040049");
            message = PluginUtil.getErrorMessage(message, "IAM-2040049", null);
            throw new InvalidRequestDataException(message, e);
        } catch (NoRequestPermissionException e) {
            Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                    "validate", "IAM-2040050", e);

            String message = LRB.DEFAULT.getString("IAM-2040050");
            message = PluginUtil.getErrorMessage(message, "IAM-2040050", null);
            throw new InvalidRequestDataException(message, e);
        }
    }

    /**
     * Uniqueness is checked only while Utils.validateEmail() is on, but the format check always
     * runs. A duplicate gives IAM-2040047 with just the address, and a bad format gives
     * IAM-2040046 with the attribute name and the address.
     */
    private void validateEmailID(String email, String emailId) throws InvalidRequestDataException {
        if (Utils.validateEmail()) {
            if (!UserMgrUtil.checkUniqueAttrValue(email, emailId)) {
                Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                        "validation error", "IAM-2040045", new Object[] { email,
                                emailId });
                Object[] errorData = {emailId};
                String message = LRB.DEFAULT.getString("IAM-2040047",
                        errorData);
                message = PluginUtil.getErrorMessage(message, "IAM-2040047", errorData);
                throw new InvalidRequestDataException(message);
            }
        }
        String filterPattern = Utils.getEmailValidationPattern();
        // The pattern is compiled from configuration on every call, so a change to the configured
        // pattern applies to the next validation.
        Pattern p = Pattern.compile(filterPattern);
        Matcher m = p.matcher(emailId);
        // matches() requires the whole address to fit the pattern, not just a part of it.
        boolean matchFound = m.matches();
        if (!matchFound) {
            Log.LOGGER.logp(Level.SEVERE, getClass().getName(),
                    "validatoion error", "IAM-2040046", new Object[] { email,
                            emailId });
            Object[] errorData = {email, emailId};
            String message = LRB.DEFAULT.getString("IAM-2040046",
                    errorData);
            message = PluginUtil.getErrorMessage(message, "IAM-2040046",errorData);
            throw new InvalidRequestDataException(message);
        }
    }
}
