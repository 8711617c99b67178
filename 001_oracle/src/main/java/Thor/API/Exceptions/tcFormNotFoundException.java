package Thor.API.Exceptions;

/**
 * Legacy API error: form not found.
 */
public class tcFormNotFoundException extends Exception
{
}
