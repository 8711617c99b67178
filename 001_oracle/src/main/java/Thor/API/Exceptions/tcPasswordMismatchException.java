package Thor.API.Exceptions;

/**
 * Legacy API error: password mismatch.
 */
public class tcPasswordMismatchException extends Exception
{
}
