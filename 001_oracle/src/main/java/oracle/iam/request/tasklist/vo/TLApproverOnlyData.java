package oracle.iam.request.tasklist.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Approver-only data of one entity of a request, as shown in the task list: the entity name and
 * its fields.
 */
public class TLApproverOnlyData implements Serializable {
    private String name;
    /**
     * Null until set. The getter returns the stored list itself, so changes made by callers show
     * up here.
     */
    private List<TLRequestField> additionalFields;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TLRequestField> getAdditionalFields() {
        return additionalFields;
    }

    public void setAdditionalFields(List<TLRequestField> additionalFields) {
        this.additionalFields = additionalFields;
    }
}
