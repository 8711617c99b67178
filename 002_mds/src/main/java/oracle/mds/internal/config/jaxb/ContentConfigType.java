package oracle.mds.internal.config.jaxb;

/**
 * Content config type.
 */
public class ContentConfigType
{
}
