package oracle.iam.identity.usermgmt.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.spi.entity.Searchable.SortOrder;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Searches users through the entity manager.
 */
public class UserSearch {

    /**
     * The users matching the criteria, with the given attributes. The configuration parameters
     * STARTROW, ENDROW, SORTEDBY and SORTORDER page and sort the result; without them every match
     * is returned unsorted.
     */
    public List<Entity> search(SearchCriteria criteria, Set<String> retAttrs, HashMap<String, Object> configParams) {
        long start = 0;
        long end = -1;
        String sortedBy = null;
        SortOrder order = null;
        if (configParams != null) {
            // Any Number type is accepted here; a value of another type throws ClassCastException.
            if (configParams.get("STARTROW") != null)
                start = ((Number) configParams.get("STARTROW")).longValue();
            if (configParams.get("ENDROW") != null)
                end = ((Number) configParams.get("ENDROW")).longValue();
            // Absent keys give null; a SORTORDER that is not a SortOrder throws
            // ClassCastException.
            sortedBy = (String) configParams.get("SORTEDBY");
            order = (SortOrder) configParams.get("SORTORDER");
        }
        return Platform.getService(EntityManager.class).findEntities("User", criteria, retAttrs, start, end, sortedBy,
                order);
    }
}
