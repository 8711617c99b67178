package com.oracle.xmlns.oracle.iam.rolesod.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds a dimension paired with a tag; both elements are written in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pair", propOrder = {
    "dimension",
    "tag"
})
public class Pair {

    // Both elements are required by the schema, yet the setters accept null.
    @XmlElement(required = true)
    protected String dimension;
    @XmlElement(required = true)
    protected String tag;

    /**
     * Gets the value of the dimension property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDimension() {
        return dimension;
    }

    /**
     * Sets the value of the dimension property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDimension(String value) {
        this.dimension = value;
    }

    /**
     * Gets the value of the tag property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the value of the tag property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTag(String value) {
        this.tag = value;
    }

}
