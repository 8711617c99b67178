/*
 * Declares a store connection's version operations: reading a document at a version by name or by
 * GUID, finding labels, naming the tip label, and deleting versions.
 */
package oracle.mds.versioning.persistence;

import java.util.Iterator;

import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelNotFoundException;

/**
 * Version operations of a store connection: labels, versions of documents and their deletion.
 */
public abstract class MSConnectionVersionSupport
{
  public abstract void deleteAllVersions(PDocument docToDelete);

  public abstract PDocument getDocument(PContext pCtx, DocumentName docName, long version);

  public abstract PDocument getDocument(PContext pCtx, MDSGUID mdsGuid, long versionNo);

  public abstract Iterator<Label> getLabels(String pattern);

  /**
   * Like getLabels(pattern), with an added minutes-to-live figure passed as an int.
   */
  public abstract Iterator<Label> getLabels(String labelNamePattern, int minutesToLive);

  public abstract String getTipLabel();

  public abstract Label getLabel(String labelName) throws LabelNotFoundException;

  /**
   * The range is given by two version numbers as longs.
   */
  public abstract void deleteVersions(PDocument pDoc, long fromVersion, long toVersion);
}
