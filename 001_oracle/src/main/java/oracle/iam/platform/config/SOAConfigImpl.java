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

    /**
     * Built by XmlConfigImpl.getSOAConfig, whose element name SOAConfig starts upper-case.
     */
    public SOAConfigImpl(MDSReference reference, MDSInstance instance) {
        super(reference, instance);
    }

    /**
     * Binds the bean to one element. Every argument goes to ConfigBean unchanged.
     */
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
        return text("soapurl");
    }

    public String getRmiurl() {
        return text("rmiurl");
    }

    public String getUsername() {
        return text("username");
    }

    public String getPasswordKey() {
        // Reads the key name from passwordKey as plain text, not a password.
        return text("passwordKey");
    }

    public String getType() {
        return text("type");
    }
}
