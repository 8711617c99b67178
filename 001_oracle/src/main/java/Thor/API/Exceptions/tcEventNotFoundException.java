package Thor.API.Exceptions;

/**
 * Legacy API error: event not found.
 */
public class tcEventNotFoundException extends Exception
{
}
