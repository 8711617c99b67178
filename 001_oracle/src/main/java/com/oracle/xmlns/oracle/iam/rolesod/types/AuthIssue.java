package com.oracle.xmlns.oracle.iam.rolesod.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Every property maps to an XML attribute, not to a child element, and JAXB binds the fields
 * directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthIssue")
public class AuthIssue {

    /**
     * All attributes are optional strings, so any getter can return null.
     */
    @XmlAttribute
    protected String authissueID;
    @XmlAttribute
    protected String ctrlPriority;
    @XmlAttribute
    protected String ctrlName;
    /**
     * Kept as text; no date parsing happens here.
     */
    @XmlAttribute
    protected String ctrlDateActivated;
    @XmlAttribute
    protected String ctrlEnforcementType;
    @XmlAttribute
    protected String userName;
    @XmlAttribute
    protected String roleName;
    @XmlAttribute
    protected String sodStatus;
    @XmlAttribute
    protected String issuePath;

    /**
     * Gets the value of the authissueID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAuthissueID() {
        return authissueID;
    }

    /**
     * Sets the value of the authissueID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAuthissueID(String value) {
        this.authissueID = value;
    }

    /**
     * Gets the value of the ctrlPriority property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCtrlPriority() {
        return ctrlPriority;
    }

    /**
     * Sets the value of the ctrlPriority property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCtrlPriority(String value) {
        this.ctrlPriority = value;
    }

    /**
     * Gets the value of the ctrlName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCtrlName() {
        return ctrlName;
    }

    /**
     * Sets the value of the ctrlName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCtrlName(String value) {
        this.ctrlName = value;
    }

    /**
     * Gets the value of the ctrlDateActivated property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCtrlDateActivated() {
        return ctrlDateActivated;
    }

    /**
     * Sets the value of the ctrlDateActivated property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCtrlDateActivated(String value) {
        this.ctrlDateActivated = value;
    }

    /**
     * Gets the value of the ctrlEnforcementType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCtrlEnforcementType() {
        return ctrlEnforcementType;
    }

    /**
     * Sets the value of the ctrlEnforcementType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCtrlEnforcementType(String value) {
        this.ctrlEnforcementType = value;
    }

    /**
     * Gets the value of the userName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Gets the value of the roleName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRoleName() {
        return roleName;
    }

    /**
     * Sets the value of the roleName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRoleName(String value) {
        this.roleName = value;
    }

    /**
     * Gets the value of the sodStatus property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSodStatus() {
        return sodStatus;
    }

    /**
     * Sets the value of the sodStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSodStatus(String value) {
        this.sodStatus = value;
    }

    /**
     * Gets the value of the issuePath property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIssuePath() {
        return issuePath;
    }

    /**
     * Sets the value of the issuePath property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIssuePath(String value) {
        this.issuePath = value;
    }

}
