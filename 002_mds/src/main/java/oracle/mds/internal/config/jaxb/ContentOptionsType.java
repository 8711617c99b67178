package oracle.mds.internal.config.jaxb;

/**
 * Content options type.
 */
public class ContentOptionsType
{
}
