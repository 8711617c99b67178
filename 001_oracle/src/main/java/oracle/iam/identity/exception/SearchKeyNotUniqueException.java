package oracle.iam.identity.exception;

/**
 * Thrown when an attribute value used as a search key matches more than one entity.
 */
public class SearchKeyNotUniqueException extends IdentityException {
}
