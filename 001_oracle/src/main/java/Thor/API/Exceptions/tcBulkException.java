package Thor.API.Exceptions;

/**
 * Legacy API error: one or more items of a bulk operation failed.
 */
public class tcBulkException extends Exception
{
}
