package oracle.mds.naming;

/**
 * Id of a part of a metadata object.
 */
public class Id
{
}
