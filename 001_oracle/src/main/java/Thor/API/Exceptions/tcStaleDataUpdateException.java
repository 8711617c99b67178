package Thor.API.Exceptions;

/**
 * Legacy API error: stale data update.
 */
public class tcStaleDataUpdateException extends Exception
{
}
