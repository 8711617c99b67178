package oracle.mds.internal.persistence.db.fcf;

/**
 * Base of the callbacks that read rows of query results.
 */
public abstract class AbstractResultCallback implements ResultCallback
{
}
