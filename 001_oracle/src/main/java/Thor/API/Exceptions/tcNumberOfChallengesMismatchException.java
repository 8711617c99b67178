package Thor.API.Exceptions;

/**
 * Legacy API error: number of challenges mismatch.
 */
public class tcNumberOfChallengesMismatchException extends Exception
{
}
