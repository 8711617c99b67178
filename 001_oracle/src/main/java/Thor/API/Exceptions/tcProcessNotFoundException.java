package Thor.API.Exceptions;

/**
 * Legacy API error: process not found.
 */
public class tcProcessNotFoundException extends Exception
{
}
