package Thor.API.Exceptions;

/**
 * Legacy API error: column not found.
 */
public class tcColumnNotFoundException extends Exception
{
}
