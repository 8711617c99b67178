package oracle.mds.internal.config.jaxb;

/**
 * Mds config type.
 */
public class MdsConfigType
{
}
