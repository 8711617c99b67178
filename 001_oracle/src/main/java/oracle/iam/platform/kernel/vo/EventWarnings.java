/*
 * Pairs one event's id and name with its warning codes; the constructor keeps the caller's list
 * itself, not a copy.
 */
package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The warning codes that one event of a process left.
 */
public class EventWarnings implements Serializable {

    private final long eventId;

    private final String eventName;

    private final List<String> warnings;

    public EventWarnings(long eventId, String eventName, List<String> warnings) {
        this.eventId = eventId;
        this.eventName = eventName;
        this.warnings = warnings;
    }

    /**
     * Hands out that same list, so changes to it reach this object.
     */
    public List<String> getWarnings() {
        return warnings;
    }
}
