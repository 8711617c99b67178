package oracle.mds.internal.model;

/**
 * Builds one layer of the content of a metadata object.
 */
public interface ContentModelBuilder
{
}
