package oracle.mds.internal.config.jaxb;

/**
 * Type config type.
 */
public class TypeConfigType
{
}
