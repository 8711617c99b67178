package oracle.iam.platform.kernel.dao;

/**
 * One event of an orchestration process: the handler it runs, the stage it runs in, its place in
 * the process, its status and result, the context it ran under and how often it was retried.
 * Events of a process sort by their order.
 */
public class OrchEvent implements Comparable<OrchEvent> {

    private Long id;

    private String name;

    private String stage;

    private int order;

    /**
     * A new event is NOTSTARTED until its status is set.
     */
    private String status = "NOTSTARTED";

    private Object result;

    private OrchProcess process;

    private long contextid;

    private int retryCount;

    public OrchEvent() {
    }

    public OrchEvent(String name, String stage, int order) {
        this.name = name;
        this.stage = stage;
        this.order = order;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public OrchProcess getOrchProcess() {
        return process;
    }

    public void setOrchProcess(OrchProcess process) {
        this.process = process;
    }

    public long getContextId() {
        return contextid;
    }

    public void setContextId(long contextid) {
        this.contextid = contextid;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * retryCount starts at 0 and goes up by one per call; nothing here resets it.
     */
    public void incrementRetryCount() {
        retryCount++;
    }

    /**
     * Compares by order only. Two different events of equal order compare as 0, so a sorted set
     * keeps just one of them. This ordering is not consistent with equals.
     */
    public int compareTo(OrchEvent event) {
        return Integer.compare(order, event.order);
    }
}
