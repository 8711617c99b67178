/*
 * Builds a "User" orchestration from the first target entity of a request, turning each form
 * attribute into an orchestration parameter. createOrchestration loads the request model and its
 * data set, then asks getAttributeReference whether each attribute matches a field of that data
 * set. Matched attributes are stored under the field's reference: a generated password is turned
 * from a char array into a string, and a plain password is encrypted first. An unmatched
 * RequestorID goes into the "FAAuditContext" context value instead of the orchestration, and any
 * other unmatched attribute is added under its own form name. updateOrchestrationParameters later
 * runs on the filled parameter map and turns a Boolean user type into one of two user-type ids.
 */
package oracle.iam.requestactions.plugins;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareHashMap;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.utils.crypto.CryptoException;
import oracle.iam.platform.utils.crypto.CryptoUtil;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.requestactions.resources.LRB;

/**
 * This plugin prepares the orchestration for a request.
 */
public class CreateUserWithRolesPlugin extends RequestOrchestration {

        /**
         * Creates orchestration for the given request.
         *
         * @param request
         *          The Request.
         * @param contextId 
         *          Orchestration ID.
         * @return The orchestration.
         * @throws RequestServiceException
         *           If anything goes wrong.
         * @see oracle.iam.request.vo.Request
         */
        public Orchestration createOrchestration(Request request, long contextId)
                        throws RequestServiceException {
                __.LOGGER.entering(this.getClass().getName(), "createOrchestration", new Object[] { request,
                                Long.valueOf(contextId) });
                RequestService requestService = Platform
                                .getService(RequestService.class);
                String modelName = request.getRequestModelName();
                RequestModel model = PluginUtil.getRequestModel(requestService, modelName);

                // The cast assumes "requestData" holds a map of ContextAware values; if the
                // context has no such value, the next statement throws NullPointerException before
                // any work is done.
                HashMap<String, ContextAware> requestContext = (HashMap<String, ContextAware>) ContextManager
                                .getValue("requestData");
                // Fails early when the request key is missing or malformed
                Long.parseLong(((ContextAwareString) requestContext
                                .get("requestKey")).getObjectValue().toString());
                RequestRepository.getInstance();
                // Only the first target entity is read, so a request with no target entities fails
                // here with IndexOutOfBoundsException.
                List<RequestEntity> reqEntityList = request.getTargetEntities();

                RequestEntity reqEnt = reqEntityList.get(0);
                List<RequestEntityAttribute> requestDataAttr = reqEnt.getEntityData();
                RequestEntityAttribute dataAttr = null;
                // The data set is chosen by model name and the first entity's subtype, so
                // attribute matching below depends on that pair having a data set in the
                // repository.
                RequestDataSet requestDataSet = getRequestDataSet(model.getName(),
                                request.getTargetEntities().get(0).getEntitySubType());

                OrchestrationTarget target = null;
                Orchestration orchChange = null;

                // This is to define the target type for this orchestration
                target = new EntityOrchestration("User");

                // Create orchestration, with the context id when one is given
                if (contextId > 0)
                        orchChange = new Orchestration(model.getOperation(), false, target,
                                        contextId);
                else
                        orchChange = new Orchestration(model.getOperation(), false, target);

                /* Loop through all the parameters in the form */
                for (int k = 0; k < requestDataAttr.size(); k++) {
                        // Attributes are handled in list order, and each one adds at most one
                        // parameter or sets the audit context.
                        dataAttr = requestDataAttr.get(k);
                        // A null result means the attribute is not a field of the data set, which
                        // sends it to the RequestorID or plain-name branches below.
                        AttributeReference attrRef = getAttributeReference(dataAttr.getName(),
                                        requestDataSet);

                        // The generated-password test compares the form attribute's name, while
                        // the password test compares the reference string; a null value skips both
                        // and falls to the plain add.
                        if (attrRef != null) { // if attrref exists then the request
                                                                        // attribute is the user attribute
                                
                                  if (dataAttr.getName().equals(
                                                UserManagerConstants.AttributeName.PASSWORD_GENERATED
                                                                .getId()) && dataAttr.getValue()!=null) {
                                        // The generated password arrives as a char array
                                        String value=new String((char[])dataAttr.getValue());
                                        // The char array becomes a String so that the parameter
                                        // value is a string.
                                        orchChange.addParameter(attrRef.getAttrRef(), value);
                                } else if (attrRef.getAttrRef().toString().equals(
                                                UserManagerConstants.AttributeName.PASSWORD
                                                                .getId()) && dataAttr.getValue()!=null) {
                                        String value=null;
                                        try {
                                                // The value's toString is encrypted, so the
                                                // orchestration carries only the encrypted form of a
                                                // plain password.
                                                value = CryptoUtil
                                                                .getEncryptedPassword(dataAttr.getValue().toString().toCharArray(), null);
                                        } catch (CryptoException e) {
                                                // On failure the error is logged and wrapped, so
                                                // createOrchestration throws and returns no
                                                // orchestration.
                                                __.LOGGER.log(Level.SEVERE,
                                                                "IAM-2040005", "CreateUserWithRolesPlugin/createOrchestration");
                                                throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2040005"), e);
                                        }
                                        // The encrypted string is stored under the data set
                                        // reference, like any other matched attribute.
                                        orchChange.addParameter(attrRef.getAttrRef(), value);
                                } else orchChange.addParameter(attrRef.getAttrRef(), dataAttr.getValue());

                        } else if (dataAttr.getName().equals("RequestorID")
                                        && dataAttr.getValue()!=null) {
                                // Pass the requester id on to the audit context
                                String requesterId=new String((char[])dataAttr.getValue());
                                // Each RequestorID attribute builds a fresh one-entry map and sets
                                // it under the same context key, so a later one replaces an
                                // earlier one.
                                HashMap<String, ContextAwareString> contextMap = new HashMap<String, ContextAwareString>();
                                contextMap.put("RequestorID",
                                                new ContextAwareString(requesterId));
                                ContextManager.setValue("FAAuditContext",
                                                new ContextAwareHashMap(contextMap));
                        } else {
                                // Unmatched attributes keep their form name as the parameter key,
                                // and their value may be null.
                                orchChange.addParameter(dataAttr.getName(), dataAttr.getValue());
                        }
                }

                // The orchestration is built for the model's operation on a "User" target, with
                // the context id only when contextId is greater than zero.
                return orchChange;
        }

