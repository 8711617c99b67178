/*
 * Stores, reads and searches requests and the request metadata behind them, through one shared
 * instance. Most writes open a new Spring transaction, get a unit of work from the persistence
 * session, register or edit objects, send the SQL with writeChanges and then commit, or roll back
 * and throw a RequestServiceException after logging. Request models and datasets are XML documents
 * queried from the metadata store, unmarshalled with JAXB against a classpath schema when that
 * schema loads, and kept in the platform Cache by name; datasets are handed out as serialized deep
 * copies. search and getSearchResultCount combine the caller's criteria with a clause derived from
 * the permission type. getUpdatableRequest and updateRequest work as a pair: the first opens a
 * transaction and a unit of work, and the second commits both.
 */
package oracle.iam.request.repository;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

import javax.sql.DataSource;
import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.internal.api.RoleManagerInternal;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.api.AuthorizationResult;
import oracle.iam.platform.authz.api.AuthorizationService;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.EventWarnings;
import oracle.iam.platform.kernel.vo.OrchestrationStep;
import oracle.iam.platform.utils.cache.Cache;
import oracle.iam.platform.workflowservice.vo.WorkflowInstance;
import oracle.iam.request.dataset.vo.Attribute;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.AccessDeniedException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.history.jaxb.RequestHistoryType;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.ApprovalData;
import oracle.iam.request.vo.BasicRequest;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestComment;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.request.vo.RequestError;
import oracle.iam.request.vo.RequestHistory;
import oracle.iam.request.vo.RequestSearchCriteria;
import oracle.iam.request.vo.RequestStage;
import oracle.iam.request.vo.RequestTemplate;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.query.AttributeCondition;
import oracle.mds.query.Condition;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.ElementCondition;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.queries.ReadObjectQuery;
import org.eclipse.persistence.queries.ReportQuery;
import org.eclipse.persistence.sessions.DatabaseRecord;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This class takes care of all the database interactions required by the
 * Request Management API.
 */
public class RequestRepository {
    /**
     * Authorization service taken from the platform when the instance is built;
     * checkViewRequestAuthorization asks it whether the logged-in user may view another user's
     * requests.
     */
    private AuthorizationService authzService = Platform.getService(AuthorizationService.class);
    /**
     * Cache key under which getModelNames() keeps the list of request model names; the
     * pattern-search overload of getModelNames neither reads nor writes this entry.
     */
    private static final String REQUEST_MODEL_NAMES = "requestModelNames";
    /**
     * Placeholder looked for in a model's submission dataset reference; getRequestDataSetName
     * replaces it with the entity type on generic-entity models. Its 14-character length drives
     * the substring arithmetic there.
     */
    public static final String ENTITY_NAME = "${entity-name}";

    /**
     * Returns an instance of the RequestRepository class
     * 
     * @return {@link RequestRepository}
     */
    public static RequestRepository getInstance() {
        // The unlocked check returns the existing object on every call after the first without
        // taking the lock; the null check is repeated under the class lock so two threads arriving
        // together on the first call both return the same single object.
        if (instance != null) {
            return instance;
        }
        synchronized (RequestRepository.class) {
            if (instance == null) {
                instance = new RequestRepository();
            }
            return instance;
        }
    }

    /**
     * Helper method which returns the active unit of work of the session or
     * acquires a new one
     * 
     * @param session
     * @return the active unit of work, or a newly acquired one
     */
    private static UnitOfWork getUnitOfWork(Session session) {
        // Joining the session's active unit of work lets these writes take part in work already
        // begun on that session; a new unit is acquired only when none is active. Callers then
        // either commit the unit themselves or call writeChanges and leave the final commit to the
        // transaction manager.
        UnitOfWork work = session.getActiveUnitOfWork();
        if (work == null) {
            work = session.acquireUnitOfWork();
        }
        return work;
    }

    /**
     * Used by the Request Management API to insert new request into the
     * database. This request can be of any type like change password, create
     * resource, modify profile etc.
     * 
     * @param request
     *            : Request VO which contains all the attribute values entered
     *            by the user for request creation.
     * @return {@link BasicRequest}
     * @throws RequestServiceException
     */
    public Request createRequest(Request request) throws RequestServiceException {
        Session session = null;
        UnitOfWork work = null;
        BasicRequest requestClone = null;
        long requestKey = 0l;

        // REQUIRES_NEW suspends any transaction the caller is in, so the insert commits or rolls
        // back on its own, independent of the caller's outcome.
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);
        List<RequestEntity> targetEntities = request.getTargetEntities();
        List<List<RequestEntityAttribute>> entAttributes = new ArrayList<List<RequestEntityAttribute>>();
        // Back-references are set before registration so the persistence layer sees each target
        // entity pointing at the request being saved. A null target entity list is simply skipped.
        if (targetEntities != null) {
            for (RequestEntity reqEnt : targetEntities) {
                reqEnt.setRequest((BasicRequest) request);
                entAttributes.add(reqEnt.getEntityData());
            }
        }
        // Each beneficiary is linked to the request, each of its entities to the beneficiary and
        // each entity attribute to its entity. A null beneficiary list is skipped, but when
        // beneficiaries exist their entity lists and entity data lists must be non-null, since
        // they are iterated without checks.
        if (request.getBeneficiaries() != null)
            for (Beneficiary beneficiary : request.getBeneficiaries()) {
                beneficiary.setRequest((BasicRequest) request);
                for (RequestBeneficiaryEntity entity : beneficiary.getTargetEntities()) {
                    entity.setBeneficiary(beneficiary);
                    for (RequestBeneficiaryEntityAttribute attribute : entity.getEntityData())
                        attribute.setEntity(entity);
                }
            }
        try {
            session = Platform.getToplinkSession();
            work = getUnitOfWork(session);
            // The creation date is stamped on the caller's object before registration, so the
            // registered clone and the inserted row carry the same instant.
            request.setCreationDate(new Date(System.currentTimeMillis()));
            // registerObject returns the unit-of-work clone; writeChanges issues the insert inside
            // the open transaction, and the generated request key is read from that clone
            // afterwards, before the commit.
            requestClone = (BasicRequest) work.registerObject(request);
            work.writeChanges();
            requestKey = requestClone.getRequestKey();
            // Committing the Spring transaction makes the new row durable. Any exception in the
            // block rolls the transaction back, logs both the fixed message and the exception, and
            // rethrows it as the 2050200 error with the cause attached.
            txMgr.commit(txStatus);

        } catch (Exception e) {
            txMgr.rollback(txStatus);
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050200");
            Object[] params = { e };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
            throw new RequestServiceException(
                    "IAM-2050200:"
                            + LRB.DEFAULT.getString("IAM-2050200"), e);
        }

        // When the caller supplied no request ID, a second transaction stores the numeric key as
        // the ID, so key 1042 gives the ID "1042". The first transaction has already committed, so
        // a failure here rolls back only the ID update and leaves the request row stored without
        // an ID.
        if (request.getRequestID() == null) {
            txMgr = Platform.getPlatformTransactionManager();
            tranDef = new DefaultTransactionDefinition();
            tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
            txStatus = txMgr.getTransaction(tranDef);

            try {
                session = Platform.getToplinkSession();
                work = getUnitOfWork(session);
                // The object is registered again in a unit of work so that the ID assigned on the
                // resulting clone is tracked and sent by writeChanges within the second
                // transaction.
                requestClone = (BasicRequest) work.registerObject(request);
                requestClone.setRequestID(String.valueOf(requestKey));
                work.writeChanges();
                txMgr.commit(txStatus);
            } catch (Exception e) {
                txMgr.rollback(txStatus);
                Object[] params = { requestKey };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050201", params);
                params = new Object[] { e };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
                throw new RequestServiceException(
                        "IAM-2050201:"
                                + LRB.DEFAULT.getString("IAM-2050201", params),
                        e);
            }
        }

        // The returned clone's target entity list is replaced by a new list of copies built from
        // the caller's entities, carrying their values, masking, MLS data and child rows; a null
        // or empty input list leaves the clone's entities as registered.
        if (targetEntities != null && targetEntities.size() > 0) {

            requestClone.setTargetEntities(new ArrayList<RequestEntity>());

            for (RequestEntity ent : targetEntities) {

                populateTargetEntitiesWithMLSMaps(requestClone, ent);

            }
        }

