package Thor.API.Exceptions;

/**
 * Legacy API error: task not found.
 */
public class tcTaskNotFoundException extends Exception
{
}
