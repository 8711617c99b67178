package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.Set;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * A provider that finds entities matching a criteria, a page (start to end, inclusive) at a time.
 */
public interface Searchable {

    public enum SortOrder {
        ASCENDING, DESCENDING
    }

    /**
     * start and end are both inclusive: start 11 and end 20 ask for ten entries, ordered by
     * sortAttrName and order.
     */
    DataProviderSearchResult search(SearchCriteria criteria, Set<String> attrs, long start, long end, String sortAttrName,
                                    SortOrder order, HashMap<String, Object> controls);
}
