/*
 * Rebuilds the XML text of a document stored as component and attribute rows, and serves it
 * through the Reader interface. start runs one join query on the caller's thread and loads the
 * first row. A producer thread then walks the rows in document order, keeping open elements on a
 * stack, and writes tags, attributes, text and optional indentation straight into the caller's
 * buffer. read and the producer pass that buffer back and forth through two semaphores, so the two
 * sides take turns. start must run before the first read, and close wakes the producer so it can
 * stop.
 */
package oracle.mds.internal.persistence.db.shredded;

import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.persistence.db.DBPath;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSIOException;

/**
 * Reader that assembles the XML text of a shredded document from the component and
 * attribute tables. The text is produced on a separate thread, one chunk per call to read.
 */
class ShreddedXMLBuilder extends Reader 
{
  private DBPath mDBPath;
  private DocumentName mDocName;
  private boolean mIsFormatted;
  private ShreddedReposAccess mReposAccess;
  private XMLProducer mXMLProducer;
  /**
   * Set on the producer thread when generation fails; read rethrows it after the semaphore
   * handoff, which makes the write visible to the reading thread.
   */
  private Throwable mThrown;
  /**
   * Once set, read returns -1 without releasing mXMLConsumed, because the finished producer will
   * never release mXMLProduced again and read would block for good.
   */
  private boolean mFinished;
  private boolean mClosed;
  /**
   * Both semaphores start at zero. mXMLProduced is released by the producer when the buffer is
   * full or output is done; mXMLConsumed is released by read when it supplies a buffer, or by
   * close.
   */
  private Semaphore mXMLProduced;
  private Semaphore mXMLConsumed;
  private static final int INDENT_AMOUNT = 3;
  private static final String TEN_BLANKS = "          ";
  /**
   * Level given to the sentinel after the last row: it is below the empty-stack level of -1, so
   * the closing loop unwinds every open element, and it differs from -1, which marks text rows.
   */
  private final static int END_COMP_LEVEL = -2;
  /**
   * The select list stops before column 10, which is filled by either LONG_SQL1 or LONG_SQL2
   * depending on the repository feature.
   */
  private final static String JOIN_SQL1
    = "SELECT COMP_SEQ, COMP_LEVEL, COMP_PREFIX, COMP_LOCALNAME, COMP_VALUE, ATT_SEQ, ATT_PREFIX,"
    + " ATT_LOCALNAME, ATT_VALUE, ";
  private final static String LONG_SQL1= "IS_LARGE";
  private final static String LONG_SQL2 = "ATT_LONG_VALUE";
  /**
   * The outer join still yields one row for a component with no attributes. Ordering by COMP_SEQ
   * then ATT_SEQ keeps all rows of one component adjacent and its attributes in order.
   */
  private final static String JOIN_SQL2
    =" FROM MDS_COMPONENTS LEFT OUTER JOIN MDS_ATTRIBUTES"
    +" ON ATT_PARTITION_ID=COMP_PARTITION_ID"
    +" AND ATT_CONTENTID=COMP_CONTENTID"
    +" AND ATT_COMP_SEQ=COMP_SEQ"
    +" WHERE COMP_PARTITION_ID=? AND COMP_CONTENTID=? ORDER BY COMP_SEQ,ATT_SEQ";
  private final static String LARGE_TABLE_JOIN_SQL = JOIN_SQL1+LONG_SQL1+JOIN_SQL2;
  private final static String LARGE_INCLUDED_JOIN_SQL = JOIN_SQL1+LONG_SQL2+JOIN_SQL2;
  /**
   * These positions must match the order of the select list above; column 10 is ATTR_LONG_P.
   */
  private final static int COMP_SEQ_P = 1;
  private final static int COMP_LEVEL_P = 2;
  private final static int COMP_PREFIX_P = 3;
  private final static int COMP_LOCAL_NAME_P = 4;
  private final static int COMP_VALUE_P = 5;
  private final static int ATTR_SEQ_P = 6;
  private final static int ATTR_PREFIX_P = 7;
  private final static int ATTR_LOCAL_NAME_P = 8;
  private final static int ATTR_VALUE_P = 9;
  private final static int ATTR_LONG_P = 10;
  /**
   * Fetches one attribute's long value, keyed by the current component sequence and the
   * attribute's own sequence.
   */
  private final static String LARGE_ATTR_SQL
    = "SELECT ATT_LONG_VALUE"
    +" FROM MDS_LARGE_ATTRIBUTES"
    +" WHERE ATT_PARTITION_ID=?"
    +" AND ATT_CONTENTID=?"
    +" AND ATT_COMP_SEQ=?"
    +" AND ATT_SEQ=?";