        return requestClone;
    }

    /**
     * Builds a detached copy of one target entity and appends it to requestClone's target entity
     * list, which must already be a non-null list. Each attribute is copied by name, value and
     * type plus its masked flag; the MLS flag, default MLS value and MLS map are copied only for
     * attributes marked MLS, and child attributes are copied one level deep together with action
     * and row key. Copied attributes point at the new entity, while copied children point at their
     * new parent attribute instead.
     */
    private void populateTargetEntitiesWithMLSMaps(Request requestClone, RequestEntity entity) {
        RequestEntity cloneEntity = new RequestEntity();
        cloneEntity.setEntitySubType(entity.getEntitySubType());
        cloneEntity.setEntityType(entity.getEntityType());
        cloneEntity.setEntityKey(entity.getEntityKey());
        cloneEntity.setRequest((BasicRequest) requestClone);

        List<RequestEntityAttribute> attributes = entity.getEntityData();
        List<RequestEntityAttribute> copiedAttributes = new ArrayList<RequestEntityAttribute>();
        // The source entity's data list must be non-null here, since it is iterated without a
        // check.
        for (RequestEntityAttribute attribute : attributes) {
            RequestEntityAttribute newAttribute = new RequestEntityAttribute(attribute.getName(),
                    attribute.getValue(), attribute.getType());
            newAttribute.setEntity(cloneEntity);
            newAttribute.setMasked(attribute.isMasked());
            if (attribute.isMLS() == true) {
                newAttribute.setMLS(true);
                newAttribute.setDefaultMLSValue(attribute.getDefaultMLSValue());
                newAttribute.setMlsMap(attribute.getMlsMap());
            }
            // Action and row key are copied only for attributes flagged as having children; for
            // other attributes they stay unset on the copy.
            if (attribute.hasChild()) {
                newAttribute.setHasChild(true);
                newAttribute.setAction(attribute.getAction());
                newAttribute.setRowKey(attribute.getRowKey());
                List<RequestEntityAttribute> childAttributes = attribute.getChildAttributes();
                List<RequestEntityAttribute> newChildAttributes = new ArrayList<RequestEntityAttribute>();
                for (RequestEntityAttribute childAttribute : childAttributes) {
                    RequestEntityAttribute newChildAttribute = new RequestEntityAttribute(childAttribute.getName(),
                            childAttribute.getValue(), childAttribute.getType());
                    newChildAttribute.setParentAttribute(newAttribute);
                    newChildAttribute.setMasked(childAttribute.isMasked());
                    if (childAttribute.isMLS() == true) {
                        newChildAttribute.setMLS(true);
                        newChildAttribute.setDefaultMLSValue(childAttribute.getDefaultMLSValue());
                        newChildAttribute.setMlsMap(childAttribute.getMlsMap());
                    }
                    newChildAttributes.add(newChildAttribute);
                }
                newAttribute.setChildAttributes(newChildAttributes);
            }
            copiedAttributes.add(newAttribute);
        }
        cloneEntity.setEntityData(copiedAttributes);
        // The copy is appended rather than replacing the list, so when createRequest loops over
        // several entities they keep their input order.
        requestClone.getTargetEntities().add(cloneEntity);

    }

    /**
     * Used by the Request Management API to update the request and stage of a
     * particular request.
     * 
     * @param reqKey
     *            : The primary key of the request which is to be updated
     * @param stage
     *            : The new request stage to which the request is to be updated
     * @throws RequestServiceException
     */
    public void updateRequestStageAndStatus(long reqKey, String stage) throws RequestServiceException {
        // Runs in its own REQUIRES_NEW transaction and reads the request through the unit of work,
        // so the edits below are tracked on the clone and sent by writeChanges.
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);
        try {
            Session session = Platform.getToplinkSession();
            ExpressionBuilder builder = new ExpressionBuilder();
            Expression expression = builder.get("reqKey").equal(reqKey);

            UnitOfWork work = getUnitOfWork(session);
            // If no request has this key, request is null and the first setter throws; that
            // exception is caught below, the transaction rolled back and the 2050202 error thrown.
            BasicRequest request = (BasicRequest) work.readObject(BasicRequest.class, expression);

            // The stage row is read from the shared session rather than the unit of work because
            // it is only read, never changed. When no stage has this name the key falls back to 1,
            // while the status still receives the given name.
            expression = builder.get("stageName").equal(stage);
            RequestStage requestStage = (RequestStage) session.readObject(RequestStage.class, expression);
            long stageKey = 1L;
            if (requestStage != null)
                stageKey = requestStage.getStageKey();
            request.setRequestStage(stageKey);
            // The status column receives the stage name itself, so after this call the stage key
            // and status text describe the same stage.
            request.setRequestStatus(stage);
            // Only these two stage names stamp the current time as the end date; any other stage
            // leaves the end date as it was.
            if (stage.equals("Request Withdrawn")
                    || stage.equals("Request Closed")) {
                request.setEndDate(new Date(System.currentTimeMillis()));
            }
            work.writeChanges();
            txMgr.commit(txStatus);
        } catch (Exception e) {
            txMgr.rollback(txStatus);
            Object[] params = { reqKey };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050202", params);
            params = new Object[] { e };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
            throw new RequestServiceException(
                    "IAM-2050202:"
                            + LRB.DEFAULT.getString("IAM-2050202", params),
                    e);
        }
    }

    /**
     * Used by the Request Management API to update the status of a particular
     * request.
     * 
     * @param reqKey
     *            : The primary key of the request which is to be updated
     * @param status
     *            : The new request status to which the request is to be updated
     * @throws RequestServiceException
     */
    public void updateRequestStatus(Long reqKey, String status) throws RequestServiceException {

        // Same read, set, writeChanges and commit sequence as the stage update, but only the
        // status text changes; the stage key and end date are left untouched. Failures roll back
        // and surface as the 2050137 error.
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);
        try {
            Session session = Platform.getToplinkSession();
            ExpressionBuilder builder = new ExpressionBuilder();
            Expression expression = builder.get("reqKey").equal(reqKey);

            UnitOfWork work = getUnitOfWork(session);
            BasicRequest request = (BasicRequest) work.readObject(BasicRequest.class, expression);
            request.setRequestStatus(status);
            work.writeChanges();
            txMgr.commit(txStatus);
        } catch (Exception e) {
            txMgr.rollback(txStatus);
            Object[] params = { reqKey };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050137", params);
            params = new Object[] { e };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
            throw new RequestServiceException(
                    "IAM-2050137:"
                            + LRB.DEFAULT.getString("IAM-2050137", params),
                    e);
        }
    }

    /**
     * Used by the Request Management API and the Request Design Console APIs to
     * obtain a request model.
     * 
     * @param modelName
     *            : Name of the request model which is to be obtained
     * @return {@link RequestModel}
     * @throws RequestServiceException
     */
    @SuppressWarnings("unchecked")
    public RequestModel getRequestModel(String modelName) throws RequestServiceException {
        // Models are cached by name, so only a cache miss reaches the metadata store; a hit
        // returns the cached object directly.
        Cache cache = Cache.getInstance();
        RequestModel reqModel = (RequestModel) cache.getFromCache(modelName);
        if (reqModel == null) {

            MDSInstance mdsInstance = Platform.getMDSInstance();
            MDSSession sess = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null),
                    null);
            // The query selects documents, under the root path with any name, that contain a
            // request-model element in the request schema namespace; the model name is not part of
            // the query, so each result is loaded and its name attribute compared in turn until
            // one matches.
            QueryItem tag = new QueryItem("http://www.oracle.com/schema/oim/request", "request-model");
            ElementCondition elementcondition = ConditionFactory.createElementCondition(tag);
            NameCondition filecondition = ConditionFactory.createNameCondition("/", "%", true);
            Condition condition = filecondition.and(elementcondition);

            DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);
            Iterator<DocumentResult> results = docQuery.execute();
            DocumentResult er;
            // The schema is fetched once before the loop. It is null when the XSD could not be
            // loaded, and matching documents are then unmarshalled without validation after a
            // warning is logged.
            Schema schema = getXSDSchema("RequestModel.xsd");
            while (results.hasNext()) {
                er = results.next();
                MOReference moref = er.getMOName().getMDSReference().getMOReference();
                MetadataObject mobj = null;
                try {
                    mobj = sess.getMetadataObject(moref);
                    Document doc = mobj.getDocument();
                    // Only the first request-model element of each document is examined for its
                    // name.
                    Element et = (Element) doc.getElementsByTagName("request-model").item(0);
                    // The first document whose name matches exactly, by case-sensitive
                    // String.equals, is the one unmarshalled and cached; documents later in the
                    // results are never loaded.
                    if (et.getAttribute("name").equals(modelName)) {

                        // The JAXB context is built on first use and kept in the instance field,
                        // so later lookups reuse it.
                        if (modelJAXBContext == null)
                            modelJAXBContext = JAXBContext.newInstance(JAXB_REQ_MODEL_PACKAGE);

                        Unmarshaller unmarshaller = modelJAXBContext.createUnmarshaller();
                        if (schema != null)
                            unmarshaller.setSchema(schema);
                        else {
                            Object[] params = { "RequestModel.xsd", modelName };
                            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050100", params);
                        }

                        // Unmarshalling the root element yields a JAXBElement wrapper; its value
                        // is the model that is cached under the requested name and returned.
                        JAXBElement<RequestModel> jxbEleme = (JAXBElement<RequestModel>) unmarshaller
                                .unmarshal(doc.getDocumentElement());
                        reqModel = jxbEleme.getValue();
                        cache.putInCache(modelName, reqModel, "MetaData", "Request.ModleData");
                        return reqModel;
                    }
                } catch (JAXBException e) {
                    e.printStackTrace();
                    Object[] params = { modelName, e.getMessage() };
                    RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050011", params);
                    throw new RequestServiceException(
                            "IAM-2050011:"
                                    + LRB.DEFAULT.getString("IAM-2050011", params),
                            e);
                } catch (oracle.mds.core.MetadataNotFoundException mdnfe) {
                    Object[] params = { mdnfe.getMessage() };
                    RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050011", params);
                    throw new RequestServiceException(
                            "IAM-2050011:"
                                    + LRB.DEFAULT.getString("IAM-2050011", params),
                            mdnfe);
                }
            }

            // Reached when no document carries the requested name: the result is null and nothing
            // is cached, so the next call for that name queries the store again.
            return reqModel;
        } else
            return reqModel;
    }

    /**
     * Loads a W3C XML schema from the classpath folder oracle/iam/request/schema and caches it
     * under the file name. A SAXException while parsing is printed and leaves the result null; a
     * null schema is returned without caching, so the next call tries again, and callers then
     * unmarshal without validation.
     */
    private Schema getXSDSchema(String XSDfilename) {
        Cache cache = Cache.getInstance();
        Schema schema = (Schema) cache.getFromCache(XSDfilename);
        if (schema != null)
            return schema;
        try {
            SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            ClassLoader classLoader = this.getClass().getClassLoader();
            URL urlSchema = classLoader.getResource("oracle/iam/request/schema/" + XSDfilename);
            schema = schemaFactory.newSchema(urlSchema);
            if (schema != null)
                cache.putInCache(XSDfilename, schema, "MetaData", "Request.Schemas");
        } catch (SAXException e) {
            e.printStackTrace();
        }
        return schema;
    }

    /**
     * Used by the Request Management API and the Request Design Console APIs to
     * obtain the Request Dataset of a particular request model.
     * 
     * @param requestModel
     *            : Name of the request model for which the Request Dataset is
     *            to be obtained
     * @return {@link RequestDataSet}
     * @throws RequestServiceException
     * @see {@link RequestDataSet}
     */

    public RequestDataSet getRequestDataSet(String requestModel, String entityType) throws RequestServiceException {
        // Both names come from the same cached model: the common dataset reference and the
        // entity-specific one, with the entity type substituted on generic models. Four cases
        // follow: neither name gives an empty dataset, exactly one name gives that dataset alone,
        // and both names give the entity dataset with the common attributes and references
        // appended.
        String commonDataSetName = getRequestDataSetName(requestModel, entityType, true);
        String dataSetName = getRequestDataSetName(requestModel, entityType, false);
        Cache cache = Cache.getInstance();
        // The empty RequestDataSet is created fresh on each call and never cached.
        if (dataSetName == null && commonDataSetName == null)
            return new RequestDataSet();

        if (dataSetName == null && commonDataSetName != null) {
            // Cache first, metadata store second; getRequestDataSetFromMDS caches what it loads,
            // so normally only the first request for a name reads the store. Every return path
            // hands back a serialized copy.
            RequestDataSet requestDataSet = (RequestDataSet) cache.getFromCache(commonDataSetName);
            if (requestDataSet != null)
                return cloneOfRequestDataSet(requestDataSet);
            requestDataSet = getRequestDataSetFromMDS(commonDataSetName);
            return cloneOfRequestDataSet(requestDataSet);
        }

        if (dataSetName != null && commonDataSetName == null) {
            RequestDataSet requestDataSet = (RequestDataSet) cache.getFromCache(dataSetName);
            if (requestDataSet != null)
                return cloneOfRequestDataSet(requestDataSet);
            requestDataSet = getRequestDataSetFromMDS(dataSetName);
            return cloneOfRequestDataSet(requestDataSet);
        }


        // With both names present, the cache is checked for the entity dataset alone, and a hit
        // returns a copy of it as cached.
        RequestDataSet requestDataSet = (RequestDataSet) cache.getFromCache(dataSetName);
        if (requestDataSet != null)
            return cloneOfRequestDataSet(requestDataSet);
        // On a miss the entity dataset is loaded from the store first, then the common one from
        // the cache or, failing that, the store.
        requestDataSet = getRequestDataSetFromMDS(dataSetName);

        RequestDataSet requestCommonDataSet = (RequestDataSet) cache.getFromCache(commonDataSetName);

        if (requestCommonDataSet == null)
            requestCommonDataSet = getRequestDataSetFromMDS(commonDataSetName);

        if (requestCommonDataSet != null) {
            List<Attribute> commonAttrs = requestCommonDataSet.getAttribute();
            List<AttributeReference> commonAttributeRefs = requestCommonDataSet.getAttributeReference();
            List<Attribute> datasetAttrs = requestDataSet.getAttribute();
            List<AttributeReference> datasetAttributeRefs = requestDataSet.getAttributeReference();
            // Common entries are appended after the dataset's own, and only when the matching list
            // on the entity dataset is non-null; for example attributes [A, B] plus common [C]
            // give [A, B, C], while an entity dataset whose attribute list is null gets no common
            // attributes.
            if (commonAttrs != null && commonAttrs.size() > 0) {
                if (datasetAttrs != null)
                    datasetAttrs.addAll(commonAttrs);
            }
            if (commonAttributeRefs != null && commonAttributeRefs.size() > 0) {
                if (datasetAttributeRefs != null)
                    datasetAttributeRefs.addAll(commonAttributeRefs);
            }
        }
        // The merged dataset is returned as a serialized copy, like every other path through this
        // method.
        return cloneOfRequestDataSet(requestDataSet);
    }

    /**
     * Resolves only the model's common dataset, needing no entity type, through the same
     * cache-then-store path; a model with no common dataset reference gives a new empty dataset.
     */
    public RequestDataSet getResourceCommonDataSet(String requestModel) throws RequestServiceException {
        String commonDataSetName = getRequestDataSetName(requestModel, null, true);
        Cache cache = Cache.getInstance();
        if (commonDataSetName == null)
            return new RequestDataSet();
        RequestDataSet requestDataSet = (RequestDataSet) cache.getFromCache(commonDataSetName);
        if (requestDataSet != null) {
            return cloneOfRequestDataSet(requestDataSet);
        }
        requestDataSet = getRequestDataSetFromMDS(commonDataSetName);
        return cloneOfRequestDataSet(requestDataSet);

    }

    /**
     * Deep-copies a dataset by writing it with Java serialization to an in-memory buffer and
     * reading it back, so the caller gets an object graph separate from the cached one. Every
     * object reachable from the dataset must be Serializable; otherwise the IOException surfaces
     * as the 2050038 error, which also covers a class that cannot be found while reading back.
     */
    private RequestDataSet cloneOfRequestDataSet(RequestDataSet requestDataSet) throws RequestServiceException {
        RequestDataSet deserializedRequestDS = null;
        ObjectOutputStream objectOutputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(buf);
            objectOutputStream.writeObject(requestDataSet);
            // The output stream is closed before the bytes are taken so that everything it
            // buffered has reached buf.
            objectOutputStream.close();
            objectInputStream = new ObjectInputStream(new ByteArrayInputStream(buf.toByteArray()));
            deserializedRequestDS = (RequestDataSet) objectInputStream.readObject();
            objectInputStream.close();
            return deserializedRequestDS;
        } catch (IOException e) {
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050038", e.getMessage());
            throw new RequestServiceException(
                    "IAM-2050038:"
                            + LRB.DEFAULT.getString("IAM-2050038",
                                    e.getMessage()),
                    e);
        } catch (ClassNotFoundException e) {
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050038", e.getMessage());
            throw new RequestServiceException(
                    "IAM-2050038:"
                            + LRB.DEFAULT.getString("IAM-2050038",
                                    e.getMessage()),
                    e);
        }

    }

    /**
     * Returns the common dataset reference when common is true, otherwise the submission dataset
     * reference; either is null when the model has no submission section or no such reference. For
     * the entity-specific name a generic-entity model has the placeholder replaced by entityType,
     * which must then be non-null, while a non-generic model must not contain the placeholder.
     */
    public String getRequestDataSetName(String requestModel, String entityType, boolean common)
            throws RequestServiceException {
        RequestModel model = getRequestModel(requestModel);
        String dataSetName = null;
        if (!common) {
            if (model.getSubmission() == null || model.getSubmission().getDatasetRef() == null)
                return null;
            dataSetName = model.getSubmission().getDatasetRef();
            int index = dataSetName.indexOf(ENTITY_NAME);
            if (model.isGenericEntity()) {
                if (index > 0) {
                    if (entityType == null) {
                        RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050028", requestModel);
                        throw new RequestServiceException(
                                "IAM-2050028:"
                                        + LRB.DEFAULT.getString("IAM-2050028",
                                                requestModel));
                    }
                    // Splices entityType in place of the 14-character placeholder:
                    // "Modify${entity-name}" has it at index 6, so the result is "Modify" +
                    // "Laptop" + the empty tail from index 20, giving "ModifyLaptop". A reference
                    // without the placeholder gives index -1 and is returned unchanged.
                    dataSetName = dataSetName.substring(0, index) + entityType
                            + dataSetName.substring((index + ENTITY_NAME.length()), dataSetName.length());
                }
            } else {
                // A non-generic model is never given an entity type to fill the placeholder, so a
                // reference containing it is rejected with the 2050029 error.
                if (index > 0) {
                    RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050029", requestModel);
                    throw new RequestServiceException(
                            "IAM-2050029:"
                                    + LRB.DEFAULT.getString("IAM-2050029",
                                            requestModel));
                }
            }

        } else {
            if (model.getSubmission() == null || model.getSubmission().getCommonDatasetRef() == null)
                return null;
            dataSetName = model.getSubmission().getCommonDatasetRef();
        }
        return dataSetName;

    }

    /**
     * Finds the request-data-set document whose name attribute matches dataSetName under the ~=
     * operator, unmarshals it with JAXB, validating when RequestDataSet.xsd loaded, and caches it
     * by name. When nothing matches it logs at INFO and returns a new empty dataset that is not
     * cached, so a later call searches the store again.
     */
    private RequestDataSet getRequestDataSetFromMDS(String dataSetName) throws RequestServiceException {
        Cache cache = Cache.getInstance();
        RequestDataSet requestDataSet = null;
        QueryItem tag = new QueryItem("http://www.oracle.com/schema/oim/request", "request-data-set");
        QueryItem nameattr = new QueryItem("", "name");
        NameCondition filecondition = ConditionFactory.createNameCondition("/", "%", true);
        AttributeCondition attrcondition = ConditionFactory.createAttributeCondition(nameattr, "~=", dataSetName);
        ElementCondition mocondition = ConditionFactory.createElementCondition(tag, attrcondition);
        Condition condition = filecondition.and(mocondition);
        RequestLogger.LOGGER.log(Level.FINE, "Dataset name " + dataSetName);
        MDSInstance mdsInstance = Platform.getMDSInstance();
        MDSSession sess = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);
        Iterator<DocumentResult> results = docQuery.execute();

        DocumentResult er;
        Schema schema = getXSDSchema("RequestDataSet.xsd");
        // Only the first matching document is used; any further matches are not read.
        if (results.hasNext()) {
            er = results.next();
            MOReference moref = er.getMOName().getMDSReference().getMOReference();
            MetadataObject mobj = null;

            try {
                mobj = sess.getMetadataObject(moref);
            } catch (MetadataNotFoundException e) {
                Object[] params = { String.valueOf(dataSetName), e.getMessage() };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050030", params);
                throw new RequestServiceException(
                        "IAM-2050030:"
                                + LRB.DEFAULT.getString("IAM-2050030", params),
                        e);
            }
            // The JAXB context for datasets is created on first use and shared by later calls on
            // this instance.
            Document modelXML = mobj.getDocument();
            try {

                if (datasetJAXBContext == null)
                    datasetJAXBContext = JAXBContext.newInstance(JAXB_REQ_DATASET_PACKAGE);
                Unmarshaller unmarshaller = datasetJAXBContext.createUnmarshaller();
                if (schema != null)
                    unmarshaller.setSchema(schema);
                else {
                    Object[] params = { "RequestDataSet.xsd", String.valueOf(dataSetName) };
                    RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050101", params);
                }
                requestDataSet = (RequestDataSet) unmarshaller.unmarshal(modelXML.getDocumentElement());
                cache.putInCache(dataSetName, requestDataSet, "MetaData", "Request.DataSet");

            } catch (JAXBException e) {
                // Builds a readable reason for the log and the error: the exception's own message
                // if set, else the message of a linked SAXParseException, else the text of the
                // cause.
                String errorMessage = null;
                if (e.getMessage() == null) {
                    if (e.getLinkedException() != null && e.getLinkedException() instanceof SAXParseException) {
                        errorMessage = e.getLinkedException().getMessage();
                    } else {
                        errorMessage = e.getCause().toString();
                    }
                } else {
                    errorMessage = e.getMessage();
                }

                Object[] params = { String.valueOf(dataSetName), errorMessage };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050031", params);
                throw new RequestServiceException(
                        "IAM-2050031:"
                                + LRB.DEFAULT.getString("IAM-2050031", params),
                        e);
            }
        } else {
            RequestLogger.LOGGER.log(Level.INFO, "IAM-2050032", dataSetName);
            return new RequestDataSet();
        }
        return requestDataSet;

    }

    /**
     * Method used to obtain the request stage of the request using the request
     * ID.
     * 
     * @param reqId
     * @return Request Stage as a String
     * @throws RequestServiceException
     */
    public String getRequestStageById(String reqId) throws RequestServiceException {
        // Reads the request by its string ID from the shared session, then maps its stage key to a
        // stage name. If no stage row has that key the name defaults to "Operation Initiated".
        Session session = Platform.getToplinkSession();
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression expression = builder.get("reqID").equal(reqId);

        Request request = (BasicRequest) session.readObject(BasicRequest.class, expression);
        long stageKey = request.getRequestStage();
        expression = builder.get("stageKey").equal(stageKey);
        RequestStage requestStage = (RequestStage) session.readObject(RequestStage.class, expression);
        String stage = "Operation Initiated";
        if (requestStage != null)
            stage = requestStage.getStageName();
        return stage;

    }

    /**
     * Method used to obtain the request stage of the request using the request
     * key.
     * 
     * @param reqKey
     * @return Request Stage as a String
     * @throws RequestServiceException
     */
    public String getRequestStageByKey(long reqKey) throws RequestServiceException {
        // Same two-step lookup as getRequestStageById, but the request is found by its numeric
        // key; the same "Operation Initiated" default applies when the stage row is absent.
        Session session = Platform.getToplinkSession();
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression expression = builder.get("reqKey").equal(reqKey);

        Request request = (BasicRequest) session.readObject(BasicRequest.class, expression);
        long stageKey = request.getRequestStage();
        expression = builder.get("stageKey").equal(stageKey);
        RequestStage requestStage = (RequestStage) session.readObject(RequestStage.class, expression);
        String stage = "Operation Initiated";
        if (requestStage != null)
            stage = requestStage.getStageName();
        return stage;

    }

    /**
     * Method to insert Beneficiary in a request which already exists in the
     * databse
     * 
     * @param reqKey
     *            : Request primary key
     * @param beneficiary
     *            : Beneficiary VO object
     * @throws RequestServiceException
     */
    public void insertBeneficiary(long reqKey, Beneficiary beneficiary) throws RequestServiceException {
        // Links the beneficiary to the stored request, which getRequest reads read-only and
        // rejects with 2050113 when missing, then inserts it by registering and committing a unit
        // of work directly, without the Spring transaction manager. The unit is released after
        // commit and is not used again.
        beneficiary.setRequest((BasicRequest) getRequest(reqKey));
        Session session = Platform.getToplinkSession();
        UnitOfWork work = getUnitOfWork(session);
        work.registerObject(beneficiary);
        work.commit();
        work.release();
    }

    /**
     * Method to remove a beneficiary from a request which already exists in the
     * databse
     * 
     * @param reqKey
     *            : Request primary key
     * @param beneficiaryKey
     *            : Key of the beneficiary
     */
    public void deleteBeneficiary(long reqKey, String beneficiaryKey) {
        // Deletes the beneficiary of the given request whose key matches. Reading through the unit
        // of work gives a registered clone, which deleteObject needs; when nothing matches, the
        // unit is still committed and released with no change.
        Session session = Platform.getToplinkSession();
        UnitOfWork uow = getUnitOfWork(session);
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression expression1 = builder.get("reqKey").equal(reqKey);
        Expression expression2 = builder.get("beneficiaryKey").equal(beneficiaryKey);
        Beneficiary beneficiary = (Beneficiary) uow.readObject(Beneficiary.class, expression1.and(expression2));
        if (beneficiary != null)
            uow.deleteObject(beneficiary);
        uow.commit();
        uow.release();
    }

    /**
     * Inserts one target entity by registering it and committing a unit of work, without a Spring
     * transaction; the unit is released afterwards.
     */
    public void insertRequestedEntity(RequestEntity entity) {
        Session session = Platform.getToplinkSession();
        UnitOfWork work = getUnitOfWork(session);
        work.registerObject(entity);
        work.commit();
        work.release();
    }

    /**
     * Deletes the target entity of the request that matches both the sub type, compared with
     * entityName, and the entity type, each without regard to case. With no match the unit of work
     * is committed and released with nothing to write.
     */
    public void deleteRequestedEntity(long reqKey, RequestEntity entity) {
        Session session = Platform.getToplinkSession();
        UnitOfWork uow = getUnitOfWork(session);
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression expression1 = builder.get("reqKey").equal(reqKey);
        Expression expression2 = builder.get("entityName").equalsIgnoreCase(entity.getEntitySubType());
        Expression expression3 = builder.get("entityType").equalsIgnoreCase(entity.getEntityType());

        RequestEntity ent = (RequestEntity) uow.readObject(RequestEntity.class,
                expression1.and(expression2).and(expression3));
        if (ent != null)
            uow.deleteObject(ent);
        uow.commit();
        uow.release();
    }

    /**
     * 
     * @return List of Request Template names as strings
     * @throws RequestServiceException
     */

    @SuppressWarnings("unchecked")
    public List<String> getTemplateNames() throws RequestServiceException {
        // Lists names of templates whose model is shown in the UI and is not a self-request model.
        // Only templateName and modelName are fetched, and partial-attribute objects are kept out
        // of the session cache by dontMaintainCache.
        List<String> templateNames = new ArrayList<String>();
        Session session = Platform.getToplinkSession();
        ReadAllQuery templatesQuery = new ReadAllQuery(RequestTemplate.class);
        templatesQuery.addPartialAttribute("templateName");
        templatesQuery.addPartialAttribute("modelName");
        templatesQuery.dontMaintainCache();
        Vector<RequestTemplate> templates = (Vector<RequestTemplate>) session.executeQuery(templatesQuery);

        for (Iterator<RequestTemplate> iter = templates.iterator(); iter.hasNext();) {
            RequestTemplate template = iter.next();
            RequestModel model = getRequestModel(template.getModelName());
            // A template qualifies when its model exists, isUiSupported is true and isSelfRequest
            // is null or false; a model with selfRequest TRUE drops it, null keeps it. Each
            // template costs one getRequestModel call, answered from the model cache once that
            // model has loaded, and a metadata error for any model aborts the whole listing.
            if (null != model && model.isUiSupported()) {
                if (model.isSelfRequest() != null && model.isSelfRequest() == false)
                    templateNames.add(template.getTemplateName());
                else if (model.isSelfRequest() == null)
                    templateNames.add(template.getTemplateName());
            }
        }
        return templateNames;

    }

    /**
     * 
     * @param reqKey
     * @return: A Request Object containing details
     * @throws RequestServiceException
     */
    public Request getRequest(long reqKey) throws RequestServiceException {
        // Looks the request up by numeric key and treats no row as an error: callers receive the
        // 2050113 error, never null.
        Request request;
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression selectionCriteria = builder.get("reqKey").equal(reqKey);

        if ((request = readRequestObject(selectionCriteria)) != null)
            return (BasicRequest) request;
        else {
            Object[] params = { reqKey };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050113", params);
            throw new RequestServiceException(
                    "IAM-2050113:"
                            + LRB.DEFAULT.getString("IAM-2050113", params));
        }
    }

    /**
     * Looks the request up by its string ID; no row gives the 2050076 error, never null.
     */
    public Request getRequest(String reqId) throws RequestServiceException {
        Request request;
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression selectionCriteria = builder.get("reqID").equal(reqId);

        if ((request = readRequestObject(selectionCriteria)) != null)
            return (BasicRequest) request;
        else {
            Object[] params = { reqId };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050076", params);
            throw new RequestServiceException(
                    "IAM-2050076:"
                            + LRB.DEFAULT.getString("IAM-2050076", params));
        }
    }

    /**
     * Runs a read-only ReadObjectQuery against the shared session, so the result is the session's
     * own object rather than a unit-of-work clone, or null when nothing matches. Changes made to
     * the returned object are not tracked by any unit of work.
     */
    private Request readRequestObject(Expression selectionCriteria) throws RequestServiceException {
        Session session = Platform.getToplinkSession();
        ReadObjectQuery readRequestQuery = new ReadObjectQuery(BasicRequest.class, selectionCriteria);
        readRequestQuery.setIsReadOnly(true);
        BasicRequest request = (BasicRequest) session.executeQuery(readRequestQuery);
        return request;
    }

    /**
     * Returns a unit-of-work clone of the request with the given ID from a newly acquired unit,
     * which is committed with no changes before returning. A missing request throws 2050076 before
     * that commit.
     */
    public Request getRequestClone(String reqId) throws RequestServiceException {
        Session session = Platform.getToplinkSession();
        UnitOfWork uow = session.acquireUnitOfWork();
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression expression = builder.get("reqID").equal(reqId);
        Request request = (BasicRequest) uow.readObject(BasicRequest.class, expression);
        if (request == null) {
            Object[] params = { reqId };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050076", params);
            throw new RequestServiceException(
                    "IAM-2050076:"
                            + LRB.DEFAULT.getString("IAM-2050076", params));
        }

        uow.commit();

        return request;
    }

    /**
     * Reads the request's clone inside its own REQUIRES_NEW transaction, flushes and commits, then
     * returns the clone; no field is set on it here. Failures are reported under the 2050202 key,
     * the same key the stage update uses.
     */
    public Request getRequestCloneWithTxn(String reqId) throws RequestServiceException {
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);
        BasicRequest request = null;
        try {
            Session session = Platform.getToplinkSession();

            ExpressionBuilder builder = new ExpressionBuilder();
            Expression expression = builder.get("reqID").equal(reqId);

            UnitOfWork work = getUnitOfWork(session);
            request = (BasicRequest) work.readObject(BasicRequest.class, expression);
            work.writeChanges();
            txMgr.commit(txStatus);
        } catch (Exception e) {
            txMgr.rollback(txStatus);
            Object[] params = { reqId };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050202", params);
            params = new Object[] { e };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
            throw new RequestServiceException(
                    "IAM-2050202:"
                            + LRB.DEFAULT.getString("IAM-2050202", params),
                    e);
        }
        return request;
    }

    /**
     * Begins an edit that spans two calls: a REQUIRES_NEW transaction is started and left open,
     * and the returned UpdatableRequest carries its status, the unit of work and the registered,
     * decrypted clone. The caller edits that clone and must pass the object to updateRequest,
     * which commits both.
     */
    public UpdatableRequest getUpdatableRequest(String reqId) throws RequestServiceException {
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);

        UpdatableRequest updtRequest = null;
        try {
            Session session = Platform.getToplinkSession();

            ExpressionBuilder builder = new ExpressionBuilder();
            Expression expression = builder.get("reqID").equal(reqId);

            BasicRequest request = (BasicRequest) session.readObject(BasicRequest.class, expression);
            // Decryption happens before registration, so the clone starts from the decrypted
            // values; the shared session copy is then read back to its stored values.
            if (request != null)
                RequestEngine.getfeatureEngine().decryptRequestData(request);
            UnitOfWork work = getUnitOfWork(session);
            BasicRequest requestClone = (BasicRequest) work.registerObject(request);
            if (request != null)
                refreshSession(request);
            // The open transaction and unit of work pass to the caller from here on; this method
            // only rolls back on its own exception path.
            updtRequest = new UpdatableRequest(txStatus, work, requestClone);
        } catch (Exception e) {
            // Reached when reading, decrypting, registering or refreshing fails; the message key
            // logged differs from the one thrown.
            txMgr.rollback(txStatus);
            Object[] params = { reqId };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050211", params);
            params = new Object[] { e };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
            throw new RequestServiceException(
                    "IAM-2050203:"
                            + LRB.DEFAULT.getString("IAM-2050203", params),
                    e);
        }
        return updtRequest;
    }

    /**
     * Finishes the edit begun by getUpdatableRequest: committing the unit of work writes the
     * clone's changes, committing the transaction makes them durable, and the refresh then
     * re-reads the request and its child rows from the database.
     */
    public void updateRequest(UpdatableRequest request) throws RequestServiceException {
        UnitOfWork work = request.getUow();
        TransactionStatus txnStatus = request.getTxnStatus();
        BasicRequest req = request.getRequest();
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();

        try {
            // The unit of work is committed before the transaction so its SQL has already been
            // issued inside that transaction when it commits.
            work.commit();
            txMgr.commit(txnStatus);
            refreshSession(req);
        } catch (Exception e) {
            // A failure in any of the three steps rolls back the transaction held since
            // getUpdatableRequest and is rethrown as the 2050203 error.
            txMgr.rollback(txnStatus);
            Object[] params = { req.getRequestID() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050211", params);
            params = new Object[] { e };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
            throw new RequestServiceException(
                    "IAM-2050203:"
                            + LRB.DEFAULT.getString("IAM-2050203", params),
                    e);
        }

    }

    /**
     * Opens a JDBC connection from the platform's operational data source and hands it to the
     * caller, who owns it and must close it. A SQLException becomes the 2050003 error.
     */
    public static Connection getOPDbConnection() throws RequestServiceException {
        Connection con = null;
        try {
            DataSource opDs = Platform.getOperationalDS();
            con = opDs.getConnection();
        } catch (SQLException sqle) {
            Object[] params = { sqle.getMessage() };
            throw new RequestServiceException(
                    "IAM-2050003:"
                            + LRB.DEFAULT.getString("IAM-2050003", params),
                    sqle);
        }
        return con;
    }

    /**
     * Stores the orchestration process ID on the request in its own transaction, using the
     * read-through-unit-of-work, set, writeChanges, commit sequence of the other single-field
     * updates. A missing request ends in rollback and the 2050203 error.
     */
    public void updateRequestOrchID(long reqKey, long orchProcessid) throws RequestServiceException {

        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);
        try {
            Session session = Platform.getToplinkSession();
            ExpressionBuilder builder = new ExpressionBuilder();
            Expression expression = builder.get("reqKey").equal(reqKey);

            UnitOfWork work = getUnitOfWork(session);
            BasicRequest request = (BasicRequest) work.readObject(BasicRequest.class, expression);

            request.setOrchID(orchProcessid);

            work.writeChanges();
            txMgr.commit(txStatus);
        } catch (Exception e) {
            txMgr.rollback(txStatus);

            Object[] params = { reqKey };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050203", params);
            params = new Object[] { e };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
            throw new RequestServiceException(
                    "IAM-2050203:"
                            + LRB.DEFAULT.getString("IAM-2050203", params),
                    e);
        }
    }

    /**
     * Stores the event ID on the request by the same single-field update sequence; any failure, a
     * missing request included, rolls back and becomes the 2050205 error.
     */
    public void updateRequestEventID(long reqKey, long eventId) throws RequestServiceException {
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);
        try {
            Session session = Platform.getToplinkSession();
            ExpressionBuilder builder = new ExpressionBuilder();
            Expression expression = builder.get("reqKey").equal(reqKey);

            UnitOfWork work = getUnitOfWork(session);
            BasicRequest request = (BasicRequest) work.readObject(BasicRequest.class, expression);

            request.setEventID(eventId);

            work.writeChanges();
            txMgr.commit(txStatus);
        } catch (Exception e) {
            txMgr.rollback(txStatus);
            Object[] params = { reqKey };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050205", params);
            params = new Object[] { e };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
            throw new RequestServiceException(
                    "IAM-2050205:"
                            + LRB.DEFAULT.getString("IAM-2050205", params),
                    e);
        }
    }

    /**
     * Records one history row for the request holding the JAXB-marshalled RequestHistoryType XML,
     * the current user's key, the current time and the modification type, then returns the
     * generated history key read from the registered clone after writeChanges. Any failure,
     * marshalling included, rolls back and surfaces as the 2050037 error.
     */
    public long storeRequestHistory(long requestKey, RequestHistoryType reqH, String modificationType)
            throws RequestServiceException {
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);

        try {
            StringWriter writer = new StringWriter();
            if (historyJAXBContext == null)
                historyJAXBContext = JAXBContext.newInstance(RequestHistoryType.class);
            Marshaller m = historyJAXBContext.createMarshaller();
            // RequestHistoryType is wrapped in a JAXBElement named request-history with no
            // namespace, which gives the marshaller the root element it writes.
            m.marshal(new JAXBElement<RequestHistoryType>(new QName("", "request-history"), RequestHistoryType.class,
                    reqH), writer);

            RequestHistory hist = new RequestHistory();
            // The modifier is the logged-in user's key taken from the request context.
            String userKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
            hist.setModifiedBy(userKey);
            hist.setModifiedOn(new Timestamp(System.currentTimeMillis()));
            hist.setModifications(writer.toString());
            hist.setRequestKey(requestKey);
            hist.setModificationType(modificationType);

            Session session = Platform.getToplinkSession();
            UnitOfWork work = getUnitOfWork(session);
            RequestHistory requestHistClone = (RequestHistory) work.registerObject(hist);
            work.writeChanges();
            txMgr.commit(txStatus);
            return requestHistClone.getHistoryKey();

        } catch (Exception e) {
            txMgr.rollback(txStatus);
            Object[] params = { String.valueOf(requestKey), e.getMessage() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050037", params);
            throw new RequestServiceException(
                    "IAM-2050037:"
                            + LRB.DEFAULT.getString("IAM-2050037", params),
                    e);
        }
    }

    /**
     * Sets the end date in its own transaction; unlike the other single-field updates it acquires
     * a fresh unit of work rather than joining the session's active one.
     */
    public void updateRequestEndDate(long reqKey, Date endDate) throws RequestServiceException {
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);
        try {
            Session session = Platform.getToplinkSession();
            ExpressionBuilder builder = new ExpressionBuilder();
            Expression expression = builder.get("reqKey").equal(reqKey);
            UnitOfWork work = session.acquireUnitOfWork();

            BasicRequest request = (BasicRequest) work.readObject(BasicRequest.class, expression);
            request.setEndDate(endDate);
            work.writeChanges();
            txMgr.commit(txStatus);

        } catch (Exception e) {
            txMgr.rollback(txStatus);
            Object[] params = { reqKey };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050206", params);
            params = new Object[] { e };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
            throw new RequestServiceException(
                    "IAM-2050206:"
                            + LRB.DEFAULT.getString("IAM-2050206", params),
                    e);
        }

    }

    @SuppressWarnings("unchecked")
    public List<String> getModelNames() throws RequestServiceException {
        // Lists the name attribute of every request-model document and caches the list under
        // REQUEST_MODEL_NAMES; while that entry stays cached, later calls return it without
        // querying the store.
        Cache cache = Cache.getInstance();
        List<String> modelNames = (List<String>) cache.getFromCache(REQUEST_MODEL_NAMES);
        if (modelNames == null) {

            modelNames = new ArrayList<String>();

            MDSInstance mdsInstance = Platform.getMDSInstance();
            MDSSession sess = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null),
                    null);
            QueryItem tag = new QueryItem("http://www.oracle.com/schema/oim/request", "request-model");
            ElementCondition elementcondition = ConditionFactory.createElementCondition(tag);
            NameCondition filecondition = ConditionFactory.createNameCondition("/", "%", true);
            Condition condition = filecondition.and(elementcondition);
            DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);
            Iterator<DocumentResult> results = docQuery.execute();
            DocumentResult er;

            while (results.hasNext()) {
                er = results.next();
                MOReference moref = er.getMOName().getMDSReference().getMOReference();
                MetadataObject mobj = null;
                try {
                    mobj = sess.getMetadataObject(moref);
                    Document doc = mobj.getDocument();
                    // Takes the first request-model element of each document; one without a name
                    // attribute contributes an empty string, which is what DOM getAttribute
                    // returns for a missing attribute.
                    Element element = (Element) doc.getElementsByTagName("request-model").item(0);
                    modelNames.add(element.getAttribute("name"));

                } catch (MetadataNotFoundException mdnfe) {
                    // A document that cannot be loaded after the query listed it aborts the
                    // listing with the 2050011 error, and nothing is cached.
                    Object[] params = { mdnfe.getMessage() };
                    RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050011", params);
                    throw new RequestServiceException(
                            "IAM-2050011:"
                                    + LRB.DEFAULT.getString("IAM-2050011", params),
                            mdnfe);
                }
            }
            // The list is cached only after every document has been read, so a failed listing
            // leaves no partial entry.
            cache.putInCache(REQUEST_MODEL_NAMES, modelNames, "MetaData", "Request.ModleData");

        }

        return modelNames;
    }

    /**
     * Searches model names by pattern without touching the cache. Each '*' becomes '%', so
     * "Create*" turns into "Create%", and a null or empty pattern becomes "%".
     */
    public List<String> getModelNames(String searchStr) throws RequestServiceException {
        if (searchStr == null || searchStr.equals(""))
            searchStr = "*";
        searchStr = searchStr.replace('*', '%');
        List<String> modelNames = new ArrayList<String>();
        MDSInstance mdsInstance = Platform.getMDSInstance();
        MDSSession sess = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);

        QueryItem tag = new QueryItem("http://www.oracle.com/schema/oim/request", "request-model");
        QueryItem nameattr = new QueryItem("", "name");
        // Documents are searched under /metadata, and their name attribute is compared with the
        // pattern using the ~LIKE operator.
        NameCondition filecondition = ConditionFactory.createNameCondition("/metadata", "%", true);
        AttributeCondition attrcondition = ConditionFactory.createAttributeCondition(nameattr, "~LIKE", searchStr);
        ElementCondition mocondition = ConditionFactory.createElementCondition(tag, attrcondition);
        Condition condition = filecondition.and(mocondition);
        DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);
        Iterator<DocumentResult> results = docQuery.execute();
        DocumentResult er;
        while (results.hasNext()) {

            er = results.next();
            MOReference moref = er.getMOName().getMDSReference().getMOReference();
            MetadataObject mobj = null;
            try {
                mobj = sess.getMetadataObject(moref);
                Document doc = mobj.getDocument();
                Element element = (Element) doc.getElementsByTagName("request-model").item(0);
                modelNames.add(element.getAttribute("name"));
            } catch (MetadataNotFoundException mdnfe) {
                Object[] params = { mdnfe.getMessage() };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050011", params);
                throw new RequestServiceException(
                        "IAM-2050011:"
                                + LRB.DEFAULT.getString("IAM-2050011", params),
                        mdnfe);
            }

        }
        return modelNames;
    }

    /**
     * Attaches a comment to the request with the given ID in its own transaction. The request is
     * looked up first, so an unknown ID fails with rollback and the 2050079 error; created and
     * updated dates get the same instant, and registration plus writeChanges inserts the comment.
     */
    public void addRequestComment(String reqId, RequestComment comment) throws RequestServiceException {

        Session session = null;
        UnitOfWork work = null;
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);

        try {
            Request reqDet = getRequest(reqId);
            session = Platform.getToplinkSession();
            work = getUnitOfWork(session);
            comment.setRequestKey(reqDet.getRequestKey());
            Date currentDate = new Date(System.currentTimeMillis());
            comment.setCreatedOn(currentDate);
            comment.setUpdatedOn(currentDate);
            work.registerObject(comment);
            work.writeChanges();
            txMgr.commit(txStatus);
        } catch (Exception e) {
            txMgr.rollback(txStatus);
            Object[] params = { reqId, e.getMessage() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050079", params);
            throw new RequestServiceException(
                    "IAM-2050079:"
                            + LRB.DEFAULT.getString("IAM-2050079", params),
                    e);
        }
    }

    /**
     * Method used to get the comments of a particular request using the request
     * ID.
     * 
     * @param reqId: Request Id
     * @return : List of Request Comments
     * @throws RequestServiceException
     */
    public List<RequestComment> getRequestComments(String reqId) throws RequestServiceException {
        // Delegates with no task filter and no type filter, so only the request ID narrows the
        // comments.
        return getRequestComments(reqId, null, null);
    }

    /**
     * Method used to get the comments of a particular request using the request
     * ID.
     * 
     * @param reqId: Request Id
     * @return : List of Request Comments
     * @throws RequestServiceException
     */
    public List<RequestComment> getRequestComments(String reqId, RequestComment.TYPE commentType)
            throws RequestServiceException {
        // Delegates with no task filter, so the comments are narrowed by request ID and comment
        // type.
        return getRequestComments(reqId, null, commentType);
    }
    
    /**
     * Method used to get the comments of a particular request using the request
     * ID and taskId.
     * 
     * @param reqId: Request Id
     * @param taskId: taskId
     * @return : List of Request Comments
     * @throws RequestServiceException
     */
    public List<RequestComment> getRequestComments(String reqId, String taskId, RequestComment.TYPE commentType)
            throws RequestServiceException {

        // Any failure while building or running the query, such as an unknown request ID or no
        // filter at all, is rewrapped as the 2050080 error.
        try {
            Expression selectionCriteria = buildRequestCommentsExpression(reqId, taskId, commentType);
            return executeReadRequestCommentsQuery(selectionCriteria);
        } catch (Exception e) {
            Object[] params = { reqId, e.getMessage() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050080", params);
            throw new RequestServiceException(
                    "IAM-2050080:"
                            + LRB.DEFAULT.getString("IAM-2050080", params),
                    e);
        }

    }

    /**
     * ANDs together one condition for each non-null argument: the request's key looked up from
     * reqId, the task ID and the comment type. For example reqId and commentType with a null
     * taskId give requestKey = k AND commentType = t. With all three null there is nothing to
     * filter on and the 2050225 error is thrown.
     */
    private Expression buildRequestCommentsExpression(String reqId, String taskId, RequestComment.TYPE commentType)
            throws RequestServiceException {
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression expression = null;

        if (reqId != null) {
            Request reqDet = getRequest(reqId);
            expression = builder.get("requestKey").equal(reqDet.getRequestKey());
        }

        if (taskId != null) {
            Expression taskExpr = builder.get("taskId").equal(taskId);
            expression = expression == null ? taskExpr : expression.and(taskExpr);
        }
        
        if (commentType != null) {
            Expression typeExpr = builder.get("commentType").equal(commentType);
            expression = expression == null ? typeExpr : expression.and(typeExpr);
        }
        
        if (expression == null) {
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050225");
            throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050225"));

        }
        return expression;
    }

    @SuppressWarnings("unchecked")
    private List<RequestComment> executeReadRequestCommentsQuery(Expression selectionCriteria) {
        List<RequestComment> reqComments = new ArrayList<RequestComment>();
        Session session = Platform.getToplinkSession();
        ReadAllQuery readReqCommentsQuery = new ReadAllQuery(RequestComment.class, selectionCriteria);
        readReqCommentsQuery.addDescendingOrdering("updatedOn");
        Vector<RequestComment> requestComments = (Vector<RequestComment>) session.executeQuery(readReqCommentsQuery);
        for (Iterator<RequestComment> iter = requestComments.iterator(); iter.hasNext();) {
            RequestComment reqComment = iter.next();
            reqComments.add(reqComment);
        }
        return reqComments;
    }

    @SuppressWarnings("unchecked")
    public List<Request> getRequestsAwaitingExecution(Calendar reqExecDate) throws RequestServiceException {

        List<Request> requests = new ArrayList<Request>();
        try {
            Session session = Platform.getToplinkSession();
            ExpressionBuilder builder = new ExpressionBuilder();
            Expression expression = builder.get("stageName").equal("Request Awaiting Completion");
            RequestStage requestStage = (RequestStage) session.readObject(RequestStage.class, expression);
            long stageKey = 0;
            if (requestStage != null)
                stageKey = requestStage.getStageKey();
            Expression expression1 = builder.get("requestStage").equal(stageKey);
            Expression expression2 = builder.get("executionDate").lessThanEqual(reqExecDate);
            Expression expression3 = builder.get("executionDate").isNull();
            Expression expression4 = expression2.or(expression3);
            expression = expression1.and(expression4);
            requests = session.readAllObjects(BasicRequest.class, expression);

        } catch (Exception e) {
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050212");
            throw new RequestServiceException(
                    "IAM-2050212:"
                            + LRB.DEFAULT.getString("IAM-2050212"),
                    e);
        }
        return requests;
    }

    /**
     * Method used for searching requests matching a particular search criteria
     * 
     * @param srchCrit : Search Criteria to search for
     * @param retAttrs : Attributes which need to be returned
     * @param configParams : Used for enabling paging and SortBy, SortOrder
     * @param permissionType : Permission used to restrict the searched requests
     * @return : List of requests which match the search criteria
     * @throws RequestServiceException
     */
    public List<Request> search(RequestSearchCriteria srchCrit, Set<String> retAttrs,
            HashMap<String, Object> configParams, String permissionType) throws RequestServiceException {
        return search(srchCrit, retAttrs, configParams, permissionType, null);
    }

    /**
     * Method to search and obtain requests matching a particular search
     * criteria. This method also facilitates paging, sorting etc
     * 
     * @param srchCrit : Search Criteria
     * @param retAttrs : Attributes which need to be returned
     * @param configParams : Used for enabling paging and SortBy, SortOrder
     * @param permissionType : Permission used to restrict the searched requests
     * @param userKey : Key of the user whose requests are searched with the
     *          DelegatedAdmin permission
     * @return : List of requests which match the search criteria
     * @throws RequestServiceException
     */

    @SuppressWarnings("unchecked")
    public List<Request> search(RequestSearchCriteria srchCrit, Set<String> retAttrs,
            HashMap<String, Object> configParams, String permissionType, String userKey) throws RequestServiceException {
        // A null criteria object is replaced by an empty one before its operator and criteria are
        // read.
        if (srchCrit == null) {
            srchCrit = new RequestSearchCriteria();
        }
        // Only an explicit AND conjunction combines criteria with AND; anything else, including no
        // operator, combines them with OR.
        SearchCriteria.Operator op = SearchCriteria.Operator.OR;
        if (srchCrit.getConjunctionOp() == RequestSearchCriteria.Operator.AND) {
            op = SearchCriteria.Operator.AND;
        }
        RequestUtil requestUtil = RequestUtil.getInstance();
        Expression expression = requestUtil.getToplinkExpr(srchCrit.getSearchCriteria(), op, "request search");
        List<Request> request = null;
        checkRequestKeyinSearchCriteria(srchCrit.getSearchCriteria());
        // The permission clause is placed first and ANDed with the criteria expression when both
        // exist; for DelegatedAdmin the view check may throw AccessDeniedException before any
        // query runs.
        Expression where = getRequestsBasedOnPermission(permissionType, userKey);

        Session session = Platform.getToplinkSession();
        if (expression == null && where != null)
            expression = where;
        else if (expression != null && where != null)
            expression = where.and(expression);
        ReadAllQuery requestsQuery = new ReadAllQuery(BasicRequest.class);
        if (expression != null)
            requestsQuery.setSelectionCriteria(expression);
        requestsQuery.setShouldCacheStatement(false);
        // When return attributes are given, only those fields are fetched, and the resulting
        // partial objects are kept out of the session cache.
        if (retAttrs != null && retAttrs.size() > 0) {
            populateReturnAttributes(requestsQuery, retAttrs);
            requestsQuery.dontMaintainCache();
        }
        if (configParams != null && configParams.size() > 0) {
            // Paging values must be Integers or a ClassCastException follows; a null or blank
            // value is skipped. Start Row goes to setFirstResult and End Row to setMaxRows as
            // given.
            if (configParams.get("Start Row") != null && !configParams.get("Start Row").toString().equals("")) {
                Integer minIndex = (Integer) configParams.get("Start Row");
                requestsQuery.setFirstResult(minIndex.intValue());

            }
            if (configParams.get("End Row") != null && !configParams.get("End Row").toString().equals("")) {
                Integer maxIndex = (Integer) configParams.get("End Row");
                requestsQuery.setMaxRows(maxIndex.intValue());
            }
            // Sort order is compared by identity with Searchable.SortOrder.DESCENDING, and any
            // other non-blank value sorts ascending. No ordering is added unless Sort Order is
            // present, even when Sort By is set.
            if (configParams.get("Sort By") != null && !configParams.get("Sort By").toString().equals("")) {
                String sortby = configParams.get("Sort By").toString();
                if (configParams.get("Sort Order") != null && !configParams.get("Sort Order").toString().equals("")) {
                    if (configParams.get("Sort Order") == Searchable.SortOrder.DESCENDING) {
                        requestsQuery.addDescendingOrdering(sortby);
                    } else {
                        requestsQuery.addAscendingOrdering(sortby);
                    }
                }
            } else {
                // Without Sort By, a given Sort Order is applied to reqKey.
                String sortby = "reqKey";
                if (configParams.get("Sort Order") != null && !configParams.get("Sort Order").toString().equals("")) {
                    if (configParams.get("Sort Order") == Searchable.SortOrder.DESCENDING) {
                        requestsQuery.addDescendingOrdering(sortby);
                    } else {
                        requestsQuery.addAscendingOrdering(sortby);
                    }
                }
            }
        } else {
            // With no config parameters at all, results come back in ascending reqKey order.
            requestsQuery.addAscendingOrdering("reqKey");

        }
        request = (List<Request>) session.executeQuery(requestsQuery);
        // Touching each relation makes any lazily mapped beneficiaries, approval data and target
        // entities load now, so the returned requests carry them.
        for (Request req : request) {
            if (req.getBeneficiaries() != null)
                req.getBeneficiaries().size();
            req.getApprovalData();
            if (req.getTargetEntities() != null)
                req.getTargetEntities().size();
        }
        return request;

    }

    /**
     * Reports whether "reqKey", in any case, appears as a String argument while walking the
     * criteria tree; a null filter gives false. A leaf (reqKey EQUAL 42) has "reqKey" as first
     * argument and gives true, while (status EQUAL "Closed") gives false.
     */
    private boolean checkRequestKeyinSearchCriteria(SearchCriteria filter) {
        if (filter == null) {
            return false;
        }
        Object arg1 = filter.getFirstArgument();
        Object arg2 = filter.getSecondArgument();

        if (arg1 instanceof SearchCriteria) {
            return checkRequestKeyinSearchCriteria((SearchCriteria) arg1);
        } else if ((arg1 instanceof String) && ((String) arg1).equalsIgnoreCase("reqKey"))
            return true;
        // arg 1 can be simple expression, so returning computed value of
        // recurrsion

        if (arg2 instanceof SearchCriteria) {
            return checkRequestKeyinSearchCriteria((SearchCriteria) arg2);
        } else if ((arg2 instanceof String) && ((String) arg2).equalsIgnoreCase("reqKey"))
            return true;
        // arg 2 can be simple expression, so returning computed value of recurrsion
        return false;
    }

    /**
     * Returns only the count of all the requests matching a particular search
     * criteria.
     * 
     * @param srchCrit : Request Search Criteria
     * @return : Count of requests matching a particular search criteria
     * @throws RequestServiceException
     */
    @SuppressWarnings("unchecked")
    public long getSearchResultCount(RequestSearchCriteria srchCrit, String permissionType)
            throws RequestServiceException {
        // Counts distinct request keys matching the criteria and the permission clause, adding a
        // parent filter unless the criteria mention reqKey. Unlike search, srchCrit must not be
        // null here.
        try {
            Session session = Platform.getToplinkSession();

            SearchCriteria.Operator op = SearchCriteria.Operator.OR;
            if (srchCrit.getConjunctionOp() == RequestSearchCriteria.Operator.AND) {
                op = SearchCriteria.Operator.AND;
            }
            RequestUtil requestUtil = RequestUtil.getInstance();
            Expression expression = requestUtil.getToplinkExpr(srchCrit.getSearchCriteria(), op, "request search");
            boolean reqKeyPresentedForSearch = checkRequestKeyinSearchCriteria(srchCrit.getSearchCriteria());
            Expression newExpr = getRequestsBasedOnPermission(permissionType, null);
            // The search expression is null for empty criteria, and the permission clause is null
            // for a RequestAdmin user.
            expression = expression == null ? newExpr : expression.and(newExpr);
            // Without reqKey in the criteria, only requests whose isParent is "true", or that have
            // no parent request and isParent "false", are counted, each compared ignoring case;
            // when reqKey is searched this filter is not added.
            if (!reqKeyPresentedForSearch) {
                newExpr = new ExpressionBuilder().get("isParent").equalsIgnoreCase("true");
                Expression expr1 = new ExpressionBuilder().get("parentRequest").isNull();
                Expression expr2 = new ExpressionBuilder().get("isParent").equalsIgnoreCase("false");
                expression = expression == null ? newExpr.or(expr1.and(expr2))
                        : expression.and((newExpr.or(expr1.and(expr2))));
            }

            // A ReportQuery lets the database compute the count, so the matching requests are
            // never loaded.
            ReportQuery qry = new ReportQuery(BasicRequest.class, expression);
            qry.setShouldCacheStatement(false);
            qry.addCount("COUNT", qry.getExpressionBuilder().get("reqKey").distinct());
            qry.setShouldCacheStatement(false);
            qry.addCount("COUNT", qry.getExpressionBuilder().get("reqKey").distinct());
            qry.setSelectionCriteria(expression);
            DatabaseRecord dbRow = new DatabaseRecord();
            qry.prepareCall(session, dbRow);
            Vector resultRows = (Vector) session.executeQuery(qry);
            // The count is in the COUNT column of the single result row; its numeric type depends
            // on the database.
            long searchCount = ((Number) ((Map<String, Object>) resultRows.get(0)).get("COUNT")).longValue();

            return searchCount;
        } catch (Exception e) {
            Object[] params = { e.getMessage() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050082", params);
            throw new RequestServiceException(
                    "IAM-2050082:"
                            + LRB.DEFAULT.getString("IAM-2050082", params),
                    e);

        }

    }

    /**
     * This method returns the list of workflow instances awaiting some action
     * (approval / abandonment etc) from the user. The user can then take some
     * action on the request based on this WF instance.
     * 
     * @param reqId: The request Id for which PENDING WF instances are searched.
     * @return : List of WF instances which are pending approval.
     * @throws RequestServiceException
     */

    @SuppressWarnings("unchecked")
    public List<String> getPendingRequestWorkflowInstances(String reqId) throws RequestServiceException {
        // Lists workflow instance IDs for the request's approval rows whose status is "Pending" in
        // any case. Each approval's instance ID is looked up as a WorkflowInstance and that
        // instance's ID is added, so the list follows the order of the approval rows. An unknown
        // request ID throws 2050076.
        Request req = getRequest(reqId);
        Session session = Platform.getToplinkSession();
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression expression = builder.get("requestKey").equal(req.getRequestKey());
        Expression expr1 = new ExpressionBuilder().get("status").equalsIgnoreCase("Pending");
        expression = expression.and(expr1);
        Vector<ApprovalData> appData = session.readAllObjects(ApprovalData.class, expression);
        List<String> wfInstances = new ArrayList<String>();
        for (ApprovalData appData1 : appData) {
            String appInstanceID = appData1.getApprovalInstanceID();
            builder = new ExpressionBuilder();
            expression = builder.get("instanceID").equal(appInstanceID);
            WorkflowInstance wfinstance = (WorkflowInstance) session.readObject(WorkflowInstance.class, expression);
            wfInstances.add(wfinstance.getInstanceID());
        }
        return wfInstances;
    }

    /**
     * Builds the clause limiting requests by permissionType, which must be non-null, using the
     * logged-in user's key from the context. RequestAdmin returns null, meaning no limit, when
     * that user holds the REQUEST ADMINISTRATORS role, and otherwise falls back to requests raised
     * by the user; RequestBeneficiary gives requests for the user, RequestCreator requests raised
     * by the user, and DelegatedAdmin requests for or by userKey after checking the caller may
     * view that user's requests.
     */
    private Expression getRequestsBasedOnPermission(String permissionType, String userKey)
            throws RequestServiceException {
        List<Request> requests = new ArrayList<Request>();

        String loginUserKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());

        ExpressionBuilder requestRaised = new ExpressionBuilder();
        Expression whereClause = null;

        if (permissionType.equals("RequestAdmin")) {
            SearchCriteria searchCriteria = new SearchCriteria(RoleManagerConstants.RoleAttributeName.NAME.getId(),
                    "REQUEST ADMINISTRATORS", SearchCriteria.Operator.EQUAL);

            Set<String> searchAttributes = new HashSet<String>();

            searchAttributes.add(RoleManagerConstants.RoleAttributeName.KEY.getId());

            List<Role> roles = null;
            boolean hasRequestAdminRole = false;
            try {
                // The role is found by its exact name with only its key fetched; the first role
                // returned is the one whose grant to the logged-in user is checked. Any failure
                // here becomes the 2050074 error.
                RoleManager roleManager = (RoleManager) Platform.getService(RoleManagerInternal.class);
                roles = roleManager.search(searchCriteria, searchAttributes, null);
                if (roles != null && roles.size() > 0) {
                    Role role = roles.get(0);
                    String roleKey = (String) role.getAttribute(RoleManagerConstants.RoleAttributeName.KEY.getId());
                    hasRequestAdminRole = roleManager.isRoleGranted(roleKey, loginUserKey, true);
                }
            } catch (Exception e) {
                Object[] params = { userKey, e.getMessage() };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050074", params);
                throw new RequestServiceException(
                        LRB.DEFAULT.getString("IAM-2050074", params),
                        e);
            }

            if (hasRequestAdminRole)
                return whereClause;
            else
                whereClause = requestRaised.get("requesterKey").equal(loginUserKey);
        }

        else if (permissionType.equals("RequestBeneficiary")) {

            whereClause = getExpressionForRequestsForMe(loginUserKey);

        } else if (permissionType.equals("RequestCreator"))
            whereClause = requestRaised.get("requesterKey").equal(loginUserKey);

        else if (permissionType.equals("DelegatedAdmin")) {
            checkViewRequestAuthorization(userKey);
            //requests raised by the given user
            Expression requesterExpr = requestRaised.get("requesterKey").equal(userKey);
            //requests for which the given user is a beneficiary / target entity
            Expression requestsRaisedForMe = getExpressionForRequestsForMe(userKey);
            whereClause = requestsRaisedForMe.or(requesterExpr);

        }

        return whereClause;

    }

    /**
     * Matches requests that list userKey as a beneficiary, or that have no beneficiaries and whose
     * target entities meet the conditions entity type "User" and entity key userKey.
     * anyOfAllowingNone uses outer joins, so requests lacking beneficiaries or target entities are
     * not excluded before the OR is applied.
     */
    private Expression getExpressionForRequestsForMe(String userKey) {
        ExpressionBuilder requestRaised = new ExpressionBuilder();
        Expression beneficiaryExpr = requestRaised.anyOfAllowingNone("beneficiaries").get("beneficiaryKey")
                .equal(userKey);
        Expression emptyBeneficiaryExpr = requestRaised.isEmpty("beneficiaries");
        Expression entityTypeExpr = requestRaised.anyOfAllowingNone("targetEntities").get("entityType").equal("User");
        Expression entityKeyExpr = requestRaised.anyOfAllowingNone("targetEntities").get("entityKey").equal(userKey);
        Expression targetEntityExpr = emptyBeneficiaryExpr.and(entityTypeExpr).and(entityKeyExpr);
        return beneficiaryExpr.or(targetEntityExpr);
    }

    /**
     * Returns the number of requests created by a particular user
     * 
     * @param userKey : User key of the user for whom the search is done
     * @param srchCrit : Request Search Criteria
     * @return : Number of requests created by a particular user
     * @throws RequestServiceException
     */

    @SuppressWarnings("unchecked")
    public long getNumberOfRequestsCreatedByUser(long userKey, RequestSearchCriteria srchCrit)
            throws RequestServiceException {
        // Counts by loading every request raised by userKey that also matches the criteria and
        // taking the list size; no permission or parent filter is applied. srchCrit must be
        // non-null.
        long numRequests = 0;

        Session session = Platform.getToplinkSession();

        RequestUtil requestUtil = RequestUtil.getInstance();
        SearchCriteria.Operator op = SearchCriteria.Operator.OR;
        if (srchCrit.getConjunctionOp() == RequestSearchCriteria.Operator.AND) {
            op = SearchCriteria.Operator.AND;
        }
        ExpressionBuilder request = new ExpressionBuilder();
        Expression expression1 = request.get("requesterKey").equal(userKey);
        Expression expression2 = requestUtil.getToplinkExpr(srchCrit.getSearchCriteria(), op, "request search");
        Expression where = expression1.and(expression2);
        Vector<BasicRequest> reqs = (Vector<BasicRequest>) session.readAllObjects(BasicRequest.class, where);
        if (reqs != null)
            numRequests = reqs.size();
        return numRequests;

    }

    /**
     * Returns the number of requests created for a particular user
     * 
     * @param userKey : User key of the user for whom the search is done
     * @param srchCrit : Request Search Criteria
     * @return : Number of requests created for a particular user
     * @throws RequestServiceException
     */
    @SuppressWarnings("unchecked")
    public long getNumberOfRequestsCreatedForUser(long userKey, RequestSearchCriteria srchCrit)
            throws RequestServiceException {
        // Same counting approach, but anyOf on beneficiaries matches requests where some
        // beneficiary key equals userKey; anyOf is an inner join, so requests without
        // beneficiaries cannot match.
        long numRequests = 0;
        Session session = Platform.getToplinkSession();

        RequestUtil requestUtil = RequestUtil.getInstance();
        SearchCriteria.Operator op = SearchCriteria.Operator.OR;
        if (srchCrit.getConjunctionOp() == RequestSearchCriteria.Operator.AND) {
            op = SearchCriteria.Operator.AND;
        }
        ExpressionBuilder request = new ExpressionBuilder();
        Expression expression1 = request.anyOf("beneficiaries").get("beneficiaryKey").equal(userKey);
        Expression expression2 = requestUtil.getToplinkExpr(srchCrit.getSearchCriteria(), op, "request search");
        Expression where = expression1.and(expression2);
        Vector<BasicRequest> reqs = (Vector<BasicRequest>) session.readAllObjects(BasicRequest.class, where);
        if (reqs != null)
            numRequests = reqs.size();
        return numRequests;
    }

    /**
     * Stores the failure reason on the request in its own transaction; reqKey arrives as a String
     * and is placed directly in the key comparison. A missing request ends in rollback and the
     * 2050214 error.
     */
    public void updateRequestWithError(String reqKey, String error) throws RequestServiceException {

        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);
        try {
            Session session = Platform.getToplinkSession();
            ExpressionBuilder builder = new ExpressionBuilder();
            Expression expression = builder.get("reqKey").equal(reqKey);

            UnitOfWork work = getUnitOfWork(session);
            BasicRequest request = (BasicRequest) work.readObject(BasicRequest.class, expression);

            request.setReasonForFailure(error);

            work.writeChanges();
            txMgr.commit(txStatus);
        } catch (Exception e) {
            txMgr.rollback(txStatus);
            Object[] params = { reqKey };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050214", params);
            params = new Object[] { e };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
            throw new RequestServiceException(
                    "IAM-2050214:"
                            + LRB.DEFAULT.getString("IAM-2050214", params),
                    e);
        }
    }

    /**
     * Returns the name of every stage row in the order the session returns them; any failure
     * becomes the 2050112 error.
     */
    @SuppressWarnings("unchecked")
    public List<String> getRequestStageNames() throws RequestServiceException {
        List<String> requestStageNames = new ArrayList<String>();
        try {
            Session session = Platform.getToplinkSession();
            List<RequestStage> requestStages = session.readAllObjects(RequestStage.class);
            for (Iterator<RequestStage> iter = requestStages.iterator(); iter.hasNext();) {
                RequestStage stage = iter.next();
                requestStageNames.add(stage.getStageName());
            }
        } catch (Exception e) {
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050112", e.getMessage());
            throw new RequestServiceException(
                    "IAM-2050112:"
                            + LRB.DEFAULT.getString("IAM-2050112", e.getMessage()),
                    e);
        }
        return requestStageNames;
    }

    /**
     * Gathers failure messages and warnings for the request's orchestration and, while the engine
     * has not cleaned up that process, for each child orchestration. Returns null when neither
     * list was ever set; a non-null warnings list, even an empty one, makes the result non-null.
     * An unknown request ID throws 2050076.
     */
    public RequestError getRequestError(String reqId) throws RequestServiceException {
        RequestError requestError = new RequestError();
        Request request = getRequest(reqId);
        long parentOrchId = request.getOrchID();
        setOrchestrationErrors(requestError, parentOrchId);
        OrchestrationEngine orchestrationEngine = Platform.getService(OrchestrationEngine.class);
        if (!orchestrationEngine.isProcessCleanedUp(parentOrchId)) {
            long[] childOrchestrations = orchestrationEngine.getProcessState(parentOrchId).getChildren();
            for (long childOrchId : childOrchestrations) {
                setOrchestrationErrors(requestError, childOrchId);
            }
        }
        if (requestError.getErrorMessages() == null && requestError.getSoftErrorMessages() == null)
            return null;
        else
            return requestError;
    }

    /**
     * Takes at most one error message per orchestration: the failure reason's message or its
     * cause's message, and when no failure reason is recorded, the message of the first step
     * COMPENSATED with an Exception result. A null or empty message adds nothing. Warnings from
     * all events of the orchestration are gathered into one list set as the soft error list.
     */
    private void setOrchestrationErrors(RequestError requestError, long orchId) {
        OrchestrationEngine orchestrationEngine = Platform.getService(OrchestrationEngine.class);
        String error = "";
        Throwable exception = orchestrationEngine.getFailureReason(orchId);
        if (exception != null) {
            if (exception.getMessage() != null) {
                error = exception.getMessage();
            } else if (exception.getCause() != null) {
                error = exception.getCause().getMessage();
            }
        } else {

            List<OrchestrationStep> steps = orchestrationEngine.getStatus(orchId);
            Throwable e = null;
            if (steps != null) {
                for (OrchestrationStep step : steps) {
                    Object result = step.getResult();
                    OrchestrationEngine.EventStatus status = step.getStatus();

                    if (OrchestrationEngine.EventStatus.COMPENSATED == status && result instanceof Exception) {
                        e = (Exception) result;
                        break;
                    }
                }
            }
            if (e != null) {
                if (e.getMessage() != null) {
                    error = e.getMessage();
                } else if (e.getCause() != null) {
                    error = e.getCause().getMessage();
                }
            }
        }
        if (error != null && !error.equals("")) {
            // Errors from successive orchestrations accumulate in one list, created when the first
            // non-empty error arrives.
            if (requestError.getErrorMessages() != null) {
                requestError.getErrorMessages().add(error);
            } else {
                List<String> errors = new ArrayList<String>();
                errors.add(error);
                requestError.setErrorMessages(errors);
            }
        }
        List<EventWarnings> warnings = orchestrationEngine.getWarnings(orchId);
        if (warnings != null) {
            List<String> warninglist = new ArrayList<String>();
            for (EventWarnings currwarning : warnings) {
                warninglist.addAll(currwarning.getWarnings());
            }
            requestError.setSoftErrorMessages(warninglist);
        }

    }

    /**
     * Asks the authorization service whether the logged-in user holds the VIEW_REQUEST privilege
     * of USER_MANAGEMENT over userKey; a denial is logged and thrown as AccessDeniedException
     * 2050222, which stops the search before any query runs.
     */
    private void checkViewRequestAuthorization(String userKey) throws AccessDeniedException {

        String loggedUserKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        AuthorizationResult authzResult = authzService.hasAccess(loggedUserKey, userKey,
                "USER_MANAGEMENT", UserManagerConstants.Privilege.VIEW_REQUEST.getId());
        if (!authzResult.isAllowed()) {
            Object[] param = { loggedUserKey, userKey };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050222", param);
            throw new AccessDeniedException(
                    "IAM-2050222:"
                            + LRB.DEFAULT.getString("IAM-2050222", param));
        }
    }

    /**
     * Applies a set of attribute values to every entity of every beneficiary of the request,
     * checking each value against that entity's dataset, overwriting same-named attributes and
     * adding the rest. A null or empty list returns at once without opening a transaction.
     */
    public void updateRequestBeneficiaryData(long reqKey, List<RequestBeneficiaryEntityAttribute> attributes)
            throws RequestServiceException {
        if (attributes == null || attributes.size() == 0)
            return;
        Map<String, RequestBeneficiaryEntityAttribute> newattributes = new HashMap<String, RequestBeneficiaryEntityAttribute>();
        List<RequestBeneficiaryEntityAttribute> newAttributeReference = new ArrayList<RequestBeneficiaryEntityAttribute>();
        boolean attributeExists = false;

        // Attributes are keyed by name: one with a null name is dropped, and a later attribute
        // with the same name replaces an earlier one.
        for (RequestBeneficiaryEntityAttribute currattr : attributes) {
            if (currattr.getName() != null)
                newattributes.put(currattr.getName(), currattr);
        }

        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);

        try {
            Session session = Platform.getToplinkSession();
            UnitOfWork work = session.acquireUnitOfWork();
            ExpressionBuilder builder = new ExpressionBuilder();
            Expression expression = builder.get("reqKey").equal(reqKey);

            BasicRequest request = (BasicRequest) work.readObject(BasicRequest.class, expression);
            RequestEngine requestEngine = RequestEngine.getfeatureEngine();
            List<RequestBeneficiaryEntityAttribute> benfattributes = null;
            if (request != null) {
                // The dataset comes from the request's model and the entity's sub type, so each
                // entity is validated against its own attribute references.
                for (Beneficiary beneficiary : request.getBeneficiaries()) {
                    for (RequestBeneficiaryEntity entity : beneficiary.getTargetEntities()) {
                        RequestDataSet dataset = requestEngine.getRequestDataSet(request.getRequestModelName(),
                                entity.getEntitySubType());
                        benfattributes = entity.getEntityData();
                        // The list of attributes to add is reset for each entity, so additions for
                        // one entity never leak into the next.
                        newAttributeReference.clear();
                        for (String attributename : newattributes.keySet()) {
                            RequestBeneficiaryEntityAttribute newBenefAtrribute = newattributes.get(attributename);
                            AttributeReference attrRef = requestEngine.getAttributeReference(attributename, dataset);
                            // The dataset must know the attribute under exactly this name, or the
                            // 2050218 error is thrown.
                            if (!attrRef.getName().equals(attributename))
                                throw new RequestServiceException(
                                        "IAM-2050218:"
                                                + LRB.DEFAULT.getString("IAM-2050218",
                                                        attributename)
                                                + ":" + attributename);
                            // A missing type is filled in on the caller's attribute object from
                            // the reference, so later entities see it already set; a given type
                            // must equal the reference type's text, otherwise the 2050219 error
                            // follows.
                            if (newBenefAtrribute.getType() == null) {
                                newBenefAtrribute
                                        .setType(RequestBeneficiaryEntityAttribute.TYPE.valueOf(attrRef.getType()));
                            } else if (!attrRef.getType().equals(newBenefAtrribute.getType().toString())) {
                                throw new RequestServiceException(
                                        "IAM-2050219:"
                                                + LRB.DEFAULT.getString("IAM-2050219",
                                                        attributename)
                                                + ":" + attributename);
                            }
                            // Values that fail the attribute's own isValueValid check give the
                            // 2050217 error.
                            if (!newBenefAtrribute.isValueValid())
                                throw new RequestServiceException(
                                        "IAM-2050217:"
                                                + LRB.DEFAULT.getString("IAM-2050217",
                                                        attributename)
                                                + ":" + attributename);

                            attributeExists = false;
                            // An existing attribute with the same name, compared case-sensitively,
                            // has its value and type overwritten in place and is not added again.
                            for (RequestBeneficiaryEntityAttribute benefattribute : benfattributes) {
                                if (benefattribute.getName().equals(attributename)) {
                                    attributeExists = true;
                                    benefattribute.setValue(newBenefAtrribute.getValue());
                                    benefattribute.setType(newBenefAtrribute.getType());
                                    break;
                                }
                            }
                            if (!attributeExists)
                                newAttributeReference.add(newBenefAtrribute);
                        }
                        List<RequestBeneficiaryEntityAttribute> newBenefAtrributes = new ArrayList<RequestBeneficiaryEntityAttribute>();
                        // Each new attribute is added as a fresh object pointing at this entity,
                        // so every entity receives its own copies rather than sharing the caller's
                        // objects.
                        for (RequestBeneficiaryEntityAttribute benefattribute : newAttributeReference) {
                            RequestBeneficiaryEntityAttribute newBenfAttribute = new RequestBeneficiaryEntityAttribute(
                                    benefattribute.getName(), benefattribute.getValue(), benefattribute.getType());
                            newBenfAttribute.setEntity(entity);
                            newBenefAtrributes.add(newBenfAttribute);
                        }
                        benfattributes.addAll(newBenefAtrributes);

                    }
                }
            }

            // writeChanges sends the edits within the transaction and the commit makes them
            // durable, after which the request and its child rows are re-read from the database. A
            // validation error thrown above is caught below, rolled back and rethrown as the
            // 2050204 error with the original as cause.
            work.writeChanges();
            txMgr.commit(txStatus);

            refreshSession(request);

        } catch (Exception e) {
            txMgr.rollback(txStatus);
            Object[] params = { reqKey };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050204", params);
            params = new Object[] { e };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
            throw new RequestServiceException(
                    "IAM-2050204:"
                            + LRB.DEFAULT.getString("IAM-2050204", params),
                    e);
        }

    }

    /**
     * Re-reads the request from the database into the session and, where the lists are non-null,
     * each target entity with its attributes and each beneficiary with its entities and their
     * attributes. Child attributes nested under an entity attribute are not refreshed here.
     */
    public void refreshSession(Request request) {
        Session session = Platform.getToplinkSession();
        session.refreshObject(request);
        if (request.getTargetEntities() != null) {
            for (RequestEntity entity : request.getTargetEntities()) {
                session.refreshObject(entity);
                if (entity.getEntityData() != null) {
                    for (RequestEntityAttribute attribute : entity.getEntityData()) {
                        session.refreshObject(attribute);

                    }

                }

            }
        }
        if (request.getBeneficiaries() != null) {
            for (Beneficiary beneficiary : request.getBeneficiaries()) {
                session.refreshObject(beneficiary);
                if (beneficiary.getTargetEntities() != null) {
                    for (RequestBeneficiaryEntity entity : beneficiary.getTargetEntities()) {
                        session.refreshObject(entity);
                        if (entity.getEntityData() != null) {
                            for (RequestBeneficiaryEntityAttribute attribute : entity.getEntityData()) {
                                session.refreshObject(attribute);

                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * Sets the key of the "Request Initialized" stage on the given request without saving
     * anything; a missing stage row gives key 1.
     */
    public void setInitialRequestStage(Request request) {
        Session session = Platform.getToplinkSession();
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression expression = builder.get("stageName").equal("Request Initialized");
        RequestStage requestStage = (RequestStage) session.readObject(RequestStage.class, expression);
        long stageKey = 1L;
        if (requestStage != null)
            stageKey = requestStage.getStageKey();
        request.setRequestStage(stageKey);

    }

    /**
     * Adds each requested name as a partial attribute so the query fetches only those fields; each
     * name must be a mapped attribute of BasicRequest.
     */
    private void populateReturnAttributes(ReadAllQuery requestsQuery, Set<String> retAttrs) {
        for (Iterator<String> iter = retAttrs.iterator(); iter.hasNext();) {
            String arttribute = iter.next();
            requestsQuery.addPartialAttribute(arttribute);
        }

    }

    /**
     * Returns null, not an exception, when no stage has the key; unlike the stage lookups by
     * request, there is no default name.
     */
    public String getRequestStageNameFromKey(long stageKey) throws RequestServiceException {
        String stage = null;
        try {
            Session session = Platform.getToplinkSession();
            ExpressionBuilder builder = new ExpressionBuilder();
            Expression expression = builder.get("stageKey").equal(stageKey);

            RequestStage requestStage = (RequestStage) session.readObject(RequestStage.class, expression);
            if (requestStage != null)
                stage = requestStage.getStageName();
            return stage;
        } catch (Exception e) {
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050112", e.getMessage());
            throw new RequestServiceException(
                    "IAM-2050112:"
                            + LRB.DEFAULT.getString("IAM-2050112", e.getMessage()),
                    e);
        }
    }

    /**
     * Package names handed to JAXBContext.newInstance when the model and dataset contexts are
     * first built.
     */
    private static final String JAXB_REQ_MODEL_PACKAGE = "oracle.iam.request.model.vo";

    private static final String JAXB_REQ_DATASET_PACKAGE = "oracle.iam.request.dataset.vo";

    @SuppressWarnings("unused")
    private static final String JAXB_REQ_PAYLOAD_PACKAGE = "oracle.iam.request.payload.jaxb";

    /**
     * Shared object created lazily by getInstance.
     */
    private static RequestRepository instance;

    /**
     * Each JAXB context is created on first need by the method that uses it and then reused for
     * the life of the instance.
     */
    private JAXBContext historyJAXBContext = null;

    private JAXBContext modelJAXBContext = null;

    private JAXBContext datasetJAXBContext = null;

    @SuppressWarnings("unused")
    private JAXBContext payloadJAXBContext = null;
}
