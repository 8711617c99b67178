package oracle.mds.naming;

/**
 * Id.
 */
public class Id
{
}
