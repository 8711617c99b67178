package oracle.iam.platform.config;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;

/**
 * The oim-config bean of SchedulerConfig, as the metadata store reads and writes it.
 */
public class SchedulerConfigImpl extends ConfigBean implements SchedulerConfig {

    /**
     * Built by XmlConfigImpl.getSchedulerConfig under the element name schedulerConfig.
     */
    public SchedulerConfigImpl(MDSReference reference, MDSInstance instance) {
        super(reference, instance);
    }

    /**
     * Binds the bean to one element. Every argument goes to ConfigBean unchanged.
     */
    public SchedulerConfigImpl(MDSReference reference, String namespace, String qname, ElementDef elementDef,
            XmlKey xmlKey, ConfigId configId) {
        super(reference, namespace, qname, elementDef, xmlKey, configId);
    }

    /**
     * The key of the schema type this bean binds, which the factory matches elements against.
     */
    public static XmlKey _getStaticTypeKey() {
        throw new UnsupportedOperationException("SchedulerConfigImpl._getStaticTypeKey");
    }

    public boolean isStartOnDeployment() {
        // Read through booleanValue, not as text, from the startOnDeployment element.
        return booleanValue("startOnDeployment");
    }
}
