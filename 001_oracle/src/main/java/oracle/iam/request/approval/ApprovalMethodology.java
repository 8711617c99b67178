package oracle.iam.request.approval;

import java.util.HashMap;

import oracle.iam.request.exception.ApprovalServiceException;
import oracle.iam.request.exception.RequestServiceException;

/**
 * Plugin that picks the approval process for an operation of a request, from the variables the
 * request model gives it.
 */
public interface ApprovalMethodology {

    /**
     * Returns the chosen process as a string. Failures may come as either declared exception.
     */
    public String getApprovalProcess(HashMap<String, String> methodologyVariables)
            throws ApprovalServiceException, RequestServiceException;
}
