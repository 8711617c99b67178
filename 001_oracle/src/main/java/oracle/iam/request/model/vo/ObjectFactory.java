/*
 * Supplies JAXB with a factory for each request model type and declares request-model as the
 * global element that holds a RequestModel. The no-argument createRequestModel returns an empty
 * bean, while the one-argument overload wraps a given bean under the element name for marshalling.
 */
package oracle.iam.request.model.vo;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Matches the namespace and name in the annotation on the one-argument createRequestModel, so
     * changing one without the other splits the declared element from the one that is written.
     */
    private final static QName _RequestModel_QNAME =
        new QName("http://www.oracle.com/schema/oim/request", "request-model");

    public ObjectFactory() {
    }

    public DataActionHandler createDataActionHandler() {
        return new DataActionHandler();
    }

    public PostSubmission createPostSubmission() {
        return new PostSubmission();
    }

    public Kernel createKernel() {
        return new Kernel();
    }

    public Approval createApproval() {
        return new Approval();
    }

    public RequestModel createRequestModel() {
        return new RequestModel();
    }

    public Execution createExecution() {
        return new Execution();
    }

    public MethodologyParam createMethodologyParam() {
        return new MethodologyParam();
    }

    public Orchestration createOrchestration() {
        return new Orchestration();
    }

    public Java createJava() {
        return new Java();
    }

    public ExecutionUnit createExecutionUnit() {
        return new ExecutionUnit();
    }

    public Submission createSubmission() {
        return new Submission();
    }

    public Parameter createParameter() {
        return new Parameter();
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/request", name = "request-model")
    public JAXBElement<RequestModel> createRequestModel(RequestModel value) {
        // The null scope makes this a global element, which lets it serve as the document root.
        return new JAXBElement<RequestModel>(_RequestModel_QNAME, RequestModel.class, null, value);
    }

}
