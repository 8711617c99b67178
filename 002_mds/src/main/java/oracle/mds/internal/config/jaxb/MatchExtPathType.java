package oracle.mds.internal.config.jaxb;

/**
 * Match ext path type.
 */
public class MatchExtPathType
{
}
