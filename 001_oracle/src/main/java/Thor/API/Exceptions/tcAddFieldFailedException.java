package Thor.API.Exceptions;

/**
 * Legacy API error: add field failed.
 */
public class tcAddFieldFailedException extends Exception
{
}
