package oracle.mds.internal.model;

/**
 * Content model builder.
 */
public interface ContentModelBuilder
{
}
