package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * A comment on a request: its text and type, the approval task it was made on (if any), and who
 * created and last updated it, and when.
 */
public class RequestComment implements Serializable {

    /**
     * Who the comment comes from: the requester, or an approver on an approval task.
     */
    public enum TYPE {
        /**
         * Not persisted by the request project, so only the Java names matter here.
         */
        Requester, Approver
    }

    /**
     * A Long, so the key stays null until setRequestKey is called.
     */
    private Long requestKey;
    private String requestComment;
    private TYPE commentType;
    private String taskId;
    private String createdBy;
    /**
     * setCreatedOn keeps the caller's Date instance, so later changes to that object show up here.
     */
    private Date createdOn;
    /**
     * updatedBy and updatedOn have setters only; nothing in this class reads them back.
     */
    private String updatedBy;
    private Date updatedOn;

    public void setRequestKey(Long requestKey) {
        this.requestKey = requestKey;
    }

    public String getRequestComment() {
        return requestComment;
    }

    public void setRequestComment(String requestComment) {
        this.requestComment = requestComment;
    }

    public TYPE getCommentType() {
        return commentType;
    }

    public void setCommentType(TYPE commentType) {
        this.commentType = commentType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedOn(Date updatedOn) {
        this.updatedOn = updatedOn;
    }
}
