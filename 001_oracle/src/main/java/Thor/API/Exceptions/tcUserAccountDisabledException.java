package Thor.API.Exceptions;

/**
 * Legacy API error: user account disabled.
 */
public class tcUserAccountDisabledException extends Exception
{
}
