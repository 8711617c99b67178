package Thor.API.Exceptions;

/**
 * Legacy API error: not existing administrator.
 */
public class tcNotExistingAdministratorException extends Exception
{
}
