package oracle.iam.request.vo;

import java.io.Serializable;

/**
 * A stage of the request life cycle, as stored: its key and name.
 */
public class RequestStage implements Serializable {
    /**
     * A primitive, so it reads as 0 when never set.
     */
    private long stageKey;
    private String stageName;

    public long getStageKey() {
        return stageKey;
    }

    public String getStageName() {
        return stageName;
    }
}
