package oracle.mds.internal.model.event;

/**
 * Values of event type.
 */
public enum EventType
{
  MODIFY_ATTRIBUTE_EVENT;
}
