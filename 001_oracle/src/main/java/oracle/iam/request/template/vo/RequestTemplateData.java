package oracle.iam.request.template.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The data of a request template: the entity types it is for and its approval process.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "request-template-data", propOrder = {"entityTypes", "approvalProcess"})
public class RequestTemplateData implements Serializable {

    // The propOrder writes entity-types before approval-process.
    @XmlElement(name = "entity-types")
    protected EntityTypes entityTypes;
    @XmlElement(name = "approval-process")
    protected ApprovalProcess approvalProcess;

    // Returns null when the element was absent. Nothing is created on access here, unlike
    // EntityTypes.getEntityType.
    public EntityTypes getEntityTypes() {
        return entityTypes;
    }

    public ApprovalProcess getApprovalProcess() {
        return approvalProcess;
    }
}
