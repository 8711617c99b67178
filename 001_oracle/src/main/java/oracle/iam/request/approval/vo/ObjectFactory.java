package oracle.iam.request.approval.vo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the approval rule classes, so that a JAXB context can be built from this package.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * A JAXB context built from this package finds its classes through these create methods. A new
     * bound class needs one.
     */
    public ApprovalRule createApprovalRule() {
        return new ApprovalRule();
    }

    public Rule createRule() {
        return new Rule();
    }

    public Element createElement() {
        return new Element();
    }
}
