package Thor.API.Exceptions;

/**
 * Legacy API error: user not found.
 */
public class tcUserNotFoundException extends Exception
{
}
