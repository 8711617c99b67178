/*
 * Declares the one-way SOAP operation "initiate". It takes a request ID as the bare requestID
 * element in the sodcheck namespace and returns nothing. SoDCheckInitiateService_InitiatePortImpl
 * implements it, and SoDCheckInitiateService hands out client proxies for it.
 */
package oracle.iam.sod.ws;

import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://sodcheck.iam.oracle.com/", name = "InitiatePortType")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface InitiatePortType {

    @WebMethod(operationName = "initiate")
    @Oneway
    public void initiate(
        @WebParam(partName = "in", name = "requestID", targetNamespace = "http://sodcheck.iam.oracle.com/")
        java.lang.String requestID
    );
}
