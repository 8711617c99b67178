package oracle.iam.platform.entitymgr.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for attribute-definition-type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute-definition-type", propOrder = {
   
})
public class AttributeDefinitionType {

    // Marked required, so the XML schema expects this element whenever the attribute is defined.
    @XmlElement(required = true)
    protected String type;
    // Unannotated fields still bind because FIELD access maps every non-static, non-transient
    // field by its Java name.
    protected String description;
    // Primitive boolean, so an absent element reads back as false and cannot be told apart from an
    // explicit false.
    protected boolean required;
    protected boolean searchable;
    // Boxed Boolean, unlike required and searchable, so a missing element stays null and is
    // distinct from false.
    @XmlElement(name = "MLS")
    protected Boolean mls;
    // Boxed like mls; null means the element was not present in the document.
    @XmlElement(name = "multi-represented")
    protected Boolean multiRepresented;
    // Bound to the hyphenated XML element name rather than the Java field name.
    @XmlElement(name = "default-value")
    protected String defaultValue;
    // Required element; the schema expects every attribute definition to name its group.
    @XmlElement(name = "attribute-group", required = true)
    protected String attributeGroup;
    // Optional wrapper element; null when the document has no metadata-attachment.
    @XmlElement(name = "metadata-attachment")
    protected AttributeDefinitionType.MetadataAttachment metadataAttachment;
    // Bound as an XML attribute of the element, not as a child element.
    @XmlAttribute
    protected String name;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the required property.
     * 
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     * 
     */
    public void setRequired(boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the searchable property.
     * 
     */
    public boolean isSearchable() {
        return searchable;
    }

    /**
     * Sets the value of the searchable property.
     * 
     */
    public void setSearchable(boolean value) {
        this.searchable = value;
    }

    /**
     * Gets the value of the mls property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMLS() {
        // May return null when the MLS element was absent, so unboxing without a check can throw
        // NullPointerException.
        return mls;
    }

    /**
     * Sets the value of the mls property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMLS(Boolean value) {
        this.mls = value;
    }

    /**
     * Gets the value of the multiRepresented property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMultiRepresented() {
        // May return null when the element was absent; check before unboxing.
        return multiRepresented;
    }

    /**
     * Sets the value of the multiRepresented property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMultiRepresented(Boolean value) {
        this.multiRepresented = value;
    }

    /**
     * Gets the value of the defaultValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Sets the value of the defaultValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

    /**
     * Gets the value of the attributeGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAttributeGroup() {
        return attributeGroup;
    }

    /**
     * Sets the value of the attributeGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAttributeGroup(String value) {
        this.attributeGroup = value;
    }

    /**
     * Gets the value of the metadataAttachment property.
     * 
     * @return
     *     possible object is
     *     {@link AttributeDefinitionType.MetadataAttachment }
     *     
     */
    public AttributeDefinitionType.MetadataAttachment getMetadataAttachment() {
        return metadataAttachment;
    }

    /**
     * Sets the value of the metadataAttachment property.
     * 
     * @param value
     *     allowed object is
     *     {@link AttributeDefinitionType.MetadataAttachment }
     *     
     */
    public void setMetadataAttachment(AttributeDefinitionType.MetadataAttachment value) {
        this.metadataAttachment = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "metadata"
    })
    public static class MetadataAttachment {

        // Left null until first access so an unset list and an empty list serialize the same way.
        protected List<MetadataAttachmentType> metadata;

        /**
         * Gets the value of the metadata property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the metadata property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getMetadata().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link MetadataAttachmentType }
         * 
         * 
         */
        public List<MetadataAttachmentType> getMetadata() {
            // Lazily creates the list, so this getter never returns null and callers can add to it
            // directly.
            if (metadata == null) {
                metadata = new ArrayList<MetadataAttachmentType>();
            }
            return this.metadata;
        }

    }

}
