package oracle.mds.persistence;

import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.exception.MDSException;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.ResourceName;
import oracle.mds.versioning.persistence.PManagerVersionSupport;

/**
 * The persistence manager: reads documents from, and writes them through transactions to, the
 * stores that a persistence configuration maps to namespaces.
 */
public abstract class PManager
{
  /**
   * A persistence manager for the configuration.
   */
  public static PManager create(PConfig pConfig) throws MDSConfigurationException
  {
    // Always returns an InternalPManager.
    return new InternalPManager(pConfig);
  }

  /**
   * Makes this manager the one of the stores of the configuration.
   */
  protected void registerWithStores(PConfig pConfig)
  {
    // Namespaces without a store are skipped; stores mapped in neither list keep whatever manager
    // they had.
    for (NamespaceConfig config : pConfig.getNamespaceConfig())
      if (config.getMetadataStore() != null)
        config.getMetadataStore().setPManager(this);
    // This list is untyped, so every element must be a NamespaceConfig or the cast fails.
    for (Object config : pConfig.getDefaultNamespaceConfig())
      if (((NamespaceConfig)config).getMetadataStore() != null)
        ((NamespaceConfig)config).getMetadataStore().setPManager(this);
  }

  /**
   * Each call returns a new context.
   */
  public PContext createPContext()
  {
    return new PContextImpl();
  }

  /**
   * The document of that name, or null when no store holds it.
   */
  public abstract PDocument getDocument(PContext pCtx, DocumentName docName);

  /**
   * The document with the GUID, looked up in the store of the named resource.
   */
  public abstract PDocument getDocument(PContext pCtx, ResourceName resourceName, MDSGUID guid)
    throws MDSException;

  public abstract PTransaction createTransaction(PContext context);

  public abstract PConfig getPConfig();

  public abstract NamespaceMappingHelper getNamespaceMappingHelper();

  /**
   * Version operations, or null when no store keeps versions.
   */
  public abstract PManagerVersionSupport getVersionSupport();
}
