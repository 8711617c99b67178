package Thor.API.Exceptions;

/**
 * Legacy API error: admin not found.
 */
public class tcAdminNotFoundException extends Exception
{
}