  ShreddedXMLBuilder(
    ShreddedReposAccess reposAccess,
    DBPath dbPath,
    boolean isFormatted,
    DocumentName docName
  )
  {
    mReposAccess = reposAccess;
    mDBPath = dbPath;
    mIsFormatted = isFormatted;
    mDocName = docName;
    mXMLProduced = new Semaphore(0);
    mXMLConsumed = new Semaphore(0);
    mXMLProducer = new XMLProducer();
    // The thread starts at once but blocks in run on mXMLConsumed until the first read or close,
    // so nothing is produced before start has opened the query.
    Thread thread = new Thread(mXMLProducer);
    thread.setName("XMLProducer "+mDocName);
    thread.start();
  }

  public void close()
    throws IOException
  {
    if( mXMLProducer != null )
    {
      mXMLProducer.close();
    }
  }
  
  /**
   * Records what was written last, which decides whether the end tags that follow need indentation
   * or a newline first.
   */
  private enum Previous
  {
    TAG,
    VALUE_ADDED,
    MIXED_VALUE_ADDED
  }

  public int read( char[] cbuf, int off, int len ) 
    throws IOException 
  {
    if ( mFinished )
    {
      return -1;
    }
    // Points the producer at this call's buffer window and resets its count before waking it.
    mXMLProducer.setOutput( cbuf, off, len );
    mXMLConsumed.release();
    try
    {
      // Returns when the producer has filled the window, finished, or failed.
      mXMLProduced.acquire();
    }
    catch( InterruptedException ie )
    {
      throw new IOException( ie );
    }
    if ( mThrown != null )
    {
      if ( mThrown instanceof IOException )
      {
        throw (IOException)mThrown;
      }
      throw new IOException( mThrown );
    }
    // Can be less than len for the final chunk; the next read then sees mFinished and returns -1.
    int lenRead = mXMLProducer.getLenRead();
    if ( MDSTracer.P_DOC_CONTENTS.willTrace() )
    {
      StringBuilder msg = new StringBuilder( 200 );
      msg
          .append( "Reading chunk for " )
          .append( mDocName )
          .append( ", docID=" )
          .append( mDBPath.getDocumentID() )
          .append( ", contentID=" )
          .append( mDBPath.getContentID() )
          .append( ", version=" )
          .append( mDBPath.getVersionNumber() )
          .append( ", partitionID=" )
          .append( mReposAccess.getPartitionID() )
          .append( " Contents: " )
          .append( cbuf, off, lenRead );
      MDSTracer.P_DOC_CONTENTS.trace( msg.toString() );
    }
    return lenRead;
  }

  /**
   * Runs the query on the calling thread and fails with DOCUMENT_NOT_EXIST if the document has no
   * rows; it must come before the first read.
   */
  public void start()
    throws MDSIOException
  {
    mXMLProducer.startSQL();
  }

  private class XMLProducer implements Runnable
  {
    /**
     * Holds two entries per open element, local name then prefix, so the prefix comes off first
     * when an end tag is written.
     */
    private List<String> mStack = new ArrayList<String>(20);
    private PreparedStatement mJoinStmt;
    private ResultSet mJoinResults;
    private boolean mEndOfResults;
    private int mPreviousCompSeq;
    /**
     * After startTag has read past a component's rows, this holds that component's value, because
     * readResultSet saves mCompValue before advancing.
     */
    private String mPreviousCompValue;
    /**
     * Starts at -1 so that a first row with a non-negative sequence counts as a new component and
     * loads its columns.
     */
    private int mCompSeq = -1;
    private int mCompLevel;
    private String mCompPrefix;
    private String mCompLocalName;
    private String mCompValue;
    private Reader mAttrPrefix;
    private Reader mAttrLocalName;
    private Reader mAttrValue;
    private PreparedStatement mLargeAttrStmt;
    private ResultSet mLargeAttrResults;
    private int mLenRead;
    /**
     * Window of the caller's buffer still free: writes go at mOutputOffset, mOutputLen chars
     * remain, and mLenRead counts chars written in this chunk.
     */
    private char[] mOutputBuf;
    private int mOutputOffset;
    private int mOutputLen;
    private boolean mUsingLargeAttrTable;

