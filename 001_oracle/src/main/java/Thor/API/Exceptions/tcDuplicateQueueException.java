package Thor.API.Exceptions;

/**
 * Legacy API error: duplicate queue.
 */
public class tcDuplicateQueueException extends Exception
{
}
