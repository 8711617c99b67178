package Thor.API.Exceptions;

/**
 * Legacy API error: revocation not allowed.
 */
public class tcRevocationNotAllowedException extends Exception
{
}