        /**
         * Updates the orchestration parameters.
         *
         * @param request
         *          Request to be updated.
         * @param orchParams
         *          Parameters that are already populated.
         */
        public void updateOrchestrationParameters(Request request,
                        HashMap<String, Serializable> orchParams) {
                // The base class fills the parameters first; only the user type entry is changed
                // afterwards.
                super.updateOrchestrationParameters(request, orchParams);
                /* A boolean user type is mapped to the end-user admin or end-user type */
                if (orchParams.containsKey(UserManagerConstants.AttributeName.USERTYPE
                                .getId())) {
                        Serializable value = orchParams
                                        .get(UserManagerConstants.AttributeName.USERTYPE.getId());
                        // Only Boolean values are mapped; any other value, such as a type id
                        // string, is put back unchanged.
                        if (value instanceof Boolean) {
                                if (((Boolean) value).booleanValue()) {
                                        // For example, Boolean.TRUE becomes the end-user-admin
                                        // type id and Boolean.FALSE becomes the end-user type id.
                                        value = UserManagerConstants.AttributeValues.USER_TYPE_END_USER_ADMIN
                                                        .getId();
                                } else {
                                        value = UserManagerConstants.AttributeValues.USER_TYPE_END_USER
                                                        .getId();
                                }
                        }
                        // The put replaces the entry under the same key, so the map never ends up
                        // holding both the Boolean and the id.
                        orchParams.put(
                                        UserManagerConstants.AttributeName.USERTYPE.getId(), value);
                }
        }

        /**
         * Gets the attribute reference.
         *
         * @param attrname
         *          Attribute Name.
         * @param requestDataSet
         *          Request data set.
         * @return Attribute reference
         */
        public oracle.iam.request.dataset.vo.AttributeReference getAttributeReference(
                        String attrname, RequestDataSet requestDataSet) {
                // The search covers the top-level references and one level of their children;
                // deeper levels are not searched.
                oracle.iam.request.dataset.vo.AttributeReference attributeReference = null;
                List<oracle.iam.request.dataset.vo.AttributeReference> attrRefs = requestDataSet
                                .getAttributeReference();

                for (oracle.iam.request.dataset.vo.AttributeReference attrRef : attrRefs) {
                        // A top-level match ends the search at once through the break.
                        if (attrRef.getName().equals(attrname)) {
                                attributeReference = attrRef;
                                break;
                        }
                        // The children are searched only while nothing has been found yet; a child
                        // match stops the inner loop but not the outer one, so a later top-level
                        // reference with the same name replaces it.
                        if (attributeReference == null) {
                                List<oracle.iam.request.dataset.vo.AttributeReference> childAttrRefs = attrRef
                                                .getAttributeReference();
                                // A null or empty child list is skipped, so references without
                                // children cost nothing here.
                                if (childAttrRefs != null && childAttrRefs.size() > 0) {
                                        for (oracle.iam.request.dataset.vo.AttributeReference childAttrRef : childAttrRefs) {
                                                if (childAttrRef.getName().equals(attrname)) {
                                                        attributeReference = childAttrRef;
                                                        break;
                                                }
                                        }
                                }
                        }
                }
                // Returns null when no name matches, and createOrchestration treats that as an
                // attribute outside the data set.
                return attributeReference;
        }

        /**
         * Gets request data set.
         *
         * @param requestModel
         *          Request model.
         * @param entityType
         *          Entity Type
         * @return Request data set.
         * @throws RequestServiceException
         *           If any error occurs
         */
        public RequestDataSet getRequestDataSet(String requestModel,
                        String entityType) throws RequestServiceException {
                // The data set comes from the repository singleton, keyed by the model name and
                // the entity type passed in.
                RequestRepository reqRepos = RequestRepository.getInstance();
                RequestDataSet requestDataSet = reqRepos.getRequestDataSet(requestModel,
                                entityType);

                return requestDataSet;

        }

}
