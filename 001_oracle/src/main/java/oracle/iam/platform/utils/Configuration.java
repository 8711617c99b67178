package oracle.iam.platform.utils;

import oracle.iam.platform.config.ADPClassLoaderConfig;
import oracle.iam.platform.config.CacheConfig;
import oracle.iam.platform.config.DeploymentConfig;
import oracle.iam.platform.config.DiscoveryConfig;
import oracle.iam.platform.config.MiscellaneousConfig;
import oracle.iam.platform.config.NotificationConfig;
import oracle.iam.platform.config.OAACGConfig;
import oracle.iam.platform.config.PluginConfig;
import oracle.iam.platform.config.RemoteManagerConfig;
import oracle.iam.platform.config.SOAConfig;
import oracle.iam.platform.config.SSOConfig;
import oracle.iam.platform.config.SchedulerConfig;
import oracle.iam.platform.utils.config.BPELConfig;

/**
 * Access point for the platform's configuration, grouped into one object per area.
 */
public interface Configuration {
	
	/**
	 * This method returns POJO object for cache related configuration   
	 * @return CacheConfig
	 */
	public CacheConfig getCacheConfig();
	
	
	/**
	 * This method returns POJO object for plugin related configuration
	 * @return PluginConfig
	 */
	public PluginConfig getPluginConfig();
	
	/**
	 * This method returns POJO object for scheduler related configuration
	 * @return SchedulerConfig
	 */
	public SchedulerConfig getSchedulerConfig();
	
	
	/**
	 * This method returns POJO object for notification related configuration
	 * @return NotificationConfig
	 */
	public NotificationConfig getNotificationConfig();
	
	
	/**
	 * This method returns POJO object for adplib configuration
	 * @return ADPClassLoaderConfig
	 */
	public ADPClassLoaderConfig getADPClassLoaderConfig();
	
	
	/**
	 * This method returns POJO object for deployment configuration
	 * @return DeploymentConfig
	 */
	public DeploymentConfig getDeploymentConfig();
	
	
	/**
	 * This method returns POJO object for CryptoConfig configuration
	 * @return CryptoConfig
	 */
	public CryptoConfig getCryptoConfig();

	
	/**
	 * This method returns POJO object for DirectDB API Interface configuration
	 * @return DirectDBConfig
	 */
	public DirectDBConfig getDirectDBConfig();

	/**
	 * This method returns POJO object for Discovery API Interface configuration
	 * @return DiscoveryConfig
	 */
	public DiscoveryConfig getDiscoveryConfig();
	
	/**
	 * Returns loginMpper related configuration
	 */
	public String getLoginMapper();
	
	/**
	 * This method returns RunAsuser configuration.
	 * @return RunAsUser
	 */
	public String getRunAsUser();
	
	/**
	 * This method returns POJO object for BPEL configuration.
	 * @return BPELConfig
	 */
	public BPELConfig getBPELConfig();
	
	/**
	 * This method returns POJO object for MiscellaneousConfig.
	 * @return MiscellaneousConfig
	 */
	public MiscellaneousConfig getMiscellaneousConfig();
	
	/**
	 * This method returns the POJO object of SSO Config.
	 * @return SSOConfig
	 */
	public SSOConfig getSSOConfig();
	
	/**
	 * This method will return the pojo object for RemoteManagerConfig.
	 * @return RemoteManagerConfig
	 */
	public RemoteManagerConfig getRemoteManagerConfig();
	
	/**
	 * This method returns the OWSM security policy used for callbacks.
	 * @return String
	 */
	public String getCallbackOwsmSecurityPolicy();
	
	/**
	 * This method will return SOA specific configuration.
	 * @return SOAConfig
	 */
	public SOAConfig getSOAConfig();
	
	
	/**
	 * This method will return OAACG specific configuration.
	 * @return OAACGConfig
	 */
	public OAACGConfig getOAACGConfig();
}
