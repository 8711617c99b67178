package oracle.mds.internal.config;

import oracle.mds.config.NamespaceConfig;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;

/**
 * A mapping that the configuration adds by default (e.g. of the root namespace to the default
 * store), used only where no configured namespace applies.
 */
public class DefaultNamespaceConfig extends NamespaceConfig
{
  public DefaultNamespaceConfig(Namespace ns, MetadataStore store)
  {
    // Adds no state; the type alone marks the mapping as a default one.
    super(ns, store);
  }
}