    public XMLProducer()
    {
    }

    /**
     * Called through the outer close on the consumer thread; releasing mXMLConsumed wakes a parked
     * producer, which sees mClosed and stops.
     */
    public void close()
    {
      DBStoreUtils.closeStatement( mJoinStmt, mJoinResults );
      mJoinStmt = null;
      mJoinResults = null;
      DBStoreUtils.closeStatement( mLargeAttrStmt, mLargeAttrResults );
      mLargeAttrStmt = null;
      mLargeAttrResults = null;

      mClosed = true;

      if( mXMLConsumed != null )
      {
        mXMLConsumed.release();
      }
    }

    public int getLenRead()
    {
      return mLenRead;
    }

    public void run() 
    {
      try { 
        // Waits for the first read, or for close, which makes it return without output.
        mXMLConsumed.acquire();
        if ( mClosed )
        {
          return;
        }
        header();
        components();
      }
      catch( ClosedException ce ) 
      {
        // Thrown by resumeReader after close; the stop is treated as a normal end.
        mFinished = true;
      }
      catch( Throwable t ) 
      {
        mThrown = t;
      }
      // Releasing here unblocks a read waiting for this chunk, and also covers the close and error
      // paths.
      mFinished = true;
      mXMLProduced.release();
    }

    public void setOutput( char[] cbuf, int off, int len )
    {
      mOutputBuf = cbuf;
      mOutputOffset = off;
      mOutputLen = len;
      mLenRead = 0;
    }

    public void startSQL()
      throws MDSIOException
    {
      try 
      {
        // The feature check decides what column 10 holds: a large-value flag, or the long value
        // itself.
        mUsingLargeAttrTable = mReposAccess.getDBPlatform().hasFeature(
            DBPlatform.ReposFeature.LARGE_ATTR_TABLE,
            mReposAccess.getReposVersion());
        Connection conn = mReposAccess.getDBConnection();
        String joinSql = (mUsingLargeAttrTable
            ? LARGE_TABLE_JOIN_SQL
            : LARGE_INCLUDED_JOIN_SQL);
        mJoinStmt = conn.prepareStatement( joinSql );
        setJoinColumnTypes( mJoinStmt );
        
        mJoinStmt.setInt( 1, mReposAccess.getPartitionID() );
        mJoinStmt.setLong( 2, mDBPath.getContentID() );
        mJoinResults = mJoinStmt.executeQuery();
        // Loads the first row so that components starts with a component in the current fields;
        // with no rows the sentinel level appears at once.
        readResultSet();
        if ( mCompLevel == END_COMP_LEVEL )
        {
          if ( MDSTracer.P_DOC_CONTENTS.willTrace() )
          {
            StringBuffer msg = new StringBuffer( 300 );
            msg.append( "ERROR no data found, while reading data " );
            msg.append( "in middle tier for " );
            msg.append( mDocName );
            msg.append( ", docID=" ).append( mDBPath.getDocumentID() );
            msg.append( ", contentID=" ).append( mDBPath.getContentID() );
            msg.append( ", version=" ).append( mDBPath.getVersionNumber() );
            msg.append( ", partitionID=" ).append( mReposAccess.getPartitionID() );
            msg.append( ", highCN=" ).append( mDBPath.getHighCN() );
            msg.append( ", lowCN=" ).append( mDBPath.getLowCN() );
            msg.append( ", AssembleXMLInMT=true" );
            MDSTracer.P_DOC_CONTENTS.trace( msg.toString() );
          }
          throw new MDSIOException( MDSExceptionKey.DOCUMENT_NOT_EXIST,
            mDocName, Integer.toString( mDBPath.getVersionNumber() ) );
        }
      }
      catch( SQLException e )
      {
        throw new MDSDBIOException( e,
          mReposAccess.getDBConnection(), mReposAccess.getConnectionManager(), false );
      }
    }

    /**
     * Writes ` prefix:name="value"` from the current row's character streams; a null value gives
     * empty quotes.
     */
    private void attr()
      throws MDSIOException, InterruptedException
    {
      appendString( " " );
      if ( mAttrPrefix != null )
      {
        appendReader( mAttrPrefix );
        appendString( ":" );
      }
      appendReader( mAttrLocalName );
      appendString( "=\"" );
      if ( mAttrValue != null )
      {
        appendReader( mAttrValue );
      }
      appendString( "\"" );
    }

