package oracle.iam.request.approval.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The rule of an approval policy, as stored in the policy as XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approval-rule", propOrder = {"rule"})
@XmlRootElement(name = "approval-rule")
public class ApprovalRule implements Serializable {

    // propOrder lists only rule. A new bound field must be added to propOrder, or building the
    // JAXB context fails.
    protected Rule rule;

    public Rule getRule() {
        return rule;
    }
}
