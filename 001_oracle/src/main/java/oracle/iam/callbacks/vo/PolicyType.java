package oracle.iam.callbacks.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PolicyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="policyName" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="entityType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="operation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.oracle.com/schema/oim/callback_config}LocaleSpecificString" minOccurs="0"/>
 *         &lt;element name="constraintAttribute" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="constraintAttributeValue" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="invokeOnChange" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="callbackOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0" default="false"/>
 *         &lt;element name="targetIDAttribute" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="roleIDAttribute" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="provisioningSteps" type="{http://www.oracle.com/schema/oim/callback_config}StepsType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "policyName",
    "entityType",
    "operation",
    "description",
    "constraintAttribute",
    "constraintAttributeValue",
    "invokeOnChange",
    "callbackOnly",
    "targetIDAttribute",
    "roleIDAttribute",
    "provisioningSteps"
})
public class PolicyType {

    // Element order comes from propOrder above, not from field order, and propOrder must list
    // every mapped field. The required flags describe the schema; unmarshalling without schema
    // validation can still leave these three fields null. The anyURI fields are held as plain
    // strings and are not parsed as URIs.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String policyName;
    @XmlElement(required = true)
    protected String entityType;
    @XmlElement(required = true)
    protected String operation;
    // The optional elements from here on stay null when absent from the XML.
    protected LocaleSpecificString description;
    protected String constraintAttribute;
    @XmlSchemaType(name = "anyURI")
    protected String constraintAttributeValue;
    // There is no setter for this field. It stays null until unmarshalling fills it or
    // getInvokeOnChange creates it, so code inside this class must not assume it is non-null.
    protected List<String> invokeOnChange;
    // JAXB applies defaultValue only when the element is present but empty. When it is absent, the
    // field stays null rather than false.
    @XmlElement(defaultValue = "false")
    protected Boolean callbackOnly;
    protected String targetIDAttribute;
    protected String roleIDAttribute;
    protected StepsType provisioningSteps;

    /**
     * Gets the value of the policyName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Sets the value of the policyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicyName(String value) {
        this.policyName = value;
    }

    /**
     * Gets the value of the entityType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityType() {
        return entityType;
    }

    /**
     * Sets the value of the entityType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityType(String value) {
        this.entityType = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link LocaleSpecificString }
     *     
     */
    public LocaleSpecificString getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocaleSpecificString }
     *     
     */
    public void setDescription(LocaleSpecificString value) {
        this.description = value;
    }

    /**
     * Gets the value of the constraintAttribute property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConstraintAttribute() {
        return constraintAttribute;
    }

    /**
     * Sets the value of the constraintAttribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConstraintAttribute(String value) {
        this.constraintAttribute = value;
    }

    /**
     * Gets the value of the constraintAttributeValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConstraintAttributeValue() {
        return constraintAttributeValue;
    }

    /**
     * Sets the value of the constraintAttributeValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConstraintAttributeValue(String value) {
        this.constraintAttributeValue = value;
    }

    /**
     * Gets the value of the invokeOnChange property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the invokeOnChange property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInvokeOnChange().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getInvokeOnChange() {
        // The list is created lazily, so this never returns null. Repeated calls return the same
        // live list, and additions to it are what gets marshalled.
        if (invokeOnChange == null) {
            invokeOnChange = new ArrayList<String>();
        }
        return this.invokeOnChange;
    }

    /**
     * Gets the value of the callbackOnly property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCallbackOnly() {
        // This can return null when the element was absent. Unboxing the result straight into a
        // boolean then throws NullPointerException.
        return callbackOnly;
    }

    /**
     * Sets the value of the callbackOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCallbackOnly(Boolean value) {
        this.callbackOnly = value;
    }

    /**
     * Gets the value of the targetIDAttribute property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetIDAttribute() {
        return targetIDAttribute;
    }

    /**
     * Sets the value of the targetIDAttribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetIDAttribute(String value) {
        this.targetIDAttribute = value;
    }

    /**
     * Gets the value of the roleIDAttribute property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoleIDAttribute() {
        return roleIDAttribute;
    }

    /**
     * Sets the value of the roleIDAttribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoleIDAttribute(String value) {
        this.roleIDAttribute = value;
    }

    /**
     * Gets the value of the provisioningSteps property.
     * 
     * @return
     *     possible object is
     *     {@link StepsType }
     *     
     */
    public StepsType getProvisioningSteps() {
        return provisioningSteps;
    }

    /**
     * Sets the value of the provisioningSteps property.
     * 
     * @param value
     *     allowed object is
     *     {@link StepsType }
     *     
     */
    public void setProvisioningSteps(StepsType value) {
        this.provisioningSteps = value;
    }

}
