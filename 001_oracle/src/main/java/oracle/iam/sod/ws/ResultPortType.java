/*
 * Declares the one-way SOAP operation "result". It carries a check result string as the bare
 * checkResult element in the sodcheck namespace and has no reply. SoDCheckResultService hands out
 * client proxies for it.
 */
package oracle.iam.sod.ws;

import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://sodcheck.iam.oracle.com/", name = "ResultPortType")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface ResultPortType {

    @WebMethod(operationName = "result")
    @Oneway
    public void result(
        @WebParam(partName = "out", name = "checkResult", targetNamespace = "http://sodcheck.iam.oracle.com/")
        java.lang.String checkResult
    );
}
