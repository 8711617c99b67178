package oracle.iam.platform.config;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;

/**
 * The oim-config bean of PKIProviderConfigParams, as the metadata store reads and writes it.
 */
public class PKIProviderConfigParamsImpl extends ConfigBean implements PKIProviderConfigParams {

    public PKIProviderConfigParamsImpl(MDSReference reference, MDSInstance instance) {
        super(reference, instance);
    }

    public PKIProviderConfigParamsImpl(MDSReference reference, String namespace, String qname, ElementDef elementDef,
            XmlKey xmlKey, ConfigId configId) {
        super(reference, namespace, qname, elementDef, xmlKey, configId);
    }

    /**
     * The key of the schema type this bean binds, which the factory matches elements against.
     */
    public static XmlKey _getStaticTypeKey() {
        throw new UnsupportedOperationException("PKIProviderConfigParamsImpl._getStaticTypeKey");
    }

    public KeyStoreConfigParams getKeyStoreConfigParams() {
        throw new UnsupportedOperationException("PKIProviderConfigParamsImpl.getKeyStoreConfigParams");
    }

    public KeysConfigParams getKeysConfigParams() {
        throw new UnsupportedOperationException("PKIProviderConfigParamsImpl.getKeysConfigParams");
    }

    public String getPKIProviderName() {
        throw new UnsupportedOperationException("PKIProviderConfigParamsImpl.getPKIProviderName");
    }

    public String getSignatureAlgorithm() {
        throw new UnsupportedOperationException("PKIProviderConfigParamsImpl.getSignatureAlgorithm");
    }

    public void setSignatureProvider(String value) {
        throw new UnsupportedOperationException("PKIProviderConfigParamsImpl.setSignatureProvider");
    }
}
