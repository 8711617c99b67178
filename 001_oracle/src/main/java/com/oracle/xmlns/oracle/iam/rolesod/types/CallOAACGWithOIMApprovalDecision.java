/*
 * JAXB bean for the callOAACGWithOIMApprovalDecision message: a list of issue IDs plus a single
 * decision string and a single comment string.
 */
package com.oracle.xmlns.oracle.iam.rolesod.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "callOAACGWithOIMApprovalDecision", propOrder = {
    "issueIDs",
    "approvalDecision",
    "approverComment"
})
public class CallOAACGWithOIMApprovalDecision {

    @XmlElement(required = true, nillable = true)
    protected List<String> issueIDs;
    @XmlElement(required = true, nillable = true)
    protected String approvalDecision;
    @XmlElement(required = true, nillable = true)
    protected String approverComment;

    // There is no setter; the list is created on first access and the live list is returned, so
    // callers add IDs to it directly, and a fresh bean yields an empty list, never null.
    public List<String> getIssueIDs() {
        if (issueIDs == null) {
            issueIDs = new ArrayList<String>();
        }
        return this.issueIDs;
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
