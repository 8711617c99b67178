package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the protected fields directly, so the getters and setters below are not
 * consulted during marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "request-model", propOrder = {
    "submission",
    "postSubmission",
    "approval",
    "execution",
    "orchestration"
})
public class RequestModel implements Serializable {

    // required only affects schema generation and marshalling output; unmarshalling does not
    // reject a document missing this element, leaving the field null.
    @XmlElement(required = true)
    protected Submission submission;
    // Optional child, and the only element here whose XML name differs from the field name.
    @XmlElement(name = "post-submission")
    protected PostSubmission postSubmission;
    @XmlElement(required = true)
    protected Approval approval;
    // Execution and orchestration carry no annotation but are still mapped as elements because of
    // field access, and are optional.
    protected Execution execution;
    protected Orchestration orchestration;
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String name;
    // Primitive boolean attributes read as false when absent, so an omitted attribute is
    // indistinguishable from an explicit false.
    @XmlAttribute(required = true)
    protected boolean loginRequired;
    @XmlAttribute(required = true)
    protected boolean beneficiaryExists;
    @XmlAttribute
    @XmlSchemaType(name = "anySimpleType")
    protected String beneficiaryType;
    @XmlAttribute(name = "create-request", required = true)
    protected boolean createRequest;
    @XmlAttribute(name = "generic-entity", required = true)
    protected boolean genericEntity;
    @XmlAttribute(name = "entity-type", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String entityType;
    // Boxed Boolean: null means the attribute was absent, and the isComplexRequest getter can
    // return null, so unboxing callers must check first.
    @XmlAttribute(name = "complex-request")
    protected Boolean complexRequest;
    // Separate from Submission.operation; the two are stored independently and nothing here keeps
    // them equal.
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String operation;
    @XmlAttribute(required = true)
    protected boolean bulk;
    // Boxed like complexRequest; absent attribute yields null rather than false.
    @XmlAttribute(name = "entitytype-in-bulk")
    protected Boolean entitytypeInBulk;
    // Boxed; null when the attribute is omitted.
    @XmlAttribute(name = "self-request")
    protected Boolean selfRequest;
    // Primitive; an omitted ui-supported attribute leaves false.
    @XmlAttribute(name = "ui-supported", required = true)
    protected boolean uiSupported;

    /**
     * Gets the value of the submission property.
     * 
     * @return possible object is {@link Submission }
     * 
     */
    public Submission getSubmission() {
        return submission;
    }

    /**
     * Sets the value of the submission property.
     * 
     * @param value allowed object is {@link Submission }
     * 
     */
    public void setSubmission(Submission value) {
        this.submission = value;
    }

    /**
     * Gets the value of the postSubmission property.
     * 
     * @return possible object is {@link PostSubmission }
     * 
     */
    public PostSubmission getPostSubmission() {
        return postSubmission;
    }

    /**
     * Sets the value of the postSubmission property.
     * 
     * @param value allowed object is {@link PostSubmission }
     * 
     */
    public void setPostSubmission(PostSubmission value) {
        this.postSubmission = value;
    }

    /**
     * Gets the value of the approval property.
     * 
     * @return possible object is {@link Approval }
     * 
     */
    public Approval getApproval() {
        return approval;
    }

    /**
     * Sets the value of the approval property.
     * 
     * @param value allowed object is {@link Approval }
     * 
     */
    public void setApproval(Approval value) {
        this.approval = value;
    }

    /**
     * Gets the value of the execution property.
     * 
     * @return possible object is {@link Execution }
     * 
     */
    public Execution getExecution() {
        return execution;
    }

    /**
     * Sets the value of the execution property.
     * 
     * @param value allowed object is {@link Execution }
     * 
     */
    public void setExecution(Execution value) {
        this.execution = value;
    }

    /**
     * Gets the value of the orchestration property.
     * 
     * @return possible object is {@link Orchestration }
     * 
     */
    public Orchestration getOrchestration() {
        return orchestration;
    }

    /**
     * Sets the value of the orchestration property.
     * 
     * @param value allowed object is {@link Orchestration }
     * 
     */
    public void setOrchestration(Orchestration value) {
        this.orchestration = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the loginRequired property.
     * 
     */
    public boolean isLoginRequired() {
        return loginRequired;
    }

    /**
     * Sets the value of the loginRequired property.
     * 
     */
    public void setLoginRequired(boolean value) {
        this.loginRequired = value;
    }

    /**
     * Gets the value of the beneficiaryExists property.
     * 
     */
    public boolean isBeneficiaryExists() {
        return beneficiaryExists;
    }

    /**
     * Sets the value of the beneficiaryExists property.
     * 
     */
    public void setBeneficiaryExists(boolean value) {
        this.beneficiaryExists = value;
    }

    /**
     * Gets the value of the beneficiaryType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBeneficiaryType() {
        return beneficiaryType;
    }

    /**
     * Sets the value of the beneficiaryType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setBeneficiaryType(String value) {
        this.beneficiaryType = value;
    }

    /**
     * Gets the value of the createRequest property.
     * 
     */
    public boolean isCreateRequest() {
        return createRequest;
    }

    /**
     * Sets the value of the createRequest property.
     * 
     */
    public void setCreateRequest(boolean value) {
        this.createRequest = value;
    }

    /**
     * Gets the value of the genericEntity property.
     * 
     */
    public boolean isGenericEntity() {
        return genericEntity;
    }

    /**
     * Sets the value of the genericEntity property.
     * 
     */
    public void setGenericEntity(boolean value) {
        this.genericEntity = value;
    }

    /**
     * Gets the value of the entityType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntityType() {
        return entityType;
    }

    /**
     * Sets the value of the entityType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setEntityType(String value) {
        this.entityType = value;
    }

    /**
     * Gets the value of the complexRequest property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isComplexRequest() {
        return complexRequest;
    }

    /**
     * Sets the value of the complexRequest property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setComplexRequest(Boolean value) {
        this.complexRequest = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the bulk property.
     * 
     */
    public boolean isBulk() {
        return bulk;
    }

    /**
     * Sets the value of the bulk property.
     * 
     */
    public void setBulk(boolean value) {
        this.bulk = value;
    }

    /**
     * Gets the value of the entitytypeInBulk property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isEntitytypeInBulk() {
        return entitytypeInBulk;
    }

    /**
     * Sets the value of the entitytypeInBulk property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setEntitytypeInBulk(Boolean value) {
        this.entitytypeInBulk = value;
    }

    /**
     * Gets the value of the selfRequest property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isSelfRequest() {
        return selfRequest;
    }

    /**
     * Sets the value of the selfRequest property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setSelfRequest(Boolean value) {
        this.selfRequest = value;
    }

    /**
     * Gets the value of the uiSupported property.
     * 
     */
    public boolean isUiSupported() {
        return uiSupported;
    }

    /**
     * Sets the value of the uiSupported property.
     * 
     */
    public void setUiSupported(boolean value) {
        this.uiSupported = value;
    }

}
