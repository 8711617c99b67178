package Thor.API.Exceptions;

/**
 * Legacy API error: property not found.
 */
public class tcPropertyNotFoundException extends Exception
{
}
