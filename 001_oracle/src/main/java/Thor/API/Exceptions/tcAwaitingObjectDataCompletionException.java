package Thor.API.Exceptions;

/**
 * Legacy API error: awaiting object data completion.
 */
public class tcAwaitingObjectDataCompletionException extends Exception
{
}
