package oracle.iam.request.approval.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * An approval rule: its conditions and nested rules, in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rule", propOrder = {"elementAndRule"})
public class Rule implements Serializable {

    // Entries keep document order, and each entry's class tells a condition from a nested rule.
    // Only Element and Rule instances can be marshalled.
    @XmlElements({
        @XmlElement(name = "element", type = Element.class),
        @XmlElement(name = "rule", type = Rule.class)
    })
    protected List<Serializable> elementAndRule;

    /**
     * The live list of Element and Rule entries, created on first access; add to it to set the
     * value.
     */
    public List<Serializable> getElementAndRule() {
        // Created on first use, so this never returns null.
        if (elementAndRule == null) {
            elementAndRule = new ArrayList<Serializable>();
        }
        return this.elementAndRule;
    }
}
