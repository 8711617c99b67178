package oracle.iam.platform.entitymgr.spi.relation;

import java.util.HashMap;

/**
 * A relationship provider that lists the entities related to one entity a page at a time.
 */
public interface Listable {

    RelationshipNavigateResult list(String entityId, int pageSize, HashMap<String, Object> controls);

    /**
     * Takes no arguments, so the provider itself must keep the paging state between calls.
     */
    boolean hasNext();
}
