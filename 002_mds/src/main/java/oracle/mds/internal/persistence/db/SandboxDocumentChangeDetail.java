package oracle.mds.internal.persistence.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.change.DocumentChange;
import oracle.mds.naming.DocumentName;

/**
 * The changes made to one document in a sandbox, by the id of the repository document they
 * concern, in the order they were added.
 */
public class SandboxDocumentChangeDetail
{
  /**
   * @param includeDBPath whether each change keeps its repository row
   */
  public SandboxDocumentChangeDetail(DocumentName docName, boolean includeDBPath)
  {
    mDocName = docName;
    mIncludeDBPath = includeDBPath;
  }

  public DocumentName getDocumentName()
  {
    return mDocName;
  }

  public void addChange(DocumentChange documentChange, DBPath path)
  {
    // path must not be null, even without includeDBPath, since its document id groups the change.
    Long docId = path.getDocumentID();
    List<ChangeHolder> changes = mChanges.get(docId);
    if (changes == null)
    {
      changes = new ArrayList<ChangeHolder>();
      mChanges.put(docId, changes);
    }
    changes.add(new ChangeHolder(documentChange, mIncludeDBPath ? path : null));
  }

  public List<Long> getAllDocIDs()
  {
    // A copy, in the order the ids were first added.
    return new ArrayList<Long>(mChanges.keySet());
  }

  public List<ChangeHolder> getChanges(Long docId)
  {
    // Returns null for an id with no changes; the list returned is the one held here.
    return mChanges.get(docId);
  }

  public List<ChangeHolder> getAllChanges()
  {
    // Grouped by id in first-added order, each group oldest first.
    List<ChangeHolder> all = new ArrayList<ChangeHolder>();
    for (List<ChangeHolder> changes : mChanges.values())
      all.addAll(changes);
    return all;
  }

  private final DocumentName mDocName;
  private final boolean mIncludeDBPath;
  private final Map<Long, List<ChangeHolder>> mChanges =
    new LinkedHashMap<Long, List<ChangeHolder>>();
}
