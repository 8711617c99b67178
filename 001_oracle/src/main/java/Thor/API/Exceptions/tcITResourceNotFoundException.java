package Thor.API.Exceptions;

/**
 * Legacy API error: IT resource not found.
 */
public class tcITResourceNotFoundException extends Exception
{
}
