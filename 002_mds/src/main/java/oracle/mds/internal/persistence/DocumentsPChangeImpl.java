/*
 * Wraps one or more document changes as a store change whose type is always DOCUMENT_CHANGES, and
 * hands the list out read-only.
 */
package oracle.mds.internal.persistence;

import java.util.Collections;
import java.util.List;

import oracle.mds.change.DocumentChange;
import oracle.mds.persistence.DocumentsPChange;

/**
 * The change of one document, or of several committed together.
 */
public class DocumentsPChangeImpl implements DocumentsPChange
{
  public DocumentsPChangeImpl(DocumentChange change)
  {
    // One change becomes a singleton list, so callers always see a list.
    this(Collections.singletonList(change));
  }

  public DocumentsPChangeImpl(List<DocumentChange> changes)
  {
    // An unmodifiable view, not a copy: later edits to the caller's list still show through, and a
    // null list fails here.
    mChanges = Collections.unmodifiableList(changes);
  }

  public PChangeType getChangeType()
  {
    return PChangeType.DOCUMENT_CHANGES;
  }

  public List<DocumentChange> getDocumentChanges()
  {
    return mChanges;
  }

  @Override
  public String toString()
  {
    return "DocumentsPChange" + mChanges;
  }

  private final List<DocumentChange> mChanges;
}
