package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The methodology param element: one variable handed to the approval methodology, such as
 * RoleName, an expression over the approval evaluation data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "methodology-param")
public class MethodologyParam implements Serializable {

    /**
     * Name and value both come from XML attributes and stay null when missing. The value is kept
     * as raw text; nothing here evaluates it.
     */
    @XmlAttribute
    protected String name;

    @XmlAttribute
    protected String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
