package oracle.mds.versioning;

import java.util.List;

import oracle.mds.core.MDSInstance;
import oracle.mds.persistence.PManager;

/**
 * Helpers of version contexts.
 */
public final class VersionHelper
{
  public static VersionHelper get(MDSInstance mdsInstance)
  {
    throw new UnsupportedOperationException("VersionHelper.get");
  }

  public List<LabelUsage> getConfiguredLabels()
  {
    throw new UnsupportedOperationException("VersionHelper.getConfiguredLabels");
  }

  public VersionContext createVersionContext(List<LabelUsage> declaredLabels)
  {
    throw new UnsupportedOperationException("VersionHelper.createVersionContext");
  }

  public static VersionHelper get(PManager pManager)
  {
    throw new UnsupportedOperationException("VersionHelper.get");
  }

  public VersionContext createVersionContext()
  {
    throw new UnsupportedOperationException("VersionHelper.createVersionContext");
  }
}
