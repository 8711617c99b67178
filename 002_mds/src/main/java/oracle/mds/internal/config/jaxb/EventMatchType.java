package oracle.mds.internal.config.jaxb;

/**
 * Event match type.
 */
public class EventMatchType
{
}
