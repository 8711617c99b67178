package oracle.iam.platform.entitymgr.spi.entity;

/**
 * The result of enabling or disabling an entity.
 */
public class DataProviderStatusChangeResult extends DataProviderResult {

    /**
     * No cause, so the status alone tells success from failure.
     */
    public DataProviderStatusChangeResult(Status status) {
        this(status, null);
    }

    public DataProviderStatusChangeResult(Status status, Throwable cause) {
        super(status, cause);
    }
}
