package Thor.API.Exceptions;

/**
 * Legacy API error: invalid parent.
 */
public class tcInvalidParentException extends Exception
{
}
