/*
 * Serves the request task list: it turns stored requests into task-list value objects for approval
 * forms and writes approver input back into those requests. getTLRequest builds approver-only
 * field descriptors from the request datasets. updateTLApproverOnlyData and
 * updateRequestWithApproverOnlyData load an UpdatableRequest, change the attribute lists of its
 * Request in place, and only then persist it with updateRequest. The private validate methods and
 * validateApproverOnlyData check approver-only values against dataset definitions. Smaller helpers
 * resolve user, organization and role names or keys and convert comments. The class holds no
 * instance state, and every call fetches its services afresh.
 */
package oracle.iam.request.tasklist.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.configservice.api.LocaleUtil;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.OrganizationManagerException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.InvalidDataFormatException;
import oracle.iam.platform.entitymgr.InvalidDataTypeException;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.UnknownAttributeException;
import oracle.iam.platform.entitymgr.UnsearchableAttributeException;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.request.dataset.vo.Attribute;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.LookupValues;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.repository.UpdatableRequest;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.tasklist.vo.TLApproverOnlyData;
import oracle.iam.request.tasklist.vo.TLException;
import oracle.iam.request.tasklist.vo.TLRequest;
import oracle.iam.request.tasklist.vo.TLRequestComment;
import oracle.iam.request.tasklist.vo.TLRequestField;
import oracle.iam.request.tasklist.vo.TLValidationException;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestComment;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;

/**
 * helper for Request Tasklist
 */
public class RequestTLUtil implements Serializable{


    /**
     * Attribute names used in entity lookups. They also serve as the keys of the map that
     * getEntityName returns, so callers read results with these same constants.
     */
    public static final String USER_FIRST_NAME = "First Name";
    public static final String USER_LAST_NAME = "Last Name";
    public static final String USER_FULL_NAME = "Full Name";
    public static final String USER_LOGIN_ID = "User Login";
    public static final String USER_DISPLAY_NAME = "Display Name";
    public static final String USER_KEY = "usr_key";
    public static final String ORGANIZATION_NAME = "Organization Name";
    public static final String SENSITIVE_DATA = "*******";
    /**
     * Entity type name passed to findEntity and findEntities. getEntityName compares it without
     * regard to case.
     */
    public static final String USER = "User";

    /**
     * Created eagerly when the class loads. The class has no instance fields, so sharing this one
     * object carries no state from one call to the next.
     */
    private static RequestTLUtil requestTLUtil = new RequestTLUtil();

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private RequestTLUtil() {
    }

    /**
     * Returns the same object on every call.
     */
    public static RequestTLUtil getInstance() {
        return requestTLUtil;
    }

    //transforming for approver only include the approver only field for display in approval form
    public TLRequest getTLRequest(
            String requestID, String requestModel,
            List<String> entityTypes) throws TLException {

        // Builds a TLRequest that holds the request ID and, when entity types are given, one
        // TLApproverOnlyData per type with descriptors for its approver-only fields. The
        // descriptors hold metadata only, with no entered values. If entityTypes is null or empty,
        // the result carries just the ID.
        RequestEngine requestEngine = RequestEngine.getfeatureEngine();
        TLRequest tlRequest = new TLRequest();
        tlRequest.setRequestID(requestID);
        //process the approver only data only when required.
        if (entityTypes != null && entityTypes.size() > 0) {
            // Collects the per-type results. A type is added only if its dataset yields at least
            // one approver-only field.
            List<TLApproverOnlyData> approverOnlyDatas = new ArrayList<TLApproverOnlyData>();
            //process target entities to adds approver only data
            for (String entityType : entityTypes) {
                TLApproverOnlyData approverOnlyData = null;
                List<TLRequestField> fields = null;
                try {
                    approverOnlyData = new TLApproverOnlyData();
                    approverOnlyData.setName(entityType);
                    fields = new ArrayList<TLRequestField>();
                    // Any RequestServiceException inside this try aborts the whole method with a
                    // TLException keyed on the request ID. Results already gathered for earlier
                    // entity types are then discarded.
                    RequestDataSet dataSet =
                        requestEngine.getRequestDataSet(requestModel, entityType);
                    // Both lists are iterated without a null check, so the dataset must supply
                    // non-null lists for attributes and attribute references.
                    List<Attribute> dataSetAttrs = dataSet.getAttribute();
                    List<AttributeReference> dataSetAttrRefs = dataSet.getAttributeReference();

                    //process dataset attributes
                    for (Attribute attr : dataSetAttrs) {

                        //Note : Clob type attributes are not supported by approver only fields
                        if (attr.isApproverOnly() != null && attr.isApproverOnly() &&
                            !attr.getType().equals(RequestEntityAttribute.TYPE.Clob.name())) {

                            // Reached only when the approver-only flag is Boolean.TRUE and the
                            // type is not Clob; a null flag counts as false. getType must return a
                            // name that exists in TLRequestField.TYPE, or valueOf throws an
                            // IllegalArgumentException, which nothing here catches.
                            TLRequestField field = new TLRequestField();
                            // false marks a descriptor built from a plain dataset attribute, and
                            // true marks one built from an attribute reference, so consumers can
                            // tell the two sources apart.
                            field.setAttrRef(false);
                            field.setName(attr.getName());
                            field.setEntityName(entityType);
                            field.setType(TLRequestField.TYPE.valueOf(attr.getType()));

                            // Each optional property is copied only when it is non-null. Otherwise
                            // the field keeps whatever default TLRequestField gives it.
                            if (attr.getEntityType() != null) {
                                field.setEntityType(attr.getEntityType());
                            }
                            if (attr.isHidden() != null) {
                                field.setHidden(attr.isHidden());
                            }

                            if (attr.isMasked() != null) {
                                field.setMasked(attr.isMasked());
                            }

                            if (attr.isRequired() != null) {
                                field.setRequired(attr.isRequired());
                            }

                            if (attr.getWidget() != null) {
                                field.setWidget(attr.getWidget());
                            }

                            if (attr.getLength() != null) {
                                field.setLength(attr.getLength());
                            }

                            if (attr.getLookupCode() != null) {
                                field.setLookupCode(attr.getLookupCode());
                            }

                            if (attr.getLookupValues() != null) {
                                // Flattens each lookup value into a two-element array: index 0
                                // holds the encoded value and index 1 the decoded one. An entry
                                // encoded "A" and decoded "Active" becomes {"A", "Active"}, and
                                // the order of the list is kept.
                                List<String[]> lookupVals = new ArrayList<>();
                                for (LookupValues lVal : attr.getLookupValues()) {
                                    lookupVals.add(new String[] { lVal.getEncodedValue(), lVal.getDecodedValue() });
                                }
                                field.setLookupValues(lookupVals);
                            }

                            // Only fields that pass the approver-only and non-Clob filter reach
                            // the list.
                            fields.add(field);
                        }
                    }
                    
                    //process attributeReference
                    for (AttributeReference attr : dataSetAttrRefs) {

                        // Same filter as for plain attributes. Only top-level references are
                        // visited here; nested child references are not.
                        if (attr.isApproverOnly() != null && attr.isApproverOnly() &&
                            !attr.getType().equals(RequestEntityAttribute.TYPE.Clob.name())) {

                            TLRequestField field = new TLRequestField();
                            // Marks the descriptor as coming from an attribute reference.
                            field.setAttrRef(true);
                            field.setName(attr.getName());
                            field.setEntityName(entityType);
                            field.setType(TLRequestField.TYPE.valueOf(attr.getType()));

                            if (attr.getEntityType() != null) {
                                field.setEntityType(attr.getEntityType());
                            }
                            
                            if (attr.isHidden() != null) {
                                field.setHidden(attr.isHidden());
                            }

                            if (attr.isMasked() != null) {
                                field.setMasked(attr.isMasked());
                            }

                            if (attr.isRequired() != null) {
                                field.setRequired(attr.isRequired());
                            }

                            if (attr.getWidget() != null) {
                                field.setWidget(attr.getWidget());
                            }

                            if (attr.getLength() != null) {
                                field.setLength(attr.getLength());
                            }

                            if (attr.getLookupCode() != null) {
                                field.setLookupCode(attr.getLookupCode());
                            }

                            if (attr.getLookupValues() != null) {
                                List<String[]> lookupVals = new ArrayList<>();
                                for (LookupValues lVal : attr.getLookupValues()) {
                                    lookupVals.add(new String[] { lVal.getEncodedValue(), lVal.getDecodedValue() });
                                }
                                field.setLookupValues(lookupVals);
                            }
                            
                            // The IT resource type and the MLS flag are copied only in this
                            // reference branch. The plain-attribute branch never sets them.
                            if (attr.getItresourceType() != null) {
                                field.setITResourceType(attr.getItresourceType());
                            }
                            
                            if (attr.isMls() != null) {
                                field.setMLS(attr.isMls());
                            }

                            fields.add(field);
                        }
                    }

                    // The list is attached even when it is empty, but the size check below keeps
                    // empty entries out of the result.
                    approverOnlyData.setAdditionalFields(fields);
                    //add approver only data for entities only when it exists
                    if (approverOnlyData.getAdditionalFields().size() > 0) {
                        approverOnlyDatas.add(approverOnlyData);
                    }
                } catch (RequestServiceException rex) {
                    // The TLException carries the request ID as its parameter; the caught
                    // exception is not attached to it.
                    throw new TLException("IAM-2050078", new String[] { requestID });
                }
            }

            //set the approver only data collection only when it exists

            if (approverOnlyDatas.size() > 0) {
                // When no entity type produced a field, setApproverOnlyData is never called.
                tlRequest.setApproverOnlyData(approverOnlyDatas);
            }
        }

        return tlRequest;

    }

