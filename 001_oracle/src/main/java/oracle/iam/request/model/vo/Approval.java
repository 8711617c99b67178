package oracle.iam.request.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The approval element: the operation-level approval methodology (a plugin of point
 * oracle.iam.request.approval.ApprovalMethodology) and its parameters; without a methodology the
 * model's requests get no operation-level approval.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approval")
public class Approval implements Serializable {

    /**
     * Bound to the methodology XML attribute and null when the element leaves it out.
     */
    @XmlAttribute
    protected String methodology;

    /**
     * Each methodology-param child becomes one entry, kept in document order.
     */
    @XmlElement(name = "methodology-param")
    protected List<MethodologyParam> methodologyParam;

    public String getMethodology() {
        return methodology;
    }

    /**
     * Never returns null: the first call creates and keeps an empty list, so callers add to the
     * returned list directly.
     */
    public List<MethodologyParam> getMethodologyParam() {
        if (methodologyParam == null)
            methodologyParam = new ArrayList<MethodologyParam>();
        return methodologyParam;
    }
}
