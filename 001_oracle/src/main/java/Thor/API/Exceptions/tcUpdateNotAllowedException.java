package Thor.API.Exceptions;

/**
 * Legacy API error: update not allowed.
 */
public class tcUpdateNotAllowedException extends Exception
{
}
