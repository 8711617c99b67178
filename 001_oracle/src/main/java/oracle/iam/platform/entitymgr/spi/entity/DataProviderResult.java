package oracle.iam.platform.entitymgr.spi.entity;

import java.io.Serializable;

/**
 * Base of every result a data provider returns: whether the operation succeeded, the failure and
 * its message when it did not, and the change-log position the provider had reached.
 */
public abstract class DataProviderResult implements Serializable {

    public enum Status {
        SUCCESS, FAILURE
    }

    private final Status status;

    private final Throwable cause;

    /**
     * error and lastChangeLogCookie stay mutable, unlike status and cause, so a provider can fill
     * them in after building the result.
     */
    private String error;

    private String lastChangeLogCookie;

    /**
     * Only subclasses build results; nothing here checks status for null.
     */
    protected DataProviderResult(Status status, Throwable cause) {
        this.status = status;
        this.cause = cause;
    }

    public Status getStatus() {
        return status;
    }

    public Throwable getCause() {
        return cause;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getLastChangeLogCookie() {
        return lastChangeLogCookie;
    }

    public void setLastChangeLogCookie(String lastChangeLogCookie) {
        this.lastChangeLogCookie = lastChangeLogCookie;
    }
}
