package oracle.iam.platform.kernel.dao;

/**
 * A failed-event handler run for an event that failed: the handler, its stage and order, the
 * process and the failed event it answers (none for a failed change), its status, result and
 * the response it gave, and the context it ran under. Failed events sort by their order.
 */
public class OrchFailedEvent implements Comparable<OrchFailedEvent> {

    private Long id;

    private String name;

    private String stage;

    private int order;

    private long processId;

    private long eventId;

    /**
     * A new failed-event record is NOTSTARTED until its status is set.
     */
    private String status = "NOTSTARTED";

    private Object result;

    private String response;

    private long contextid;

    private int retryCount;

    public OrchFailedEvent() {
    }

    public OrchFailedEvent(String name, String stage, int order, long processId, OrchEvent failedEvent) {
        this.name = name;
        this.stage = stage;
        this.order = order;
        this.processId = processId;
        // With no failed event, as for a failed change, eventId is 0. A failed event passed in
        // must already have an id, or unboxing its null id throws NullPointerException.
        this.eventId = failedEvent == null ? 0 : failedEvent.getId();
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStage() {
        return stage;
    }

    public long getEventId() {
        return eventId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public long getContextId() {
        return contextid;
    }

    public void setContextId(long contextid) {
        this.contextid = contextid;
    }

    /**
     * Sorts by order only; equal orders compare as 0.
     */
    public int compareTo(OrchFailedEvent event) {
        return Integer.compare(order, event.order);
    }
}
