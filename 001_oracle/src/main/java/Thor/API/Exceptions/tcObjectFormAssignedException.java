package Thor.API.Exceptions;

/**
 * Legacy API error: object form assigned.
 */
public class tcObjectFormAssignedException extends Exception
{
}
