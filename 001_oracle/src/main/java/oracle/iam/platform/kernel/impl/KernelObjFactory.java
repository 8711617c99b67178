/*
 * Keeps one process-wide instance that owns the orchestration DAO and builds the event handler
 * configuration lazily. getOrchConfig finds every EventHandlers.xml document in the metadata
 * store, unmarshals each with JAXB and merges them into one OrchConfig. It caches that
 * configuration together with the store instance it came from, and rebuilds it when the platform
 * returns a different store instance. getDefaultValidationHandler looks up the target's default
 * VALIDATE handler in that configuration and throws OrchestrationException when none is defined or
 * its handler could not be created.
 */
package oracle.iam.platform.kernel.impl;

import java.util.Iterator;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

import oracle.iam.kernel.jaxb.Eventhandlers;
import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.dao.OrchestrationDao;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.SessionOptions;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;

/**
 * The kernel's shared objects: the event handler configuration, read on first use from every
 * EventHandlers.xml document of the metadata store (again when the store instance is another one),
 * and the orchestration DAO.
 */
public final class KernelObjFactory {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final KernelObjFactory INSTANCE = new KernelObjFactory();

    private final OrchestrationDao orchestrationDao = new OrchestrationDao();

    private OrchConfig orchConfig;

    /** The metadata store instance the configuration was read from. */
    private MDSInstance configSource;

    private KernelObjFactory() {
    }

    public static KernelObjFactory getInstance() {
        return INSTANCE;
    }

    public OrchestrationDao getOrchestrationDao() {
        return orchestrationDao;
    }

    /**
     * Synchronized so that concurrent first calls build the configuration once and no caller sees
     * a half-filled one; the source check compares store instances by identity, not by content.
     */
    public synchronized OrchConfig getOrchConfig() {
        MDSInstance mdsInstance = Platform.getMDSInstance();
        if (orchConfig == null || mdsInstance != configSource) {
            // Built in a local variable and stored only after every document was read, so a
            // failure leaves the previous configuration and its source in place.
            OrchConfig config = new OrchConfig();
            try {
                Unmarshaller unmarshaller = JAXBContext.newInstance(Eventhandlers.class.getPackage().getName()).createUnmarshaller();
                MDSSession session = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
                NameCondition condition = ConditionFactory.createNameCondition("/", "EventHandlers.xml", true);
                DocumentQuery query = QueryFactory.createDocumentQuery(mdsInstance, condition);
                Iterator<DocumentResult> results = query.execute();
                while (results.hasNext()) {
                    DocumentResult result = results.next();
                    Object doc = unmarshaller.unmarshal(session.getMetadataObject(
                        result.getMOName().getMDSReference().getMOReference()).getDocument());
                    // The unmarshaller may return the root wrapped in a JAXBElement, so the value
                    // is taken out before the cast to Eventhandlers.
                    config.addEventHandlers((Eventhandlers) (doc instanceof JAXBElement ? ((JAXBElement) doc).getValue() : doc));
                }
            } catch (Exception e) {
                // Any failure aborts the whole load, whether it comes from JAXB setup, the
                // session, the query or a single document.
                throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), e);
            }
            orchConfig = config;
            configSource = mdsInstance;
        }
        return orchConfig;
    }

    /**
     * The validation every orchestration of the target class passes before its own handlers run:
     * the target's default validation handler of the event handler definitions (see OrchConfig).
     */
    public ValidationHandler getDefaultValidationHandler(Class<? extends OrchestrationTarget> orchTarget) {
        EventHandlerProxy proxy = getOrchConfig().getDefaultHandler(orchTarget, Stage.VALIDATE);
        if (proxy == null)
            throw new OrchestrationException("No default validation handler is defined for " + orchTarget.getName(), null);
        if (proxy.getHandler() == null)
            throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080026", proxy.getName(), proxy.getClassName()),
                proxy.getException());
        return (ValidationHandler) proxy.getHandler();
    }
}
