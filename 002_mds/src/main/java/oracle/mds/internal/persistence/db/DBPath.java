/*
 * Holds the row data of one repository path, split across three mutable holders. DocumentData
 * keeps identity: GUID, path, type, IDs and lineage. ContentData keeps element QName, encoding,
 * checksum and streaming flag, and VersionData keeps version number, commit range and change type.
 * DBPath only forwards its getters and setters to these holders, so its setters change the holder
 * objects in place. VersionData turns a missing or zero high commit number into null and maps
 * numeric operation codes to a ChangeType.
 */
package oracle.mds.internal.persistence.db;

import javax.xml.namespace.QName;

import oracle.mds.change.ChangeType;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.MDSConstants;
import oracle.mds.persistence.MDSGUID;

/**
 * DBPath
 * Wraps the document, content and version data of a repository path
 */
public class DBPath
{
  /**
   * Shared root package entry with path "/", IDs 0, version 1, low commit 0 and no high commit;
   * setters called on it change this single static instance.
   */
  public static final DBPath ROOT = new DBPath(new DocumentData(null, "/", 0L,
    "PACKAGE", 0L), new ContentData(), 
    new VersionData(1, 0L, null, null, null));
    
  /**
   * The holders are stored as given; a null holder makes the matching getters throw
   * NullPointerException.
   */
  public DBPath(DocumentData docData, ContentData contentData, 
    VersionData versionData)
  {
    mDocData = docData;
    mContentData = contentData;
    mVersionData = versionData;
  }

  public long getDocumentID()
  {
    return mDocData.mDocID;
  }
  
  public long getContentID()
  {
    return mContentData.mContentID;
  }

  public String getName()
  {
    return mDocData.mName;
  } 

  /**
   * Changes only the working low commit number; the committed value set by the constructor stays
   * until setCommitedLowCN is called.
   */
  public void setLowCN(long lowCN)
  {
    mVersionData.mLowCN = lowCN;
  }
  
  /**
   * Stores the value as given, so unlike in the VersionData constructor, 0 is not turned into null
   * here.
   */
  public void setHighCN(Long highCN)
  {
    mVersionData.mHighCN = highCN;
  }
  
  public long getLowCN()
  {
    return mVersionData.mLowCN;
  }  

  public long getCommitedLowCN()
  {
    return mVersionData.mCommitedLowCN;
  }  

  public void setCommitedLowCN(long commitedLowCN)
  {
    mVersionData.mCommitedLowCN=commitedLowCN;
  }  
  
  public int getVersionNumber()
  {
    return mVersionData.mVersionNumber;
  }
  
  public String getVersionComment()
  {
    return mVersionData.mVersionComment;
  }
  
  /**
   * Null means no high commit number was given, or it was 0 at construction.
   */
  public Long getHighCN()
  {
    return mVersionData.mHighCN;
  }

  public String getType()
  {
    return mDocData.mType;
  }
  
  public String getXmlVersion()
  {
    return mContentData.mXmlVersion;
  }
  
  /**
   * Null when the VersionData was built without an operation code.
   */
  public ChangeType getChangeType()
  {
    return mVersionData.mChangeType;
  }

  public long getLastUpdateTime()
  {
    return mDocData.mLastUpdateTime;
  }
  
  public void setLastUpdateTime(long lastMod)
  {
    mDocData.mLastUpdateTime = lastMod;
  }
  
  public String getEncoding()
  {
    return mContentData.mEncoding;
  }
  
  /**
   * Returns true if the repository entry for this 
   * DB path is a package 
   *
   */
  public boolean isPackage()
  {
    // A type other than PACKAGE and DOCUMENT makes both isPackage and isDocument return false.
    return "PACKAGE".equals(mDocData.mType);
  }
  
  /** 
   * Returns true if the repository entry for this 
   * DB path is a document 
   */
  public boolean isDocument()
  {
    return "DOCUMENT".equals(mDocData.mType);
  }

  public boolean isStreamedDocument()
  {
    // A package is never reported as streamed, whatever its content flag holds.
    return (isDocument() && mContentData.mIsStreamedDoc);
  } 
  
  public String getFullPath()
  {
    return mDocData.mFullPath;
  }
  
  public MDSGUID getGUID()
  {
    return mDocData.mMdsGuid;
  }
  
  public String getCreator()
  {
    return mVersionData.mCreator;
  }
  
  public QName getDocElemQName()
  {
    return mContentData.mDocElemQName;
  }
  
  public void setChecksum(Long checksum)
  {
    mContentData.mChecksum = checksum;
  }
  
  public void setLineageID(Long lineageID)
  {
    mDocData.mLineageID = lineageID;
  }  
  
  public Long getChecksum()
  {
    return mContentData.mChecksum;
  }
  
  public Long getLineageID()
  {
    return mDocData.mLineageID;
  }

