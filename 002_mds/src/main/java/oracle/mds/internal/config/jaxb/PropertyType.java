package oracle.mds.internal.config.jaxb;

/**
 * Property type.
 */
public class PropertyType
{
}
