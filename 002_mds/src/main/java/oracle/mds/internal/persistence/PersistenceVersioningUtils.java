package oracle.mds.internal.persistence;

import java.util.List;
import java.util.Map;

import oracle.mds.config.NamespaceConfig;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.PManager;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelUsage;

/**
 * Helpers of labels and label usages.
 */
public final class PersistenceVersioningUtils
{
  public static Map<Namespace, Label> validateLabelUsages(List<LabelUsage> labels, PManager pmgr)
  {
    throw new UnsupportedOperationException("PersistenceVersioningUtils.validateLabelUsages");
  }

  public static void validateLabelUsages(List<LabelUsage> labelusages, InternalPManager mPManager)
  {
    throw new UnsupportedOperationException("PersistenceVersioningUtils.validateLabelUsages");
  }

  public static List<LabelUsage> getLabelUsages(List<NamespaceConfig> list)
  {
    throw new UnsupportedOperationException("PersistenceVersioningUtils.getLabelUsages");
  }
}
