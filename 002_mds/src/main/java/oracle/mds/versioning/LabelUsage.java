/*
 * Holds a label name and a namespace, both fixed at construction.
 */
package oracle.mds.versioning;

import oracle.mds.naming.Namespace;

/**
 * A label that a version context reads a namespace at.
 */
public class LabelUsage
{
  public LabelUsage(String labelName, Namespace namespace)
  {
    mLabelName = labelName;
    mNamespace = namespace;
  }

  public String getLabelName()
  {
    return mLabelName;
  }

  public Namespace getNamespace()
  {
    return mNamespace;
  }

  @Override
  public String toString()
  {
    // The label name, then " @ ", then the namespace's own string form.
    return mLabelName + " @ " + mNamespace;
  }

  private final String mLabelName;
  private final Namespace mNamespace;
}
