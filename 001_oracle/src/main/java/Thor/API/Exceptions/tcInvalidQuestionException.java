package Thor.API.Exceptions;

/**
 * Legacy API error: invalid question.
 */
public class tcInvalidQuestionException extends Exception
{
}
