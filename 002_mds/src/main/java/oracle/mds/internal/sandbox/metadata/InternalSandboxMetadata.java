/*
 * Declares the full view of a sandbox's metadata: who created, modified, merged, finalized and
 * undid it, and when; its merge and undo labels, description, comments, custom properties and user
 * metadata; and the document changes it holds. Only the description, comments and custom
 * properties have setters.
 */
package oracle.mds.internal.sandbox.metadata;

import java.util.Iterator;

import oracle.mds.change.DocumentChange;
import oracle.mds.sandbox.SandboxMetadata;

/**
 * All metadata of a sandbox, as the framework reads and writes it.
 */
public interface InternalSandboxMetadata extends SandboxMetadata
{
  String getDescription();

  String getComments();

  String getCreatedBy();

  Long getCreatedOn();

  String getLastModifiedBy();

  Long getLastModifiedOn();

  String getMergedBy();

  Long getMergedOn();

  String getSandboxName();

  String getPreMergeLabel();

  String getPostMergeLabel();

  String getCustomProperty(String name);

  /**
   * These are the names that getCustomProperty accepts.
   */
  Iterator<String> getCustomPropertyNames();

  Object getUserMetadata(String key);

  Iterator<DocumentChange> getDocumentsInSandbox();

  void setDescription(String desc);

  void setComments(String comments);

  void setCustomProperty(String name, String value);

  boolean isMutable();

  String getFinalizedBy();

  String getPostUndoLabel();

  String getPreUndoLabel();

  String getUndoneBy();
}
