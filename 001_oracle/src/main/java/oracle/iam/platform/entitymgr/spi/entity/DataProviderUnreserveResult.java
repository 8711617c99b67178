package oracle.iam.platform.entitymgr.spi.entity;

/**
 * The result of the release of a reserved entity.
 */
public class DataProviderUnreserveResult extends DataProviderResult {

    /**
     * No cause; a failure message can still be set with setError.
     */
    public DataProviderUnreserveResult(Status status) {
        this(status, null);
    }

    public DataProviderUnreserveResult(Status status, Throwable cause) {
        super(status, cause);
    }
}