  /**
   * Covers path, GUID, IDs, update time, content fields and commit numbers. It leaves out type,
   * lineage, XML version, version comment, creator and change type.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer(400);

    buf.append(mDocData.toString())
       .append("; ")
       .append(mContentData.toString())
       .append("'; ")
       .append(mVersionData.toString());

    return buf.toString();
  }
  
  private DocumentData mDocData;
  private ContentData mContentData;
  private VersionData mVersionData;
  
  /**
   * Encapsulates column data pertaining to documents table
   */
  public static class DocumentData
  {
    public DocumentData(MDSGUID mdsGuid, String fullName, long docID, 
      String pathType, long lastUpdateTime)
    {
      mMdsGuid = mdsGuid;
      mFullPath = fullName;
      mDocID = docID;
      mType = pathType;
      mLastUpdateTime = lastUpdateTime;
      // The name is the text after the last PATH_SEPARATOR_CHAR. With no separator, lastIndexOf
      // gives -1 and the whole path is used; a null fullName throws NullPointerException.
      mName = fullName.substring(fullName.lastIndexOf(MDSConstants.PATH_SEPARATOR_CHAR) + 1);
    }
    /**
     * With the five-argument constructor the lineage stays null.
     */
    public DocumentData(MDSGUID mdsGuid, String fullName, long docID, 
      String pathType, long lastUpdateTime, Long lineageID)
    {      
      this(mdsGuid, fullName, docID, pathType, lastUpdateTime);
      mLineageID = lineageID;
  }
    
    public String toString()
    {
      StringBuffer buf = new StringBuffer(150);
      buf.append("FullPath=").append(mFullPath)
        .append(", GUID=").append(mMdsGuid)
        .append(", DocID=").append(mDocID)
        .append(", LastUpdateTime= ").append(mLastUpdateTime);
      return buf.toString();
    }

    private MDSGUID mMdsGuid;    
    private String mFullPath;
    private String mName;
    private long mDocID;
    private String mType;
    private long mLastUpdateTime;
    private Long mLineageID;
  }
  
  public static class ContentData
  {
    /**
     * Empty content with ID 0 and every other field null or false, as used by ROOT.
     */
    public ContentData()
    {
    }
    
    public ContentData(long contentID, QName docElemQName, 
      boolean isStreamedDoc, String xmlVersion, String xmlEncoding,
      Long checksum)
    {
      mContentID = contentID;
      mDocElemQName = docElemQName;
      mIsStreamedDoc = isStreamedDoc;
      mXmlVersion = xmlVersion;
      mEncoding = xmlEncoding;
      mChecksum = checksum;
    }

    
    /**
     * Leaves the checksum null.
     */
    public ContentData(long contentID, QName docElemQName, 
      boolean isStreamedDoc, String xmlVersion, String xmlEncoding)
    {
      mContentID = contentID;
      mDocElemQName = docElemQName;
      mIsStreamedDoc = isStreamedDoc;
      mXmlVersion = xmlVersion;
      mEncoding = xmlEncoding;
    }
    
    public String toString()
    {
      StringBuffer buf = new StringBuffer(150);
      buf.append("ContentID=").append(mContentID)
        .append(", DocElemQName=").append(mDocElemQName)
        .append(", IsStreamed=").append(mIsStreamedDoc)
        .append(", Encoding=").append(mEncoding)
        .append(", Checksum=").append(mChecksum);
      return buf.toString();
    }    

    private long mContentID;
    private QName mDocElemQName;
    private boolean mIsStreamedDoc;
    private String mXmlVersion;
    private String mEncoding;
    private Long mChecksum;
  }
  
  /** 
   * Change history data
   */
  public static class VersionData
  {
    public VersionData(int verNumber, long lowCN, Long highCN, 
      String verComment, String creator)
    {
      // An operation of -1 means none, so mChangeType stays null.
      this(verNumber, lowCN, highCN, verComment, creator, -1L);
    }
    
    public VersionData(int verNumber, long lowCN, Long highCN, 
      String verComment, String creator, long operation)
    {
      mVersionNumber = verNumber;
      mLowCN = lowCN;
      // The committed low commit number starts equal to lowCN.
      mCommitedLowCN = lowCN;
      // default the value to null if no high CN has 
      // been specified or if the CN is 0.
      if ((highCN == null) || 
          (highCN.longValue() == 0))
      {
        mHighCN = null;
      }
      else
      {
        mHighCN = highCN;
      }
      
      mVersionComment = verComment;
      mCreator = creator;
      
      // Codes 0 to 3 map to DELETE, CREATE, UPDATE and RENAME; any other value except -1 makes the
      // constructor throw MDSRuntimeException.
      if (operation != -1)
      {
        setChangeType(operation);
      }
    }
    
    public String toString()
    {
      StringBuffer buf = new StringBuffer(100);
      buf.append("Version=").append(mVersionNumber)
        .append(", LowCN=").append(mLowCN)
        .append(", HighCN=").append(mHighCN)
        .append(", CommitedCN=").append(mCommitedLowCN);
  
      return buf.toString();
    }

    private int mVersionNumber;
    /**
     * mLowCN can be changed by setLowCN, while mCommitedLowCN keeps its own value, separately
     * settable.
     */
    private long mLowCN;
    private long mCommitedLowCN;
    private Long mHighCN;
    private String mVersionComment;
    private String mCreator;
    private ChangeType mChangeType;
    
    private void setChangeType(long operation)
    {
      int oper = (int)operation;
      switch(oper) 
      {
        case 0 :
          mChangeType = ChangeType.DELETE;
          break;
        case 1 :
          mChangeType = ChangeType.CREATE;
          break;
        case 2 :
          mChangeType = ChangeType.UPDATE;
          break; 
        case 3 :
          mChangeType = ChangeType.RENAME;
          break;
        default:
          throw new MDSRuntimeException(MDSExceptionKey.INTERNAL_ERROR, null);
      }        
    }
  }
}
