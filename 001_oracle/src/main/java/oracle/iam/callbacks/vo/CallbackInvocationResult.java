package oracle.iam.callbacks.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * One stored invocation of a callback: the orchestration, event and request it was made for, the
 * external message id, its result and error code, and when it was created, answered and last
 * updated. The correlation id is assigned when the record is stored.
 */
public class CallbackInvocationResult implements Serializable {
    /**
     * There is no setter, so an object built through the setters here reads 0 until a stored
     * record supplies the id.
     */
    private long correlationId;
    private String callbackName;
    private long orchestrationId;
    /**
     * Unset ids stay 0, and unset strings and dates stay null.
     */
    private long eventId;
    private String requestId;
    private String externalMsgId;
    private String result;
    private String errorCode;
    private Date resultOn;
    private Date cirCreate;
    private Date cirUpdate;

    public long getCorrelationId() {
        return correlationId;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

    public void setOrchestrationId(long orchestrationId) {
        this.orchestrationId = orchestrationId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getExternalMsgId() {
        return externalMsgId;
    }

    public void setExternalMsgId(String externalMsgId) {
        this.externalMsgId = externalMsgId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Date is mutable and these setters keep the caller's object, so later changes to it show in
     * this record.
     */
    public void setResultOn(Date resultOn) {
        this.resultOn = resultOn;
    }

    public void setCirCreate(Date cirCreate) {
        this.cirCreate = cirCreate;
    }

    public void setCirUpdate(Date cirUpdate) {
        this.cirUpdate = cirUpdate;
    }
}
