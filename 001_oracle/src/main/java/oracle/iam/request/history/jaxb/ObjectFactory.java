/*
 * Gives JAXB one place to build each type of the request history binding, and declares one global
 * element, request-history, whose content is a RequestHistoryType. JAXB finds these methods
 * through the registry annotation when a context is built for this package. The no-argument create
 * methods return new empty beans. createRequestHistory wraps an existing value under the element
 * name so it can be marshalled as a document root.
 */
package oracle.iam.request.history.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * The same namespace and local name appear in the annotation on createRequestHistory, so both
     * must change together or the declared element and the wrapped element name will no longer
     * match.
     */
    private final static QName _RequestHistory_QNAME = new QName("http://www.example.org", "request-history");

    public ObjectFactory() {
    }

    public DeletedRecord createDeletedRecord() {
        return new DeletedRecord();
    }

    public AssignmentChange createAssignmentChange() {
        return new AssignmentChange();
    }

    public ChildEntity createChildEntity() {
        return new ChildEntity();
    }

    public ApprovalChange createApprovalChange() {
        return new ApprovalChange();
    }

    public TaskStatusChange createTaskStatusChange() {
        return new TaskStatusChange();
    }

    public ChildRecord createChildRecord() {
        return new ChildRecord();
    }

    public EntityModified createEntityModified() {
        return new EntityModified();
    }

    public ModifiedRecord createModifiedRecord() {
        return new ModifiedRecord();
    }

    public StatusChange createStatusChange() {
        return new StatusChange();
    }

    public BeneficiaryChange createBeneficiaryChange() {
        return new BeneficiaryChange();
    }

    public Attribute createAttribute() {
        return new Attribute();
    }

    public RequestHistoryType createRequestHistoryType() {
        return new RequestHistoryType();
    }

    public NewRecord createNewRecord() {
        return new NewRecord();
    }

    public Task createTask() {
        return new Task();
    }

    public EntityChange createEntityChange() {
        return new EntityChange();
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "request-history")
    public JAXBElement<RequestHistoryType> createRequestHistory(RequestHistoryType value) {
        return new JAXBElement<RequestHistoryType>(_RequestHistory_QNAME, RequestHistoryType.class, null, value);
    }

}
