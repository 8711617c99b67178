package oracle.mds.versioning.persistence;

import oracle.mds.versioning.VersionInfo;

/**
 * Version facts of a document: its labels and version.
 */
public interface PDocumentVersionSupport
{
  LabelSet getLabelSet();

  VersionInfo getVersionInfo();
}
