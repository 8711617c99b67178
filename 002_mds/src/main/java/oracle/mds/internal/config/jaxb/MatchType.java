package oracle.mds.internal.config.jaxb;

/**
 * Match type.
 */
public class MatchType
{
}
