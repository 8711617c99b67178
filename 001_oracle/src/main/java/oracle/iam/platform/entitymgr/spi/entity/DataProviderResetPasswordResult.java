/*
 * Reports only the status of a password reset and an optional failure cause; it carries no other
 * data.
 */
package oracle.iam.platform.entitymgr.spi.entity;

/**
 * The result of a password reset.
 */
public class DataProviderResetPasswordResult extends DataProviderResult {

    public DataProviderResetPasswordResult(Status status) {
        this(status, null);
    }

    public DataProviderResetPasswordResult(Status status, Throwable cause) {
        super(status, cause);
    }
}
