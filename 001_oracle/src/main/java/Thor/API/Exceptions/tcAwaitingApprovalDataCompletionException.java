package Thor.API.Exceptions;

/**
 * Legacy API error: awaiting approval data completion.
 */
public class tcAwaitingApprovalDataCompletionException extends Exception
{
}
