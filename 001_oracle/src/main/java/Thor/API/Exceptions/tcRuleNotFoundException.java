package Thor.API.Exceptions;

/**
 * Legacy API error: rule not found.
 */
public class tcRuleNotFoundException extends Exception
{
}