    /**
     * 
     * @param orgKey
     * @return
     * @throws RequestServiceException
     */
    public String getOrganizationName(String orgKey) throws RequestServiceException {
        // Reads one "Organization" entity by key through EntityManager, asking only for its name
        // attribute.
        EntityManager em = Platform.getService(EntityManager.class);
        String organizationName = null;
        Set<String> retAttrs = new HashSet<String>();
        retAttrs.add(ORGANIZATION_NAME);
        try {
            Entity organizationEntity = em.findEntity("Organization", orgKey, retAttrs);
            // The attribute value is cast, so it must be a String.
            organizationName = (String)organizationEntity.getAttribute(ORGANIZATION_NAME);            
        } catch (Exception e) {
            
            //log the error
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050509", orgKey);
            // Every exception, including runtime ones, is logged twice: first with the
            // organization key, then with the exception. It is then wrapped in a
            // RequestServiceException whose message comes from the same key and the orgKey.
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050509", orgKey),e);
        }
        
        // Null is returned only if the entity exists but its name attribute is null.
        return organizationName;
    }
    
    /**
     * 
     * @param userKey
     * @return
     * @throws RequestServiceException
     */
    public String getUserLogin(String userKey)
    throws RequestServiceException {
        // Same pattern as getOrganizationName, but it reads the User Login attribute of a User
        // entity by user key.
        EntityManager em = Platform.getService(EntityManager.class);
        String userID = null;
        Set<String> retAttrs = new HashSet<>();
        retAttrs.add(USER_LOGIN_ID);
        
        try {
            // Any failure here, whether a missing user or a service error, is logged and rethrown
            // as a RequestServiceException keyed on the user key.
            Entity userEntity = em.findEntity(USER, userKey, retAttrs);
            userID = (String)userEntity.getAttribute(USER_LOGIN_ID);        
        } catch (Exception e) {
            
            //log the error
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050089", userKey);
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050089", userKey),e);
        }
        
        return userID;     
    }
    
    /**
     * 
     * @param entityKey
     * @param entityType
     * @return
     * @throws TLException
     */
    public Map<String, String> getEntityName(String entityKey, String entityType)
    throws TLException {
        
        // For "Organization" the map holds one entry, under ORGANIZATION_NAME. For "User" it holds
        // five: full, first, last and display name plus login ID. Any other type returns an empty
        // map.
        Map<String, String> entityNames = new HashMap<>();
        String entityName = null;
        
        // The type is matched without regard to case, so "organization" and "USER" also work.
        // entityType is dereferenced directly, so it must not be null.
        if (entityType.equalsIgnoreCase("Organization")) {
            
            String retAttribute = ORGANIZATION_NAME;
            OrganizationManager orgm = Platform.getService(OrganizationManager.class);
            Set<String> retAttrs = new HashSet<>();
            retAttrs.add(retAttribute);
            
            Identity org = null;
            try {
                org = orgm.getDetails(entityKey, retAttrs, false);
                entityName = (String)org.getAttribute(retAttribute);
                entityNames.put(ORGANIZATION_NAME, entityName);
            } catch (OrganizationManagerException omex) {

                // OrganizationManagerException and AccessDeniedException both lead to the same
                // TLException with null parameters. Other exceptions propagate unchanged.
                RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050509", omex);                
                throw new TLException("IAM-2050509", null);
            } catch (AccessDeniedException omex) {

                RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050509", omex);
                throw new TLException("IAM-2050509", null);
            }            
        }else if (entityType.equalsIgnoreCase(USER)) {

            String firstName = USER_FIRST_NAME; 
            String lastName = USER_LAST_NAME;
            String loginId = USER_LOGIN_ID;
            String displayName = USER_DISPLAY_NAME;
            
            UserManager userm = Platform.getService(UserManager.class);
            Set<String> retAttrs = new HashSet<>();
            retAttrs.add(firstName);
            retAttrs.add(lastName);
            retAttrs.add(loginId);
            // Four attributes are requested. The full name is not fetched; it is derived below.
            retAttrs.add(displayName);            
            Identity user = null;            
            try {
                
            user = userm.getDetails(entityKey, retAttrs, false);
            // Full Name is the first name and the last name, as rendered by
            // LocaleUtil.getStringValue, joined by one space. First "A" and last "B" give "A B".
            entityName = LocaleUtil.getStringValue(user.getAttribute(firstName))+" "+
                         LocaleUtil.getStringValue(user.getAttribute(lastName));
            entityNames.put(USER_FULL_NAME, entityName);
            entityNames.put(USER_FIRST_NAME, LocaleUtil.getStringValue(user.getAttribute(firstName)));
            entityNames.put(USER_LAST_NAME, LocaleUtil.getStringValue(user.getAttribute(lastName)));
            // The login ID is cast directly rather than passed through LocaleUtil, so that
            // attribute must be a String.
            entityNames.put(USER_LOGIN_ID, (String)user.getAttribute(loginId));
            entityNames.put(USER_DISPLAY_NAME, LocaleUtil.getStringValue(user.getAttribute(displayName)));
            
            }catch (AccessDeniedException umex) {
            
                    // All three lookup failures are logged at WARNING and rethrown as the same
                    // TLException, with the entity key as its parameter.
                    RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050514", umex);
                    throw new TLException("IAM-2050514", new String[]{entityKey});
            }catch (NoSuchUserException umex) {
            
                    RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050514", umex);
                    throw new TLException("IAM-2050514", new String[]{entityKey});
            }catch (UserLookupException umex) {
            
                    RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050514", umex);
                    throw new TLException("IAM-2050514", new String[]{entityKey});
            }
        }       
            return entityNames;
    }
    
