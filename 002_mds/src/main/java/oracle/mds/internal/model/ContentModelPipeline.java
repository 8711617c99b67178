package oracle.mds.internal.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The builders that together make the content of a metadata object: the base document first,
 * then the customization and translation layers in the order they apply.
 */
public class ContentModelPipeline
{
  public ContentModelPipeline()
  {
    this(new ArrayList<ContentModelBuilder>());
  }

  public ContentModelPipeline(ArrayList builders)
  {
    // The list is kept as given, so later changes by the caller show in the pipeline. Its raw type
    // leaves the elements unchecked.
    mBuilders = builders;
  }

  public void addContentModelBuilder(ContentModelBuilder builder)
  {
    mBuilders.add(builder);
  }

  public List getBuilderList()
  {
    return mBuilders;
  }

  /**
   * The builder of the base document.
   */
  public ContentModelBuilder getFirstBuilder()
  {
    // Null for an empty pipeline.
    return mBuilders.isEmpty() ? null : mBuilders.get(0);
  }

  private final List<ContentModelBuilder> mBuilders;
}
