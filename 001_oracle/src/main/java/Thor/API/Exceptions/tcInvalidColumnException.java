package Thor.API.Exceptions;

/**
 * Legacy API error: invalid column.
 */
public class tcInvalidColumnException extends Exception
{
}
