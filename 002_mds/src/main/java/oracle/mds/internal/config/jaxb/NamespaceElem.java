/*
 * JAXB binds the namespace element by field access: the path and metadata-store-usage attributes
 * are required, and the optional namespace-restriction child is the only element in propOrder.
 * That child becomes a NamespaceRestriction whose required type attribute maps to the
 * RestrictionType enum. There are getters but no setters, so the values come only from
 * unmarshalling.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * A namespace element: a path, the id of the store usage that serves it and an optional
 * restriction to base documents or customizations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "namespaceRestriction"
})
public class NamespaceElem
{

    // Null when the element has no namespace-restriction child.
    @XmlElement(name = "namespace-restriction")
    protected NamespaceElem.NamespaceRestriction namespaceRestriction;
    @XmlAttribute(required = true)
    protected String path;
    @XmlAttribute(name = "metadata-store-usage", required = true)
    protected String metadataStoreUsage;

    public NamespaceElem.NamespaceRestriction getNamespaceRestriction()
    {
        return namespaceRestriction;
    }

    public String getPath()
    {
        return path;
    }

    public String getMetadataStoreUsage()
    {
        return metadataStoreUsage;
    }


    /**
     * The namespace-restriction element.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class NamespaceRestriction
    {

        @XmlAttribute(required = true)
        protected NamespaceElem.RestrictionType type;

        public NamespaceElem.RestrictionType getType()
        {
            return type;
        }

    }


    /**
     * Values of the type attribute of namespace-restriction.
     */
    @XmlType(name = "")
    @XmlEnum
    public enum RestrictionType
    {

        /**
         * XmlEnumValue ties the XML literal BASE to this constant, and the constructor argument
         * gives value() the same string.
         */
        @XmlEnumValue("BASE")
        BASE("BASE"),
        @XmlEnumValue("CUSTOMIZATIONS")
        CUSTOMIZATIONS("CUSTOMIZATIONS");

        /**
         * Holds the same text as the XmlEnumValue literal, so value() returns the form the
         * attribute carries in XML.
         */
        private final String value;

        RestrictionType(String v)
        {
            value = v;
        }

        public String value()
        {
            return value;
        }

    }

}
