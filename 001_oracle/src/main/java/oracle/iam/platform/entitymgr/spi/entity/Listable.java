package oracle.iam.platform.entitymgr.spi.entity;

import java.util.Map;
import java.util.Set;

/**
 * A provider that lists all its entities a page at a time; the controls carry the paging cookie.
 */
public interface Listable {

    DataProviderSearchResult list(int pageSize, Map<String, Object> controls, Set<String> keys);

    /**
     * Pass the same controls map that list used, since it carries the paging cookie.
     */
    boolean hasNext(Map<String, Object> controls);
}
