/*
 * Buffers document changes made during a sandbox unit of work and forwards them to the wrapped
 * builder as one change. startUnitOfWork sets a change type, which switches addDocumentChange from
 * passing changes through to caching them. endUnitOfWork forwards a single change built from the
 * cached entries and the unit's type, then resets. rollbackUnitOfWork discards the cache instead.
 */
package oracle.mds.internal.persistence.sandbox;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.internal.change.DocumentChangeImpl;
import oracle.mds.internal.persistence.DocumentChangeBuilder;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;

/**
 * For Sandbox operations we want to keep the changes done in a single unit of work separated from other unit of work.
 */
public class SandboxDocumentChangeBuilder extends DocumentChangeBuilder {

  public SandboxDocumentChangeBuilder(DocumentChangeBuilder delegatee) {
    mDelegatee = delegatee;
  }

  public void startUnitOfWork(ChangeType changeType) {
    mChangeType = changeType;
  }

  public void endUnitOfWork() {
    // An empty unit of work adds nothing to the delegate.
    if (!mUnitOfWorkCache.isEmpty()) {
      // Only the first cached change supplies the document name and element name, so later cached
      // entries add nothing to the forwarded change.
      DocumentChangeImpl oriDocChange = (DocumentChangeImpl)mUnitOfWorkCache.get(0);
      DocumentChange newChange =
          new DocumentChangeImpl(oriDocChange.getDocumentName(), mChangeType,
                                 oriDocChange.getDocElemQName());
      mDelegatee.addDocumentChange(newChange);
      mUnitOfWorkCache.clear();
    }
    // Setting the type back to null puts addDocumentChange back into pass-through mode.
    mChangeType = null;
  }

  public void rollbackUnitOfWork() {
    mUnitOfWorkCache.clear();
    mChangeType = null;
  }

  @Override
  public void addDocumentChange(DocumentChange changeToAdd) {
    // A null change type means no unit of work is open.
    if (shouldDelegateCall()) {
      mDelegatee.addDocumentChange(changeToAdd);
    } else {
      mUnitOfWorkCache.add(changeToAdd);
    }
  }

  @Override
  public void addDocumentChanges(List<DocumentChange> changesToAdd) {
    // Bulk adds always bypass the cache, even while a unit of work is open.
    mDelegatee.addDocumentChanges(changesToAdd);
  }

  @Override
  public void cleanAll() {
    mDelegatee.cleanAll();
    mUnitOfWorkCache.clear();
    mChangeType = null;
  }

  @Override
  public List<DocumentChange> getChanges() {
    return mDelegatee.getChanges();
  }

  @Override
  public ChangeType getLastChangeType(DocumentName name, PContext pContext) {
    // The version context must be a SandboxVersionContext, or the cast fails, so the lookup is
    // made under the document's sandbox name.
    String sbName =
      ((SandboxVersionContext)pContext.getVersionContext()).getMatchingSandboxName(name);
    DocumentName sandboxDocName =
      (DocumentName)NamingUtil.generateSBResName(sbName, name);
    return mDelegatee.getLastChangeType(sandboxDocName, pContext);
  }

  private boolean shouldDelegateCall() {
    return (mChangeType == null);
  }

  private DocumentChangeBuilder mDelegatee;
  private ChangeType mChangeType;
  private List<DocumentChange> mUnitOfWorkCache = new ArrayList<DocumentChange>();
}
