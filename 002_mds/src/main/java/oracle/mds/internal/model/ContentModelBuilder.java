package oracle.mds.internal.model;

import oracle.mds.internal.cache.CacheKey;
import oracle.mds.persistence.PContext;

import org.w3c.dom.Document;

/**
 * Builds one layer of the content of a metadata object. Its lookup key is the key of the part it
 * reads, as read in the context.
 */
public interface ContentModelBuilder extends CacheKey
{
  /**
   * The content with this layer applied to the content of the layers below it.
   *
   * @param doc the content of the layers below (a copy the builder may change), or null for the
   *   base layer
   */
  Document build(Document doc, PContext pCtx);
}
