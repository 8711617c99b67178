package oracle.iam.platform.entitymgr.spi.relation;

import java.util.HashMap;
import java.util.List;

/**
 * The entities a navigation or listing reached: their ids, the relationship data of each by id,
 * and the cookie that asks for the next page.
 */
public class RelationshipNavigateResult extends ProviderResult {

    /**
     * Holds the ids in the order the provider returned them.
     */
    private final List<String> relationList;

    /**
     * Keyed by the ids in relationList; each value holds that entity's relationship data.
     */
    private final HashMap<String, HashMap<String, Object>> relationData;

    private final byte[] cookie;

    public RelationshipNavigateResult(Status status, List<String> relationList,
                                      HashMap<String, HashMap<String, Object>> relationData, byte[] cookie) {
        this(status, relationList, relationData, cookie, null);
    }

    public RelationshipNavigateResult(Status status, List<String> relationList,
                                      HashMap<String, HashMap<String, Object>> relationData, byte[] cookie, Throwable cause) {
        super(status, cause);
        this.relationList = relationList;
        this.relationData = relationData;
        this.cookie = cookie;
    }

    public List<String> getRelationList() {
        return relationList;
    }

}
