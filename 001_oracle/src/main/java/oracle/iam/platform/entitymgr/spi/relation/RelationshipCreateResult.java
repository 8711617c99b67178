package oracle.iam.platform.entitymgr.spi.relation;

/**
 * The result of the creation of a relationship.
 */
public class RelationshipCreateResult extends ProviderResult {

    /**
     * No cause, so the status alone tells success from failure.
     */
    public RelationshipCreateResult(Status status) {
        this(status, null);
    }

    public RelationshipCreateResult(Status status, Throwable cause) {
        super(status, cause);
    }
}
