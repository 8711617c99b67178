package Thor.API.Exceptions;

/**
 * Legacy API error: not existing member.
 */
public class tcNotExistingMemberException extends Exception
{
}
