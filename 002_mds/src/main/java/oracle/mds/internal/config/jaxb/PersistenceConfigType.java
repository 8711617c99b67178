package oracle.mds.internal.config.jaxb;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the protected fields directly, so unmarshalling skips the setters. propOrder
 * fixes the child element sequence on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "persistence-config-type", propOrder = {
    "metadataNamespaces",
    "metadataStoreUsages",
    "contentConfig",
    "externalChangeDetection",
    "autoPurge",
    "readOnlyMode",
    "retryConnection"
})
public class PersistenceConfigType
{

    // Each child is optional, and a field stays null when its element is absent. Callers must
    // null-check the getters.
    @XmlElement(name = "metadata-namespaces")
    protected PersistenceConfigType.MetadataNamespaces metadataNamespaces;
    @XmlElement(name = "metadata-store-usages")
    protected PersistenceConfigType.MetadataStoreUsages metadataStoreUsages;
    @XmlElement(name = "content-config")
    protected ContentConfigType contentConfig;
    @XmlElement(name = "external-change-detection")
    protected PersistenceConfigType.ExternalChangeDetection externalChangeDetection;
    @XmlElement(name = "auto-purge")
    protected PersistenceConfigType.AutoPurge autoPurge;
    @XmlElement(name = "read-only-mode")
    protected PersistenceConfigType.ReadOnlyMode readOnlyMode;
    @XmlElement(name = "retry-connection")
    protected PersistenceConfigType.RetryConnection retryConnection;
    
   /**
     * Gets the value of the metadataNamespaces property.
     * 
     */
    public MetadataNamespaces getMetadataNamespaces()
    {
        // This returns the live object, not a copy, so changes to it change this configuration.
        return metadataNamespaces;
    }

    /**
     * Sets the value of the metadataNamespaces property.
     * 
     */
    public void setMetadataNamespaces(MetadataNamespaces value)
    {
        this.metadataNamespaces = value;
    }

    /**
     * Gets the value of the metadataStoreUsages property.
     * 
     */
    public MetadataStoreUsages getMetadataStoreUsages()
    {
        return metadataStoreUsages;
    }

    /**
     * Sets the value of the metadataStoreUsages property.
     * 
     */
    public void setMetadataStoreUsages(MetadataStoreUsages value)
    {
        this.metadataStoreUsages = value;
    }

    /**
     * Gets the value of the contentConfig property.
     * 
     * @return
     *     possible object is
     *     {@link ContentConfigType }
     *     
     */
    public ContentConfigType getContentConfig() {
        return contentConfig;
    }

    /**
     * Sets the value of the contentConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContentConfigType }
     *     
     */
    public void setContentConfig(ContentConfigType value) {
        this.contentConfig = value;
    }

    /**
     * Gets the value of the externalChangeDetection property.
     * 
     * @return
     *     possible object is
     *     {@link PersistenceConfigType.ExternalChangeDetection }
     *     
     */
    public PersistenceConfigType.ExternalChangeDetection getExternalChangeDetection() {
        return externalChangeDetection;
    }

    /**
     * Sets the value of the externalChangeDetection property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersistenceConfigType.ExternalChangeDetection }
     *     
     */
    public void setExternalChangeDetection(PersistenceConfigType.ExternalChangeDetection value) {
        this.externalChangeDetection = value;
    }

    /**
     * Gets the value of the autoPurge property.
     * 
     * @return
     *     possible object is
     *     {@link PersistenceConfigType.AutoPurge }
     *     
     */
    public PersistenceConfigType.AutoPurge getAutoPurge() {
        return autoPurge;
    }

    /**
     * Sets the value of the autoPurge property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersistenceConfigType.AutoPurge }
     *     
     */
    public void setAutoPurge(PersistenceConfigType.AutoPurge value) {
        this.autoPurge = value;
    }

    /**
     * Gets the value of the readOnlyMode property.
     * 
     * @return
     *     possible object is
     *     {@link PersistenceConfigType.ReadOnlyMode }
     *     
     */
    public PersistenceConfigType.ReadOnlyMode getReadOnlyMode() {
        return readOnlyMode;
    }

    /**
     * Sets the value of the readOnlyMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersistenceConfigType.ReadOnlyMode }
     *     
     */
    public void setReadOnlyMode(PersistenceConfigType.ReadOnlyMode value) {
        this.readOnlyMode = value;
    }

    /**
     * Gets the value of the retryConnection property.
     * 
     * @return
     *     possible object is
     *     {@link PersistenceConfigType.RetryConnection }
     *     
     */
    public PersistenceConfigType.RetryConnection getRetryConnection() {
        return retryConnection;
    }

