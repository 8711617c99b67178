/*
 * Builds the persistence session named "oim" from META-INF/oim-sessions.xml through the
 * EclipseLink session manager, then adjusts it from platform settings. It attaches the JTA
 * controller bean when the session has none. In cluster deployment mode it turns on always-refresh
 * for every descriptor. It installs a shared JavaLog unless a JavaLog is already set.
 */
package oracle.iam.platform;

import java.util.Iterator;
import java.util.Map;

import oracle.iam.platform.config.DeploymentConfig;
import oracle.iam.platform.utils.Configuration;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.logging.JavaLog;
import org.eclipse.persistence.sessions.ExternalTransactionController;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.factories.SessionManager;
import org.eclipse.persistence.sessions.factories.XMLSessionConfigLoader;

public class OIMToplinkSessionProvider {

    private static final String OIM_TOPLINK_SESSION_NAME = "oim";

    private static final String OIM_SESSIONS_FILE = "META-INF/oim-sessions.xml";

    private static final String JTA_TRANSACTION_CONTROLLER_BEAN = "jtaTransactionController";
    private static final String DEFAULT_DEPLOYMENT_MODE = "simple";
    private static final String CLUSTER_DEPLOYMENT_MODE = "cluster";

    /**
     * One static log instance is shared by every session this class configures.
     */
    private static JavaLog log = new JavaLog();

    public static Session getSession() {
        Configuration config = Platform.getConfiguration();
        DeploymentConfig deploymentConfig = config.getDeploymentConfig();
        String deploymentMode = deploymentConfig.getDeploymentMode();


        XMLSessionConfigLoader configLoader = new XMLSessionConfigLoader(OIM_SESSIONS_FILE);
        SessionManager mgr = SessionManager.getManager();
        // Platform's class loader is passed for this lookup, so the session file and its classes
        // are resolved from there.
        Session session = mgr.getSession(configLoader, OIM_TOPLINK_SESSION_NAME, Platform.class.getClassLoader(), true, false,true);
        ExternalTransactionController controller =
            (ExternalTransactionController) SpringBeanFactory.getBean(JTA_TRANSACTION_CONTROLLER_BEAN);

        // An existing controller is kept; the bean is set only when it exists and the session has
        // none.
        if (null != controller && null == session.getExternalTransactionController()) {
            session.setExternalTransactionController(controller);
        }

        //disable use of cache on read
        if (deploymentMode.equals(CLUSTER_DEPLOYMENT_MODE)) {
            // Any mode other than exactly "cluster", including "simple", keeps the cache settings
            // from the session file; deploymentMode must be non-null for the equals call above.
            session = disableCacheRead(session);
        }
        
        // Replaces a missing log or one that is not a JavaLog with the shared instance.
        if(session.getSessionLog() == null || !(session.getSessionLog() instanceof JavaLog) ) {
            session.setSessionLog(log);
        }
        return session;

    }
    
    /**
     * Changes the descriptors in place and returns the same session object; a session with no
     * descriptors is returned unchanged. Each descriptor then refreshes its cached objects from
     * query results instead of keeping cached copies.
     */
    public static Session disableCacheRead(Session session) {
        //Set configuration to always refresh.
        Map descriptors = session.getDescriptors();
        Iterator iterator = descriptors.keySet().iterator();
               
        while (iterator.hasNext()) {
            ClassDescriptor descriptor = (ClassDescriptor)descriptors.get(iterator.next());
            descriptor.setShouldAlwaysRefreshCache(true);
        }   
        return session;   
    }

}
