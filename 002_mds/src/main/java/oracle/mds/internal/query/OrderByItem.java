package oracle.mds.internal.query;

/**
 * Order by item.
 */
public class OrderByItem
{
}
