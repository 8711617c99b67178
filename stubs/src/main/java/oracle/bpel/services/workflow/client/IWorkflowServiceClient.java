// Stand-in for oracle.bpel.services.workflow.client.IWorkflowServiceClient of the maker's SOA
// workflow client.
package oracle.bpel.services.workflow.client;

import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.bpel.services.workflow.task.ITaskService;

public interface IWorkflowServiceClient {

    ITaskQueryService getTaskQueryService();

    ITaskService getTaskService();
}
