/*
 * Holds two overloads of performNodeReferenceCorrection. A call with String old and new ID
 * arguments binds to the first overload, while other static argument types bind to the Object
 * overload. Both overloads throw UnsupportedOperationException.
 */
package oracle.mds.internal.update.apl;

import oracle.mds.internal.model.ImmutableModelNode;

/**
 * Applies change lists to customization documents.
 */
public class APLManager
{
  public void performNodeReferenceCorrection(Object obj, ImmutableModelNode node, String oldIDValue,
                                             String newIDValue, boolean configIDChanged)
  {
    throw new UnsupportedOperationException("APLManager.performNodeReferenceCorrection");
  }

  public void performNodeReferenceCorrection(Object obj, ImmutableModelNode node, Object obj2,
                                             Object obj3, boolean flag)
  {
    throw new UnsupportedOperationException("APLManager.performNodeReferenceCorrection");
  }
}
