/*
 * Holds one encoded and decoded pair of a lookup, read from XML attributes. RequestEngine.validate
 * accepts a value only when its toString equals one encoded value in the list.
 */
package oracle.iam.request.dataset.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An encoded value of a lookup and its decoded value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lookup-values")
public class LookupValues implements Serializable {

    @XmlAttribute(name = "encoded-value")
    protected String encodedValue;
    @XmlAttribute(name = "decoded-value")
    protected String decodedValue;

    public String getEncodedValue() {
        return encodedValue;
    }

    /**
     * Validation never reads this.
     */
    public String getDecodedValue() {
        return decodedValue;
    }
}