    /**
     * Copies blanks ten at a time, then the remainder. For example, 9 blanks with 5 chars free
     * copies 5, hands the buffer to read, then copies the other 4.
     */
    private void appendBlanks( int numBlanks )
      throws InterruptedException
    {
      for ( ;; )
      {
        int fitLen = numBlanks;
        boolean allFit = true;
        if ( fitLen > mOutputLen )
        {
          allFit = false;
          fitLen = mOutputLen;
        }
        for ( int i = 0; i < fitLen/10; i++ )
        {
          TEN_BLANKS.getChars( 0, 10, mOutputBuf, mOutputOffset );
          mOutputOffset += 10;
        }
        TEN_BLANKS.getChars( 0, fitLen%10,
            mOutputBuf, mOutputOffset );
        mOutputOffset += fitLen%10;
        mOutputLen -= fitLen;
        mLenRead += fitLen;
        if ( allFit )
        {
          return;
        }
        numBlanks -= fitLen;
        resumeReader();
      }
    }

    /**
     * Streams the reader into the buffer, handing full buffers to read, until end of stream, and
     * then closes the reader.
     */
    private void appendReader( Reader rdr )
      throws MDSIOException, InterruptedException
    {
      try
      {
        for ( ;; )
        {
          if ( mOutputLen > 0 )
          {
            int fitLen = rdr.read( mOutputBuf, mOutputOffset, mOutputLen );
            if ( fitLen == -1 )
            {
              rdr.close();
              return;
            }
            mOutputOffset += fitLen;
            mOutputLen -= fitLen;
            mLenRead += fitLen;
          }
          else
          {
            resumeReader();
          }
        }
      }
      catch( IOException ioe )
      {
        // This is a DB driver exception as we are reading LOBs from the database.
        throw new MDSDBIOException( ioe,
          mReposAccess.getDBConnection(), mReposAccess.getConnectionManager(), false );
      }
    }

    /**
     * Same chunking as appendBlanks: stringPos tracks how much of str is already out, and an empty
     * string returns at once.
     */
    private void appendString( String str )
      throws InterruptedException
    {
      for ( int stringPos = 0;; )
      {
        int fitLen = str.length()-stringPos;
        boolean allFit = true;
        if ( fitLen > mOutputLen )
        {
          allFit = false;
          fitLen = mOutputLen;
        }
        str.getChars(
          stringPos, stringPos+fitLen, mOutputBuf, mOutputOffset );
        mOutputOffset += fitLen;
        mOutputLen -= fitLen;
        mLenRead += fitLen;
        if ( allFit )
        {
          return;
        }
        stringPos += fitLen;
        resumeReader();
      }
    }

    /**
     * Loops until the sentinel closes the last element. Each pass writes one component, any text
     * rows after it, and the end tags of the elements it closes.
     */
    private boolean components()
      throws InterruptedException, MDSIOException
    {
      Previous previousState;
      for ( ;; )
      {
        previousState = Previous.TAG;
        // A row without a local name is a text node; it is written as-is and followed by a newline
        // later.
        if ( mCompLocalName == null )
        {
          appendString( mCompValue );
          previousState = Previous.MIXED_VALUE_ADDED;
          readResultSet();
        }
        else
        {
          mStack.add( mCompLocalName );
          mStack.add( mCompPrefix );
          startTag();
          // A component with a value gets its text directly after the start tag, with no newline,
          // so its end tag follows on the same line.
          if ( mPreviousCompValue != null )
          {
            appendString( ">" );
            appendString( mPreviousCompValue );
            previousState = Previous.VALUE_ADDED;
          }
          else
          {
            // If the next component is not deeper than this one, this element has no children. For
            // example, with two elements open (level 1), a next level of 1 gives "/>" and pops the
            // pair.
            if ( mCompLevel <= getStackLevel() )
            {
              appendString( "/>\n" );
              mStack.remove( mStack.size()-1 );
              mStack.remove( mStack.size()-1 );
            }
            else
            {
              appendString( ">\n" );
            }
            previousState = Previous.TAG;
          }
        }
        // Level -1 rows are text between elements and are written in sequence.
        while ( mCompLevel == -1 )
        {
          appendString( mCompValue );
          readResultSet();
          previousState = Previous.MIXED_VALUE_ADDED;
        }
        if ( previousState == Previous.MIXED_VALUE_ADDED )
        {
          appendString( "\n" );
        }
        // Closes elements while the next component is not deeper. For example, at stack level 1
        // with next level 0, it closes level 1 and then level 0, since 0 <= 0.
        while ( mCompLevel <= getStackLevel() )
        {
          // An empty stack gives level -1, so only the sentinel level -2 can reach here; the whole
          // document has been closed.
          if ( mStack.size() == 0 )
          {
            assert mCompLevel == END_COMP_LEVEL;
            return false;
          }
          // After a simple value the end tag stays on the same line, so it is not indented.
          if ( previousState != Previous.VALUE_ADDED
            && mIsFormatted )
          {
            appendBlanks( getStackLevel()*INDENT_AMOUNT );
          }
          appendString( "</" );
          String endPrefix = mStack.remove( mStack.size()-1 );
          if ( endPrefix != null )
          {
            appendString( endPrefix );
            appendString( ":" );
          }
          appendString( mStack.remove( mStack.size()-1 ) );
          appendString( ">\n" );
          previousState = Previous.TAG;
        }
      }
    }
    
