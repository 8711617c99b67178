/*
 * Holds the platform configuration read from the MDS document /file/oim-config.xml and delegates
 * each Configuration getter to it, as ConfigurationImpl does for /db/oim-config.xml. Because the
 * constructor either stores the bean or throws, every getter below dereferences config directly.
 * The direct-database and crypto getters create new wrapper objects on each call. getBPELConfig
 * passes this instance to BPELConfig, so the SOA and deployment settings it serves come from the
 * file-based document.
 */
package oracle.iam.platform.utils.config;

import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.XmlConfig;
import oracle.iam.platform.utils.Configuration;
import oracle.iam.platform.utils.UtilsLogger;
import oracle.mds.core.BeanMetadataObject;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataObject;
import oracle.mds.exception.MDSException;

public class StandAloneConfigurationImpl implements Configuration {

    private XmlConfig config = null;

    /**
     * Same loading as ConfigurationImpl but from the /file/ store; an MDS error also throws an
     * IllegalStateException, so no instance without a loaded configuration is created.
     */
    public StandAloneConfigurationImpl() {
        MDSInstance mdsInstance = null;
        MDSSession session = null;
        String moName = null;
        MOReference moRef = null;
        MetadataObject mdObject = null;
        BeanMetadataObject beanMO = null;
        Throwable rootCause = null;
        
        try {
        	// Get the home directory value
        	String homeDir = System.getProperty("XL.HomeDir");
            // Create MDS instance object for reference
            mdsInstance = Platform.getMDSInstance ();
            
            session = mdsInstance.createSession (null,null);
            // Loading bean Metadata object representing the configuration from MDS
            moName = "/file/oim-config.xml";
            moRef = MOReference.create (moName);
            // A mutable metadata object is requested. The cast to BeanMetadataObject then throws
            // ClassCastException if the document is not a bean document, and that exception is not
            // caught below.
            mdObject = session.getMutableMO (moRef);
            beanMO = (BeanMetadataObject) mdObject;
            config =
                    (XmlConfig) beanMO.getBean ();
            UtilsLogger.LOGGER.log(Level.FINE, "Xml Configuration instance is obtained from beanMO!!");
        } catch (MDSException e) {
        	// The cause is preferred for logging when the MDSException has one, but the rethrown
        	// IllegalStateException still wraps the MDSException itself.
        	rootCause = e.getCause ();
            UtilsLogger.LOGGER.log(Level.WARNING, "Exception occured while reading the file", rootCause != null ? rootCause : e);
            throw new IllegalStateException("Exception occured while reading the file", e);
        }
    }

    public oracle.iam.platform.config.CacheConfig getCacheConfig () {
        return config.getCacheConfig ();
    }

    public oracle.iam.platform.config.PluginConfig getPluginConfig () {
        return config.getPluginConfig ();
    }

    public oracle.iam.platform.config.SchedulerConfig getSchedulerConfig () {
        return config.getSchedulerConfig ();
    }
    
    public oracle.iam.platform.config.NotificationConfig getNotificationConfig () {
        return config.getNotificationConfig ();
    } 
    
    public oracle.iam.platform.config.ADPClassLoaderConfig getADPClassLoaderConfig () {
        return config.getADPClassLoaderConfig ();
    }     
    
    public oracle.iam.platform.config.DeploymentConfig getDeploymentConfig () {
        return config.getDeploymentConfig ();
    }
    
    public oracle.iam.platform.utils.DirectDBConfig getDirectDBConfig () {
        // The direct-database parameters live under the discovery section, so a bean without that
        // section throws NullPointerException here.
        oracle.iam.platform.config.DirectDBConfigParams directDBConfigParams =
            config.getDiscoveryConfig().getDirectDBConfigParams ();
        DirectDBConfigImpl directDBConfig = new DirectDBConfigImpl(directDBConfigParams);
        return directDBConfig;
    }

    public oracle.iam.platform.utils.CryptoConfig getCryptoConfig () {
    	System.out.println("StandAloneConfigurationImpl Inside getCryptoConfig method in ConfigurationImpl");
        // A new CryptoConfigImpl is built on every call, so callers should not rely on getting the
        // same instance back.
        oracle.iam.platform.config.CryptoConfigParams crytoConfigParams = config.getCryptoConfigParams();
        CryptoConfigImpl cryptoConfig = new CryptoConfigImpl(crytoConfigParams);
        return cryptoConfig;
    }
    
    public oracle.iam.platform.config.DiscoveryConfig getDiscoveryConfig () {
        return config.getDiscoveryConfig ();
    }  
    
	public java.lang.String getLoginMapper(){
		return config.getLoginMapper ();
	}
	
	public java.lang.String getRunAsUser(){
		return config.getRunAsUser (); 
	} 

    public oracle.iam.platform.utils.config.BPELConfig getBPELConfig() {
        // BPELConfig reads getSOAConfig and getDeploymentConfig from this instance when it is
        // built, so its URLs and user name come from the file-based document.
        return BPELConfig.getBPELConfig(this);
    }
    
	public oracle.iam.platform.config.MiscellaneousConfig getMiscellaneousConfig(){
		return config.getMiscellaneousConfig();		
	}
	public oracle.iam.platform.config.SSOConfig getSSOConfig(){
		return config.getSsoConfig();
	}

	public oracle.iam.platform.config.RemoteManagerConfig getRemoteManagerConfig(){
		return config.getRemoteManagerConfig();
	}

	public java.lang.String getCallbackOwsmSecurityPolicy() {
		return config.getCallbackOwsmSecurityPolicy();
	}

	public oracle.iam.platform.config.SOAConfig getSOAConfig() {
				
		// This section feeds BPELConfig's SOAP URL, RMI URL, user name, type and password key.
		return config.getSOAConfig();
	}
	
	public oracle.iam.platform.config.OAACGConfig getOAACGConfig(){
    	
    	// The bean's accessor is spelled getOaacgConfig, unlike this method's name.
    	return config.getOaacgConfig();
    }
	
}
