package Thor.API.Exceptions;

/**
 * Legacy API error: already member.
 */
public class tcAlreadyMemberException extends Exception
{
}
