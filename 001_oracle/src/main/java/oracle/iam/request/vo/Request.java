/*
 * Defines the contract of a request value object as paired getters and setters for names,
 * justification, status, stage, IDs and keys, dates, beneficiaries, target entities, template
 * attributes, approval data and a failure reason. Parent and child links are typed as Request
 * themselves, so requests can be chained into a parent with its children. Implementations carry
 * the data only; nothing here enforces an order of calls.
 */
package oracle.iam.request.vo;

import java.util.Date;
import java.util.List;

 public interface Request {
     
	 /**
	  * A request names either a model or a template; each has its own setter and getter.
	  */
	 public void setRequestModelName(String param);
	 public String getRequestModelName();
	 public void setRequestTemplateName(String param);
	 public String getRequestTemplateName();
	 public void setJustification(String param);
	 public String getJustification();
	 public void setRequestStatus(String param);
	 public String getRequestStatus();
	 public void setRequestStage(long param);
	 public long getRequestStage();
	 public void setRequestID(String param);
	 public String getRequestID();
     /**
      * The parent and the children are Request objects too, which lets one request point at its
      * parent and list its children.
      */
     public void setParentRequest(Request parentRequest);
     public Request getParentRequest();
     public void setChildRequests(List<Request> childRequests);
     public List<Request> getChildRequests();
	 public void setExecutionDate(java.util.Date param);
	 public java.util.Date getExecutionDate();
     
     public void setTargetEntities(List<RequestEntity> requestEntities); //set all the targets of the request
	 public List<RequestEntity> getTargetEntities(); //get all the targets of the request.
	 
     public void setBeneficiaries(List<Beneficiary> beneficiaries); //sets all the beneficiaries.
	 public List<Beneficiary> getBeneficiaries(); //get all the beneficiaries for the request.
	 
     /**
      * The request key is a Long, while the requester key further down is a String.
      */
     public void setRequestKey(Long requestKey);
	 public Long getRequestKey();
	 
     public String getRequesterKey();
	 public void setRequesterKey(String requesterKey);
	 public Date getCreationDate();
	 public void setCreationDate(Date creationDate);
	 
	 /**
	  * Returns the parent flag as a String instead of a boolean.
	  */
	 public String isParent();
	 public void setIsParent(String isParent);
	 
	 public long getOrchID();
	 public void setOrchID(long orchID);
	 
	 public long getEventID();
	 public void setEventID(long eventID);

	 public String getBeneficiaryType();
	 public void setBeneficiaryType(String beneficiaryEntityType);
     
	 public ApprovalData getApprovalData();
	 public void setApprovalData(ApprovalData approvalData);
     
     public Date getEndDate();
     public void setEndDate(Date endDate);
     
     public List<RequestTemplateAttribute> getTemplateAttributes();
     public void setTemplateAttributes(List<RequestTemplateAttribute> templateAttributes);
     
     /**
      * Holds text describing why the request failed.
      */
     public String getReasonForFailure();
     public void setReasonForFailure(String error);
 }
