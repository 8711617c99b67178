package oracle.iam.platform;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import oracle.iam.platform.utils.Configuration;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.ServiceInitializationException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.UtilsLogger;
import oracle.iam.platform.utils.vo.OIMDataSource;
import oracle.mds.core.MDSInstance;

import org.eclipse.persistence.sessions.Session;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * The root access point to the core features of the platform: data sources, services and
 * Spring beans.
 *
 */
public final class Platform {

    private static final String TX_MANAGER_BEAN = "txManager";
    private static final String MDS_INSTANCE_BEAN = "mdsInstance";
    private static final String CONFIGURATION_INSTANCE_BEAN = "configurationInstance";
    private static final String OPERATIONAL_DS_BEAN = "operationsDB";
    private static final String Non_XA_DS_BEAN = "oimJMSStoreDS";
    private static final String AUDIT_DS_BEAN_NAME = "auditDB";

    private static final String SERVICE_DELEGATE_SUFFIX = "Delegate";
    public static final char PACKAGE_SEPARATOR_CHAR = '.';
    private static final Logger LOGGER = Logger.getLogger(Platform.class.getName());

    // String representation of the Platform Services package prefix
    private static final String PLATFORM_PACKAGE_PREFIX = "oracle.iam.platform.";

    private static final String DB_QUERIES_SQL = "META-INF/PlatformUtils_Queries.sql";
    
    private static SpringBeanFactory springBeanFactory = new SpringBeanFactory();
    /**
     * -1 means not loaded yet. loadConnectionRetryProperties replaces both with database values or
     * the defaults.
     */
    private static int connRetryInterval=-1;
    private static int connRetryAttempts=-1;
    
    private Platform() {
    }

    /**
     * Returns the Operational Data Source configured that the container is aware of as a JavaBean
     *
     * @return DataSource javax.sql.Datasource
     */
    public static DataSource getOperationalDS() {
    	// The retry settings must be loaded before the data source is built, because they are
    	// passed to its constructor.
    	loadConnectionRetryProperties();
        return new OIMDataSource(OPERATIONAL_DS_BEAN,connRetryInterval,connRetryAttempts);
    }

    /**
     * Returns the Operational Data Source that doesn't have XA datasource configuration
     *
     * @return DataSource javax.sql.Datasource
     */
    public static DataSource getNonXADataSource() {
    	loadConnectionRetryProperties();
        return new OIMDataSource(Non_XA_DS_BEAN,connRetryInterval,connRetryAttempts);
    }
    
    /**
     * Synchronized so only one thread runs the queries. Once the block finishes, neither value is
     * -1, so the database is queried at most once per class load.
     */
    private static synchronized void loadConnectionRetryProperties(){
    	if(connRetryInterval == -1 || connRetryAttempts==-1){

    		Connection conn = null;
    		PreparedStatement stmt = null;
    		ResultSet rs = null;
    		try {
    		// Queries are looked up by key in a properties resource on the classpath. A missing
    		// resource or key ends in the catch, and the defaults below apply.
    		InputStream queriesIS =
    			   new Platform().getClass().getClassLoader().getResourceAsStream(DB_QUERIES_SQL);
    		Properties queries = new Properties();
    		queries.load(queriesIS);
    		queriesIS.close();

    		DataSource ds = Platform.getBean(Platform.OPERATIONAL_DS_BEAN,DataSource.class);
    		conn = ds.getConnection();
    		String sqlStr = queries.getProperty("GET_CONNECTION_RETRY_INTERVAL");
    		stmt = conn.prepareStatement(sqlStr);
    		rs = stmt.executeQuery();
    		// An empty result leaves the value at -1, which the default step covers.
    		if(rs.next()) connRetryInterval = rs.getInt(1);
    		rs.close();

    		stmt.close();
    		sqlStr = queries.getProperty("GET_CONNECTION_RETRY_ATTEMPTS");
    		stmt = conn.prepareStatement(sqlStr);
    		rs = stmt.executeQuery();
    		if(rs.next()) connRetryAttempts = rs.getInt(1);
    		rs.close();
    		rs = null;
    		stmt.close();
    		stmt = null;
    		conn.close();
    		conn = null;

    		} catch (Exception ex) {
    		}finally{
    			if (rs != null) {
                    try {
                        rs.close();
                    } catch (Exception e) { }
                }
                if (stmt != null) {
                    try {
                        stmt.close();
                    } catch (Exception e) { }
                }
                if (conn != null) {
                    try {
                        conn.close();
                    } catch (Exception e) { }
                }
    		}
			// The defaults are 7 for the interval and 3 for attempts, each logged as a warning. A
			// -1 read from the database also gets the default.
			if (connRetryInterval == -1){
				connRetryInterval=7;
    			UtilsLogger.LOGGER.log(Level.WARNING, "IAM-0070017",connRetryInterval);
			}
			if (connRetryAttempts == -1){
				connRetryAttempts=3;
    			UtilsLogger.LOGGER.log(Level.WARNING, "IAM-0070018",connRetryAttempts);				
			}
    	}
    	
    }

