package Thor.API.Exceptions;

/**
 * Legacy API error: user account invalid.
 */
public class tcUserAccountInvalidException extends Exception
{
}
