package oracle.iam.request.approval.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One condition of an approval rule: an attribute and its value, with the value resolved to a
 * name for display.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "element")
public class Element implements Serializable {

    @XmlAttribute
    protected String attribute;
    @XmlAttribute
    protected String value;
    /**
     * Bound to the hyphenated XML name. The setters let value and resolvedValue be rewritten after
     * unmarshalling.
     */
    @XmlAttribute(name = "resolved-value")
    protected String resolvedValue;

    public String getAttribute() {
        return attribute;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getResolvedValue() {
        return resolvedValue;
    }

    public void setResolvedValue(String value) {
        this.resolvedValue = value;
    }
}
