package Thor.API.Exceptions;

/**
 * Legacy API error: IT resource definition not found.
 */
public class tcITResourceDefinitionNotFoundException extends Exception
{
}
