package oracle.mds.internal.persistence.db;

/**
 * Repos access callback.
 */
public class ReposAccessCallback
{
}
