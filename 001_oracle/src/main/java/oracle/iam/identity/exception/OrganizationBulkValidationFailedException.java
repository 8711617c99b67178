/*
 * ValidationFailedException that also carries bulk organization results: a list of successes and a
 * map from string keys to each failure's OrganizationValidationResult. Both are returned exactly
 * as stored.
 */
package oracle.iam.identity.exception;

import java.util.List;
import java.util.Map;

import oracle.iam.identity.orgmgmt.vo.OrganizationValidationResult;

public class OrganizationBulkValidationFailedException extends oracle.iam.platform.kernel.ValidationFailedException {
    private List<String> successResults;
    private Map<String, OrganizationValidationResult> failureResults;
    /**
     * Runs the superclass no-argument constructor, so there is no message or cause; the other four
     * constructors leave both result fields null.
     */
    public OrganizationBulkValidationFailedException(List<String> successResults, Map<String, OrganizationValidationResult> failureResults) {
        this.successResults = successResults;
        this.failureResults = failureResults;
    }
    
    public OrganizationBulkValidationFailedException() {
        super();
    }

    public OrganizationBulkValidationFailedException(String string) {
        super(string);
    }

    public OrganizationBulkValidationFailedException(String string, Throwable cause) {
        super(string, cause);
    }

    public OrganizationBulkValidationFailedException(Throwable cause) {
        super(cause);
    }

    public List<String> getSuccesses() {
        return successResults;
    }

    public Map<String, OrganizationValidationResult> getFailures() {
        return failureResults;
    }
}
