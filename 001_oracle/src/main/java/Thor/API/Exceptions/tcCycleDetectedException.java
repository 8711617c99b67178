package Thor.API.Exceptions;

/**
 * Legacy API error: cycle detected.
 */
public class tcCycleDetectedException extends Exception
{
}
