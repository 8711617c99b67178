package oracle.mds.cust;

/**
 * The customization classes that apply to a session, in layer order.
 */
public class CustClassList
{
}
