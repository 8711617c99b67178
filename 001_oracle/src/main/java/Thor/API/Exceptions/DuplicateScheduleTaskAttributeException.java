package Thor.API.Exceptions;

/**
 * Legacy API error: duplicate schedule task attribute.
 */
public class DuplicateScheduleTaskAttributeException extends Exception
{
}
