// Stand-in for oracle.bpel.services.workflow.client.IWorkflowServiceClientConstants of the maker's
// SOA workflow client: the connection settings a remote workflow client is built with.
package oracle.bpel.services.workflow.client;

public interface IWorkflowServiceClientConstants {

    enum CONNECTION_PROPERTY {
        EJB_PROVIDER_URL, EJB_SECURITY_PRINCIPAL, EJB_SECURITY_CREDENTIALS, EJB_INITIAL_CONTEXT_FACTORY
    }
}
