package Thor.API.Exceptions;

/**
 * Legacy API error: questions not defined.
 */
public class tcQuestionsNotDefinedException extends Exception
{
}
