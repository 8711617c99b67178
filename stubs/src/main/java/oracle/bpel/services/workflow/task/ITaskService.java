// Stand-in for oracle.bpel.services.workflow.task.ITaskService of the maker's SOA workflow client:
// here, starting the approval process of a request on the workflow server.
package oracle.bpel.services.workflow.task;

public interface ITaskService {

    /**
     * Starts the approval process (its composite name) for the request; gives the new instance's
     * id.
     */
    String initiateProcess(String process, String requestId);
}
