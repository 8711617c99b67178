package Thor.API.Exceptions;

/**
 * Legacy API error: data object not found.
 */
public class tcDataObjectNotFoundException extends Exception
{
}
