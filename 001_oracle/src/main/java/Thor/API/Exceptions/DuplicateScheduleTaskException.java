package Thor.API.Exceptions;

/**
 * Legacy API error: duplicate schedule task.
 */
public class DuplicateScheduleTaskException extends Exception
{
}
