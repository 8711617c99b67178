/*
 * Each constructor only hands its arguments to ConfigBean: one takes a store reference and
 * instance, the other an element's namespace, qualified name, grammar definition, key and config
 * id.
 */
package oracle.iam.platform.config;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;

/**
 * The oim-config bean of XmlConfigType, as the metadata store reads and writes it.
 */
public class XmlConfigTypeImpl extends ConfigBean implements XmlConfigType {

    public XmlConfigTypeImpl(MDSReference reference, MDSInstance instance) {
        super(reference, instance);
    }

    public XmlConfigTypeImpl(MDSReference reference, String namespace, String qname, ElementDef elementDef,
            XmlKey xmlKey, ConfigId configId) {
        super(reference, namespace, qname, elementDef, xmlKey, configId);
    }
}
