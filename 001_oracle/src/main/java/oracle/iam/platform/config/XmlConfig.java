/*
 * Exposes the root of the settings tree. Thirteen getters return typed section views that callers
 * chain into for nested values, and three return plain strings: the login mapper, the run-as user
 * and the callback security policy.
 */
package oracle.iam.platform.config;

/**
 * The root of oim-config, with one section for each part of the platform.
 */
public interface XmlConfig {

    DiscoveryConfig getDiscoveryConfig();

    CacheConfig getCacheConfig();

    PluginConfig getPluginConfig();

    SchedulerConfig getSchedulerConfig();

    CryptoConfigParams getCryptoConfigParams();

    ADPClassLoaderConfig getADPClassLoaderConfig();

    NotificationConfig getNotificationConfig();

    String getLoginMapper();

    String getRunAsUser();

    DeploymentConfig getDeploymentConfig();

    MiscellaneousConfig getMiscellaneousConfig();

    SSOConfig getSsoConfig();

    String getCallbackOwsmSecurityPolicy();

    SOAConfig getSOAConfig();

    OAACGConfig getOaacgConfig();

    RemoteManagerConfig getRemoteManagerConfig();
}
