// Stand-in for oracle.bpel.services.workflow.query.ITaskQueryService of the maker's SOA workflow
// client.
package oracle.bpel.services.workflow.query;

import javax.naming.NamingException;

import oracle.bpel.services.workflow.verification.IWorkflowContext;

public interface ITaskQueryService {

    IWorkflowContext authenticate(String user, char[] password, String realm) throws NamingException;
}
