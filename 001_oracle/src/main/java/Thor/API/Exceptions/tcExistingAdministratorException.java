package Thor.API.Exceptions;

/**
 * Legacy API error: existing administrator.
 */
public class tcExistingAdministratorException extends Exception
{
}
