package oracle.mds.internal.config.jaxb;

/**
 * Event notification type.
 */
public class EventNotificationType
{
}
