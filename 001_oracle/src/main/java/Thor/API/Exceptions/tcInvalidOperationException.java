package Thor.API.Exceptions;

/**
 * Legacy API error: invalid operation.
 */
public class tcInvalidOperationException extends Exception
{
}
