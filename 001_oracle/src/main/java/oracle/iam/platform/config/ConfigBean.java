package oracle.iam.platform.config;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;

/**
 * Base of the oim-config beans: where a bean belongs in the metadata store, either the document
 * and store a new bean is made for, or the element of the document it was read from.
 */
abstract class ConfigBean {

    protected final MDSReference reference;

    protected final MDSInstance instance;

    protected final String namespace;

    protected final String qname;

    protected final ElementDef elementDef;

    protected final XmlKey xmlKey;

    protected final ConfigId configId;

    protected ConfigBean(MDSReference reference, MDSInstance instance) {
        this(reference, instance, null, null, null, null, null);
    }

    protected ConfigBean(MDSReference reference, String namespace, String qname, ElementDef elementDef, XmlKey xmlKey,
                         ConfigId configId) {
        this(reference, null, namespace, qname, elementDef, xmlKey, configId);
    }

    private ConfigBean(MDSReference reference, MDSInstance instance, String namespace, String qname,
                       ElementDef elementDef, XmlKey xmlKey, ConfigId configId) {
        this.reference = reference;
        this.instance = instance;
        this.namespace = namespace;
        this.qname = qname;
        this.elementDef = elementDef;
        this.xmlKey = xmlKey;
        this.configId = configId;
    }
}
