package oracle.mds.internal.config.jaxb;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A metadata-store-usage element: a store, named by its id, with its document cache and label.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "metadataStore",
    "documentCache",
    "label"
})
public class MetadataStoreUsage
{

    // Child elements are read in the propOrder sequence; each field is null when its element is
    // absent.
    @XmlElement(name = "metadata-store")
    protected MetadataStoreType metadataStore;
    @XmlElement(name = "document-cache")
    protected MetadataStoreUsage.DocumentCache documentCache;
    // Unannotated, so its element name defaults to "label".
    protected MetadataStoreUsage.Label label;
    @XmlAttribute(required = true)
    protected String id;
    // Boolean rather than boolean, so an absent attribute stays null. The getters below fold
    // absent and false together.
    @XmlAttribute(name = "default-cust-store")
    protected Boolean defaultCustStore;
    @XmlAttribute(name = "deploy-target")
    protected Boolean deployTarget;

    public MetadataStoreType getMetadataStore()
    {
        return metadataStore;
    }

    public MetadataStoreUsage.DocumentCache getDocumentCache()
    {
        return documentCache;
    }

    public MetadataStoreUsage.Label getLabel()
    {
        return label;
    }

    public String getId()
    {
        return id;
    }

    /**
     * An absent attribute reads as false.
     */
    public boolean isDefaultCustStore()
    {
        return defaultCustStore != null && defaultCustStore.booleanValue();
    }

    /**
     * An absent attribute reads as false.
     */
    public boolean isDeployTarget()
    {
        return deployTarget != null && deployTarget.booleanValue();
    }


    /**
     * The document-cache element: the kind of cache and its size.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class DocumentCache
    {

        /**
         * Both attributes are optional and read as null when absent.
         */
        @XmlAttribute
        protected String type;
        /**
         * BigInteger holds any size the document gives. Narrowing it with intValue() keeps only
         * the low 32 bits, so larger values wrap.
         */
        @XmlAttribute(name = "max-entries")
        protected BigInteger maxEntries;

        public String getType()
        {
            return type;
        }

        public BigInteger getMaxEntries()
        {
            return maxEntries;
        }

    }


    /**
     * The label element: the label the documents are read at.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Label
    {

        @XmlAttribute(required = true)
        protected String name;

        public String getName()
        {
            return name;
        }

    }

}
