package Thor.API.Exceptions;

/**
 * Legacy API error: no lookup.
 */
public class tcNoLookupException extends Exception
{
}
