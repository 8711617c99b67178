/*
 * JAXB bean for the callBackOIMWithSODApprovalDecision message, carrying a request id, an approval
 * decision and an approver comment as plain strings.
 */
package com.oracle.xmlns.oracle.iam.rolesod.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the marshalled element order to requestId, approvalDecision, approverComment.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "callBackOIMWithSODApprovalDecision", propOrder = {
    "requestId",
    "approvalDecision",
    "approverComment"
})
public class CallBackOIMWithSODApprovalDecision {

    // Being both required and nillable, each element is always written; a null field becomes an
    // xsi:nil element rather than being left out.
    @XmlElement(required = true, nillable = true)
    protected String requestId;
    @XmlElement(required = true, nillable = true)
    protected String approvalDecision;
    @XmlElement(required = true, nillable = true)
    protected String approverComment;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String value) {
        this.requestId = value;
    }

    public String getApprovalDecision() {
        return approvalDecision;
    }

    public void setApprovalDecision(String value) {
        this.approvalDecision = value;
    }

    public String getApproverComment() {
        return approverComment;
    }

    public void setApproverComment(String value) {
        this.approverComment = value;
    }

}
