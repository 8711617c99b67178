package Thor.API.Exceptions;

/**
 * Legacy API error: policy failed.
 */
public class tcPolicyFailedException extends Exception
{
}
