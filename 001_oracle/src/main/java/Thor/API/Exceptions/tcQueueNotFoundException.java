package Thor.API.Exceptions;

/**
 * Legacy API error: queue not found.
 */
public class tcQueueNotFoundException extends Exception
{
}
