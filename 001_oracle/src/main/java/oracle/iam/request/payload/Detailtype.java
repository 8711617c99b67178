/*
 * Holds one name and value pair of the request details payload, which JAXB writes as name and then
 * value child elements in the payload namespace.
 */
package oracle.iam.request.payload;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A name and value pair.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "detailtype", propOrder = {"name", "value"})
public class Detailtype implements Serializable {

    protected String name;
    protected String value;

    public void setName(String value) {
        this.name = value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
