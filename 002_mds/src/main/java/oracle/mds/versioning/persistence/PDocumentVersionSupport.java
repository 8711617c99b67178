package oracle.mds.versioning.persistence;

import oracle.mds.versioning.VersionInfo;

/**
 * Pdocument version support.
 */
public interface PDocumentVersionSupport
{
  LabelSet getLabelSet();

  VersionInfo getVersionInfo();
}
