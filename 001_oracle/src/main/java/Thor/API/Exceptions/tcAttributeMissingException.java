package Thor.API.Exceptions;

/**
 * Legacy API error: attribute missing.
 */
public class tcAttributeMissingException extends Exception
{
}
