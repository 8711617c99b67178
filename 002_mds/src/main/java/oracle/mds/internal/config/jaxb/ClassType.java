package oracle.mds.internal.config.jaxb;

/**
 * Class type.
 */
public class ClassType
{
}
