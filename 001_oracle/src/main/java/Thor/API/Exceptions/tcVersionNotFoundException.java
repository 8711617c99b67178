package Thor.API.Exceptions;

/**
 * Legacy API error: version not found.
 */
public class tcVersionNotFoundException extends Exception
{
}
