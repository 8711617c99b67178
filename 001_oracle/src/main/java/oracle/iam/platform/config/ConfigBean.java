package oracle.iam.platform.config;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;
import oracle.mds.melement.MElementBase;

import org.w3c.dom.Node;

/**
 * Base of the oim-config beans: where a bean belongs in the metadata store, either the document
 * and store a new bean is made for, or the element of the document it was read from. A bean reads
 * and writes the child elements of its element, each named as its property.
 */
abstract class ConfigBean extends MElementBase implements javax.xml.bind.Element {

    protected final MDSReference reference;

    protected final MDSInstance instance;

    protected final String namespace;

    protected final String qname;

    protected final ElementDef elementDef;

    protected final XmlKey xmlKey;

    protected final ConfigId configId;

    protected ConfigBean(MDSReference reference, MDSInstance instance) {
        // Leaves the element fields null; used when a bean is made new for a store instance.
        this(reference, instance, null, null, null, null, null);
    }

    protected ConfigBean(MDSReference reference, String namespace, String qname, ElementDef elementDef, XmlKey xmlKey,
                         ConfigId configId) {
        this(reference, null, namespace, qname, elementDef, xmlKey, configId);
    }

    /**
     * Both public constructors end here, each passing null for the fields it does not use.
     */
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

    /**
     * The text of the child element of the name, or null when there is none.
     */
    protected String text(String name) {
        org.w3c.dom.Element child = child(name);
        return child == null ? null : child.getTextContent();
    }

    /**
     * The number in the child element of the name, 0 when there is none.
     */
    protected int intValue(String name) {
        String text = text(name);
        // Trims first, so " 42 " gives 42; an empty or non-numeric element throws
        // NumberFormatException.
        return text == null ? 0 : Integer.parseInt(text.trim());
    }

    /**
     * The flag in the child element of the name (true or 1), false when there is none.
     */
    protected boolean booleanValue(String name) {
        String text = text(name);
        // Case-sensitive after trimming, so "TRUE" or "yes" read as false.
        return text != null && (text.trim().equals("true") || text.trim().equals("1"));
    }

    /**
     * The bean given, standing for the child element of the name, or null when there is none.
     */
    protected <T extends ConfigBean> T bean(String name, T bean) {
        org.w3c.dom.Element child = child(name);
        if (child == null)
            return null;
        // Binds the caller's bean to the found child; when absent the bean stays unbound and null
        // is returned.
        bean._setElement(child);
        return bean;
    }

    /**
     * Sets the text of the child element of the name, adding the element when there is none.
     */
    protected void setText(String name, String value) {
        org.w3c.dom.Element child = child(name);
        if (child == null) {
            // A new child takes the parent's namespace and is appended after the existing
            // children.
            child = _getElement().getOwnerDocument().createElementNS(_getElement().getNamespaceURI(), name);
            _getElement().appendChild(child);
        }
        child.setTextContent(value);
    }

    private org.w3c.dom.Element child(String name) {
        // Direct children only, matched by local name in any namespace; the first match wins.
        for (Node node = _getElement().getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE && name.equals(node.getLocalName()))
                return (org.w3c.dom.Element) node;
        }
        return null;
    }
}
