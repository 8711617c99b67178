package oracle.iam.platform.config;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;

/**
 * The oim-config bean of OAACGConfig, as the metadata store reads and writes it.
 */
public class OAACGConfigImpl extends ConfigBean implements OAACGConfig {

    /**
     * Built by XmlConfigImpl.getOaacgConfig under the element name oaacgConfig.
     */
    public OAACGConfigImpl(MDSReference reference, MDSInstance instance) {
        super(reference, instance);
    }

    /**
     * Binds the bean to one element. Every argument goes to ConfigBean unchanged.
     */
    public OAACGConfigImpl(MDSReference reference, String namespace, String qname, ElementDef elementDef,
            XmlKey xmlKey, ConfigId configId) {
        super(reference, namespace, qname, elementDef, xmlKey, configId);
    }

    /**
     * The key of the schema type this bean binds, which the factory matches elements against.
     */
    public static XmlKey _getStaticTypeKey() {
        throw new UnsupportedOperationException("OAACGConfigImpl._getStaticTypeKey");
    }

    public boolean isSodEnabled() {
        // The element is sodEnabled, with lower-case sod, and is read through booleanValue, not as
        // text.
        return booleanValue("sodEnabled");
    }
}
