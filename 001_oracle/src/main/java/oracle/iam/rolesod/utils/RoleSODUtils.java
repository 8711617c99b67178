/*
 * Builds the XML payload that an approval workflow receives for an identity request. It also
 * offers helpers to read the current request key from the context, format a stack trace, and get a
 * policy-secured SOD web service port. getPayloadXML is the entry point for the payload: it fills
 * a payload Process from the request through the private helpers for requester, object,
 * beneficiary, other details and target, then marshals it with JAXB. The helpers share no state;
 * each reads the request and looks up users, roles, organizations and request models through
 * RequestUtil, RequestRepository and RoleManager, so they need the Platform services at run time.
 */
package oracle.iam.rolesod.utils;

import com.oracle.xmlns.oracle.iam.rolesod.OAACGRoleSODService;
import com.oracle.xmlns.oracle.iam.rolesod.OAACGRoleSODService_Service;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;

import oracle.iam.configservice.api.LocaleUtil;
import oracle.iam.identity.exception.UserMembershipException;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.utils.config.CSFCredentialProvider;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.payload.Detailtype;
import oracle.iam.request.payload.ObjectDetails;
import oracle.iam.request.payload.OtherDetails;
import oracle.iam.request.payload.UserDetails;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;

import weblogic.wsee.jws.jaxws.owsm.SecurityPolicyFeature;

/**
 * Stateless holder of static helpers; every method reads its inputs fresh and keeps nothing
 * between calls.
 */
public class RoleSODUtils {
    /**
     * Entity type names, matched case-insensitively in getRequestTarget to pick the bulk marker
     * when one beneficiary has several target entities.
     */
    private static final String RESOURCE = "Resource";
    private static final String ROLE = "Role";
    /**
     * Placeholder strings written into the payload instead of a real name when a request covers
     * several roles, resources or users, or has no beneficiary.
     */
    private static final String BULK_ROLES_REQUEST = "MultipleRoles";
    private static final String BULK_RESOURCES_REQUEST = "MultipleResources";
    private static final String BULK_BENEFICIARIES_REQUEST = "MultipleUsers";
    private static final String NO_BENEFICIARY_REQUEST = "None";

    public RoleSODUtils() {
        super();
    }

