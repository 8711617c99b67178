package oracle.mds.mopart;

/**
 * The content of a part of a metadata object.
 */
public interface MOPartContent
{
}
