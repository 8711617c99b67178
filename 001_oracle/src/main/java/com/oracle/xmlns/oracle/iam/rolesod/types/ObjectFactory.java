/*
 * JAXB registry for the rolesod types package, which JAXB uses to build each bean and to map the
 * five global element names to their classes. The no-argument methods construct the beans, while
 * the element methods wrap a bean in a JAXBElement under its QName so it can be marshalled as a
 * root element. Only the five message types get element wrappers; types such as Pair, AuthIssue
 * and the role collections have no element declaration here and so cannot be marshalled as roots
 * through this factory.
 */
package com.oracle.xmlns.oracle.iam.rolesod.types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _InvokeOAACGResponse_QNAME = new QName("http://xmlns.oracle.com/oracle/iam/rolesod/types", 
                                                                      "invokeOAACGResponse");
    private final static QName _CallOAACGWithOIMApprovalDecision_QNAME = 
        new QName("http://xmlns.oracle.com/oracle/iam/rolesod/types", 
                  "callOAACGWithOIMApprovalDecision");
    private final static QName _InvokeOAACG_QNAME = new QName("http://xmlns.oracle.com/oracle/iam/rolesod/types", 
                                                              "invokeOAACG");
    private final static QName _CallBackOIMWithSODApprovalDecision_QNAME = 
        new QName("http://xmlns.oracle.com/oracle/iam/rolesod/types", 
                  "callBackOIMWithSODApprovalDecision");
    private final static QName _FailureCallBack_QNAME = 
        new QName("http://xmlns.oracle.com/oracle/iam/rolesod/types", 
                  "failureCallBack");

    /**
     * Plain constructors used when JAXB builds beans during unmarshalling; each call returns a
     * new, independent instance.
     */
    public FailureCallBack createFailureCallBack() {
        return new FailureCallBack();
    }

    public CallBackOIMWithSODApprovalDecision createCallBackOIMWithSODApprovalDecision() {
        return new CallBackOIMWithSODApprovalDecision();
    }

    public InvokeOAACG createInvokeOAACG() {
        return new InvokeOAACG();
    }

    public CallOAACGWithOIMApprovalDecision createCallOAACGWithOIMApprovalDecision() {
        return new CallOAACGWithOIMApprovalDecision();
    }

    public InvokeOAACGResponse createInvokeOAACGResponse() {
        return new InvokeOAACGResponse();
    }

    public Pair createPair() {
        return new Pair();
    }

    public AuthIssues createAuthIssues() {
        return new AuthIssues();
    }

    public UserRolePair createUserRolePair() {
        return new UserRolePair();
    }

    public ExistingRoles createExistingRoles() {
        return new ExistingRoles();
    }

    public OaacgResponse createOaacgResponse() {
        return new OaacgResponse();
    }

    public Dimensions createDimensions() {
        return new Dimensions();
    }

    public AuthIssue createAuthIssue() {
        return new AuthIssue();
    }

    public RequestedRoles createRequestedRoles() {
        return new RequestedRoles();
    }

    /**
     * Passing null as the scope makes the wrapper a global element, so it is valid at the document
     * root, and the declared class fixes the type JAXB expects for the value.
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/oracle/iam/rolesod/types", name = "invokeOAACGResponse")
    public JAXBElement<InvokeOAACGResponse> createInvokeOAACGResponse(InvokeOAACGResponse value) {
        return new JAXBElement<InvokeOAACGResponse>(_InvokeOAACGResponse_QNAME, 
                                                    InvokeOAACGResponse.class, null, 
                                                    value);
    }

    @XmlElementDecl(namespace = "http://xmlns.oracle.com/oracle/iam/rolesod/types", name = "callOAACGWithOIMApprovalDecision")
    public JAXBElement<CallOAACGWithOIMApprovalDecision> createCallOAACGWithOIMApprovalDecision(CallOAACGWithOIMApprovalDecision value) {
        return new JAXBElement<CallOAACGWithOIMApprovalDecision>(_CallOAACGWithOIMApprovalDecision_QNAME, 
                                                                 CallOAACGWithOIMApprovalDecision.class, 
                                                                 null, 
                                                                 value);
    }

    @XmlElementDecl(namespace = "http://xmlns.oracle.com/oracle/iam/rolesod/types", name = "invokeOAACG")
    public JAXBElement<InvokeOAACG> createInvokeOAACG(InvokeOAACG value) {
        return new JAXBElement<InvokeOAACG>(_InvokeOAACG_QNAME, 
                                            InvokeOAACG.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xmlns.oracle.com/oracle/iam/rolesod/types", name = "callBackOIMWithSODApprovalDecision")
    public JAXBElement<CallBackOIMWithSODApprovalDecision> createCallBackOIMWithSODApprovalDecision(CallBackOIMWithSODApprovalDecision value) {
        return new JAXBElement<CallBackOIMWithSODApprovalDecision>(_CallBackOIMWithSODApprovalDecision_QNAME, 
                                                                   CallBackOIMWithSODApprovalDecision.class, 
                                                                   null, 
                                                                   value);
    }

    /**
     * Same pattern for the failure callback, wrapping the bean under failureCallBack so it can be
     * sent as a standalone message.
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/oracle/iam/rolesod/types", name = "failureCallBack")
    public JAXBElement<FailureCallBack> createFailureCallBack(FailureCallBack value) {
        return new JAXBElement<FailureCallBack>(_FailureCallBack_QNAME, 
                                                FailureCallBack.class, null, 
                                                value);
    }

}
