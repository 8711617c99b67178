package Thor.API.Exceptions;

/**
 * Legacy API error: object not assigned.
 */
public class tcObjectNotAssignedException extends Exception
{
}
