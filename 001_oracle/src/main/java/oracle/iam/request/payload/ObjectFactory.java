/*
 * Registers with JAXB the payload classes and the seven global elements of the request details
 * namespace. The no-argument methods return new empty beans. Each element method pairs a value
 * with one of the static QNames so that JAXB can marshal it as a named element. Four of the
 * elements carry plain strings, including RequestModel, which here is typed as String.
 */
package oracle.iam.request.payload;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

  /**
   * BeneficiaryDetails and RequesterDetails share the UserDetails type, so only the element name
   * tells a beneficiary from a requester in the XML, and these two QNames must stay distinct.
   */
  private static final QName _BeneficiaryDetails_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "BeneficiaryDetails");
  private static final QName _RequesterDetails_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "RequesterDetails");
  private static final QName _RequestModel_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "RequestModel");
  private static final QName _ObjectDetails_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "ObjectDetails");
  private static final QName _Url_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "url");
  private static final QName _RequestTarget_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "RequestTarget");
  private static final QName _RequestID_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "RequestID");

  public ObjectFactory() {
  }

  public Process createProcess() {
      return new Process();
  }

  public ProcessResponse createProcessResponse() {
      return new ProcessResponse();
  }

  public OtherDetails createOtherDetails() {
      return new OtherDetails();
  }

  public UserDetails createUserDetails() {
      return new UserDetails();
  }

  public Detailtype createDetailtype() {
      return new Detailtype();
  }

  /**
   * createObjectDetails is overloaded: this no-argument form gives an empty bean, while the
   * annotated form further down wraps a bean as the ObjectDetails element.
   */
  public ObjectDetails createObjectDetails() {
      return new ObjectDetails();
  }

  /**
   * Wraps the same UserDetails class as createRequesterDetails, so pick the method by the role the
   * user plays, because the type alone carries no role.
   */
  @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "BeneficiaryDetails")
  public JAXBElement<UserDetails> createBeneficiaryDetails(UserDetails value) {
      return new JAXBElement<UserDetails>(_BeneficiaryDetails_QNAME, UserDetails.class, null, value);
  }

  @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "RequesterDetails")
  public JAXBElement<UserDetails> createRequesterDetails(UserDetails value) {
      return new JAXBElement<UserDetails>(_RequesterDetails_QNAME, UserDetails.class, null, value);
  }

  /**
   * Takes a String, so any request model content must already be text when it is placed in this
   * element.
   */
  @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "RequestModel")
  public JAXBElement<String> createRequestModel(String value) {
      return new JAXBElement<String>(_RequestModel_QNAME, String.class, null, value);
  }

  @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "ObjectDetails")
  public JAXBElement<ObjectDetails> createObjectDetails(ObjectDetails value) {
      return new JAXBElement<ObjectDetails>(_ObjectDetails_QNAME, ObjectDetails.class, null, value);
  }

  @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "url")
  public JAXBElement<String> createUrl(String value) {
      return new JAXBElement<String>(_Url_QNAME, String.class, null, value);
  }

  @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "RequestTarget")
  public JAXBElement<String> createRequestTarget(String value) {
      return new JAXBElement<String>(_RequestTarget_QNAME, String.class, null, value);
  }

  @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "RequestID")
  public JAXBElement<String> createRequestID(String value) {
      return new JAXBElement<String>(_RequestID_QNAME, String.class, null, value);
  }


}
