package Thor.API.Exceptions;

/**
 * Legacy API error: admin group invalid.
 */
public class tcAdminGroupInvalidException extends Exception
{
}
