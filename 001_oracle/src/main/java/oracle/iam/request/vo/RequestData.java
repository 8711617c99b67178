/*
 * Holds the values a caller gathers for one request submission: the constructor fills five of the
 * six fields once, and the getters hand them back unchanged, with no setters to alter them later.
 */
package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The data of a request to submit: template, justification, execution date, beneficiaries,
 * target entities and template attributes. The lists are kept as given, not copied.
 */
public class RequestData implements Serializable {
    private String requestTemplateName;
    private String justification;
    private Date executionDate;
    private List<Beneficiary> beneficiaries;
    private List<RequestEntity> targetEntities;
    private List<RequestTemplateAttribute> templateAttributes;

    /**
     * No argument is checked, so null or empty values pass through and surface only where later
     * code reads them.
     */
    public RequestData(String requestTemplateName, String justification, Date executionDate,
                       List<Beneficiary> beneficiaries, List<RequestEntity> targetEntities) {
        this.requestTemplateName = requestTemplateName;
        this.justification = justification;
        this.executionDate = executionDate;
        this.beneficiaries = beneficiaries;
        this.targetEntities = targetEntities;
    }

    public String getRequestTemplateName() {
        return requestTemplateName;
    }

    public String getJustification() {
        return justification;
    }

    public Date getExecutionDate() {
        return executionDate;
    }

    /**
     * Returns the caller's own list, so edits made by either side show through to the other.
     */
    public List<Beneficiary> getBeneficiaries() {
        return beneficiaries;
    }

    public List<RequestEntity> getTargetEntities() {
        return targetEntities;
    }

    public List<RequestTemplateAttribute> getTemplateAttributes() {
        return templateAttributes;
    }
}
