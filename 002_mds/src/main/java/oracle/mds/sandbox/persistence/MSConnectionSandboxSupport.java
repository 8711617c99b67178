/*
 * Declares the sandbox operations a store connection offers: creating a sandbox on a mainline
 * label, locking it, listing its documents and changes, saving its metadata, naming its archives,
 * applying it to the mainline, refreshing it against labels, and destroying it. Changes travel as
 * DocumentChange values. undoApplyToMainline takes them as an iterator of the same element type
 * that applyToMainline and destroySandbox return in a list.
 */
package oracle.mds.sandbox.persistence;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.mds.change.DocumentChange;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.sandbox.RefreshFailedException;
import oracle.mds.sandbox.SandboxExistsException;
import oracle.mds.sandbox.SandboxInfo;
import oracle.mds.sandbox.SandboxLockedException;
import oracle.mds.sandbox.SandboxNotFoundException;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelNotFoundException;

import org.xml.sax.InputSource;

/**
 * Sandbox operations of a store connection.
 */
public interface MSConnectionSandboxSupport
{
  Label getMainlineLabel(PContext pContext, String sandboxName) throws MDSIOException;

  Iterator<DocumentName> getSandboxTipDocumentNames(String sandboxName) throws MDSIOException;

  Iterator<DocumentChange> getChangesToApply(PContext pCtx, String sandboxName)
    throws MDSIOException;

  Iterator<DocumentChange> getChanges(PContext pCtx, String sandboxName) throws MDSIOException;

  Map<String, Object> getAdditionalMetadataFromRepository(String name) throws MDSIOException;

  /**
   * Takes the mainline label by its name as a string, whereas refresh takes Label objects.
   */
  void createSandbox(String sbName, String mainLineLabel, String sandboxCreator)
    throws SandboxExistsException, MDSIOException;

  List<DocumentChange> applyToMainline(PContext pctx, String sbName, boolean force)
    throws MDSIOException, ConcurrentDocChangeException;

  void remove(PContext pctx, ResourceName resourceName) throws MDSIOException;

  void saveSandboxMetadata(PDocument actualDoc, InputSource content)
    throws ConcurrentDocChangeException, MDSIOException;

  /**
   * Paired with getCurrentNameForMetadataArchive below; both map a sandbox name to a DocumentName
   * and declare the invalid-reference exceptions.
   */
  DocumentName getNextNameForMetadataArchive(String sandboxName) throws InvalidReferenceTypeException, InvalidReferenceException, MDSIOException;

  /**
   * Two overloads: one finds the sandbox through a context, the other by its name.
   */
  boolean isSandboxInValidState(PContext pCtx) throws MDSIOException;

  boolean isSandboxInValidState(String name) throws MDSIOException;

  List<DocumentChange> undoApplyToMainline(PContext pCtxForUndo, Iterator<DocumentChange> docs)
    throws ConcurrentDocChangeException, MDSIOException;

  DocumentName getCurrentNameForMetadataArchive(String sandbox) throws InvalidReferenceTypeException, InvalidReferenceException, MDSIOException;

  void acquireLockOnSandbox(PContext pCtx, String sandboxName)
    throws SandboxLockedException, MDSIOException;

  /**
   * Takes the conflicts already resolved as ConcurrentDocChangeException values, plus a force flag
   * like the one applyToMainline takes.
   */
  void refresh(PContext pContext, String sandboxName, Label targetLabel, Label sourceLabel,
               List<ConcurrentDocChangeException> resolvedConflicts, boolean force)
    throws RefreshFailedException, LabelNotFoundException, MDSIOException;

  /**
   * Takes a name pattern rather than a single sandbox name, so the result can hold several
   * SandboxInfo values.
   */
  List<SandboxInfo> listAppliedSandboxes(String sbNamePattern) throws MDSIOException;

  List<DocumentChange> destroySandbox(PContext pContext, String sbName)
    throws SandboxNotFoundException, MDSIOException;
}
