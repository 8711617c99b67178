package Thor.API.Exceptions;

/**
 * Legacy API error: invalid permissions.
 */
public class tcInvalidPermissionsException extends Exception
{
}
