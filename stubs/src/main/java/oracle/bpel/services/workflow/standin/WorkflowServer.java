// Stand-in for the SOA workflow server that runs the identity server's approval processes (a
// whole engine, not rebuilt here). Starting a process for a request records an approval instance
// with one task for each approver (the system administrator xelsysadm when the caller names none);
// an approver acts on a task with APPROVE or REJECT. When every task is approved, or one is
// rejected, the instance completes and the server reports "approved" or "rejected" back to the
// identity server's approval policy service, as its approval processes do. Instances and tasks
// are kept in memory, in the process that runs the stand-in application server. The identity
// server's code reaches it through the workflow client (WorkflowServiceClientFactory).
package oracle.bpel.services.workflow.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import oracle.iam.platform.Platform;
import oracle.iam.request.api.ApprovalPolicyService;

public final class WorkflowServer {

    public static final String APPROVE = "APPROVE";
    public static final String REJECT = "REJECT";

    /** An approval instance: the process it runs, the request it approves, its tasks and outcome. */
    public static final class Instance {
        private final String id;
        private final String process;
        private final String requestId;
        private final List<Task> tasks = new ArrayList<Task>();
        private String outcome;

        Instance(String id, String process, String requestId) {
            this.id = id;
            this.process = process;
            this.requestId = requestId;
        }

        public String getId() {
            return id;
        }

        public String getProcess() {
            return process;
        }

        public String getRequestId() {
            return requestId;
        }

        public List<Task> getTasks() {
            return Collections.unmodifiableList(tasks);
        }

        /** null while the instance runs, then "approved" or "rejected". */
        public String getOutcome() {
            return outcome;
        }
    }

    /** A task of an instance, assigned to one approver; its outcome is null while pending. */
    public static final class Task {
        private final String id;
        private final Instance instance;
        private final String assignee;
        private String outcome;

        Task(String id, Instance instance, String assignee) {
            this.id = id;
            this.instance = instance;
            this.assignee = assignee;
        }

        public String getId() {
            return id;
        }

        public Instance getInstance() {
            return instance;
        }

        public String getAssignee() {
            return assignee;
        }

        public String getOutcome() {
            return outcome;
        }
    }

    private static final Map<String, Instance> INSTANCES = new ConcurrentHashMap<String, Instance>();
    private static final Map<String, Task> TASKS = new ConcurrentHashMap<String, Task>();
    private static final AtomicLong IDS = new AtomicLong();

    private WorkflowServer() {
    }

    /**
     * Starts the process for the request; gives the new instance's id.
     */
    public static String initiate(String process, String requestId, List<String> approvers) {
        Instance instance = new Instance("wf-" + IDS.incrementAndGet(), process, requestId);
        for (String approver : approvers == null || approvers.isEmpty() ? Collections.singletonList("xelsysadm") : approvers) {
            Task task = new Task("task-" + IDS.incrementAndGet(), instance, approver.toUpperCase());
            instance.tasks.add(task);
            TASKS.put(task.id, task);
        }
        INSTANCES.put(instance.id, instance);
        return instance.id;
    }

    public static Instance getInstance(String instanceId) {
        return INSTANCES.get(instanceId);
    }

    /**
     * The pending tasks assigned to the user (any case).
     */
    public static List<Task> getPendingTasks(String user) {
        List<Task> tasks = new ArrayList<Task>();
        for (Task task : TASKS.values()) {
            if (task.outcome == null && task.assignee.equalsIgnoreCase(user))
                tasks.add(task);
        }
        return tasks;
    }

    /**
     * The approver's action on a pending task assigned to them; completing the instance reports
     * its outcome for the request.
     */
    public static void updateTask(String taskId, String user, String action) throws Exception {
        Task task = TASKS.get(taskId);
        if (task == null || task.outcome != null || !task.assignee.equalsIgnoreCase(user))
            throw new IllegalArgumentException("No pending task " + taskId + " for " + user);
        if (!APPROVE.equals(action) && !REJECT.equals(action))
            throw new IllegalArgumentException("Unknown action " + action);
        String outcome;
        synchronized (task.instance) {
            task.outcome = action;
            boolean done = true;
            for (Task other : task.instance.tasks)
                done &= APPROVE.equals(other.outcome);
            if (REJECT.equals(action))
                task.instance.outcome = "rejected";
            else if (done)
                task.instance.outcome = "approved";
            outcome = task.instance.outcome;
        }
        if (outcome != null)
            Platform.getService(ApprovalPolicyService.class).updateApprovalResult(task.instance.requestId, outcome);
    }
}
