package oracle.mds.internal.config.jaxb;

/**
 * Mds component config type.
 */
public class MdsComponentConfigType
{
}
