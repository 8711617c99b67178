package Thor.API.Exceptions;

/**
 * Legacy API error: event data received.
 */
public class tcEventDataReceivedException extends Exception
{
}
