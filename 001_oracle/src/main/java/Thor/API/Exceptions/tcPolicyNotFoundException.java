package Thor.API.Exceptions;

/**
 * Legacy API error: policy not found.
 */
public class tcPolicyNotFoundException extends Exception
{
}