    /**
     * The statement is prepared once and rebound for each large attribute. A missing row yields
     * null, which attr writes as an empty value.
     */
    private Reader getLargeAttrValue( int attrSeq )
      throws SQLException
    {
      if ( mLargeAttrStmt == null )
      {
        Connection conn = mReposAccess.getDBConnection();
        mLargeAttrStmt = conn.prepareStatement( LARGE_ATTR_SQL );
        setLongAttrColumnTypes( mLargeAttrStmt );
      }
      
      mLargeAttrStmt.setInt( 1, mReposAccess.getPartitionID() );
      mLargeAttrStmt.setLong( 2, mDBPath.getContentID() );
      mLargeAttrStmt.setInt( 3, mCompSeq );
      mLargeAttrStmt.setInt( 4, attrSeq );
      mLargeAttrResults = mLargeAttrStmt.executeQuery();
      if ( !mLargeAttrResults.next() )
      {
        return null;
      }
      return mLargeAttrResults.getCharacterStream( 1 );
    }

    /**
     * Two stack entries per element: size 2 gives level 0 for the root, and an empty stack gives
     * -1.
     */
    private int getStackLevel()
    {
      return mStack.size()/2 - 1;
    }

    private void header()
      throws InterruptedException
    {
      // The version defaults to 1.0; encoding and the GUID processing instruction are written only
      // when present.
      appendString( "<?xml version='" );
      String xmlVersion = mDBPath.getXmlVersion();
      if ( xmlVersion == null )
      {
        xmlVersion = "1.0";
      }
      appendString( xmlVersion );
      if ( mDBPath.getEncoding() != null )
      {
        appendString( "' encoding='" );
        appendString( mDBPath.getEncoding() ); // Only include the encoding if it is not null.
      }
      appendString( "'?>\n" );
      if (mDBPath.getGUID() != null )
      {
        appendString( "<?oracle.mds.mdsguid " );
        appendString( mDBPath.getGUID().toString() );
        appendString( "?>\n" );
      }
    }

