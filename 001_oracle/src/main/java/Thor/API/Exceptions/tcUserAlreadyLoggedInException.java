package Thor.API.Exceptions;

/**
 * Legacy API error: user already logged in.
 */
public class tcUserAlreadyLoggedInException extends Exception
{
}
