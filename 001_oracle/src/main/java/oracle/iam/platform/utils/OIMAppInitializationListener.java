package oracle.iam.platform.utils;

import com.selmedor.util.logging.Logger;

import java.io.File;

import oracle.iam.platform.utils.md.MetadataUtils;
import oracle.iam.platform.utils.resources.LRB;
import oracle.mds.core.BeanMetadataObject;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataObject;
import oracle.mds.exception.MDSException;
import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.CredStoreException;
import oracle.security.jps.service.credstore.Credential;
import oracle.security.jps.service.credstore.CredentialStore;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

/**
 * Checks before application start that the environment the application needs is in place. It
 * checks that the configuration object /db/oim-config.xml can be opened from the metadata store
 * and that two key files exist under the domain's config/fmwconfig folder. It also checks that
 * seven keys are present in the "oim" credential map. Each failed check appends a localized line
 * to exceptionMessage, and preStart throws one OIMAppInitializationException listing them all.
 */
public class OIMAppInitializationListener extends ApplicationLifecycleListener{
	/**
	 * An instance field that preStart never resets, so messages from an earlier call on the same
	 * instance would carry over.
	 */
	private String exceptionMessage = "";
	private static final String WLS_DOMAIN_HOME_ENV_VARIABLE = "DOMAIN_HOME";
	private static Logger logger = Logger.getLogger("Xellerate.AccountManagement");
	
	@Override
    public void preStart(ApplicationLifecycleEvent evt) throws OIMAppInitializationException {
		File keyFile = null;
		String keyStoreFileName = null;	
		try {
			try {
				MetadataUtils metaUtils = new MetadataUtils();
				//1. Check if DB based MDS is intact
				MDSInstance mdsInstance=metaUtils.getMDSInstance();
				MDSSession session=mdsInstance.createSession(null, null);
				String moName = "/db/oim-config.xml";
				MOReference moRef = MOReference.create(moName);       
				MetadataObject mdObject = session.getMutableMO(moRef);
				BeanMetadataObject beanMO = (BeanMetadataObject)mdObject;
			} catch (MDSException e) {
				exceptionMessage = exceptionMessage.concat("\n"+LRB.DEFAULT.getString("IAM-0076000"));
			}

			//2.Get DOMAIN_HOME env variable
			String domainHomeDir = System.getenv(WLS_DOMAIN_HOME_ENV_VARIABLE);
			// The environment variable wins; the system property is used only when it is unset. If
			// neither is set, the path becomes relative to the root, for example
			// "/config/fmwconfig" with a "/" separator.
			if (domainHomeDir == null) {
				domainHomeDir = System.getProperty(WLS_DOMAIN_HOME_ENV_VARIABLE);
			}
			if(domainHomeDir == null) {
				logger.warn("Neither DOMAIN_HOME env variable nor DOMAIN_HOME System Property is set");
				domainHomeDir="";
			}
			
			//3.Check if default keystore is present in Domain home or not
			String keyStoreDir=domainHomeDir+File.separator+"config"+ File.separator +"fmwconfig";
			keyStoreFileName="default-keystore.jks";
			keyFile = new File(keyStoreDir,keyStoreFileName);
			if(!keyFile.exists()){
				
				exceptionMessage = exceptionMessage.concat("\n"+LRB.DEFAULT.getString("IAM-0076001",keyStoreFileName) );	
			}
			
			//4.Check if .xldatabasekey is present in Domain home or not
			keyStoreFileName=".xldatabasekey";
			keyFile = new File(keyStoreDir,keyStoreFileName);
			if(!keyFile.exists()){
				exceptionMessage = exceptionMessage.concat("\n"+LRB.DEFAULT.getString("IAM-0076001",keyStoreFileName) );	
			}
			
			//5.Check if password is set for all MapName/KeyName combination or not
			CredentialStore cs = null;
			JpsContext ctx = null;
			String map = "oim";
			
			// A JpsException here, or from the context lookup, skips the remaining credential
			// checks.
			ctx = JpsContextFactory.getContextFactory().getContext();
			cs = ctx.getServiceInstance(CredentialStore.class);
            
			getCredentialPassword(cs, map, "OIMSchemaPassword");
            getCredentialPassword(cs, map, "xell");
            getCredentialPassword(cs, map, "DataBaseKey");
            getCredentialPassword(cs, map, "JMSKey");
            getCredentialPassword(cs, map, ".xldatabasekey");
            getCredentialPassword(cs, map, "default-keystore.jks");
            getCredentialPassword(cs, map, "SOAAdminPassword");

		} catch (JpsException e){
			// The finally block still runs after this return and throws if any earlier check had
			// already added a message.
			return;
		}finally {
	         if (exceptionMessage != "") {
	            throw new OIMAppInitializationException("\n"+LRB.DEFAULT.getString("IAM-0076003") + exceptionMessage + "\n");
	         }
		}
		
	}

	/**
	 * Only checks that a credential exists for the key; the value is never read. A store error
	 * adds a generic message that does not include the key.
	 */
	private void getCredentialPassword(CredentialStore cs, String map,
			String key) throws OIMAppInitializationException {
		Credential cred=null;
		try {
			cred = cs.getCredential(map, key);
			if(cred ==null){
				exceptionMessage = exceptionMessage.concat("\n"+LRB.DEFAULT.getString("IAM-0076002",key ) );
			}
		} catch (CredStoreException e) {
			exceptionMessage = exceptionMessage.concat("\n"+LRB.DEFAULT.getString("IAM-0076004"));
		}
		
	}
    

}
