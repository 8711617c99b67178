package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The search result attributes are not a subset of the searchable attributes.
 */
public class SearchResultsNotSubsetException extends ValidationFailedException {
}
