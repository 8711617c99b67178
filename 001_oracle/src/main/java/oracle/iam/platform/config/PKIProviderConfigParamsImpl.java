/*
 * Maps the public-key provider section onto its stored elements. The two string getters and the
 * one setter go through text and setText under a fixed element key. The key-store and keys getters
 * each pass bean a new child impl built on this bean's reference and instance, so the children
 * work on the same store handles as this bean.
 */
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
        return bean("keyStoreConfigParams", new KeyStoreConfigParamsImpl(reference, instance));
    }

    public KeysConfigParams getKeysConfigParams() {
        return bean("keysConfigParams", new KeysConfigParamsImpl(reference, instance));
    }

    public String getPKIProviderName() {
        // The key begins with upper-case PKI, unlike the other keys here; the key string, not the
        // method name, selects the element, so the two must not be changed apart.
        return text("PKIProviderName");
    }

    public String getSignatureAlgorithm() {
        return text("signatureAlgorithm");
    }

    public void setSignatureProvider(String value) {
        setText("signatureProvider", value);
    }
}
