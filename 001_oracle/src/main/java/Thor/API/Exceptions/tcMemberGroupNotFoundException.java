package Thor.API.Exceptions;

/**
 * Legacy API error: member group not found.
 */
public class tcMemberGroupNotFoundException extends Exception
{
}
