/*
 * Backs each root getter with one stored element: the three string settings are read through text.
 * Every section getter constructs a new child impl from this bean's reference and instance and
 * passes it, with its element key, to bean. Every nested section therefore works on the same
 * reference and instance handles as the root.
 */
package oracle.iam.platform.config;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;

/**
 * The oim-config bean of XmlConfig, as the metadata store reads and writes it.
 */
public class XmlConfigImpl extends ConfigBean implements XmlConfig {

    public XmlConfigImpl(MDSReference reference, MDSInstance instance) {
        super(reference, instance);
    }

    public XmlConfigImpl(MDSReference reference, String namespace, String qname, ElementDef elementDef,
            XmlKey xmlKey, ConfigId configId) {
        super(reference, namespace, qname, elementDef, xmlKey, configId);
    }

    /**
     * The key of the schema type this bean binds, which the factory matches elements against.
     */
    public static XmlKey _getStaticTypeKey() {
        throw new UnsupportedOperationException("XmlConfigImpl._getStaticTypeKey");
    }

    public DiscoveryConfig getDiscoveryConfig() {
        // The key string, not the method name, chooses the element; several keys differ from their
        // getters in case, as with ADPClassLoaderConfig and SOAConfig below.
        return bean("discoveryConfig", new DiscoveryConfigImpl(reference, instance));
    }

    public CacheConfig getCacheConfig() {
        return bean("cacheConfig", new CacheConfigImpl(reference, instance));
    }

    public PluginConfig getPluginConfig() {
        return bean("pluginConfig", new PluginConfigImpl(reference, instance));
    }

    public SchedulerConfig getSchedulerConfig() {
        return bean("schedulerConfig", new SchedulerConfigImpl(reference, instance));
    }

    public CryptoConfigParams getCryptoConfigParams() {
        return bean("cryptoConfigParams", new CryptoConfigParamsImpl(reference, instance));
    }

    public ADPClassLoaderConfig getADPClassLoaderConfig() {
        // This key, like SOAConfig, starts with upper-case letters while the other section keys
        // start lower-case; it is passed exactly as written.
        return bean("ADPClassLoaderConfig", new ADPClassLoaderConfigImpl(reference, instance));
    }

    public NotificationConfig getNotificationConfig() {
        return bean("notificationConfig", new NotificationConfigImpl(reference, instance));
    }

    public String getLoginMapper() {
        return text("loginMapper");
    }

    public String getRunAsUser() {
        return text("runAsUser");
    }

    public DeploymentConfig getDeploymentConfig() {
        return bean("deploymentConfig", new DeploymentConfigImpl(reference, instance));
    }

    public MiscellaneousConfig getMiscellaneousConfig() {
        return bean("miscellaneousConfig", new MiscellaneousConfigImpl(reference, instance));
    }

    public SSOConfig getSsoConfig() {
        // The getter name uses Sso while the key is ssoConfig and the built type is SSOConfigImpl,
        // so a rename on one side does not carry to the others.
        return bean("ssoConfig", new SSOConfigImpl(reference, instance));
    }

    public String getCallbackOwsmSecurityPolicy() {
        return text("callbackOwsmSecurityPolicy");
    }

    public SOAConfig getSOAConfig() {
        return bean("SOAConfig", new SOAConfigImpl(reference, instance));
    }

    public OAACGConfig getOaacgConfig() {
        return bean("oaacgConfig", new OAACGConfigImpl(reference, instance));
    }

    public RemoteManagerConfig getRemoteManagerConfig() {
        return bean("remoteManagerConfig", new RemoteManagerConfigImpl(reference, instance));
    }
}
