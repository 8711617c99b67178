/*
 * Holds the details of an archived repository partition and converts them to and from a JAR
 * manifest. createArchiveManifest writes each field as a string attribute in a named section, and
 * the JarInputStream constructor reads that section back, parsing the numbers and the flag.
 * checkPlatformCompatibility compares the stored platform name and XDB flag with those of a target
 * repository. Details built from fields get the current structure version unless the caller gives
 * one, and details read from a manifest without a version attribute get -1.
 */
package oracle.mds.internal.persistence.db.archive;

import java.io.IOException;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;

import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.persistence.IncompatiblePlatformException;
import oracle.mds.persistence.IncompatibleRepositoryException;

public class ArchiveDetails {
  private String mPartitionName;
  private int mPartitionId;
  private long mNextCN;
  private String mRepositoryVersion;
  private String mMidTierVersion;
  private String mDBPlatformName;
  private boolean mIsXDB;
  /**
   * Structure version: CURRENT_VERSION for the seven-argument constructor, the caller's value for
   * the eight-argument one, or -1 when a read manifest has no ArchiveVersion attribute.
   */
  private double mArchiveVersion;

  private static final String ATTRIB_PARTITION_NAME = "PartitionName";
  private static final String ATTRIB_ARCHIVE_DETAILS = "ArchiveDetails";
  private static final String ATTRIB_PARTITION_ID = "PartitionId";
  /**
   * Key under which mNextCN is both written and read, so the two directions use the same name.
   */
  private static final String ATTRIB_NEXT_CN = "LastCN";
  private static final String ATTRIB_REPOSITORY_VERSION = "RepositoryVersion";
  private static final String ATTRIB_MIDTIER_VERSION = "MidTierVersion";
  private static final String ATTRIB_DBPLATFORM_NAME = "DBPlatformName";
  private static final String ATTRIB_IS_XDB = "IsXDB";
  private static final String ATTRIB_ARCHIVE_VERSION = "ArchiveVersion";
  private static final String MANIFEST_VER = "1.0";

  // Version of archive structure.
  private static final double CURRENT_VERSION = 1.0;


  /**
   * Constructor.
   */
  public ArchiveDetails(String partitionName,
                        int partitionId,
                        long nextCN,
                        String repositoryVersion,
                        String midTierVersion,
                        String dbPlatformName,
                        boolean isXDB) {
    mPartitionName = partitionName;
    mPartitionId = partitionId;
    mNextCN = nextCN;
    mRepositoryVersion = repositoryVersion;
    mMidTierVersion = midTierVersion;
    mDBPlatformName = dbPlatformName;
    mIsXDB = isXDB;
    mArchiveVersion = ArchiveDetails.getCurrentVersion();
  }


  /**
   * Constructor.
   */
  public ArchiveDetails(String partitionName,
                        int partitionId,
                        long nextCN,
                        String repositoryVersion,
                        String midTierVersion,
                        String dbPlatformName,
                        boolean isXDB,
                        double archiveVersion) {
      this(partitionName, partitionId, nextCN, repositoryVersion, midTierVersion,
             dbPlatformName, isXDB);
      // The delegated constructor first sets the current version, and this assignment then
      // replaces it with the caller's value.
      mArchiveVersion = archiveVersion;
  }

  public ArchiveDetails(JarInputStream jarIn) throws IOException {
    // The stream must carry a manifest holding an ArchiveDetails section, or the lookups below
    // dereference null.
    Manifest manifest = jarIn.getManifest();

    Map entries = manifest.getEntries();
    Attributes attribs = (Attributes) entries.get(ATTRIB_ARCHIVE_DETAILS);
    mPartitionName = attribs.getValue(new Attributes.Name(ATTRIB_PARTITION_NAME));
    // parseInt and parseLong throw NumberFormatException when the attribute is missing or not a
    // decimal number; createArchiveManifest writes them as plain decimal strings, e.g. id 7
    // becomes "7".
    mPartitionId = Integer.parseInt(attribs.getValue(new Attributes.Name(ATTRIB_PARTITION_ID)));
    mNextCN = Long.parseLong(attribs.getValue(new Attributes.Name(ATTRIB_NEXT_CN)));
    mRepositoryVersion = attribs.getValue(new Attributes.Name(ATTRIB_REPOSITORY_VERSION));
    mMidTierVersion = attribs.getValue(new Attributes.Name(ATTRIB_MIDTIER_VERSION));
    mDBPlatformName = attribs.getValue(new Attributes.Name(ATTRIB_DBPLATFORM_NAME));
    // parseBoolean gives false for a missing value and for anything other than "true" in any
    // letter case.
    mIsXDB = Boolean.parseBoolean(attribs.getValue(new Attributes.Name(ATTRIB_IS_XDB)));
    String archiveVersion = attribs.getValue(new Attributes.Name(ATTRIB_ARCHIVE_VERSION));
    // A missing version attribute is marked with -1; a present one such as "1.0" parses back to
    // 1.0.
    if (archiveVersion != null)
      mArchiveVersion = Double.parseDouble(archiveVersion);
    else
      mArchiveVersion = -1;
  }

