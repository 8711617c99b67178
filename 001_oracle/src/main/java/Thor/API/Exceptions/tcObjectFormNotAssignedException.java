package Thor.API.Exceptions;

/**
 * Legacy API error: object form not assigned.
 */
public class tcObjectFormNotAssignedException extends Exception
{
}