    /**
     * Returns a Spring Object.
     *
     * @param beanID - the bean to load
     * @return T the Spring Bean as type T
     */
    private static <T> T getBean(String beanID, Class<T> clazz) {
        return SpringBeanFactory.getBean(beanID, clazz);
    }

    /**
     * Returns the Audit Data Source configured that the container is aware of as a JavaBean
     *
     * @return DataSource javax.sql.Datasource
     */
    public static DataSource getAuditDS() {
    	loadConnectionRetryProperties();
        return new OIMDataSource(AUDIT_DS_BEAN_NAME,connRetryInterval,connRetryAttempts);
    }

    /**
     * Returns the Service that corresponds to the class passed in. Classes in the platform package are
     * looked up by their own name, all others by their name with the 'Delegate' suffix.
     *
     * @param serviceClass
     * @return T - The Service implementation that implements T
     * @throws NoSuchServiceException
     */
    public static <T> T getService(Class<T> serviceClass) throws NoSuchServiceException {
        // Classes under oracle.iam.platform. use their own name as the bean name. All others add
        // "Delegate", e.g. oracle.iam.foo.UserManager gives oracle.iam.foo.UserManagerDelegate.
        String className = serviceClass.getName();
        String beanName;
        if (className.startsWith(PLATFORM_PACKAGE_PREFIX)) {
            beanName = className;
        } else {
            beanName = className + SERVICE_DELEGATE_SUFFIX;
        }
        try {
            return getBean(beanName, serviceClass);
        } catch (NoSuchBeanDefinitionException noSuchBeanException) {
            throw new NoSuchServiceException("There is no Service of type " + className, noSuchBeanException);
        } catch (BeanCreationException beanCreationException) {
    		// Logged twice: first with the class name, then with Spring's root cause when one is
    		// reported. That cause is rethrown wrapped in ServiceInitializationException.
    		UtilsLogger.LOGGER.log(Level.WARNING, "IAM-0070016",className);
    		Throwable rootCause = beanCreationException;
    		if(beanCreationException.getRootCause()!=null)
    			rootCause = beanCreationException.getRootCause();
    		UtilsLogger.LOGGER.log(Level.WARNING, "IAM-0070016",rootCause);
    		throw new ServiceInitializationException(rootCause);
    	}
    }

    /**
     * Returns a Spring bean corresponding to the bean type passed in
     *
     * @param beanType
     * @return the bean named after the type's class name
     */
    public static <T> T getBean(Class<T> beanType) {
        // The bean name is the fully qualified name of beanType.
        return Platform.getBean(beanType.getName(), beanType);
    }
    
    /**
     * Returns the configured MDS instance Bean
     */
    public static MDSInstance getMDSInstance() {
        return Platform.getBean(MDS_INSTANCE_BEAN, MDSInstance.class);
    }

    /**
     * This method returns the Toplink Session
     */
    public static Session getToplinkSession() {
        return (Session) springBeanFactory.getBean("toplinkSession");
    }

    /**
     * This method returns the PlatformTransactionManager. This is configured in the Spring config file
     */
    public static PlatformTransactionManager getPlatformTransactionManager() {
        return (PlatformTransactionManager) SpringBeanFactory.getBean(TX_MANAGER_BEAN);
    }

    /**
     * This method returns the Platform Configuration
     */
    public static Configuration getConfiguration() {
        return Platform.getBean(CONFIGURATION_INSTANCE_BEAN, Configuration.class);
    }

}
