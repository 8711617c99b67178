package oracle.mds.internal.config.jaxb;

/**
 * Customization match type.
 */
public class CustomizationMatchType
{
}