    /**
     * Sets the value of the retryConnection property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersistenceConfigType.RetryConnection }
     *     
     */
    public void setRetryConnection(PersistenceConfigType.RetryConnection value) {
        this.retryConnection = value;
    }
    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="seconds-to-live" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AutoPurge
    {

        /**
         * The attribute is required by the schema, but the field is still null on an instance
         * built in code until it is set. BigInteger accepts any size, including zero or a negative
         * value, because the field itself carries no range check.
         */
        @XmlAttribute(name = "seconds-to-live", required = true)
        protected BigInteger secondsToLive;

        /**
         * Gets the value of the secondsToLive property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getSecondsToLive()
        {
            // There is no default, so this can return null if the attribute was never set.
            return secondsToLive;
        }

        /**
         * Sets the value of the secondsToLive property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setSecondsToLive(BigInteger value) {
            this.secondsToLive = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="enabled" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     *       &lt;attribute name="polling-interval-secs" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ExternalChangeDetection
    {

        /**
         * A primitive boolean defaults to false when not set, so an unset value reads the same as
         * enabled="false".
         */
        @XmlAttribute(required = true)
        protected boolean enabled;
        /**
         * The schema restricts this to non-negative values, but setPollingIntervalSecs itself does
         * not enforce that.
         */
        @XmlAttribute(name = "polling-interval-secs")
        @XmlSchemaType(name = "nonNegativeInteger")
        protected BigInteger pollingIntervalSecs;

        /**
         * Gets the value of the enabled property.
         * 
         */
        public boolean isEnabled()
        {
            return enabled;
        }

        /**
         * Sets the value of the enabled property.
         * 
         */
        public void setEnabled(boolean value)
        {
            this.enabled = value;
        }

        /**
         * Gets the value of the pollingIntervalSecs property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getPollingIntervalSecs()
        {
            // An absent attribute yields 30. The field stays null, so marshalling omits the
            // attribute while the getter still reports 30.
            if (pollingIntervalSecs == null) {
                // A new BigInteger is made on each call, so callers should compare with equals,
                // not ==.
                return new BigInteger("30");
            } else {
                return pollingIntervalSecs;
            }
        }

        /**
         * Sets the value of the pollingIntervalSecs property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setPollingIntervalSecs(BigInteger value)
        {
            this.pollingIntervalSecs = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="namespace" type="{http://xmlns.oracle.com/mds/config}namespace-elem" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "namespace"
    })
    public static class MetadataNamespaces
    {

        // There is no @XmlElement, so the element name defaults to the field name "namespace".
        protected List<NamespaceElem> namespace;

        /**
         * Gets the value of the namespace property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the namespace property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getNamespace().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link NamespaceElem }
         * 
         * 
         */
        public List<NamespaceElem> getNamespace() {
            // The list is created lazily, so this getter never returns null. An empty list also
            // marshals as no namespace children, even though the schema expects at least one.
            if (namespace == null) {
                namespace = new ArrayList<NamespaceElem>();
            }
            return this.namespace;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="metadata-store-usage" type="{http://xmlns.oracle.com/mds/config}metadata-store-usage" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "metadataStoreUsage"
    })
    public static class MetadataStoreUsages
    {

        @XmlElement(name = "metadata-store-usage")
        protected List<MetadataStoreUsage> metadataStoreUsage;

        /**
         * Gets the value of the metadataStoreUsage property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the metadataStoreUsage property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getMetadataStoreUsage().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link MetadataStoreUsage }
         * 
         * 
         */
        public List<MetadataStoreUsage> getMetadataStoreUsage()
        {
            // The list is created lazily and never replaced, so callers can hold the returned list
            // and add to it.
            if (metadataStoreUsage == null) {
                metadataStoreUsage = new ArrayList<MetadataStoreUsage>();
            }
            return this.metadataStoreUsage;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="enabled" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ReadOnlyMode
    {

        /**
         * The value is false when the element is present but the attribute was never set in code.
         */
        @XmlAttribute(required = true)
        protected boolean enabled;

        /**
         * Gets the value of the enabled property.
         * 
         */
        public boolean isEnabled()
        {
            return enabled;
        }

        /**
         * Sets the value of the enabled property.
         * 
         */
        public void setEnabled(boolean value)
        {
            this.enabled = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="enabled" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class RetryConnection
    {

        /**
         * This is the same pattern as ReadOnlyMode. The unset default is false.
         */
        @XmlAttribute(required = true)
        protected boolean enabled;

        /**
         * Gets the value of the enabled property.
         * 
         */
        public boolean isEnabled()
        {
            return enabled;
        }

        /**
         * Sets the value of the enabled property.
         * 
         */
        public void setEnabled(boolean value)
        {
            this.enabled = value;
        }

    }

}
