package Thor.API.Exceptions;

/**
 * Legacy API error: invalid member group.
 */
public class tcInvalidMemberGroupException extends Exception
{
}
