package oracle.iam.platform.entitymgr.spi.relation;

import java.io.Serializable;

/**
 * Base of every result a relationship provider returns: whether the operation succeeded, and the
 * failure and its message when it did not.
 */
public abstract class ProviderResult implements Serializable {

    /**
     * Separate from DataProviderResult.Status; the two enums cannot stand in for each other.
     */
    public enum Status {
        SUCCESS, FAILURE
    }

    private final Status status;

    private final Throwable cause;

    private String error;

    /**
     * Unlike DataProviderResult, it carries no change-log cookie.
     */
    protected ProviderResult(Status status, Throwable cause) {
        this.status = status;
        this.cause = cause;
    }

    public Status getStatus() {
        return status;
    }

    public void setError(String error) {
        this.error = error;
    }
}
