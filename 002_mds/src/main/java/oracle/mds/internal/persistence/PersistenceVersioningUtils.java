package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.config.NamespaceConfig;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.PManager;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.LabelUsage;
import oracle.mds.versioning.MultipleLabelsException;
import oracle.mds.versioning.VersionedNamespaceConfig;
import oracle.mds.versioning.VersioningNotSupportedException;

/**
 * Helpers of labels and label usages.
 */
public final class PersistenceVersioningUtils
{
  /**
   * The labels of the usages, by namespace. Each namespace must be configured, its store must
   * keep versions and hold the label (the version support checks these), and no namespace may
   * be given two labels.
   */
  public static Map<Namespace, Label> validateLabelUsages(List<LabelUsage> labels, PManager pmgr)
    throws InvalidNamespaceException, LabelNotFoundException, MultipleLabelsException,
           VersioningNotSupportedException
  {
    // LinkedHashMap keeps the order of the usages in the result.
    Map<Namespace, Label> namespaceToLabel = new LinkedHashMap<Namespace, Label>();
    for (LabelUsage usage : labels)
    {
      Namespace namespace = usage.getNamespace();
      // Checked before the label lookup, so a second usage of a namespace fails with
      // MultipleLabelsException even when its label does not exist.
      if (namespaceToLabel.containsKey(namespace))
        throw new MultipleLabelsException(MDSExceptionKey.MULTIPLE_LABELS, namespace.toString());
      namespaceToLabel.put(namespace, pmgr.getVersionSupport().getLabel(namespace,
                                                                        usage.getLabelName()));
    }
    // An empty list gives an empty map without asking the version support anything.
    return namespaceToLabel;
  }

  public static void validateLabelUsages(List<LabelUsage> labelusages, InternalPManager mPManager)
    throws InvalidNamespaceException, LabelNotFoundException, MultipleLabelsException,
           VersioningNotSupportedException
  {
    // The cast selects the PManager overload; without it the call would resolve to this method and
    // recurse without end.
    validateLabelUsages(labelusages, (PManager)mPManager);
  }

  /**
   * The labels that the namespace mappings read their documents at.
   */
  public static List<LabelUsage> getLabelUsages(List<NamespaceConfig> list)
  {
    List<LabelUsage> usages = new ArrayList<LabelUsage>();
    for (NamespaceConfig config : list)
    {
      // Only versioned mappings that name a label yield a usage.
      if (config instanceof VersionedNamespaceConfig &&
          ((VersionedNamespaceConfig)config).getLabelName() != null)
        usages.add(new LabelUsage(((VersionedNamespaceConfig)config).getLabelName(),
                                  config.getNamespace()));
    }
    return usages;
  }
}
