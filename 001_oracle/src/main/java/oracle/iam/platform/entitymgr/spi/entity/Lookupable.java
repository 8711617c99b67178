package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.Set;

/**
 * A provider that reads one entity by id.
 */
public interface Lookupable {

    /**
     * Failure is in the result's status; no exception is declared for a missing entity.
     */
    DataProviderLookupResult lookup(String id, Set<String> attrs, HashMap<String, Object> controls);
}
