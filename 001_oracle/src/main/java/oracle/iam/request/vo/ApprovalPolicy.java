/*
 * Holds one approval policy: its name, request model, level, scope, approval process, priority and
 * rules. The rules live in two forms, XML text in approvalRules and an ApprovalRule object.
 * setApprovalRule marshals the object into text, and getApprovalRule parses the text again on
 * every call and caches the result. Some setters turn marker values into null.
 */
package oracle.iam.request.vo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import oracle.iam.request.approval.vo.ApprovalRule;
import oracle.iam.request.exception.ApprovalPolicyServiceException;

/**
 * Approval Policy Object defines Approval Policy attributes.
 * Approval Policy Object has been defined to capture all the Approval Policy data attributes.
 */

public class ApprovalPolicy implements Serializable {
  
  
  public static final String UTF_8 = "UTF-8";
  /**
   * Values for policyLevel; the setter itself stores any string.
   */
  public static final String REQUEST_APPROVAL = "Request Level";
  public static final String OPERATION_APPROVAL = "Operation Level";

  /**
   * Scope type codes 0, 1 and 2; ALL_SCOPE and AUTO_APPROVAL are null, which is what
   * setScope(-100) and setApprovalProcess with an empty string store.
   */
  public static final Long ORGANIZATION_SCOPETYPE = new Long(0);
  public static final Long RESOURCE_SCOPETYPE = new Long(1);
  public static final Long ROLE_SCOPETYPE = new Long(2);
  public static final Long ALL_SCOPE = null;
  public static final String AUTO_APPROVAL = null;
  
  private static final String RULE_CRITERIA_ALL = "All";
  private static final String RULE_CRITERIA_ANY = "Any";
  /**
   * Both JAXB contexts below are built from this package, so ApprovalRule must be bindable from
   * it.
   */
  public static final String JAXB_REQ_APPROVAL_PACKAGE = "oracle.iam.request.approval.vo";
  private Long id;
  private String policyName;
  private String description;
  // Request Model to associate with approval policy.
  private String modelName;
  private String policyLevel;
  private Long scopeType;
  private Long scope;
  private String scopeName;
  private String approvalProcess;
  private Long priority;
  private String ruleName;
  /**
   * New policies start with All; setRuleCriteria stores whatever string it is given.
   */
  private String ruleCriteria = RULE_CRITERIA_ALL;
  private String approvalRules;
  private ApprovalRule approvalRule;
  private Timestamp lastUpdatedTimestamp;

  public ApprovalPolicy() { }
  
  public ApprovalPolicy(String policyName) {
    this.policyName = policyName;    
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }
  
  /**
   * Parses decimal text, for example 42 becomes 42L; null or non-numeric text throws
   * NumberFormatException.
   */
  public void setId(String idStr) {
    this.id = new Long(idStr);
  }
  

  public String getPolicyName() {
    return this.policyName;
  }
 
  public void setPolicyName(String policyName) {
    this.policyName = policyName;       
  }
  
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getModelName() {
    return modelName;
  }

  public void setModelName(String name) {
    this.modelName = name;
  }
  
  public String getPolicyLevel() {
    return policyLevel;
  }
  
  public void setPolicyLevel(String level) {
    this.policyLevel = level;
  }
  
  public Long getScopeType() {
    return scopeType;
  }

  /**
   * Example: -100L is stored as null, the same as passing null, while 0, 1 or 2 are kept as given.
   */
  public void setScopeType(Long scopeType) {
	// -100 is treated as no scope type
	if(scopeType !=null && scopeType.intValue() == -100){
		this.scopeType = null;
	}else{
		this.scopeType = scopeType; 	
	}    
  }

  public Long getScope() {
    return scope;
  }

  /**
   * As with scope type, -100 becomes null, the value of ALL_SCOPE.
   */
  public void setScope(Long scope) {
	// -100 is treated as no scope
	if(scope !=null && scope.intValue() == -100){
		this.scope = null;
	}else{
		this.scope = scope;
	}
  }
  
  public String getScopeName() {
	return scopeName;
  }

  public void setScopeName(String scopeName) {
	this.scopeName = scopeName;
  }
  
  public String getApprovalProcess() {
    return approvalProcess;
  }

  /**
   * An empty string is stored as null, matching AUTO_APPROVAL; a blank such as a single space is
   * kept unchanged.
   */
  public void setApprovalProcess(String approvalProcess) {

	if(approvalProcess !=null && approvalProcess.equals("")){
		this.approvalProcess = null;
	}else{
		this.approvalProcess = approvalProcess;
	}  
  }
  
  public Long getPriority() {
    return priority;
  }

  public void setPriority(Long priority) {
    this.priority = priority;
  }
  
  public String getRuleName() {
    return ruleName;
  }

  public void setRuleName(String ruleName) {
    this.ruleName = ruleName;
  }
  
  public String getApprovalRules() {
    return approvalRules;
  }

  public void setApprovalRules(String approvalRules) {
    this.approvalRules = approvalRules;
  }
  
  public ApprovalRule getApprovalRule() throws ApprovalPolicyServiceException {
    try {
      
      // approvalRules must be non-null here; the text is encoded as UTF-8 bytes, and a new JAXB
      // context is built on each call.
      ByteArrayInputStream inpStr = new ByteArrayInputStream(this.approvalRules.getBytes(UTF_8));
      JAXBContext jaxbContext = JAXBContext.newInstance(JAXB_REQ_APPROVAL_PACKAGE);
      Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
      // parse without DTDs or external entities
      XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
      // These properties are set before createXMLStreamReader because the reader takes the factory
      // settings when it is created; DTD support and external entities are off.
      xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(inpStr);
      // The parsed result replaces the cached approvalRule, so any object set earlier is
      // overwritten with what the text holds.
      approvalRule = (ApprovalRule)unmarshaller.unmarshal(reader);
    } catch (JAXBException jaxex) {
        throw new ApprovalPolicyServiceException(jaxex);
    }  catch (UnsupportedEncodingException e) {
        throw new ApprovalPolicyServiceException(e);
    }  catch (XMLStreamException e) {
        throw new ApprovalPolicyServiceException(e);
    }
    return approvalRule;
  }

  public void setApprovalRule(ApprovalRule approvalRule) throws ApprovalPolicyServiceException {
    // The object is stored before marshalling, so if marshalling throws, approvalRule holds the
    // new rule while approvalRules keeps the previous XML.
    this.approvalRule = approvalRule;
    try {
     ByteArrayOutputStream outStr = new ByteArrayOutputStream();
      JAXBContext jaxbContext = JAXBContext.newInstance(JAXB_REQ_APPROVAL_PACKAGE);
      Marshaller marshaller = jaxbContext.createMarshaller();
      marshaller.setProperty(Marshaller.JAXB_ENCODING, UTF_8);
      marshaller.marshal(this.approvalRule, outStr);
      // The bytes are decoded with the same UTF-8 the marshaller wrote, so the text parses back
      // through getApprovalRule.
      this.approvalRules = outStr.toString(UTF_8);
    } catch (JAXBException jaxex) {
        throw new ApprovalPolicyServiceException(jaxex);
    }  catch (UnsupportedEncodingException e) {
        throw new ApprovalPolicyServiceException(e);
    }
  }
  
  public String getRuleCriteria() {
    return ruleCriteria;
  }

  public void setRuleCriteria(String ruleCriteria) {
    this.ruleCriteria = ruleCriteria;
  }


	public Timestamp getLastUpdatedTimestamp() {
		return lastUpdatedTimestamp;
	}

	public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
		this.lastUpdatedTimestamp = lastUpdatedTimestamp;
	}
}
