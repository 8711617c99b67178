// Stand-in for oracle.bpel.services.workflow.verification.IWorkflowContext of the maker's SOA
// workflow client: the context of a user authenticated with the workflow services.
package oracle.bpel.services.workflow.verification;

public interface IWorkflowContext {
}
