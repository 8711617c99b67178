package Thor.API.Exceptions;

/**
 * Legacy API error: password reset attempts exceeded.
 */
public class tcPasswordResetAttemptsExceededException extends Exception
{
}
