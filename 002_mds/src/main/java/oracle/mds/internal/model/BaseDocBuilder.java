package oracle.mds.internal.model;

import oracle.mds.mopart.MOPart;
import oracle.mds.persistence.PContext;

/**
 * Base doc builder.
 */
public class BaseDocBuilder implements ContentModelBuilder
{
  public MOPart getMOPart(PContext pCtx)
  {
    throw new UnsupportedOperationException("BaseDocBuilder.getMOPart");
  }
}