    /**
     * Advances one row of the join. Once the end is reached it does nothing, so the sentinel
     * values stay in place.
     */
    private void readResultSet()
      throws MDSDBIOException
    {
      if ( mEndOfResults )
      {
        return;
      }
      try
      {
        mPreviousCompSeq = mCompSeq;
        mPreviousCompValue = mCompValue;
        
        // The sentinel uses MAX_VALUE as the sequence so it differs from any real previous
        // sequence, which ends startTag's loop.
        if (!mJoinResults.next()){
          mEndOfResults = true;
          mAttrLocalName = null;
          mCompSeq = Integer.MAX_VALUE;
          mCompLevel = END_COMP_LEVEL;
          mCompPrefix = null;
          mCompLocalName = null;
          mCompValue = null;
          return;
        }
        mCompSeq = mJoinResults.getInt(1);
        // Only a component's first row loads its columns; later rows with the same sequence carry
        // just another attribute.
        if ( mCompSeq > mPreviousCompSeq )
        {
          mCompLevel = mJoinResults.getInt( 2 );
          mCompPrefix = mJoinResults.getString( 3 );
          mCompLocalName = mJoinResults.getString( 4 );
          mCompValue = mJoinResults.getString( 5 );
        }
        mAttrLocalName = mJoinResults.getCharacterStream( 8 );
        if ( mAttrLocalName == null )
        {
          // No attribute in this row
          return;
        }
        mAttrPrefix = mJoinResults.getCharacterStream( 7 );
        mAttrValue = mJoinResults.getCharacterStream( 9 );
        if ( mUsingLargeAttrTable )
        {
          // Query LARGE_ATTRIBUTES table for data in select
          String isLarge = mJoinResults.getString( 10 );
          // A "Y" flag means the value is kept in the large attribute table and is fetched by
          // component and attribute sequence.
          if ( "Y".equals( isLarge ) )
          {
            int attrSeq = mJoinResults.getInt( 6 );
            mAttrValue = getLargeAttrValue( attrSeq );
          }
        }
        else
        {
          // Long value is included in select
          if ( mAttrValue == null )
          {
            // When the short value column is null, the long value column of the same row is used.
            Reader longValueReader = mJoinResults.getCharacterStream( 10 );
            mAttrValue = longValueReader;
          }
        }
      }
      catch( SQLException e )
      {
        throw new MDSDBIOException( e, 
          mReposAccess.getDBConnection(), mReposAccess.getConnectionManager(), false );
      }
    }

    /**
     * Passes the expected type and maximum length of each selected column to the platform before
     * the query runs.
     */
    private void setJoinColumnTypes (PreparedStatement pst) throws SQLException
    {
      DBPlatform platf = mReposAccess.getDBPlatform();
      platf.defineColumnType(pst,COMP_SEQ_P, java.sql.Types.INTEGER);
      platf.defineColumnType(pst,COMP_LEVEL_P, java.sql.Types.INTEGER);
      platf.defineColumnType(pst,COMP_PREFIX_P, java.sql.Types.VARCHAR, 127);
      platf.defineColumnType(pst,COMP_LOCAL_NAME_P, java.sql.Types.VARCHAR, 800);
      platf.defineColumnType(pst,COMP_VALUE_P, java.sql.Types.VARCHAR, 4000);
      platf.defineColumnType(pst,ATTR_SEQ_P, java.sql.Types.INTEGER);
      platf.defineColumnType(pst,ATTR_PREFIX_P, java.sql.Types.VARCHAR, 127);
      platf.defineColumnType(pst,ATTR_LOCAL_NAME_P, java.sql.Types.VARCHAR, 800);
      platf.defineColumnType(pst,ATTR_VALUE_P, java.sql.Types.VARCHAR, 4000);

      if ( mUsingLargeAttrTable )
      {
        // Query does not include large value, just indicator if it exists
        platf.defineColumnType(pst,ATTR_LONG_P, java.sql.Types.VARCHAR, 1);
      }
    }

    private void setLongAttrColumnTypes (PreparedStatement pst) throws SQLException
    {
      DBPlatform platf = mReposAccess.getDBPlatform();
      platf.defineColumnType(pst,1, java.sql.Types.CLOB);
    }

    /**
     * Hands the filled buffer to read and waits for the next one; after close, the unchecked
     * ClosedException unwinds the nested appends up to run.
     */
    private void resumeReader()
      throws InterruptedException
    {
      mXMLProduced.release();
      mXMLConsumed.acquire();
      if ( mClosed )
      {
        throw new ClosedException();
      }
    }

    /**
     * Writes the start tag's name and every attribute of the current component, reading rows until
     * a new sequence appears, which leaves the next component loaded.
     */
    private void startTag()
      throws InterruptedException, MDSIOException
    {
      if ( mIsFormatted )
      {
        appendBlanks( mCompLevel*INDENT_AMOUNT );
      }
      appendString( "<" );
      if ( mCompPrefix != null )
      {
        appendString( mCompPrefix );
        appendString( ":" );
      }
      appendString( mCompLocalName );
      for ( ;; )
      {
        if ( mAttrLocalName != null )
        {
          attr();
        }
        readResultSet();
        if ( mCompSeq != mPreviousCompSeq )
        {
          break;
        }
      }
    }
  }

  /**
   * Unchecked so it can pass through methods that declare only InterruptedException and
   * MDSIOException.
   */
  private final class ClosedException extends RuntimeException
  {
  }
}
