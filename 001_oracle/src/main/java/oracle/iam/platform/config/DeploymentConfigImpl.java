package oracle.iam.platform.config;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;

/**
 * The oim-config bean of DeploymentConfig, as the metadata store reads and writes it.
 */
public class DeploymentConfigImpl extends ConfigBean implements DeploymentConfig {

    /**
     * For a new bean made for a store instance; element fields stay null.
     */
    public DeploymentConfigImpl(MDSReference reference, MDSInstance instance) {
        super(reference, instance);
    }

    /**
     * For a bean read from an existing element; instance stays null.
     */
    public DeploymentConfigImpl(MDSReference reference, String namespace, String qname, ElementDef elementDef,
            XmlKey xmlKey, ConfigId configId) {
        super(reference, namespace, qname, elementDef, xmlKey, configId);
    }

    /**
     * The key of the schema type this bean binds, which the factory matches elements against.
     */
    public static XmlKey _getStaticTypeKey() {
        throw new UnsupportedOperationException("DeploymentConfigImpl._getStaticTypeKey");
    }

    public String getDeploymentMode() {
        // Untrimmed text; null when the element is absent.
        return text("deploymentMode");
    }

    public String getInitialContextFactory() {
        return text("initialContextFactory");
    }
}
