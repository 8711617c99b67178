package oracle.mds.query;

/**
 * Query item.
 */
public class QueryItem
{
}
