package Thor.API.Exceptions;

/**
 * Legacy API error: invalid value.
 */
public class tcInvalidValueException extends Exception
{
}
