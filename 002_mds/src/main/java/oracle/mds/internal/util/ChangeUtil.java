/*
 * Static helper with a single entry point that takes a failed DocumentChange, a PManager, a
 * PContext and an extra object, and yields an MOChange.
 */
package oracle.mds.internal.util;

import oracle.mds.change.DocumentChange;
import oracle.mds.change.MOChange;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PManager;

/**
 * Builds metadata object changes from document changes.
 */
public final class ChangeUtil
{
  public static MOChange createMOChange(DocumentChange failedDocChange, PManager pManager,
                                        PContext pContext, Object obj)
  {
    throw new UnsupportedOperationException("ChangeUtil.createMOChange");
  }
}
