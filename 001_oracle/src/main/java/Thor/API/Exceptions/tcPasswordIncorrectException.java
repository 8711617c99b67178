package Thor.API.Exceptions;

/**
 * Legacy API error: password incorrect.
 */
public class tcPasswordIncorrectException extends Exception
{
}
