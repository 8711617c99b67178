package Thor.API.Exceptions;

/**
 * Legacy API error: object not found.
 */
public class tcObjectNotFoundException extends Exception
{
}
