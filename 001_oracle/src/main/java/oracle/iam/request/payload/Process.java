/*
 * Builds the root payload handed to an approval process. Callers fill it through setters, and JAXB
 * reads the fields directly, since field access is set, writing them as child elements in the
 * propOrder sequence. Requester and beneficiary both use UserDetails, while object and other
 * details carry lists of name and value pairs. Fields left null are left out of the output.
 */
package oracle.iam.request.payload;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The details of a request sent to its approval process: request, requester, object,
 * beneficiary, other details, target and callback URL.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "process", propOrder = {
    "requestID", "requestModel", "requesterDetails", "objectDetails", "beneficiaryDetails",
    "otherDetails", "requestTarget", "url"
})
public class Process implements Serializable {

    @XmlElement(name = "RequestID")
    protected String requestID;
    @XmlElement(name = "RequestModel")
    protected String requestModel;
    // Same UserDetails type as beneficiaryDetails; only the element name tells the two apart.
    @XmlElement(name = "RequesterDetails")
    protected UserDetails requesterDetails;
    @XmlElement(name = "ObjectDetails")
    protected ObjectDetails objectDetails;
    @XmlElement(name = "BeneficiaryDetails")
    protected UserDetails beneficiaryDetails;
    @XmlElement(name = "OtherDetails")
    protected OtherDetails otherDetails;
    @XmlElement(name = "RequestTarget")
    protected String requestTarget;
    // Unannotated, so it takes the default element name url, lower-case unlike the other elements,
    // but still qualified by the package namespace.
    protected String url;

    public void setRequestID(String value) {
        this.requestID = value;
    }

    public void setRequestModel(String value) {
        this.requestModel = value;
    }

    public void setRequesterDetails(UserDetails value) {
        this.requesterDetails = value;
    }

    public void setObjectDetails(ObjectDetails value) {
        this.objectDetails = value;
    }

    public void setBeneficiaryDetails(UserDetails value) {
        this.beneficiaryDetails = value;
    }

    public void setOtherDetails(OtherDetails value) {
        this.otherDetails = value;
    }

    public void setRequestTarget(String value) {
        this.requestTarget = value;
    }

    public void setUrl(String value) {
        this.url = value;
    }
}
