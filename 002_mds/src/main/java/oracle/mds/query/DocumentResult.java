package oracle.mds.query;

/**
 * Document result.
 */
public class DocumentResult
{
}
