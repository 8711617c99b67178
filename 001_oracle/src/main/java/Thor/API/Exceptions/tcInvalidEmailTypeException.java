package Thor.API.Exceptions;

/**
 * Legacy API error: invalid email type.
 */
public class tcInvalidEmailTypeException extends Exception
{
}
