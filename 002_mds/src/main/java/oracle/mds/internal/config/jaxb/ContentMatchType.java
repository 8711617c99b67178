package oracle.mds.internal.config.jaxb;

/**
 * Content match type.
 */
public class ContentMatchType
{
}
