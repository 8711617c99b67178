package Thor.API.Exceptions;

/**
 * Legacy API error: existing member.
 */
public class tcExistingMemberException extends Exception
{
}
