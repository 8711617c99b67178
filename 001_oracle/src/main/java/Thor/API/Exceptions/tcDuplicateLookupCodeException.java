package Thor.API.Exceptions;

/**
 * Legacy API error: duplicate lookup code.
 */
public class tcDuplicateLookupCodeException extends Exception
{
}
