// Stand-in for oracle.bpel.services.workflow.query.ITaskQueryService of the maker's SOA workflow
// client.
package oracle.bpel.services.workflow.query;

import java.util.List;

import javax.naming.NamingException;

import oracle.bpel.services.workflow.verification.IWorkflowContext;

public interface ITaskQueryService {

    IWorkflowContext authenticate(String user, char[] password, String realm) throws NamingException;

    /**
     * The ids of the requests whose approval tasks, still pending, are assigned to the user.
     */
    List<String> queryPendingTaskRequestIds(String user);
}
