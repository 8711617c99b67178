package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The search result attributes are not a subset of the searchable attributes.
 */
public class SearchResultsNotSubsetException extends ValidationFailedException {

    public SearchResultsNotSubsetException() {
        super();
    }

    public SearchResultsNotSubsetException(String message) {
        super(message);
    }

    public SearchResultsNotSubsetException(Throwable cause) {
        super(cause);
    }

    public SearchResultsNotSubsetException(String message, Throwable cause) {
        super(message, cause);
    }
}
