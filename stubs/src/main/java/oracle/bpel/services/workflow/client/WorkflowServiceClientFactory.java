// Stand-in for oracle.bpel.services.workflow.client.WorkflowServiceClientFactory of the maker's SOA
// workflow client. A remote client reaches the SOA server through JNDI with the given connection
// settings; authenticating opens a JNDI context as the user and checks the credentials against the
// users of the server's domain (the stand-in application server weblogic.standin.Server). A local
// client is the one of code running beside the workflow server. Both query and start the approval
// processes of the workflow server stand-in (oracle.bpel.services.workflow.standin.WorkflowServer).
package oracle.bpel.services.workflow.client;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.bpel.services.workflow.client.IWorkflowServiceClientConstants.CONNECTION_PROPERTY;
import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.bpel.services.workflow.standin.WorkflowServer;
import oracle.bpel.services.workflow.task.ITaskService;
import oracle.bpel.services.workflow.verification.IWorkflowContext;
import weblogic.standin.Server;

public class WorkflowServiceClientFactory {

    public static IWorkflowServiceClient getWorkflowServiceClient(String clientType, Map<CONNECTION_PROPERTY, String> properties,
                                                                  Logger logger) {
        if (!"REMOTE".equals(clientType) && !"LOCAL".equals(clientType)) {
            throw new IllegalArgumentException("Unsupported workflow client type " + clientType);
        }
        final Hashtable<String, String> env = new Hashtable<String, String>();
        if ("REMOTE".equals(clientType)) {
            env.put(Context.PROVIDER_URL, properties.get(CONNECTION_PROPERTY.EJB_PROVIDER_URL));
            env.put(Context.INITIAL_CONTEXT_FACTORY, properties.get(CONNECTION_PROPERTY.EJB_INITIAL_CONTEXT_FACTORY));
        }
        return new IWorkflowServiceClient() {
            public ITaskQueryService getTaskQueryService() {
                return new ITaskQueryService() {
                    // The realm argument is ignored here, while the real query service uses it to
                    // pick the identity realm to authenticate against.
                    public IWorkflowContext authenticate(String user, char[] password, String realm)
                        throws NamingException {
                        Hashtable<String, String> userEnv = new Hashtable<String, String>(env);
                        userEnv.put(Context.SECURITY_PRINCIPAL, user);
                        userEnv.put(Context.SECURITY_CREDENTIALS, new String(password));
                        new InitialContext(userEnv).close();
                        boolean valid;
                        try {
                            valid = Server.checkCredentials(user, password);
                        } catch (Exception e) {
                            throw (NamingException) new AuthenticationException(e.getMessage()).initCause(e);
                        }
                        if (!valid) {
                            throw new AuthenticationException("Invalid user name or password: " + user);
                        }
                        return new IWorkflowContext() {
                        };
                    }

                    public List<String> queryPendingTaskRequestIds(String user) {
                        List<String> requestIds = new ArrayList<String>();
                        for (WorkflowServer.Task task : WorkflowServer.getPendingTasks(user)) {
                            requestIds.add(task.getInstance().getRequestId());
                        }
                        return requestIds;
                    }
                };
            }

            public ITaskService getTaskService() {
                return (process, requestId) -> WorkflowServer.initiate(process, requestId, null);
            }
        };
    }
}
