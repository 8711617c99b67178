package Thor.API.Exceptions;

/**
 * Legacy API error: invalid attribute.
 */
public class tcInvalidAttributeException extends Exception
{
}
