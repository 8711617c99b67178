package Thor.API.Exceptions;

/**
 * Legacy API error: duplicate IT resource instance.
 */
public class DuplicateITResourceInstanceException extends Exception
{
}