    /**
     * Gets the request key from the current context.
     * The context value 'requestData' holds the request data.
     * @return The request key, or -1 if no request data is present
     */
    public static long getRequestKeyFromContext() {
        // The context value is a raw map whose values are ContextAware wrappers; a value that is
        // not ContextAware, or whose object value is not a String, fails with ClassCastException.
        HashMap context = (HashMap)ContextManager.getValue("requestData", true);
        HashMap<String, String> contextData = null;
        if (context != null) {
            contextData = new HashMap();
            // Every entry is unwrapped into a plain String map, although only requestKey is read
            // afterwards.
            for (String contextKey: (Set<String>)context.keySet()) {
                contextData.put(contextKey, (String)((ContextAware)context.get(contextKey)).getObjectValue());
            }
            // If requestKey is absent, parseLong gets null and throws NumberFormatException; -1 is
            // returned only when the whole requestData value is absent.
            return Long.parseLong(contextData.get("requestKey"));
        } else {
            return -1;
        }

    }
    /**
     * Returns the stacktrace of the exception as a string.
     * @param throwable The exception to get the stack trace for
     * @return The stack trace as a string
     */
    public static String getPrintableStackTrace(Exception throwable) {
        // printStackTrace writes the trace and its chain of causes into the in-memory writer, so
        // the result is the text that would otherwise go to standard error.
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }
    /**
     * Gets a reference to the OAACG service, configured with the 'oracle/wss11_saml_token_with_message_protection_client_policy'.
     * The recipient alias is read as the user of the 'recipient-alias-key' entry in the 'oracle.wsm.security' credential map.
     * @return The OAACG service.
     */
    public static OAACGRoleSODService getOAACGServiceWithSamlTokenWithMessageProtectionPolicy() {
        OAACGRoleSODService_Service service = new OAACGRoleSODService_Service();
        // The named client policy is attached to the port when it is created; message protection
        // under it relies on the recipient alias that is put into the request context below.
        OAACGRoleSODService port = service.getOAACGRoleSODServicePort(new SecurityPolicyFeature[] {new SecurityPolicyFeature("oracle/wss11_saml_token_with_message_protection_client_policy")});
        String alias = null;
        final String ALIAS_NAME = "recipient-alias-key";
        CSFCredentialProvider csfCred = new CSFCredentialProvider();
        // A failure to read the credential map is swallowed and the alias stays null, which is
        // still put into the request context, so the port is returned even when the alias could
        // not be read.
        try {
            csfCred.setMap("oracle.wsm.security");
            alias = csfCred.getUser(ALIAS_NAME);
        } catch (Exception e) {
            __.LOGGER.log(Level.INFO, "IAM-2070015");
        }
        // Set the Recipient alias
        ((BindingProvider)port).getRequestContext().put("oracle.wsm.keystore.recipient.alias", alias);

        return port;
    }
    /**
     * Creates the payload XML for the request.
     * @param request The request object
     * @param requestTypeName Not used
     * @throws RequestServiceException Exception raised for errors during the operation
     * @return The payload XML
     */
    public static String getPayloadXML(Request request, String requestTypeName) throws RequestServiceException {
        // Each part of the payload comes from its own helper; requester and beneficiary are both
        // UserDetails built by the same single-user lookup in getUserDetails.
        oracle.iam.request.payload.Process process = new oracle.iam.request.payload.Process();
        process.setRequestID(request.getRequestID());
        process.setRequestModel(request.getRequestModelName());
        UserDetails user = getUserDetails(request.getRequesterKey());
        process.setRequesterDetails(user);
        ObjectDetails object = getObjectDetails(request);
        process.setObjectDetails(object);
        UserDetails beneficiary = getBeneficiaryDetails(request);
        process.setBeneficiaryDetails(beneficiary);
        OtherDetails others = getOtherDetails(request);
        process.setOtherDetails(others);
        String requestTarget = getRequestTarget(request);
        process.setRequestTarget(requestTarget);
        //Fetch FrontEndURL
        String frontEndURL=Platform.getConfiguration().getDiscoveryConfig().getOimFrontEndURL();
        
        // The callback address is the front-end URL followed by a fixed path, so a base of X gives
        // X/workflowservice/CallbackService; a null base becomes the text null through string
        // concatenation.
        process.setUrl(frontEndURL+"/workflowservice/CallbackService");
        String pkgStr = "oracle.iam.request.payload";
        JAXBContext jaxbContext = null;
        Marshaller marshaller = null;
        try {
            // A new JAXBContext is built from the payload package on every call; failures here and
            // in marshalling are logged and rethrown as RequestServiceException with the same
            // message key.
            jaxbContext = JAXBContext.newInstance(pkgStr);
            marshaller = jaxbContext.createMarshaller();
        } catch (JAXBException e) {
            __.LOGGER.log(Level.SEVERE, "IAM-2070016", e.getMessage());
            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2070016", e.getMessage()), e);
        }
        StringWriter s = new StringWriter();
        // Wrapping the Process in a JAXBElement gives the marshaller the root element name process
        // in this namespace, so the output root carries that name.
        QName ql = new QName("http://xmlns.oracle.com/ApprovalApp/ApprovalProject/ApprovalProcess","process");
        try {
            marshaller.marshal(new JAXBElement(ql, oracle.iam.request.payload.Process.class, process), s);
        } catch (JAXBException e) {
            __.LOGGER.log(Level.SEVERE, "IAM-2070016", e.getMessage());
            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2070016", e.getMessage()), e);
        }
        // String.replace is literal, so every occurrence of ApprovalApp/ApprovalProject in the
        // XML, namespace declarations included, becomes the text ApprovalApp/$1 with a literal
        // dollar sign; no group reference is applied.
        return s.toString().replace("ApprovalApp/ApprovalProject","ApprovalApp/$1");
    }
    /**
     * Returns the other custom details.
     * @param request The request object.
     * @throws RequestServiceException Exception raised for errors during the operation.
     * @return An object of type Otherdetails.
     */
    private static OtherDetails getOtherDetails(Request request) throws RequestServiceException {
        // Extra name/value pairs are added only for a request model that is not a create request
        // and has exactly one target entity of type User; in every other case an empty
        // OtherDetails is returned.
        OtherDetails otherDetails = new OtherDetails();
        String requestModelName = request.getRequestModelName();
        RequestModel requestModel = RequestRepository.getInstance().getRequestModel(requestModelName);
        if (!requestModel.isCreateRequest()) {
            List<RequestEntity> targetEntities = request.getTargetEntities();
            if (targetEntities != null && targetEntities.size() == 1) {
                RequestEntity targetEntity = targetEntities.get(0);
                String entityType = targetEntity.getEntityType();
                if (entityType.equalsIgnoreCase("User")) {
                    //Select the user login and the user's manager key
                    String managerLogin="";    
                    Set<String> attrNames = new HashSet<String>();
                    attrNames.add("User Login");
                    attrNames.add("usr_manager_key");
                    // Only the login and the manager key are fetched for the target user.
                    Entity userDetails = RequestUtil.getInstance().getUserDetails(targetEntity.getEntityKey(), attrNames);
                    // A user that is not found adds nothing. A found user adds
                    // targetuser.userlogin, plus targetuser.managerlogin when a manager key is
                    // present, holding that manager's login from getActiveUserLogin.
                    if(userDetails!=null){
                    String userLogin = userDetails.getAttribute("User Login").toString();
                    Detailtype otherDetail = new Detailtype();
                    otherDetail.setName("targetuser.userlogin");
                    otherDetail.setValue(userLogin);
                    otherDetails.getDataElement().add(otherDetail);
                    
                    if(userDetails.getAttribute("usr_manager_key")!=null)
                        {String managerkey = userDetails.getAttribute("usr_manager_key").toString();
                        managerLogin=RequestUtil.getInstance().getActiveUserLogin(managerkey);
                        Detailtype otherDetail1 = new Detailtype();
                        otherDetail1.setName("targetuser.managerlogin");
                        otherDetail1.setValue(managerLogin);
                        otherDetails.getDataElement().add(otherDetail1);
                      }                                  
                    }
                      
                }
            }
        }
        return otherDetails;
    }
    /**
     * Returns the beneficiary details for the user.
     * @param request The request object
     * @throws RequestServiceException
     * @return An object of type UserDetails
     */
    private static UserDetails getBeneficiaryDetails(Request request) throws RequestServiceException {
        // Three cases: a null or empty beneficiary list gives display name None; two or more give
        // MultipleUsers with no other fields; exactly one gives the full lookup, e.g. one
        // beneficiary with key 42 yields that user's complete UserDetails.
        List<Beneficiary> beneficiaries = request.getBeneficiaries();
        if (beneficiaries != null && beneficiaries.size() != 0) {
            if (beneficiaries.size() > 1) {
                UserDetails beneficiary = new UserDetails();
                beneficiary.setDisplayName(BULK_BENEFICIARIES_REQUEST);
                return beneficiary;
            } else {
                return getUserDetails(beneficiaries.get(0).getBeneficiaryKey());
            }
        } else {
            UserDetails beneficiary = new UserDetails();
            beneficiary.setDisplayName(NO_BENEFICIARY_REQUEST);
            return beneficiary;
        }
    }
    /**
     * Returns the object details for the request.
     * @param request The request object
     * @return An object of type ObjectDetails
     */
    private static ObjectDetails getObjectDetails(Request request) {
        // Object details describe a single item only when there is exactly one beneficiary with
        // exactly one target entity; the name is that entity's subtype.
        ObjectDetails object = new ObjectDetails();
        List<Beneficiary> beneficiaries = request.getBeneficiaries();
        if (beneficiaries != null && beneficiaries.size() == 1) {
            List<RequestBeneficiaryEntity> targetEntities = beneficiaries.get(0).getTargetEntities();
            if (targetEntities != null && targetEntities.size() == 1) {
                RequestBeneficiaryEntity beneficiaryEntity = targetEntities.get(0);
                object.setName(beneficiaryEntity.getEntitySubType());
                List<Detailtype> attributes = object.getAttributes();
                // Attributes with children and attributes typed Byte or ByteArray are left out.
                // The rest are copied by name, with the value in its toString form, or no value
                // when it is null.
                for (RequestBeneficiaryEntityAttribute attribute : beneficiaryEntity.getEntityData()) {
                    if (attribute.hasChild()) {
                        continue;
                    } else {
                        Detailtype attr = new Detailtype();
                        if (attribute.getType() != null && (attribute.getType().equals(RequestBeneficiaryEntityAttribute.TYPE.Byte) || attribute.getType().equals(RequestBeneficiaryEntityAttribute.TYPE.ByteArray))) {
                            continue;
                        }
                        attr.setName(attribute.getName());
                        if (attribute.getValue()!= null) {
                            attr.setValue(attribute.getValue().toString());
                        }
                        attributes.add(attr);
                    }
                }
                // When nothing was copied, an empty Detailtype is added so the list is not empty,
                // and the same placeholder is added when the beneficiary count is not one. With
                // one beneficiary but zero or several target entities, no placeholder is added and
                // the list stays empty.
                if (object.getAttributes().size() == 0) {
                    object.getAttributes().add(new Detailtype());
                }
            }
        } else {
            object.getAttributes().add(new Detailtype());
        }
        return object;
    }
    /**
     * Returns the User Details.
     * @param userKey The userkey
     * @throws RequestServiceException
     * @return An object of type UserDetails
     */
    private static UserDetails getUserDetails(String userKey) throws RequestServiceException {
        // A null key yields empty strings for login and display name; a key that finds no user
        // yields a UserDetails with no fields set.
        UserDetails user = new UserDetails();
        if (userKey == null) {
            user.setLogin("");
            user.setDisplayName("");
            return user;
        }
        RequestUtil requestUtil = RequestUtil.getInstance();
        Entity userDetails = requestUtil.getUserDetails(userKey);
        if (userDetails == null) return user;
        user.setLogin((String)userDetails.getAttribute("User Login"));
        user.setFirstName(LocaleUtil.getStringValue(userDetails.getAttribute("First Name")));
        user.setMiddleName(LocaleUtil.getStringValue(userDetails.getAttribute("Middle Name")));
        user.setLastName(LocaleUtil.getStringValue(userDetails.getAttribute("Last Name")));
        user.setEmail((String)userDetails.getAttribute("Email"));
        user.setDisplayName(LocaleUtil.getStringValue(userDetails.getAttribute("Display Name")));
        // Manager login stays empty unless the user has a manager key, in which case it is
        // resolved with getActiveUserLogin.
        Long userManagerKey = (Long)userDetails.getAttribute("usr_manager_key");
        String managerLogin = "";
        if (userManagerKey != null) {
            managerLogin = requestUtil.getActiveUserLogin(userManagerKey.toString());
        }
        user.setManagerLogin(managerLogin);
        // The act_key value is unboxed and passed as a string key to look up the organization
        // name.
        long organizationKey = (Long)userDetails.getAttribute("act_key");
        String organizationName = requestUtil.getOrganizationName(Long.toString((organizationKey)));
        user.setOrganizationName(organizationName);
        user.setUserType((String)userDetails.getAttribute("Role"));
        user.setStatus((String)userDetails.getAttribute("Status"));
        user.setXellerateType((String)userDetails.getAttribute("Xellerate Type"));
        // Dates are copied in their toString form and left unset when absent.
        Object startDate = userDetails.getAttribute("Start Date");
        if (startDate != null) user.setStartDate(startDate.toString());
        Object endDate = userDetails.getAttribute("End Date");
        if (endDate != null) user.setEndDate(endDate.toString());
        RoleManager roleManager = Platform.getService(RoleManager.class);
        List<String> roles = user.getRole();
        try {
            // Each membership role's name is added to the user's role list; an access or
            // membership error is logged with the user key and rethrown as
            // RequestServiceException.
            for (Role role : roleManager.getUserMemberships(userKey, false)) {
                roles.add(LocaleUtil.getStringValue(role.getAttribute(RoleManagerConstants.ROLE_NAME)));
            }
        } catch (AccessDeniedException e) {
            __.LOGGER.log(Level.SEVERE, "IAM-2070017", userKey);
            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2070017", userKey),e);
        } catch (UserMembershipException e) {
            __.LOGGER.log(Level.SEVERE, "IAM-2070017", userKey);
            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2070017", userKey),e);
        }
        return user;
    }
    /**
     * Returns the request target.
     * @param request The request object
     * @throws RequestServiceException
     * @return The request target as a string
     */
    private static String getRequestTarget(Request request) throws RequestServiceException {
        // An empty string is returned when none of the cases below sets a target.
        String requestTarget = "";
        //Get Request Model so we can determine whether it is a create request.
        RequestModel requestModel = RequestRepository.getInstance().getRequestModel(request.getRequestModelName());
        //Get Beneficiaries and target entities of the request
        List<Beneficiary> beneficiaries = request.getBeneficiaries();
        List<RequestEntity> targetEntities = request.getTargetEntities();
        // Every beneficiary with target entities is visited and each overwrites requestTarget, so
        // the last such beneficiary decides. One target gives its entity subtype; several give
        // MultipleRoles or MultipleResources by the first entity's type, and other types keep the
        // earlier value. For example, a first beneficiary with role A and a second with three
        // resources gives MultipleResources.
        if (beneficiaries != null && beneficiaries.size() > 0) {
            for (Beneficiary beneficiary : beneficiaries) {
                List<RequestBeneficiaryEntity> reBen = beneficiary.getTargetEntities();
                if (reBen != null && reBen.size() > 0) {
                    RequestBeneficiaryEntity reBeneficiaryEntity = reBen.get(0);
                    String entityName = reBeneficiaryEntity.getEntitySubType();
                    String entityType = reBeneficiaryEntity.getEntityType();
                    if (beneficiaries.size() > 0 && reBen.size() == 1) {
                        requestTarget = entityName;
                    } else if (beneficiaries.size() > 0 && reBen.size() > 1) {
                        if (entityType.equalsIgnoreCase(ROLE))
                            requestTarget = BULK_ROLES_REQUEST;
                        else if (entityType.equalsIgnoreCase(RESOURCE)) requestTarget = BULK_RESOURCES_REQUEST;
                    }
                }
            }
        } else if (targetEntities != null && targetEntities.size() > 0) {
            // Without beneficiaries, the first target entity decides the target by its type; types
            // other than User and Role leave the empty string.
            RequestEntity targetEntity = targetEntities.get(0);
            String targetEntityType = targetEntity.getEntityType();
            List<RequestEntityAttribute> entityData = targetEntity.getEntityData();
            if (targetEntityType.equalsIgnoreCase("User")) {
                // One user target gives that user's Display Name, or an empty string for a create
                // request or when no names are found; several user targets give MultipleUsers.
                if (targetEntities.size() == 1) {
                    String userLogin = "";
                    if (!requestModel.isCreateRequest()) {
                        Map<String, String> userNames = RequestUtil.getInstance().getUserNames(targetEntity.getEntityKey());
                        if (userNames != null && userNames.size() > 0)
                            userLogin = userNames.get("Display Name");
                    }
                    requestTarget = userLogin;
                } else {
                    requestTarget = BULK_BENEFICIARIES_REQUEST;
                }
            } else if (targetEntityType.equalsIgnoreCase(ROLE)) { //Create Role / Modify Role / Request Role For..
                if (targetEntities.size() == 1) { //Single Role Operation
                    // A create-role request with no beneficiary takes the value of the Role Name
                    // attribute from the submitted data, or stays empty if that attribute is
                    // missing. Any other single-role request looks up the existing role's display
                    // name by its key.
                    if (requestModel.isCreateRequest() && !requestModel.isBeneficiaryExists()) { //Create Role
                        for (RequestEntityAttribute entityAttr : entityData) {
                            if (entityAttr.getName().equals("Role Name")) {
                                requestTarget = entityAttr.getValueHolder();
                                break;
                            }
                        }
                    } else { //Update Role or Request Role For
                        RequestUtil requestUtil = RequestUtil.getInstance();
                        requestTarget = requestUtil.getRoleDisplayName(targetEntity.getEntityKey());
                    }
                } else if (targetEntities.size() > 1) {
                    // Several role targets give MultipleRoles.
                    requestTarget = BULK_ROLES_REQUEST;
                }
            }
        }
        return requestTarget;

    }
}
