/*
 * Maps the symmetric provider section onto its stored elements: the provider name is read and the
 * signature provider written as text. The key-store and keys getters pass bean a new child impl
 * built on this bean's reference and instance.
 */
package oracle.iam.platform.config;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;

/**
 * The oim-config bean of SymmetricProviderConfigParams, as the metadata store reads and writes it.
 */
public class SymmetricProviderConfigParamsImpl extends ConfigBean implements SymmetricProviderConfigParams {

    public SymmetricProviderConfigParamsImpl(MDSReference reference, MDSInstance instance) {
        super(reference, instance);
    }

    public SymmetricProviderConfigParamsImpl(MDSReference reference, String namespace, String qname, ElementDef elementDef,
            XmlKey xmlKey, ConfigId configId) {
        super(reference, namespace, qname, elementDef, xmlKey, configId);
    }

    /**
     * The key of the schema type this bean binds, which the factory matches elements against.
     */
    public static XmlKey _getStaticTypeKey() {
        throw new UnsupportedOperationException("SymmetricProviderConfigParamsImpl._getStaticTypeKey");
    }

    /**
     * Builds the same KeyStoreConfigParamsImpl type as the public-key provider section, so both
     * sections share one key-store layout; a new child object is made on each call.
     */
    public KeyStoreConfigParams getKeyStoreConfigParams() {
        return bean("keyStoreConfigParams", new KeyStoreConfigParamsImpl(reference, instance));
    }

    public KeysConfigParams getKeysConfigParams() {
        return bean("keysConfigParams", new KeysConfigParamsImpl(reference, instance));
    }

    public String getSymmetricProviderName() {
        return text("symmetricProviderName");
    }

    public void setSignatureProvider(String value) {
        setText("signatureProvider", value);
    }
}
