package oracle.mds.internal.update.events;

import java.util.ArrayList;

import oracle.mds.internal.model.event.ChangeEvent;

/**
 * The change events of a metadata object, in the order they happened.
 */
public class ChangeEventList extends ArrayList<ChangeEvent>
{
}
