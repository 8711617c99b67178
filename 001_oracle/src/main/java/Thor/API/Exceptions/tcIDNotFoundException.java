package Thor.API.Exceptions;

/**
 * Legacy API error: ID not found.
 */
public class tcIDNotFoundException extends Exception
{
}
