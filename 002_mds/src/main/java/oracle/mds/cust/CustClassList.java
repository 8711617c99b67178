package oracle.mds.cust;

/**
 * Cust class list.
 */
public class CustClassList
{
}
