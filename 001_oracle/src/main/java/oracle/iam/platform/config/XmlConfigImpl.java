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
        throw new UnsupportedOperationException("XmlConfigImpl.getDiscoveryConfig");
    }

    public CacheConfig getCacheConfig() {
        throw new UnsupportedOperationException("XmlConfigImpl.getCacheConfig");
    }

    public PluginConfig getPluginConfig() {
        throw new UnsupportedOperationException("XmlConfigImpl.getPluginConfig");
    }

    public SchedulerConfig getSchedulerConfig() {
        throw new UnsupportedOperationException("XmlConfigImpl.getSchedulerConfig");
    }

    public CryptoConfigParams getCryptoConfigParams() {
        throw new UnsupportedOperationException("XmlConfigImpl.getCryptoConfigParams");
    }

    public ADPClassLoaderConfig getADPClassLoaderConfig() {
        throw new UnsupportedOperationException("XmlConfigImpl.getADPClassLoaderConfig");
    }

    public NotificationConfig getNotificationConfig() {
        throw new UnsupportedOperationException("XmlConfigImpl.getNotificationConfig");
    }

    public String getLoginMapper() {
        throw new UnsupportedOperationException("XmlConfigImpl.getLoginMapper");
    }

    public String getRunAsUser() {
        throw new UnsupportedOperationException("XmlConfigImpl.getRunAsUser");
    }

    public DeploymentConfig getDeploymentConfig() {
        throw new UnsupportedOperationException("XmlConfigImpl.getDeploymentConfig");
    }

    public MiscellaneousConfig getMiscellaneousConfig() {
        throw new UnsupportedOperationException("XmlConfigImpl.getMiscellaneousConfig");
    }

    public SSOConfig getSsoConfig() {
        throw new UnsupportedOperationException("XmlConfigImpl.getSsoConfig");
    }

    public String getCallbackOwsmSecurityPolicy() {
        throw new UnsupportedOperationException("XmlConfigImpl.getCallbackOwsmSecurityPolicy");
    }

    public SOAConfig getSOAConfig() {
        throw new UnsupportedOperationException("XmlConfigImpl.getSOAConfig");
    }

    public OAACGConfig getOaacgConfig() {
        throw new UnsupportedOperationException("XmlConfigImpl.getOaacgConfig");
    }

    public RemoteManagerConfig getRemoteManagerConfig() {
        throw new UnsupportedOperationException("XmlConfigImpl.getRemoteManagerConfig");
    }
}
