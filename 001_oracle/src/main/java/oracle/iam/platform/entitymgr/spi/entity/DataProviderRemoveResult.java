package oracle.iam.platform.entitymgr.spi.entity;

/**
 * The result of the removal of an entity.
 */
public class DataProviderRemoveResult extends DataProviderResult {

    /**
     * No cause; a failure message can still be set with setError.
     */
    public DataProviderRemoveResult(Status status) {
        this(status, null);
    }

    public DataProviderRemoveResult(Status status, Throwable cause) {
        super(status, cause);
    }
}
