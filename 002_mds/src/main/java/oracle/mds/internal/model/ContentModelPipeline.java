package oracle.mds.internal.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Content model pipeline.
 */
public class ContentModelPipeline
{
  public ContentModelPipeline(ArrayList arrayList)
  {
    throw new UnsupportedOperationException("ContentModelPipeline(ArrayList)");
  }

  public List getBuilderList()
  {
    throw new UnsupportedOperationException("ContentModelPipeline.getBuilderList");
  }

  public void addContentModelBuilder(ContentModelBuilder builder)
  {
    throw new UnsupportedOperationException("ContentModelPipeline.addContentModelBuilder");
  }

  public ContentModelBuilder getFirstBuilder()
  {
    throw new UnsupportedOperationException("ContentModelPipeline.getFirstBuilder");
  }
}
