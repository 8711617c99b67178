package Thor.API.Exceptions;

/**
 * Legacy API error: remote manager not found.
 */
public class tcRemoteManagerNotFoundException extends Exception
{
}
