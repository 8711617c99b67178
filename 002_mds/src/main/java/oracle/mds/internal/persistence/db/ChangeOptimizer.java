package oracle.mds.internal.persistence.db;

import java.util.List;

import oracle.mds.change.ChangeType;

/**
 * Reduces the changes made to one document (oldest first) to their net effect: the latest
 * change, whose content is the document's last version; a deletion of a document the mainline
 * does not hold is no change at all.
 */
public class ChangeOptimizer
{
  /**
   * @param flag whether the mainline lacks the document
   */
  public void optimizeChanges(List<ChangeHolder> changesPerDoc, boolean flag)
  {
    // An empty list stays empty.
    if (changesPerDoc.isEmpty())
      return;
    ChangeHolder last = changesPerDoc.get(changesPerDoc.size() - 1);
    // The list is changed in place, so it must be modifiable.
    changesPerDoc.clear();
    // Only the newest change survives; with flag set, a final DELETE leaves nothing, e.g. [UPDATE,
    // DELETE] gives [].
    if (!(flag && last.getDocumentChange().getChangeType() == ChangeType.DELETE))
      changesPerDoc.add(last);
  }
}
