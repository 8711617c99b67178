package Thor.API.Exceptions;

/**
 * Legacy API error: duplicate group.
 */
public class tcDuplicateGroupException extends Exception
{
}
