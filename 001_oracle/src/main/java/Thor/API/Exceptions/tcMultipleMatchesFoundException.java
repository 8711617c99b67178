package Thor.API.Exceptions;

/**
 * Legacy API error: multiple matches found.
 */
public class tcMultipleMatchesFoundException extends Exception
{
}
