package Thor.API.Exceptions;

/**
 * Legacy API error: required data missing.
 */
public class tcRequiredDataMissingException extends Exception
{
}
