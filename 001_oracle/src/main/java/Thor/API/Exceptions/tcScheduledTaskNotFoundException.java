package Thor.API.Exceptions;

/**
 * Legacy API error: scheduled task not found.
 */
public class tcScheduledTaskNotFoundException extends Exception
{
}
