package oracle.iam.platform.config;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;

/**
 * The oim-config bean of KeyConfigParams, as the metadata store reads and writes it.
 */
public class KeyConfigParamsImpl extends ConfigBean implements KeyConfigParams {

    /**
     * Built by KeysConfigParamsImpl.getKeyConfigParams, which passes in its own reference and
     * instance. The class has no fields, so all of its state lives in ConfigBean.
     */
    public KeyConfigParamsImpl(MDSReference reference, MDSInstance instance) {
        super(reference, instance);
    }

    /**
     * Binds the bean to one element. Every argument goes to ConfigBean unchanged.
     */
    public KeyConfigParamsImpl(MDSReference reference, String namespace, String qname, ElementDef elementDef,
            XmlKey xmlKey, ConfigId configId) {
        super(reference, namespace, qname, elementDef, xmlKey, configId);
    }

    /**
     * The key of the schema type this bean binds, which the factory matches elements against.
     */
    public static XmlKey _getStaticTypeKey() {
        throw new UnsupportedOperationException("KeyConfigParamsImpl._getStaticTypeKey");
    }

    public String getAlias() {
        return text("alias");
    }

    public String getBlockMode() {
        // The element name is blockMode, in camel case. XML names are case-sensitive, so the
        // string must match exactly.
        return text("blockMode");
    }

    public String getName() {
        return text("name");
    }

    public String getPadding() {
        return text("padding");
    }
}
