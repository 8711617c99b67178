package Thor.API.Exceptions;

/**
 * Legacy API error: property already assigned.
 */
public class tcPropertyAlreadyAssignedException extends Exception
{
}
