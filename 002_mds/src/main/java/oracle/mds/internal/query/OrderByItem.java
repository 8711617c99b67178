package oracle.mds.internal.query;

/**
 * An item that query results are sorted by.
 */
public class OrderByItem
{
}
