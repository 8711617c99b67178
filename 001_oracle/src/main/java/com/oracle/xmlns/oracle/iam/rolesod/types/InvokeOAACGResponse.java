/*
 * JAXB wrapper for the invokeOAACGResponse message, holding one OaacgResponse element that is
 * always written, as xsi:nil when the field is null.
 */
package com.oracle.xmlns.oracle.iam.rolesod.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "invokeOAACGResponse", propOrder = {
    "oaacgResponse"
})
public class InvokeOAACGResponse {

    @XmlElement(required = true, nillable = true)
    protected OaacgResponse oaacgResponse;

    public OaacgResponse getOaacgResponse() {
        return oaacgResponse;
    }

    public void setOaacgResponse(OaacgResponse value) {
        this.oaacgResponse = value;
    }

}
