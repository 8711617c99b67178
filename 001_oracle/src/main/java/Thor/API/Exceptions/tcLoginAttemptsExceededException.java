package Thor.API.Exceptions;

/**
 * Legacy API error: login attempts exceeded.
 */
public class tcLoginAttemptsExceededException extends Exception
{
}
