package oracle.mds.versioning;

import java.util.List;

import oracle.mds.core.MDSInstance;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.PersistenceVersioningUtils;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.persistence.PManager;

/**
 * Helpers of version contexts over the namespaces of a persistence manager.
 */
public final class VersionHelper
{
  private VersionHelper(PManager pManager)
  {
    mPManager = pManager;
  }

  /**
   * Each call builds a new helper; nothing is cached.
   */
  public static VersionHelper get(MDSInstance mdsInstance)
  {
    return get(mdsInstance.getPersistenceManager());
  }

  public static VersionHelper get(PManager pManager)
  {
    return new VersionHelper(pManager);
  }

  /**
   * The labels that the configuration reads namespaces at.
   */
  public List<LabelUsage> getConfiguredLabels()
  {
    return PersistenceVersioningUtils.getLabelUsages(mPManager.getPConfig().getNamespaceConfig());
  }

  /**
   * A context reading the namespaces at the labels, the others at their tip.
   */
  public VersionContext createVersionContext(List<LabelUsage> declaredLabels)
    throws InvalidNamespaceException, LabelNotFoundException, MultipleLabelsException,
           VersioningNotSupportedException
  {
    // A null list and an empty list both reach VersionContextImpl as null, so they behave alike.
    return new VersionContextImpl(mPManager, declaredLabels == null || declaredLabels.isEmpty() ?
                                             null : declaredLabels);
  }

  /**
   * A context reading the namespaces at the configured labels, the others at their tip.
   */
  public VersionContext createVersionContext()
  {
    // Checked MDSExceptions, such as LabelNotFoundException for a configured label, are rethrown
    // unchecked as MDSRuntimeException, so this overload declares nothing.
    try
    {
      return createVersionContext(getConfiguredLabels());
    }
    catch (MDSException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  private final PManager mPManager;
}
