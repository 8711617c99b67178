package oracle.mds.query;

/**
 * Query factory.
 */
public final class QueryFactory
{
}
