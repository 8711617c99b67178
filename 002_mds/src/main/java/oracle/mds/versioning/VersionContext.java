package oracle.mds.versioning;

import java.util.List;

import oracle.mds.naming.Namespace;
import oracle.mds.naming.ResourceName;

/**
 * Which labels the documents of each namespace are read at.
 */
public interface VersionContext
{
  Label getMatchingLabel(ResourceName name);

  List<LabelUsage> getLabelUsages();

  Label getLabel(Namespace namespace);
}
