package oracle.mds.versioning;

import java.util.List;

import oracle.mds.naming.Namespace;
import oracle.mds.naming.ResourceName;

/**
 * Version context.
 */
public interface VersionContext
{
  Label getMatchingLabel(ResourceName name);

  List<LabelUsage> getLabelUsages();

  Label getLabel(Namespace namespace);
}
