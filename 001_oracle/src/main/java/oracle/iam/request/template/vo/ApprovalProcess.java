/*
 * Carries one value read from an approval-process XML element: with field access, JAXB writes the
 * name attribute straight into the field, which stays null when that attribute is absent.
 */
package oracle.iam.request.template.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The approval process of a request template.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approval-process")
public class ApprovalProcess implements Serializable {

    @XmlAttribute
    protected String name;

    public String getName() {
        return name;
    }
}
