package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One relationship between entities: the relation type and each participating Entity by its role
 * (for example "parent").
 */
public class Relation implements Serializable {

    private final String relationType;

    private final HashMap<String, Object> participants;

    /**
     * The map is stored as given, not copied, so later changes by the caller show through
     * getParticipants.
     */
    public Relation(String relationType, HashMap<String, Object> participants) {
        this.relationType = relationType;
        this.participants = participants;
    }

    public HashMap<String, Object> getParticipants() {
        return participants;
    }
}
