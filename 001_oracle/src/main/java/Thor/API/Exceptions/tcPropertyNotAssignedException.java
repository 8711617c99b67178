package Thor.API.Exceptions;

/**
 * Legacy API error: property not assigned.
 */
public class tcPropertyNotAssignedException extends Exception
{
}
