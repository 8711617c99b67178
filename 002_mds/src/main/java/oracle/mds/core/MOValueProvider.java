package oracle.mds.core;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.internal.cache.ValueProvider;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.model.ContentModelPipeline;

/**
 * Provides the metadata object stored under a cache key, reading it when the cache misses: the
 * base object for the base builder alone, else an object of the base object's kind whose content
 * the builders make.
 */
public class MOValueProvider extends ValueProvider
{
  public MOValueProvider(MDSContext context, MetadataObject baseMO)
  {
    mContext = context;
    mBaseMO = baseMO;
  }

  public Object getValue(MDSContext context, List keys)
  {
    // A key list of one holds only the base builder, so the base object itself is returned.
    if (keys.size() == 1)
      return mBaseMO;
    MOContent base = mBaseMO.getMOContent();
    // The keys become the pipeline's builders, copied into a new list, and the new content takes
    // the base's GUID flag.
    MOContent moc = new CachedMOContent(base.getMDSInstance(), mContext, mBaseMO.getReference(),
                                        new ContentModelPipeline(new ArrayList(keys)),
                                        base.hasGuid());
    return MetadataObject.createMO(moc, mBaseMO);
  }

  private final MDSContext mContext;
  private final MetadataObject mBaseMO;
}