    /**
     * 
     * @param userId
     * @return
     * @throws TLException
     */
    public long getUserKey(String userId)
    throws TLException {
    
        // Finds the user whose User Login equals the upper-cased userId and returns that user's
        // usr_key. It returns 0 when no user matches. For example, "abc" is searched as "ABC".
        Long userKey = 0L;
        
        EntityManager em = Platform.getService(EntityManager.class);
        // Only usr_key is requested, since nothing else is read from the matches.
        Set retAttrs = new HashSet();
        retAttrs.add(USER_KEY);

        try {
            // userId is upper-cased before the search, so it must not be null.
            List<Entity> matchedUsers =
                em.findEntities(USER,
                                new SearchCriteria(USER_LOGIN_ID, userId.toUpperCase(), SearchCriteria.Operator.EQUAL), retAttrs,
                                0L, 100L, null, null);
            // When several users match, only the first in the returned order is used. With no
            // match, the initial 0 stays.
            if (matchedUsers.size() > 0) {
                // The attribute is cast to Long and unboxed when the method returns its long
                // result.
                userKey = (Long)matchedUsers.get(0).getAttribute(USER_KEY);
            }
        } catch (InvalidDataTypeException ex) {
            // Each of the six checked entity-manager exceptions is logged at WARNING and mapped to
            // the same TLException, with the userId as its parameter.
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050520", ex);
            throw new TLException("IAM-2050520", new String[]{userId});
        } catch (InvalidDataFormatException ex) {
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050520", ex);
            throw new TLException("IAM-2050520", new String[]{userId});
        } catch (NoSuchEntityException ex) {
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050520", ex);
            throw new TLException("IAM-2050520", new String[]{userId});
        } catch (UnknownAttributeException ex) {
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050520", ex);
            throw new TLException("IAM-2050520", new String[]{userId});            
        } catch (UnsearchableAttributeException ex) {
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050520", ex);
            throw new TLException("IAM-2050520", new String[]{userId});            
        } catch (oracle.iam.platform.entitymgr.UnsupportedOperationException ex) {
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050520", ex);
            throw new TLException("IAM-2050520", new String[]{userId});
        }       
            return userKey;
        }

    
    /**
     * Writes approver-entered TLRequestField values into the stored request's entity attributes,
     * then persists the request. No dataset validation happens here, unlike in
     * updateRequestWithApproverOnlyData.
     */
    public void updateTLApproverOnlyData(String requestID,
                                         List<TLApproverOnlyData> approverOnlyDatas) throws TLException,
                                                                                            TLValidationException {
        
        Request request = null;
        UpdatableRequest updtRequest = null;
        RequestRepository requestRepos = RequestRepository.getInstance();
        
        try {
            // A load failure becomes a TLException with one key. A request that loads as null is
            // rejected below with another key.
            updtRequest = requestRepos.getUpdatableRequest(requestID);
            request =updtRequest.getRequest();
        } catch (RequestServiceException rex) {
            throw new TLException("IAM-2050077", new String[] { requestID });
        }
        
        if (request == null) {
            throw new TLException("IAM-2050076", new String[] { requestID });
        }
        
        // A null or empty list skips all merging, but the request is still passed to updateRequest
        // below.
        if (approverOnlyDatas != null && approverOnlyDatas.size() > 0) {

            for (TLApproverOnlyData approverOnlyData : approverOnlyDatas) {

                // The name holds the entity type these fields belong to, as getTLRequest sets it
                // with setName(entityType).
                String entityType = approverOnlyData.getName();
                List<TLRequestField> fields = approverOnlyData.getAdditionalFields();
                List<Beneficiary> beneficiaries = null;
                List<RequestEntity> entities = null;
                
                //process the data based on the beneficiaries
                if (request.getBeneficiaries() != null && request.getBeneficiaries().size() > 0) {
                    // Beneficiary target entities take precedence. The request's own target
                    // entities are used only when there are no beneficiaries.
                    beneficiaries = request.getBeneficiaries();
                    for (Beneficiary beneficiary : beneficiaries) {
                        if (beneficiary.getTargetEntities() != null &&
                            beneficiary.getTargetEntities().size() > 0) {
                            List<RequestBeneficiaryEntity> reqBenEntities = beneficiary.getTargetEntities();
                            for (RequestBeneficiaryEntity reqBenEntity : reqBenEntities) {
                                // Compares the entity subtype with the type name using
                                // case-sensitive equals. getEntitySubType must not be null here.
                                if (reqBenEntity.getEntitySubType().equals(entityType)) {
                                    // This is the entity's own attribute list, so additions and
                                    // value changes below act on it directly.
                                    List<RequestBeneficiaryEntityAttribute> benAttrs = reqBenEntity.getEntityData();
                                    if (fields != null && fields.size() > 0) {
                                        for (TLRequestField field : fields) {

                                            // Finds the stored attribute whose name matches the
                                            // field name without regard to case. The first match
                                            // wins.
                                            boolean attrExists = false;
                                            RequestBeneficiaryEntityAttribute benAttr = null;
                                            for (RequestBeneficiaryEntityAttribute attribute : benAttrs) {
                                                if (attribute.getName().equalsIgnoreCase(field.getName())) {
                                                    attrExists = true;
                                                    benAttr = attribute;
                                                    break;
                                                }
                                            }

                                            // An existing attribute has only its value replaced;
                                            // its type and other properties stay as stored.
                                            if (attrExists) //update only the value of the existing attribute in collection
                                            {
                                                benAttr.setValue(field.getData());
                                            } else {

                                                //create a new attribute instance and set the value and other information.
                                                benAttr = new RequestBeneficiaryEntityAttribute();
                                                benAttr.setName(field.getName());
                                                benAttr.setValue(field.getData());
                                                // The new attribute's type comes from the field
                                                // type's name, which must also exist in
                                                // RequestBeneficiaryEntityAttribute.TYPE.
                                                benAttr.setType(RequestBeneficiaryEntityAttribute.TYPE.valueOf(field.getType().toString()));
                                                // Sets the back-reference from the new attribute to
                                                // its owning entity.
                                                benAttr.setEntity(reqBenEntity);
                                                benAttrs.add(benAttr);
                                            }
                                        }
                                    }

                                    // Sets the same list, now changed, back on the entity.
                                    reqBenEntity.setEntityData(benAttrs);
                                }
                            }
                        }
                    }
                } else if (request.getTargetEntities() != null &&
                           request.getTargetEntities().size() > 0) {
                    //process the entity data for only the target entities (Note: beneficiaries and target entities cannot co-exist)
                    entities = request.getTargetEntities();
                    for (RequestEntity reqEntity : entities) {
                        // On the target-entity path the match is on getEntityType, not the
                        // subtype, and it is case-sensitive.
                        if (reqEntity.getEntityType().equals(entityType)) {

                            // The entity's own attribute list, changed in place by the loop below.
                            List<RequestEntityAttribute> attrs = reqEntity.getEntityData();
                            if (fields != null && fields.size() > 0) {
                                for (TLRequestField field : fields) {

                                    boolean attrExists = false;
                                    RequestEntityAttribute attr = null;
                                    for (RequestEntityAttribute attribute : attrs) {
                                        if (attribute.getName().equalsIgnoreCase(field.getName())) {
                                            attrExists = true;
                                            attr = attribute;
                                            break;
                                        }
                                    }

                                    // Same rule as on the beneficiary path: only the value of an
                                    // existing attribute changes.
                                    if (attrExists) //update only the value of the existing attribute in collection
                                    {
                                        attr.setValue(field.getData());
                                    } else {

                                        //create a new attribute instance and set the value and other information.
                                        attr = new RequestEntityAttribute();
                                        attr.setName(field.getName());
                                        attr.setValue(field.getData());
                                        // The type name must exist in RequestEntityAttribute.TYPE,
                                        // or valueOf throws.
                                        attr.setType(RequestEntityAttribute.TYPE.valueOf(field.getType().toString()));
                                        attr.setEntity(reqEntity);
                                        attrs.add(attr);
                                    }
                                }
                            }

                            // Sets the changed list back on the target entity.
                            reqEntity.setEntityData(attrs);
                        }
                    }
                }
            }
        }

        try {
            // A persistence failure becomes a TLValidationException that carries no request ID.
            requestRepos.updateRequest(updtRequest);         
        } catch (RequestServiceException rex) {
            throw new TLValidationException("IAM-2050045");
        }
    }


