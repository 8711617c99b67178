package oracle.iam.request.tasklist.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * A comment on a request as shown in the task list: who posted it and when, its text and type,
 * and the task it was made on.
 */
public class TLRequestComment implements Serializable {

    /**
     * Who the comment comes from, named as in RequestComment.TYPE.
     */
    public enum TYPE {
        /**
         * Keep these names in step with RequestComment.TYPE; changing one here alone breaks that
         * correspondence.
         */
        Requester, Approver
    }

    private String postedBy;
    /**
     * The same mutable Date is stored and returned, so edits made on either side are shared.
     */
    private Date date;
    private String comment;
    private TYPE type;
    private String taskId;

    public String getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
