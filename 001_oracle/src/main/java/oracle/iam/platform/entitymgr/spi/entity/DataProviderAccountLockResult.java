package oracle.iam.platform.entitymgr.spi.entity;

/**
 * The result of locking or unlocking an account.
 */
public class DataProviderAccountLockResult extends DataProviderResult {

    /**
     * Carries no cause, so the status alone tells success from failure.
     */
    public DataProviderAccountLockResult(Status status) {
        this(status, null);
    }

    public DataProviderAccountLockResult(Status status, Throwable cause) {
        super(status, cause);
    }
}
