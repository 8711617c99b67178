package oracle.mds.internal.config.jaxb;

/**
 * Cust config type.
 */
public class CustConfigType
{
}
