/*
 * JAXB maps the property-type schema type by field access onto two required attributes, name and
 * value, read through plain getters; with no setters, only unmarshalling fills them.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A property element: a name and its value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "property-type")
public class PropertyType
{

    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(required = true)
    protected String value;

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }

}
