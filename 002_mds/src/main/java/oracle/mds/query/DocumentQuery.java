package oracle.mds.query;

/**
 * Document query.
 */
public class DocumentQuery
{
}