  public String getPartitionName() {
    return mPartitionName;
  }

  public int getPartitionId() {
    return mPartitionId;
  }

  public long getNextCommitNumber() {
    return mNextCN;
  }

  public String getRepositoryVersion() {
    return mRepositoryVersion;
  }

  public String getMidTierVersion() {
    return mMidTierVersion;
  }

  public String getDBPlatformName() {
    return mDBPlatformName;
  }

  public boolean isXDB() {
    return mIsXDB;
  }

  public double getArchiveVersion() {
    return mArchiveVersion;
  }

  public void checkCompatibility(String targetRepositoryVersion) throws
      IncompatibleRepositoryException {
  }


  public void checkPlatformCompatibility(DBPlatform platform,
                                         boolean isTargetRepositoryXDB) throws
      IncompatibleRepositoryException {

    String sourceDBPlatformName = this.getDBPlatformName();
    String targetReposDBPlatformName = platform.getPlatformName();

    boolean isSourceRepositoryXDB = this.isXDB();

    // String equals is case-sensitive, and a matching name still fails when the XDB flags differ;
    // e.g. source XDB true with target XDB false throws. The source platform name must be non-null
    // here.
    if (!sourceDBPlatformName.equals(targetReposDBPlatformName)
        || isSourceRepositoryXDB != isTargetRepositoryXDB) {

      throw new IncompatiblePlatformException(sourceDBPlatformName, targetReposDBPlatformName);
    }
  }


  public static Manifest createArchiveManifest(ArchiveDetails archiveDetails) {
    Manifest manifest = new Manifest();
    // Manifest-Version is the standard main attribute of a JAR manifest; the archive details go in
    // a separate named section below.
    manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, MANIFEST_VER);

    Attributes attributes = new Attributes();
    // Every value is converted to a String before it is stored, because the reading constructor
    // takes them back with getValue and parses them, e.g. XDB true becomes "true" and version 1.0
    // becomes "1.0".
    attributes.put(new Attributes.Name(ATTRIB_PARTITION_NAME), archiveDetails.getPartitionName());
    attributes.put(new Attributes.Name(ATTRIB_PARTITION_ID),
                   new Integer(archiveDetails.getPartitionId()).toString());
    attributes.put(new Attributes.Name(ATTRIB_NEXT_CN),
                   new Long(archiveDetails.getNextCommitNumber()).toString());
    attributes.put(new Attributes.Name(ATTRIB_REPOSITORY_VERSION),
                   archiveDetails.getRepositoryVersion());
    attributes.put(new Attributes.Name(ATTRIB_MIDTIER_VERSION),
                   archiveDetails.getMidTierVersion());
    attributes.put(new Attributes.Name(ATTRIB_DBPLATFORM_NAME),
                   archiveDetails.getDBPlatformName());
    attributes.put(new Attributes.Name(ATTRIB_IS_XDB),
                   Boolean.valueOf(archiveDetails.isXDB()).toString());
    attributes.put(new Attributes.Name(ATTRIB_ARCHIVE_VERSION),
                   new Double(archiveDetails.getArchiveVersion()).toString());

    // The section name must match the key that the reading constructor looks up in getEntries.
    manifest.getEntries().put(ATTRIB_ARCHIVE_DETAILS, attributes);

    return manifest;
  }

  /**
   * The seven-argument constructor uses this value to stamp newly built details.
   */
  public static double getCurrentVersion() {
    return CURRENT_VERSION;
  }

}