    /**
     * 
     * @param reqId
     * @param benEntities
     * @param reqEntities
     * @throws RequestServiceException
     */
    public void updateRequestWithApproverOnlyData(String reqId, List<RequestBeneficiaryEntity> benEntities,
                                                  List<RequestEntity> reqEntities) throws RequestServiceException {


        // Steps run in this order: argument checks, load, existence check, approver permission,
        // approval stage, then per-entity dataset validation and merge. updateRequest is reached
        // only after every step succeeds. reqId must be non-empty.
        if (reqId == null || reqId.length() == 0) {
            Object[] params = { reqId };
            throw new RequestServiceException(new IllegalArgumentException(LRB.DEFAULT.getString("IAM-2050120",
                                                                                                 params)));
        }
        // Exactly one of benEntities and reqEntities must be non-null. Both set here, or both null
        // below, fail with the same key.
        if (benEntities != null && reqEntities != null) {
            throw new RequestServiceException(new IllegalArgumentException(LRB.DEFAULT.getString("IAM-2050121")));
        }

        if (benEntities == null && reqEntities == null) {
            throw new RequestServiceException(new IllegalArgumentException(LRB.DEFAULT.getString("IAM-2050121")));
        }

        //perform all the validations and then update the approver only fields information to an existing request

        RequestRepository requestRepository = RequestRepository.getInstance();
        // Exceptions from getUpdatableRequest propagate directly, without the logging used for the
        // other failures.
        UpdatableRequest updtRequest = requestRepository.getUpdatableRequest(reqId);

        Request request = updtRequest.getRequest();

        // A loaded but null request is logged and rejected, with reqId as the parameter.
        if (request == null) {
            Object[] params = { reqId };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050120", params);
            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050120", params));
        }

        RequestEngine reqEngine = RequestEngine.getfeatureEngine();
        //validate if normal approver has permission to edit the additional information provided.
        if (!reqEngine.hasApproverPermission(reqId, true)) {
            String loginUserKey =
                (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
            Object[] params = { loginUserKey, reqId };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050075", params);
            throw new RequestServiceException(new NoRequestPermissionException(LRB.DEFAULT.getString("IAM-2050075",
                                                                                                     params)));
        }       

        //validate if the request is in an approval stage
        String requestStage = requestRepository.getRequestStageById(reqId);
        // The stage must be one of three approval-stage names, compared without regard to case.
        // Any other stage is rejected with reqId and the stage. requestStage is dereferenced, so
        // it must not be null.
        if (!requestStage.equalsIgnoreCase("Obtaining Template Approval") &&
            !requestStage.equalsIgnoreCase("Obtaining Request Approval") &&
            !requestStage.equalsIgnoreCase("Obtaining Operation Approval")) {
            Object[] params = { reqId, requestStage };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050122", params);
            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050122", params));
        }        

        // Assigned only on the beneficiary path.
        List<Beneficiary> beneficiaries = null;
        //process the request object based on the fields methods passed to it.
        if (request.getBeneficiaries() != null && request.getBeneficiaries().size() > 0) {
            // A request with beneficiaries requires a non-empty benEntities. Passing only
            // reqEntities for such a request fails with the key below.
            if (benEntities != null && benEntities.size() > 0) {
                beneficiaries = request.getBeneficiaries();
                // Visits every beneficiary, every supplied entity and every target entity of that
                // beneficiary. One supplied entity can therefore update matching entities under
                // several beneficiaries.
                for (Beneficiary beneficiary : beneficiaries) {

                    for (RequestBeneficiaryEntity benEntity : benEntities) {
                        if (beneficiary.getTargetEntities() != null &&
                            beneficiary.getTargetEntities().size() > 0) {
                            List<RequestBeneficiaryEntity> reqBenEntities =
                                beneficiary.getTargetEntities();
                            for (RequestBeneficiaryEntity reqBenEntity : reqBenEntities) {

                                // Subtypes are compared when both sides have one; otherwise the
                                // entity types are compared, and an error is thrown if either type
                                // is missing. For example, stored subtype null and supplied
                                // subtype "X", with type "Y" on both sides, match through the
                                // type.
                                if (reqBenEntity.getEntitySubType() != null &&
                                    benEntity.getEntitySubType() != null) {
                                    if (!reqBenEntity.getEntitySubType().equalsIgnoreCase(benEntity.getEntitySubType())) {
                                        continue;
                                    }
                                } else {
                                    if (reqBenEntity.getEntityType() != null &&
                                        benEntity.getEntityType() != null) {
                                        if (!reqBenEntity.getEntityType().equalsIgnoreCase(benEntity.getEntityType())) {
                                            continue;
                                        }
                                    } else {
                                        throw new RequestServiceException(new IllegalArgumentException(LRB.DEFAULT.getString("IAM-2050121")));
                                    }
                                }

                                // The stored attribute list, changed in place below.
                                List<RequestBeneficiaryEntityAttribute> benEntityAttrs =
                                    reqBenEntity.getEntityData();

                                List<RequestBeneficiaryEntityAttribute> attrsToBeUpdated =
                                    benEntity.getEntityData();

                                // The dataset is looked up by the supplied entity's subtype, even
                                // when the match fell back to the entity type.
                                RequestDataSet dataset = requestRepository.getRequestDataSet(request.getRequestModelName(), benEntity.getEntitySubType());

                                // Validation runs before this entity is merged, so bad input stops
                                // before this entity changes. Entities merged earlier in the loop
                                // are already changed in memory.
                                validateBenefEntityApprDataAgainstDataset(dataset, attrsToBeUpdated);

                                if (attrsToBeUpdated != null && attrsToBeUpdated.size() > 0) {
                                    for (RequestBeneficiaryEntityAttribute attrToBeUpdated : attrsToBeUpdated) {
                                        boolean attrExists = false;
                                        RequestBeneficiaryEntityAttribute benAttr = null;
                                        for (RequestBeneficiaryEntityAttribute attribute : benEntityAttrs) {
                                            if (attribute.getName().equalsIgnoreCase(attrToBeUpdated.getName())) {
                                                attrExists = true;
                                                benAttr = attribute;
                                                break;
                                            }
                                        }

                                        // Only the value of an existing attribute is replaced.
                                        if (attrExists) //update only the value of the existing attribute in collection
                                        {
                                            benAttr.setValue(attrToBeUpdated.getValue());
                                        } else {

                                            //create a new attribute instance and set the value and other information.
                                            benAttr = new RequestBeneficiaryEntityAttribute();
                                            benAttr.setName(attrToBeUpdated.getName());
                                            benAttr.setValue(attrToBeUpdated.getValue());
                                            // The type name must exist in
                                            // RequestBeneficiaryEntityAttribute.TYPE.
                                            benAttr.setType(RequestBeneficiaryEntityAttribute.TYPE.valueOf(attrToBeUpdated.getType().toString()));
                                            benAttr.setEntity(reqBenEntity);
                                            benEntityAttrs.add(benAttr);
                                        }
                                    }
                                }

                                // Sets the changed list back on the stored entity.
                                reqBenEntity.setEntityData(benEntityAttrs);
                            }
                        }
                    }
                }
            } else {
                // Empty parameters, because the message key for this case takes none.
                Object[] params = {};
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050123", params);
                throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050123", params));
            }
        } else if (request.getTargetEntities() != null && request.getTargetEntities().size() > 0) {

            // Used only when the request has no beneficiaries.
            List<RequestEntity> targetEntities = request.getTargetEntities();
            // A target-entity request requires a non-empty reqEntities; otherwise a different key
            // is thrown.
            if (reqEntities != null && reqEntities.size() > 0) {
                for (RequestEntity targetEntity : targetEntities) {

                    for (RequestEntity reqEntity : reqEntities) {
                        // Same matching rules as the beneficiary path: the subtype first, then the
                        // entity type, and an error if either type is missing.
                        if (targetEntity.getEntitySubType() != null &&
                            reqEntity.getEntitySubType() != null) {
                            if (!targetEntity.getEntitySubType().equalsIgnoreCase(reqEntity.getEntitySubType())) {
                                continue;
                            }
                        } else {
                            if (targetEntity.getEntityType() != null &&
                                reqEntity.getEntityType() != null) {
                                if (!targetEntity.getEntityType().equalsIgnoreCase(reqEntity.getEntityType())) {
                                    continue;
                                }
                            } else {
                                throw new RequestServiceException(new IllegalArgumentException(LRB.DEFAULT.getString("IAM-2050121")));
                            }
                        }

                        List<RequestEntityAttribute> benEntityAttrs =
                            targetEntity.getEntityData();

                        List<RequestEntityAttribute> attrsToBeUpdated =
                            reqEntity.getEntityData();

                        // Here the dataset is looked up by the supplied entity's type, not its
                        // subtype as on the beneficiary path.
                        RequestDataSet dataset = requestRepository.getRequestDataSet(request.getRequestModelName(), reqEntity.getEntityType());

                        // Same validation as for beneficiaries, over RequestEntityAttribute
                        // values.
                        validateTargetEntApprDataAgainstDataset(dataset, attrsToBeUpdated);

                        if (attrsToBeUpdated != null && attrsToBeUpdated.size() > 0) {
                            for (RequestEntityAttribute attrToBeUpdated : attrsToBeUpdated) {
                                boolean attrExists = false;
                                RequestEntityAttribute benAttr = null;
                                for (RequestEntityAttribute attribute : benEntityAttrs) {
                                    if (attribute.getName().equalsIgnoreCase(attrToBeUpdated.getName())) {
                                        attrExists = true;
                                        benAttr = attribute;
                                        break;
                                    }
                                }

                                // Only the value changes for an attribute that is already stored.
                                if (attrExists) //update only the value of the existing attribute in collection
                                {
                                    benAttr.setValue(attrToBeUpdated.getValue());
                                } else {

                                    //create a new attribute instance and set the value and other information.
                                    benAttr = new RequestEntityAttribute();
                                    benAttr.setName(attrToBeUpdated.getName());
                                    benAttr.setValue(attrToBeUpdated.getValue());
                                    // The type name must exist in RequestEntityAttribute.TYPE.
                                    benAttr.setType(RequestEntityAttribute.TYPE.valueOf(attrToBeUpdated.getType().toString()));
                                    benAttr.setEntity(targetEntity);
                                    benEntityAttrs.add(benAttr);
                                }
                            }
                        }
                        // Sets the changed list back on the target entity.
                        targetEntity.setEntityData(benEntityAttrs);
                    }
                }
            } else {
                Object[] params = {};
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050124", params);
                throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050124", params));
            }
        }

        // Reached only when nothing above threw. A request with neither beneficiaries nor target
        // entities is persisted without changes.
        requestRepository.updateRequest(updtRequest);
    }
    
    
    
    /**
     * validate of the specific target entity attributes have been modified by the context declared in
     * the dataset.
     * 
     * @param dataset
     * @param attrsToBeUpdated
     * @throws RequestServiceException
     */
    private void validateTargetEntApprDataAgainstDataset(RequestDataSet dataset,
                                                         List<RequestEntityAttribute> attrsToBeUpdated) throws RequestServiceException {

        
        // Applies three rules. Each supplied name must be an approver-only attribute in the
        // dataset; a required one must have a non-null value; and every required approver-only
        // name must be supplied. For a dataset with required "A" and optional "B", supplying only
        // "B" fails the last rule, and supplying "C" fails the first.
        Map<String, Object> approverOnlyAttrs = new HashMap<>();
        List<String> mandatoryApproverOnlyAttrs = new ArrayList<>();
        
        fillApproverOnlyAttrsFromDataset(dataset,approverOnlyAttrs,
                                         mandatoryApproverOnlyAttrs);
        
        // Records every supplied name for the completeness check at the end.
        List<String> attrsPassed = new ArrayList<>();
        for (RequestEntityAttribute apprAttr : attrsToBeUpdated) {
            
            attrsPassed.add(apprAttr.getName());
            // The map lookup is exact on case, while the merge step matches names without regard
            // to case.
            if (!approverOnlyAttrs.containsKey(apprAttr.getName())) {
                Object[] params = { apprAttr.getName() };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050227", params);
                throw new RequestServiceException("IAM-2050227:"+LRB.DEFAULT.getString("IAM-2050227", params));
            }else{
                
                // The value is the Attribute or AttributeReference definition stored by
                // fillApproverOnlyAttrsFromDataset.
                Object approverAttr = approverOnlyAttrs.get(apprAttr.getName());
                //validation for having value in mandatory approver only attribute.
                if (approverOnlyAttrs.get(apprAttr.getName()) instanceof Attribute) {
                    // A required plain attribute must carry a non-null value.
                    Attribute attr = (Attribute)approverAttr;
                    
                    if (attr.isRequired() != null && attr.isRequired()) {
                        if (apprAttr.getValue() == null) {
                            Object[] params = { apprAttr.getName() };
                            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050228", params);
                            throw new RequestServiceException("IAM-2050228:"+LRB.DEFAULT.getString("IAM-2050228", params));
                        }
                    }
                }else{                    
                    // Anything that is not an Attribute is cast to AttributeReference, the only
                    // other type the fill method stores.
                    AttributeReference attrRef = (AttributeReference)approverAttr;
                    
                    if (attrRef.isRequired() != null && attrRef.isRequired()) {
                        if (apprAttr.getValue() == null) {
                            Object[] params = { apprAttr.getName() };
                            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050228", params);
                            throw new RequestServiceException("IAM-2050228:"+LRB.DEFAULT.getString("IAM-2050228", params));
                        }
                    }
                 }
            }
        }       
        // validation for checking if all the data for mandatory fields is provided.               
        if (!attrsPassed.containsAll(mandatoryApproverOnlyAttrs)) {
          // containsAll checks only that the names are present; the values were already checked in
          // the loop.
          RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050229");
          throw new RequestServiceException("IAM-2050229:"+LRB.DEFAULT.getString("IAM-2050229"));
        }
    }
    
    /**
     * Fill the maps and list declared in params with the approver only attributes and mandatory
     * approver only fields obtained from the datases
     * 
     * @param dataset
     * @param approverOnlyAttrs
     * @param mandatoryApproverOnlyAttrs
     */
    private void fillApproverOnlyAttrsFromDataset(RequestDataSet dataset, Map<String, Object> approverOnlyAttrs,
                                                  List<String> mandatoryApproverOnlyAttrs) {

        

        // Maps each approver-only name to its definition and lists the names that are also
        // required. Attribute references and their direct children are read first, then attributes
        // and their direct children; deeper nesting is not visited. A later entry with the same
        // name replaces the earlier one in the map, while the required list may then repeat the
        // name.
        List<AttributeReference> attrRefs = dataset.getAttributeReference();
        List<Attribute> attrs = dataset.getAttribute();

        // The dataset must supply non-null lists, since neither is null-checked.
        for (AttributeReference attrRef : attrRefs) {

            if (attrRef.isApproverOnly() != null && attrRef.isApproverOnly()) {
                approverOnlyAttrs.put(attrRef.getName(), attrRef);
                if (attrRef.isRequired() != null && attrRef.isRequired()) {
                    mandatoryApproverOnlyAttrs.add(attrRef.getName());
                }
            }
            
            // Child references are read one level deep, under the same approver-only and required
            // rules.
            List<AttributeReference> childAttrRefs = attrRef.getAttributeReference();
            if (childAttrRefs != null && childAttrRefs.size() > 0) {
                for (AttributeReference childAttrRef : childAttrRefs) {
                    if (childAttrRef.isApproverOnly() != null && childAttrRef.isApproverOnly()) {
                        approverOnlyAttrs.put(childAttrRef.getName(), childAttrRef);
                        if (childAttrRef.isRequired() != null && childAttrRef.isRequired()) {
                            mandatoryApproverOnlyAttrs.add(childAttrRef.getName());
                        }
                    }
                }
            }
        }
        // Attributes come after references, so an attribute with the same name replaces the
        // reference in the map.
        for (Attribute attr : attrs) {

            if (attr.isApproverOnly() != null && attr.isApproverOnly()) {
                approverOnlyAttrs.put(attr.getName(), attr);
                if (attr.isRequired() != null && attr.isRequired()) {
                    mandatoryApproverOnlyAttrs.add(attr.getName());
                }
            }
            
            // Child attributes are read one level deep.
            List<Attribute> childAttrs = attr.getAttribute();
            if (childAttrs != null && childAttrs.size() > 0) {
                for (Attribute childAttr : childAttrs) {
                    if (childAttr.isApproverOnly() != null && childAttr.isApproverOnly()) {
                        approverOnlyAttrs.put(childAttr.getName(), childAttr);
                        if (childAttr.isRequired() != null && childAttr.isRequired()) {
                            mandatoryApproverOnlyAttrs.add(childAttr.getName());
                        }
                    }
                }
            }
        }
    }

    
    /**
     * Validate if the beneficiary entity attribute are all part of the Request pre-defined attribute
     * scheme. Also validate if the entity modified by appropriate context against the dataset
     * 
     * @param dataset
     * @param attrsToBeUpdated
     * @throws RequestServiceException
     */
    private void validateBenefEntityApprDataAgainstDataset(RequestDataSet dataset,
                                                           List<RequestBeneficiaryEntityAttribute> attrsToBeUpdated) throws RequestServiceException {

                
        // Same three rules as validateTargetEntApprDataAgainstDataset, applied to beneficiary
        // entity attributes.
        Map<String, Object> approverOnlyAttrs = new HashMap<>();
        List<String> mandatoryApproverOnlyAttrs = new ArrayList<>();
        
        fillApproverOnlyAttrsFromDataset(dataset,approverOnlyAttrs,
                                         mandatoryApproverOnlyAttrs);
        
        // Names supplied by the caller, checked against the required list at the end.
        List<String> attrsPassed = new ArrayList<>();
        for (RequestBeneficiaryEntityAttribute apprAttr : attrsToBeUpdated) {
            
            attrsPassed.add(apprAttr.getName());
            // Exact-case lookup of the supplied name among the approver-only definitions.
            if (!approverOnlyAttrs.containsKey(apprAttr.getName())) {
                Object[] params = { apprAttr.getName() };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050227", params);
                throw new RequestServiceException("IAM-2050227:"+LRB.DEFAULT.getString("IAM-2050227", params));
            }else{
                
                // This is either an Attribute or an AttributeReference, depending on what the fill
                // step stored.
                Object approverAttr = approverOnlyAttrs.get(apprAttr.getName());
                //validation for having value in mandatory approver only attribute.
                if (approverOnlyAttrs.get(apprAttr.getName()) instanceof Attribute) {
                    Attribute attr = (Attribute)approverAttr;
                    
                    if (attr.isRequired() != null && attr.isRequired()) {
                        if (apprAttr.getValue() == null) {
                            Object[] params = { apprAttr.getName() };
                            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050228", params);
                            throw new RequestServiceException("IAM-2050228:"+LRB.DEFAULT.getString("IAM-2050228", params));
                        }
                    }
                }else{                    
                    // The non-Attribute case is an AttributeReference.
                    AttributeReference attrRef = (AttributeReference)approverAttr;
                    
                    if (attrRef.isRequired() != null && attrRef.isRequired()) {
                        if (apprAttr.getValue() == null) {
                            Object[] params = { apprAttr.getName() };
                            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050228", params);
                            throw new RequestServiceException("IAM-2050228:"+LRB.DEFAULT.getString("IAM-2050228", params));
                        }
                    }
                 }
            }
        }       
        // validation for checking if all the data for mandatory fields is provided.               
        if (!attrsPassed.containsAll(mandatoryApproverOnlyAttrs)) {
          // Thrown when a required approver-only attribute was not supplied at all.
          RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050229");
          throw new RequestServiceException("IAM-2050229:"+LRB.DEFAULT.getString("IAM-2050229"));
        }
    }
    
    

    /**
     * 
     * @param request
     * @throws RequestServiceException
     */
    public void validateApproverOnlyData(Request request) throws RequestServiceException {

        // process approver only for under lying entities
        if (request == null) {
            // A null request passes validation without any check.
            return;
        }

        // Checks every entity attribute in the request. An approver-only attribute with a non-null
        // value goes to the matching RequestEngine validate method, and a null value fails only
        // when the attribute is required. Attributes that are not approver-only are skipped.
        // Attributes missing from entity data are not checked at all.
        RequestEngine requestEngine = RequestEngine.getfeatureEngine();
        String requestModelName = request.getRequestModelName();
        // Looked up again for each entity.
        RequestDataSet reqDataSet = null;
         
        //process the data based on the beneficiaries
        if (request.getBeneficiaries() != null && request.getBeneficiaries().size() > 0) {
            // Beneficiaries take precedence over the request's own target entities.
            List<Beneficiary> beneficiaries = request.getBeneficiaries();
            for (Beneficiary beneficiary : beneficiaries) {
                List<RequestBeneficiaryEntity> reqBenEntities = beneficiary.getTargetEntities();
                if (reqBenEntities != null && reqBenEntities.size() > 0) {
                    for (RequestBeneficiaryEntity reqBenEntity : reqBenEntities) {

                        // The dataset is chosen by the subtype when present, otherwise by the
                        // entity type, with an error if both are null.
                        if (reqBenEntity.getEntitySubType() != null) {
                            reqDataSet = requestEngine.getRequestDataSet(requestModelName, reqBenEntity.getEntitySubType());
                        } else {
                            if (reqBenEntity.getEntityType() != null) {
                                reqDataSet = requestEngine.getRequestDataSet(requestModelName, reqBenEntity.getEntityType());
                            } else {
                                throw new RequestServiceException(new IllegalArgumentException(LRB.DEFAULT.getString("IAM-2050121")));
                            }
                        }

                        // An entity with null or empty data is skipped.
                        List<RequestBeneficiaryEntityAttribute> entityAttributes = reqBenEntity.getEntityData();
                        if (entityAttributes != null && entityAttributes.size() > 0) {

                            for (RequestBeneficiaryEntityAttribute entityAttribute : entityAttributes) {
                                // The reference definition is tried first. The plain dataset
                                // attribute is consulted only when no approver-only reference by
                                // that name is found.
                                AttributeReference attrReference =
                                    requestEngine.getAttributeReference(entityAttribute.getName(), reqDataSet);
                                if (attrReference != null &&
                                    (attrReference.isApproverOnly() != null && attrReference.isApproverOnly())) {                                    
                                    // Value checks are delegated only when a value is present.
                                    if (entityAttribute.getValue() != null) {                                        
                                        requestEngine.validateBeneficiaryEntityAttribute(entityAttribute, attrReference);
                                    } else {
                                        // A null value fails only when the definition is required.
                                        if (attrReference.isRequired() != null && attrReference.isRequired()) {
                                            Object[] params = { entityAttribute.getName() };
                                            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050125", params);
                                            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050125", params));
                                        }
                                    }
                                } else {
                                    // Fallback lookup among the plain dataset attributes.
                                    Attribute attr =
                                        requestEngine.getDataSetAttribute(entityAttribute.getName(), reqDataSet);
                                    if (attr != null &&
                                        (attr.isApproverOnly() != null && attr.isApproverOnly())) {                                        
                                        if (entityAttribute.getValue() != null) {
                                            requestEngine.validateBeneficiaryEntityAttribute(entityAttribute, attr);
                                        } else {
                                            if (attr.isRequired() != null && attr.isRequired()) {
                                                Object[] params = { entityAttribute.getName() };
                                                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050125", params);
                                                throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050125", params));
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        } else if (request.getTargetEntities() != null && request.getTargetEntities().size() > 0) {
            // Used only when there are no beneficiaries.
            List<RequestEntity> targetEntities = request.getTargetEntities();
            for (RequestEntity targetEntity : targetEntities) {
                // Same dataset choice: the subtype first, then the entity type.
                if (targetEntity.getEntitySubType() != null) {
                    reqDataSet = requestEngine.getRequestDataSet(requestModelName, targetEntity.getEntitySubType());
                } else {
                    if (targetEntity.getEntityType() != null) {
                        reqDataSet = requestEngine.getRequestDataSet(requestModelName, targetEntity.getEntityType());
                    } else {
                        throw new RequestServiceException(new IllegalArgumentException(LRB.DEFAULT.getString("IAM-2050121")));
                    }
                }

                List<RequestEntityAttribute> targetEntityAttributes = targetEntity.getEntityData();

                if (targetEntityAttributes != null && targetEntityAttributes.size() > 0) {

                    for (RequestEntityAttribute targetEntityAttribute : targetEntityAttributes) {
                        // Again, the reference definition is tried before the plain attribute.
                        AttributeReference attrReference =
                            requestEngine.getAttributeReference(targetEntityAttribute.getName(), reqDataSet);
                        if (attrReference != null &&
                            (attrReference.isApproverOnly() != null && attrReference.isApproverOnly())) {                            
                            if (targetEntityAttribute.getValue() != null) {
                                // Target entities use validateEntityAttribute; beneficiary
                                // entities use validateBeneficiaryEntityAttribute.
                                requestEngine.validateEntityAttribute(targetEntityAttribute, attrReference);
                            } else {
                                if (attrReference.isRequired() != null && attrReference.isRequired()) {
                                    Object[] params = { targetEntityAttribute.getName() };
                                    RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050125", params);
                                    throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050125", params));
                                }
                            }
                        } else {
                            // Fallback when no approver-only reference matched the name.
                            Attribute attr =
                                requestEngine.getDataSetAttribute(targetEntityAttribute.getName(), reqDataSet);

                            if (attr != null &&
                                (attr.isApproverOnly() != null && attr.isApproverOnly())) {                                
                                if (targetEntityAttribute.getValue() != null) {                                    
                                    requestEngine.validateEntityAttribute(targetEntityAttribute, attr);
                                } else {
                                    if (attr.isRequired() != null && attr.isRequired()) {
                                        Object[] params = { targetEntityAttribute.getName() };
                                        RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050125", params);
                                        throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050125", params));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }
    
    /**
     * 
     * @param requestID
     * @return
     * @throws TLException
     */
    public List<TLRequestComment> getTLRequestComments(String requestID)
            throws TLException {
        
        // Converts every comment on the request to a TLRequestComment. It returns null, not an
        // empty list, when the request has no comments.
        RequestRepository requestRepos = RequestRepository.getInstance();
        List<TLRequestComment> tlRequestComments = null;
        
        try {
        
            List<RequestComment> requestComments = requestRepos.getRequestComments(requestID);

            if (requestComments != null && requestComments.size() > 0) {
                tlRequestComments = new ArrayList<TLRequestComment>();
                for (RequestComment requestComment : requestComments) {
                    TLRequestComment tlRequestComment = new TLRequestComment();

                    // Stays null when the comment has no creator, which leaves postedBy unset.
                    Map<String, String> names = null;
                    //populate name of the user who posted the comment.
                    if (requestComment.getCreatedBy() != null) {

                        // One user lookup per comment. A TLException from getEntityName is not
                        // caught by the RequestServiceException handler, so it propagates
                        // unchanged.
                        names = getEntityName(requestComment.getCreatedBy(), USER);
                    }

                    if (names != null && names.size() > 0) {
                        // postedBy holds the creator's display name, not the creator's key.
                        tlRequestComment.setPostedBy(names.get(USER_DISPLAY_NAME));
                    }

                    tlRequestComment.setComment(requestComment.getRequestComment());
                    tlRequestComment.setDate(requestComment.getCreatedOn());
                    // The type is mapped by enum name, so getCommentType must be non-null and its
                    // name must exist in TLRequestComment.TYPE.
                    tlRequestComment.setType(TLRequestComment.TYPE.valueOf(requestComment.getCommentType().toString()));
                    tlRequestComments.add(tlRequestComment);
                }
            }

            return tlRequestComments;

        } catch (RequestServiceException rex) {

            // A repository failure becomes a TLException with the request ID.
            throw new TLException("IAM-2050091", new String[] { requestID });
        }
    }
    
    /**
     * 
     * @param requestID
     * @param type
     * @return
     * @throws TLException
     */
    public List<TLRequestComment> getTLRequestComments(String requestID, TLRequestComment.TYPE type)
            throws TLException {        
        // Like the other overload, but it asks the repository only for comments of one type and
        // also copies the task ID.
        RequestRepository requestRepos = RequestRepository.getInstance();
        List<TLRequestComment> tlRequestComments = null;
        try {
        
            // The task-list type is mapped to RequestComment.TYPE by name, so type must not be
            // null.
            List<RequestComment> requestComments = requestRepos.getRequestComments(requestID, RequestComment.TYPE.valueOf(type.toString()));

            if (requestComments != null && requestComments.size() > 0) {
                tlRequestComments = new ArrayList<TLRequestComment>();
                for (RequestComment requestComment : requestComments) {
                    TLRequestComment tlRequestComment = new TLRequestComment();
                    Map<String, String> names = null;                    
                  //populate name of the user who posted the comment.
                    if (requestComment.getCreatedBy() != null) {
                        names = getEntityName(requestComment.getCreatedBy(), USER);
                    }                    
                    if (names != null && names.size() > 0) {
                        tlRequestComment.setPostedBy(names.get(USER_DISPLAY_NAME));
                    }                                        
                    // The task ID is copied only in this overload.
                    tlRequestComment.setTaskId(requestComment.getTaskId());
                    tlRequestComment.setComment(requestComment.getRequestComment());
                    tlRequestComment.setDate(requestComment.getCreatedOn());
                    tlRequestComment.setType(TLRequestComment.TYPE.valueOf(requestComment.getCommentType().toString()));                    
                    tlRequestComments.add(tlRequestComment);
                }
            }
            return tlRequestComments;
        } catch (RequestServiceException rex) {

            throw new TLException("IAM-2050091", new String[] { requestID });
        }
    }
    
    /**
     * 
     * @param reqId
     * @param tlRequestComment
     * @throws TLException
     */
    public void addTLRequestComment(String reqId, TLRequestComment tlRequestComment)
            throws TLException {
        
        // The reverse conversion. Here postedBy must hold a login ID, which is turned into a user
        // key, whereas on read postedBy holds a display name.
        RequestComment requestComment = new RequestComment();
        requestComment.setCommentType(RequestComment.TYPE.valueOf(tlRequestComment.getType().toString()));
        // An unknown login gives key 0, which is stored as "0". A null postedBy fails inside
        // getUserKey.
        long userKey = getUserKey(tlRequestComment.getPostedBy());
        // The same key is recorded as both creator and updater.
        requestComment.setCreatedBy(Long.toString(userKey));
        requestComment.setUpdatedBy(Long.toString(userKey));
        requestComment.setCreatedOn(tlRequestComment.getDate());
        requestComment.setRequestComment(tlRequestComment.getComment());
        requestComment.setTaskId(tlRequestComment.getTaskId());
                
        RequestRepository reqRepos = RequestRepository.getInstance();
        
        try {
            
            // Repository failures become a TLException with the request ID.
            reqRepos.addRequestComment(reqId, requestComment);            
            
        } catch (RequestServiceException rex){
            
            throw new TLException("IAM-2050092", new String[] { reqId });
        }
    }    
    
    /**
     * 
     * @param grpkey
     * @return
     */
    public String getRoleName(String grpkey) {
        // Finds roles whose key equals grpkey and returns the first one's name. It returns null
        // when no role matches.
        Role role = null;
        String roleName = null;
        HashSet<String> searchAttributes = new HashSet<String>();

        searchAttributes.add(RoleManagerConstants.ROLE_NAME);
        try {
            SearchCriteria criteria =
                new SearchCriteria(RoleManagerConstants.ROLE_KEY, grpkey, SearchCriteria.Operator.EQUAL);

            RoleManager roleManager = Platform.getService(RoleManager.class);
            // Only the role name attribute is requested.
            List<Role> roles = roleManager.search(criteria, searchAttributes, null);
            if (roles != null && roles.size() > 0) {
                roleName = (String) roles.get(0).getAttribute(RoleManagerConstants.ROLE_NAME);
            }
        } catch (Exception ex) {
            // Any exception, from the search or the cast, makes the method return the key itself
            // instead of a name.
            roleName = grpkey; //if not found return role key as role name.
        }
        return roleName;
    }
}
