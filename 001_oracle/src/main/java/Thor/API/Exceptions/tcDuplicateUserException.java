package Thor.API.Exceptions;

/**
 * Legacy API error: duplicate user.
 */
public class tcDuplicateUserException extends Exception
{
}
