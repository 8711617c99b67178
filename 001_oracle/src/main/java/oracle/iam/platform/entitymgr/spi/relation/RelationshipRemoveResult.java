package oracle.iam.platform.entitymgr.spi.relation;

/**
 * The result of the removal of a relationship.
 */
public class RelationshipRemoveResult extends ProviderResult {

    /**
     * No cause, so the status alone tells success from failure.
     */
    public RelationshipRemoveResult(Status status) {
        this(status, null);
    }

    public RelationshipRemoveResult(Status status, Throwable cause) {
        super(status, cause);
    }
}
