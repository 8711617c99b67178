/*
 * Holds one request's data as a serializable implementation of Request: template or model name,
 * justification, status and stage, IDs and keys, dates, beneficiaries, target entities and
 * template attributes. Most fields are plain values read and written directly. Approval data, the
 * parent request and the child requests are kept in EclipseLink value holders, so their accessors
 * go through getValue and setValue on holders created with the object. The execution date is
 * stored as a UTC Calendar and handed back as a Date.
 */
package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class BasicRequest implements Request, Serializable {
   
   private String requestTemplateName;
   private String requestModelName;
   private String justification;
   /**
    * Starts as an empty string rather than null, so getRequestStatus returns "" until a status is
    * set.
    */
   private String requestStatus = "";
   private long requestStage;
   private String reqID;
   private Long reqKey;
   private Calendar executionDate;
   private Date endDate;
   private List<Beneficiary> beneficiaries;
   private List<RequestEntity> targetEntities;
   private String beneficiaryType;
   private String requesterKey;
   private Date creationDate;
   /**
    * The parent flag is a String, not a boolean; isParent returns it unchanged and it reads
    * "false" until setIsParent is called.
    */
   private String isParent = "false";
   private long orchID;
   private long eventID;

   private String error;

   /**
    * The holders are built with the object, so the accessors below never meet a null holder; the
    * approval data and parent request holders start without a value, so their getters give null
    * until set.
    */
   private ValueHolderInterface approvalData = new ValueHolder();
   private ValueHolderInterface parentRequest = new ValueHolder();
   /**
    * Seeded with an empty list, so getChildRequests returns an empty list rather than null before
    * setChildRequests is called.
    */
   private ValueHolderInterface childRequests = new ValueHolder(new ArrayList());
   private List<RequestTemplateAttribute> templateAttributes;
   
   public BasicRequest() {
      super();
   }
   
   /**
    * @param requestTemplateName
    */
   public BasicRequest(String requestTemplateName) {
      this();
      this.requestTemplateName = requestTemplateName;
   }
   
   /**
    * @param requestName
    */
   public BasicRequest(String requestName, boolean isModel) {
     // isModel chooses which name field receives requestName; the other name field stays null.
     this();
     if (isModel)
       this.requestModelName = requestName;
     else
       this.requestTemplateName = requestName;
   }
   
   /**
     * @param requestData
    */
   public BasicRequest(RequestData requestData) {
      // Copies only the template name, justification, execution date, beneficiaries, targets and
      // template attributes; requester key, status, stage, keys and the other fields keep their
      // defaults.
      this();
      this.requestTemplateName = requestData.getRequestTemplateName();
      this.justification = requestData.getJustification();
      if (requestData.getExecutionDate() != null) {
        // Goes through setExecutionDate so the date is stored as a UTC Calendar like any later
        // update.
        this.setExecutionDate(requestData.getExecutionDate());
      }
      this.beneficiaries = requestData.getBeneficiaries();
      this.targetEntities = requestData.getTargetEntities();
      this.templateAttributes = requestData.getTemplateAttributes();
   }

   /* (non-Javadoc)
    * @see oracle.iam.request.vo.Request#getRequesterKey()
    */
   public String getRequesterKey() {
      return requesterKey;
   }

   /* (non-Javadoc)
    * @see oracle.iam.request.vo.Request#setRequesterKey(java.lang.String)
    */
   public void setRequesterKey(String requesterID) {
      this.requesterKey = requesterID;
   }
   
   /* (non-Javadoc)
    * @see oracle.iam.request.vo.Request#getCreationDate()
    */
   public Date getCreationDate() {
      return creationDate;
   }

   /* (non-Javadoc)
     * @see oracle.iam.request.vo.Request#setCreationDate(java.util.Date)
     */
   public void setCreationDate(Date creationDate) {
      this.creationDate = creationDate;
   }

   /* (non-Javadoc)
    * @see oracle.iam.request.vo.Request#getBeneficiaryType()
    */
   public String getBeneficiaryType() {
      return beneficiaryType;
   }

   /* (non-Javadoc)
    * @see oracle.iam.request.vo.Request#setBeneficiaryType(java.lang.String)
    */
   public void setBeneficiaryType(String beneficiaryType) {
      this.beneficiaryType = beneficiaryType;
   }

    public void setRequestTemplateName(String param)
    {
      this.requestTemplateName = param;
    }
    
    public String getRequestTemplateName()
    {
      return requestTemplateName;
    }  
    
    public void setRequestModelName(String modelName)
    {
      this.requestModelName = modelName;
    }
    
    public String getRequestModelName()
    {
      return requestModelName;
    }  

    public void setJustification(String param)
    {
        this.justification = param;
    }
    
    public String getJustification()
    {
        return justification;
    }
    public void setRequestStatus(String param)
    {
        this.requestStatus = param;
    }
    
    public String getRequestStatus()
    {
        return requestStatus;
    }    
    
    public void setRequestStage(long param)
    {
        this.requestStage = param;
    }
    
    public long getRequestStage()
    {
        return requestStage;
    }    
    
    public void setRequestID(String param)
    {
        this.reqID = param;
    }
    
    public String getRequestID()
    {
        return reqID;
    }  
  
    public void setExecutionDate(java.util.Date param)
    {
       // setTime keeps the same instant, so getExecutionDate returns a Date equal to param; UTC
       // only affects the Calendar's field values. A null param leaves any earlier execution date
       // in place, so this setter cannot clear it.
       Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
       if(c != null && param != null)
       {
           c.setTime(param);
          this.executionDate = c;
       }
    }
    
    public java.util.Date getExecutionDate()
    {
       // Builds a Date from the stored Calendar on each call, or returns null when no execution
       // date was ever set.
       if (executionDate != null) {
          return executionDate.getTime();
       }
       return null;
    }

   /* (non-Javadoc)
    * @see oracle.iam.request.vo.Request#setBeneficiaries(java.util.List)
    */
   public void setBeneficiaries(java.util.List<Beneficiary> beneficiaries) {
      this.beneficiaries = beneficiaries;
   }

   public List<Beneficiary> getBeneficiaries() {
      return beneficiaries;
   }

   public void removeBeneficiaries() {
      // After this call getBeneficiaries returns null, not an empty list.
      this.beneficiaries = null;
   }

   public void setTargetEntities(java.util.List<RequestEntity> entities) {
      this.targetEntities = entities;
   }

   public List<RequestEntity> getTargetEntities() {
      return targetEntities;
   }

   public void removeRequestTargetEntities() {
      // After this call getTargetEntities returns null, not an empty list.
      this.targetEntities = null;
   }
   
   
   public void setRequestKey(Long reqKey) {
      this.reqKey = reqKey;
   }

   public Long getRequestKey() {
     return reqKey;
   }
   
   public String isParent() {
       return isParent;
   }

public void setIsParent(String isParent) {
    this.isParent = isParent;
}

public long getOrchID() {
    return orchID;
}

public void setOrchID(long orchID) {
    this.orchID = orchID;
}

public long getEventID() {
    return eventID;
}

public void setEventID(long eventID) {
    this.eventID = eventID;
}

public ApprovalData getApprovalData() {
    // Reads the value through the holder; it is null until setApprovalData stores one.
    return (ApprovalData)approvalData.getValue();
}

public void setApprovalData(ApprovalData approvalData) {
    this.approvalData.setValue(approvalData);
}

public Request getParentRequest() {
    return (Request)parentRequest.getValue();
}

public void setParentRequest(Request parentRequest) {
    // Puts the new value into the existing holder rather than replacing the holder itself.
    this.parentRequest.setValue(parentRequest);
}

public List<Request> getChildRequests() {
    // Casts the raw holder content to a list of requests; with no earlier set this is the empty
    // list the holder was created with.
    return (List<Request>)childRequests.getValue();
}

public void setChildRequests(List<Request> childRequests) {
    this.childRequests.setValue(childRequests);
}

public Date getEndDate() {
    return endDate;
}

public void setEndDate(Date endDate) {
    this.endDate = endDate;
}

public List<RequestTemplateAttribute> getTemplateAttributes() {
   return templateAttributes;
}

public void setTemplateAttributes(List<RequestTemplateAttribute> templateAttributes) {
   this.templateAttributes = templateAttributes;
}

/**
 * The failure reason is kept in the field named error.
 */
public String getReasonForFailure() {
    return error;
}

public void setReasonForFailure(String error) {
    this.error = error;
}

}
