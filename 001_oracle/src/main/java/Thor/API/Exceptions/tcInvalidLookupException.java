package Thor.API.Exceptions;

/**
 * Legacy API error: invalid lookup.
 */
public class tcInvalidLookupException extends Exception
{
}
