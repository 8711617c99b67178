package Thor.API.Exceptions;

/**
 * Legacy API error: invalid name.
 */
public class tcInvalidNameException extends Exception
{
}
