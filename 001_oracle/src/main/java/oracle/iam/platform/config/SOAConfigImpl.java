package oracle.iam.platform.config;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;

/**
 * The oim-config bean of SOAConfig, as the metadata store reads and writes it.
 */
public class SOAConfigImpl extends ConfigBean implements SOAConfig {

    public SOAConfigImpl(MDSReference reference, MDSInstance instance) {
        super(reference, instance);
    }

    public SOAConfigImpl(MDSReference reference, String namespace, String qname, ElementDef elementDef,
            XmlKey xmlKey, ConfigId configId) {
        super(reference, namespace, qname, elementDef, xmlKey, configId);
    }

    /**
     * The key of the schema type this bean binds, which the factory matches elements against.
     */
    public static XmlKey _getStaticTypeKey() {
        throw new UnsupportedOperationException("SOAConfigImpl._getStaticTypeKey");
    }

    public String getSoapurl() {
        throw new UnsupportedOperationException("SOAConfigImpl.getSoapurl");
    }

    public String getRmiurl() {
        throw new UnsupportedOperationException("SOAConfigImpl.getRmiurl");
    }

    public String getUsername() {
        throw new UnsupportedOperationException("SOAConfigImpl.getUsername");
    }

    public String getPasswordKey() {
        throw new UnsupportedOperationException("SOAConfigImpl.getPasswordKey");
    }

    public String getType() {
        throw new UnsupportedOperationException("SOAConfigImpl.getType");
    }
}
