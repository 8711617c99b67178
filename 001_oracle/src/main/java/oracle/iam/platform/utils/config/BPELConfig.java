package oracle.iam.platform.utils.config;

import oracle.iam.platform.config.DeploymentConfig;
import oracle.iam.platform.config.SOAConfig;
import oracle.iam.platform.utils.Configuration;

/**
 * The BPELConfig is used to obtain the connection settings of the SOA Server.
 */


public class BPELConfig {    
    
    private SOAConfig soaConfig;
    private DeploymentConfig deploymentConfig;
    
    
    /**
     * The SOA and deployment sections are read once here, so later changes to the configuration
     * are not seen by an existing instance.
     */
    private BPELConfig(Configuration config) {
        this.soaConfig = config.getSOAConfig();
        this.deploymentConfig = config.getDeploymentConfig();
    }
    
    /**
     * Package-private so that instances are only built through a Configuration's getBPELConfig; a
     * new object is returned on every call.
     */
    static BPELConfig getBPELConfig(Configuration config) {
        return new BPELConfig(config);
    }    
    
    /**
     * Returns the SOAP URL to access the SOA composites of the SOA Server.
     * @return  String   
     */
    
    public String getSoapUrl() {
        return this.soaConfig.getSoapurl();
    }

    /**
     * Returns the RMI URL to access the SOA Server.
     * Note: "/soa-infra" is appended to the configured rmiurl.
     * @return String
     */
    
    public String getRmiUrl() {
        // The suffix is added even when the configured rmiurl is null, which then yields the
        // string "null/soa-infra".
        return this.soaConfig.getRmiurl() + "/soa-infra";
    }
    
    /**
     * Returns the user name to access the SOA Server.
     * @return String
     */    
    
    public String getUserName() {
        return this.soaConfig.getUsername();
    }

    /**
     * Returns the password to access the SOA Server.
     * @return String
     */
    
    public String getPassword() {
        // Returns null when the lookup throws; the exception is printed and not rethrown.
        String password = null;
        CSFCredentialProvider credentialProvider = new CSFCredentialProvider();
        String key = this.soaConfig.getPasswordKey();
        try {
            // Throws NullPointerException, caught below, when no password is found for the key.
            password = new String(credentialProvider.getPassword(key));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return password;
    }
    
    /**
     * Returns the name of the initial context factory which will be used in initializing the 
     * context for the BPEL RMI Client
     * @return String
     */
    
    public String getFactory() {
        return this.deploymentConfig.getInitialContextFactory();
    } 
    
    /**
     * Returns the type of the SOA Server.
     * @return String
     */
    
    public String getType() {
        return this.soaConfig.getType();
    }  
}
