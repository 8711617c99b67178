/*
 * JAXB bean for the body of an OAACG response, holding existing roles, a hasIssues value,
 * requested roles, dimensions and authorization issues, marshalled in that order.
 */
package com.oracle.xmlns.oracle.iam.rolesod.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "oaacgResponse", propOrder = {
    "existingRoles",
    "hasIssues",
    "requestedRoles",
    "dimensions",
    "authIssues"
})
public class OaacgResponse {

    // These elements are required but not nillable, so a null field is left out when marshalling
    // instead of being written as nil.
    @XmlElement(required = true)
    protected ExistingRoles existingRoles;
    // hasIssues has no annotation, so it is an optional element; it is kept as a String, and
    // callers compare its text rather than read a boolean.
    protected String hasIssues;
    @XmlElement(required = true)
    protected RequestedRoles requestedRoles;
    @XmlElement(required = true)
    protected Dimensions dimensions;
    @XmlElement(required = true)
    protected AuthIssues authIssues;

    public ExistingRoles getExistingRoles() {
        return existingRoles;
    }

    public void setExistingRoles(ExistingRoles value) {
        this.existingRoles = value;
    }

    public String getHasIssues() {
        return hasIssues;
    }

    public void setHasIssues(String value) {
        this.hasIssues = value;
    }

    public RequestedRoles getRequestedRoles() {
        return requestedRoles;
    }

    public void setRequestedRoles(RequestedRoles value) {
        this.requestedRoles = value;
    }

    public Dimensions getDimensions() {
        return dimensions;
    }

    public void setDimensions(Dimensions value) {
        this.dimensions = value;
    }

    public AuthIssues getAuthIssues() {
        return authIssues;
    }

    public void setAuthIssues(AuthIssues value) {
        this.authIssues = value;
    }

}
