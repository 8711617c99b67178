package Thor.API.Exceptions;

/**
 * Legacy API error: password policy not met.
 */
public class tcPasswordPolicyException extends Exception
{
}
