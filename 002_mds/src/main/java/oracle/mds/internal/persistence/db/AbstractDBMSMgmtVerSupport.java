package oracle.mds.internal.persistence.db;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.xml.namespace.QName;

import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.PConfig;
import oracle.mds.core.MetadataExistsException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.InternalPTransaction;
import oracle.mds.internal.persistence.db.archive.ArchiveDetails;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.persistence.db.xdb.XDBMetadataStore;
import oracle.mds.internal.version.VersionUtils;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.persistence.IncompatibleRepositoryException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PTransaction;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.versioning.LabelExistsException;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.VersionHelper;
import oracle.mds.versioning.persistence.MetadataStoreManagementVersionSupport;
import oracle.mds.versioning.persistence.PurgeResult;

import org.xml.sax.InputSource;

@SuppressWarnings("static-access")
public abstract class AbstractDBMSMgmtVerSupport implements MetadataStoreManagementVersionSupport {

 
    private MetadataStore mStore;
    
    private static final String DAT_EXT = ".DAT";
    /** file name that contains MDS_TRANSACTIONS table data*/
    private static final String MDS_TRANSACTION_TABLE = "MDS_TRANSACTIONS"+DAT_EXT;
    /** file name that contains MDS_LABELS table data*/
    private static final String MDS_LABELS_TABLE  = "MDS_LABELS"+DAT_EXT;
    /** file name that contains MDS_PATHS table data*/
    private static final String MDS_PATHS_TABLE  = "MDS_PATHS"+DAT_EXT;
    /** file name that contains MDS_DEPENDENCIES table data*/
    private static final String MDS_DEPENDENCIES_TABLE  = "MDS_DEPENDENCIES"+DAT_EXT;
    /** file name that contains MDS_SANDBOXES table data*/
    private static final String MDS_SANDBOXES_TABLE  = "MDS_SANDBOXES"+DAT_EXT;
    /** file name that contains MDS_DEPL_LINEAGES table data*/
    private static final String MDS_DEPL_LINEAGE_TABLE  = "MDS_DEPL_LINEAGES"+DAT_EXT;

    private static final String END_OF_COMMON_DATA_MARKER  =
        "Oracle_MDS_Archive_End_Of_Common_Data";
    
    private static final String END_OF_STORE_SPECIFIC_DATA_MARKER =
        "Oracle_MDS_Archive_End_Of_Store_Specific_Data";
    
    /** Constructor for dumping/restoring purpose */
    public AbstractDBMSMgmtVerSupport(MetadataStore Store) {
        
        mStore = Store;
    }

    /**
     * Promotes the label inside its own transaction; if promotion or commit fails, the transaction
     * is rolled back.
     */
    public void promoteLabel(String labelToPromote)
        throws LabelNotFoundException, MDSIOException {

        InternalPTransaction pTrans = null;

        boolean bSuccess = false;
        try {
            pTrans = (InternalPTransaction) createTransaction();
            MetadataStoreConnection msConnection = null;
            msConnection = pTrans.getConnection(mStore,true);
            
            // now get the base version support from the underlying connection
            
            BaseDBMSCVersionSupport dbmscVerSupport =
                (BaseDBMSCVersionSupport) msConnection.getVersionSupport();
            
            dbmscVerSupport.promoteLabel(labelToPromote);

            pTrans.commit();
            bSuccess = true;
        } finally {
            if ((bSuccess == false) && (pTrans != null)) //ensure pTrans is not null
                pTrans.rollback();
        }
    }

    
    public void promoteLabel(String labelToPromote,
                             String labelToCreateAfterPromote)
        throws LabelNotFoundException, LabelExistsException, MDSIOException {
        
        InternalPTransaction pTrans = null;

        boolean bSuccess = false;
        try {
            pTrans = (InternalPTransaction) createTransaction();
            MetadataStoreConnection msConnection = null;
            msConnection = pTrans.getConnection(mStore,true);
            
            // now get the base version support from the underlying connection
            
            BaseDBMSCVersionSupport dbmscVerSupport =
                (BaseDBMSCVersionSupport) msConnection.getVersionSupport();
            
            dbmscVerSupport.promoteLabel(labelToPromote,labelToCreateAfterPromote);
            
            pTrans.commit();
            bSuccess = true;
        } finally {
            if ((bSuccess == false) && (pTrans != null)) //ensure pTrans is not null
                pTrans.rollback();
        }
    }
    
    /**
  * Method to dump the existing metadata from the store into the 
     * specified output stream, the output data is packaged in a way that it can be 
     * restored (partially or fully) into another store.
     * This method can also be used to archive 
     * Metadata from the store into a file.
     *
     * <PRE>
     * <CODE>
     * try{
     * 
     * PManager pManager  = null;
     * pManager  =  PManager.create(new PConfig(mds_repository));
     * MetadataStoreManagement mgmt = (MetadataStoreManagement) pManager.getMetadataStore();
     *
     * String outFile = "C:\\temp\\dump_metadata.xml";
     * FileOutputStream out = new FileOutputStream(outFile);
     * mgmt.dumpMetadata(out);
     * 
     * }catch(MDSException ex){
     *     // exception handling code
     * }catch(FileNotFoundException fnfEx){
     *     // exception handling code
     * }
     * 
     * </CODE>
     * </PRE>
     * 
     *
     * @see #restoreMetadata(java.io.InputStream)
     * @param out stream into which the metadata to be dumped.
     * @throws MDSIOException if there is an I/O error involved
     */
    public void dumpMetadata(OutputStream out)
            throws MDSIOException {

      // Use deployment management feature flag to check whether backup/restore of
      // metadata store is allowed or not. All stores which support deployments
      // will implement deployment management features and hence can be considered for
      // backup and restore.

      if(!getMetadataStore().hasFeature(MetadataStoreFeature.DEPLOYMENT_MANAGEMENT))
      {
        throw new MDSIOException(null,
          MDSExceptionKey.REPOS_INCOMPATIBLE_FOR_DUMP_RESTORE);
      }

     try
     {
      //get the archival information
      ArchiveDetails archiveDetails = getArchiveDetails();

      Manifest     manifest      = ArchiveDetails.createArchiveManifest(archiveDetails);
      JarOutputStream jarOut     = new JarOutputStream(out, manifest);

      // dump the common data first and then the content data
      
      dumpCommonData(jarOut, archiveDetails);
      dumpContentData(jarOut, archiveDetails);  
      
      // Closing the jar also closes the caller's stream and writes the zip directory.
      jarOut.close();
     }
     catch(IOException ex)
     {
      throw new MDSIOException (ex);
       
     }
    }
    
    /**
     * Method to restore previously dumped metadata into this store. This is 
     * useful when setting up a newly created repository which needs to be restored to 
     * carry over a <i> copy </i> of an existing repository.
     *
     * <PRE>
     * <CODE>
     * try{
     * 
     * PManager pManager  = null;
     * pManager  =  PManager.create(new PConfig(mds_repository));
     * MetadataStoreManagement mgmt = (MetadataStoreManagement) pManager.getMetadataStore();
     *
     * String inFile = "C:\\temp\\dump_metadata.xml";
     * FileInputStream in = new FileInputStream(inFile);
     * mgmt.restoreMetadata(in);
     * 
     * }catch(MDSException ex){
     *     // exception handling code
     * }catch(FileNotFoundException fnfEx){
     *     // exception handling code
     * }
     * 
     * </CODE>
     * </PRE>
     * 
     * @param  in input stream from which the metadata dump can be loaded.
     * @throws MDSIOException if there is an I/O error involved
     * @throws IncompatibleRepositoryException if the repository to which the
     *    dump has been taken, is not compatible with this repository.
     * @throws MetadataExistsException if metadata already exists.
     */
    public void restoreMetadata(InputStream in)
            throws IncompatibleRepositoryException, MDSIOException,
            MetadataExistsException {

       throw new UnsupportedOperationException();   
    }

 
    /** {@inheritDoc}
     * @deprecated
     */
    @Override
    @Deprecated
    public void purgeMetadata(int secondsToLive) throws MDSIOException
    {
        purgeMetadataWithResults(secondsToLive);
    }

   /* (non-Javadoc)
     * @see oracle.mds.versioning.persistence.MetadataStoreManagementVersionSupport#purgeMetadataWithResults(int)
     */
    public PurgeResult purgeMetadataWithResults(int secondsToLive)
            throws MDSIOException {
        InternalPTransaction pTrans              = null;
        boolean              bSuccess            = false;
        PurgeResult purgeResult=null;
        
        try 
        {
            pTrans = (InternalPTransaction) createTransaction();
            
            MetadataStoreConnection msConn = pTrans.getConnection(mStore, true);
            
            // For other connection types nothing is purged and null is returned after an empty
            // commit.
            if( msConn instanceof BaseDBMSConnection ) 
            {
                BaseDBMSConnection  baseDBMSConn    = (BaseDBMSConnection)msConn;
                BaseDBMSCVersionSupport baseDBMSConnVerSupp  =
                      (BaseDBMSCVersionSupport)baseDBMSConn.getVersionSupport();
                  
                purgeResult=baseDBMSConnVerSupp.purgeMetadata(secondsToLive);
            }    
      
            pTrans.commit();
            bSuccess = true;    
         
        } finally 
        {
            if ((bSuccess == false) && (pTrans != null)) //ensure pTrans is not null
                pTrans.rollback();
        }
        return purgeResult;
    }
  

    /**
     * Internal method to restore previously archived metadata into this store.
     * This method assumes that the JarInputStream has been opened and the pointer
     * is positioned after the manifest section and is positioned at the beginning
     * of the data section.
     *
     * <PRE>
     * <CODE>
     * PManager pManager  = null;
     * pManager  =  PManager.create(new PConfig(mds_repository));
     *
     * String inFile = "/home/temp/dump_metadata.jar";
     * JarInputStream jarStream = new JarInputStream(new FileInputStream(inFile));
     * 
     * // retrieve manifest here
     * // insert code to extract and check the manifest information to determine 
     * // whether we can move archive store from (source) to (target) stores.
     * // perform any additional setup work required in one-time initialization
     *
     * AbstractDBMSMgmtVerSupport verSupport =  --- get handle to support object
     * verSupport.restoreMetadata(jarStream, archiveDetails);
     * 
     * </CODE>
     * </PRE>
     * 
     * @param jarIn      stream from which the metadata dump can be loaded.
     * @param archiveDetails  archive details object
     * @throws MDSIOException if there is an I/O error involved
     */
    public void restoreMetadata( JarInputStream jarIn, ArchiveDetails archiveDetails) 
    throws MDSIOException {
     
        BaseDBMSConnection  baseDBMSConn  = null;      
        boolean             bSuccess      = false;           
        
        //  Use deployment management feature flag to check whether backup/restore of
        //  metadata store is allowed or not. All stores which support deployments
        //  will implement deployment management features and hence can be considered for
        //  backup and restore.
        if(!getMetadataStore().hasFeature(MetadataStoreFeature.DEPLOYMENT_MANAGEMENT))
        {
           throw new MDSIOException(null,
              MDSExceptionKey.REPOS_INCOMPATIBLE_FOR_DUMP_RESTORE);
        }

        try
        {   
            // for the time being no explicit connection manager object configured
            // hence made a direct call to get this connection
        
            baseDBMSConn = 
                (BaseDBMSConnection)((DBMetadataStore)getMetadataStore()).getConnection();
            
            // get the DB connection out of base connection, besides the lock partition
            // operates on a separate connection)
        
            Connection      connection  = baseDBMSConn.getOrCreateDBConnection();
            ConnectionManager    connMgr     = baseDBMSConn.getReposAccess().getConnectionManager();            
            
            // it is necessary that the doc id is maintained across stores for common data 
            // all common data processing need to use the same connection and not create its own
            
            // first process the common data
            // restore “content id” as well while processing the common data
            
            baseDBMSConn.setCriticalSectionRequired(true);
            
            Map<Integer,DocumentDetails> contentIdMap   = null;           
            
            // The content id map built while restoring paths is required by the content pass that
            // follows.
            contentIdMap = restoreCommonData(connection, connMgr, jarIn, archiveDetails);            
                      
            // then process content data 
            
            restoreContentData( baseDBMSConn, jarIn, contentIdMap ); 
            
            // build a version context so that the restore is committed as a versioned change
            
            PManager pManager = null;
            try
            {
                pManager = PManager.create(new PConfig(mStore));
            }
            catch(MDSConfigurationException e)
            {
                throw new MDSRuntimeException(e);
            }
            
            VersionHelper vh = VersionHelper.get(pManager);
            VersionContext vctx = vh.createVersionContext();
            String versionCreator = "restoreMetadta";
            
            PContext pctx = null;
            try
            {
                pctx = pManager.getVersionSupport().createPContext(vctx, versionCreator);
            }
            catch(MDSException e)
            {
                throw new MDSRuntimeException(e);
            }
                       
            baseDBMSConn.commit(pctx);
            
            bSuccess = true;
            
        }  
        finally
        {
            if(baseDBMSConn!=null) 
            {
                try
                {
                    if(!bSuccess)
                    {
                        baseDBMSConn.rollback();
                    }
                }
                finally
                {
                    baseDBMSConn.close();
                }
            }
        }
    }    
    
  public int getTotalNumberOfVersions() throws MDSIOException 
  {
      MetadataStore metadataStore = getMetadataStore();
      DBMetadataStore dbMetadataStore = (DBMetadataStore)metadataStore;
      BaseDBMSConnection      baseDBMSConn        = null;
      try 
      {
          baseDBMSConn = (BaseDBMSConnection)dbMetadataStore.getConnection();
          BaseDBMSCVersionSupport baseDBMSConnVSupp =
            (BaseDBMSCVersionSupport)baseDBMSConn.getVersionSupport();
          int totalNoOfVersions = baseDBMSConnVSupp.getTotalNumberOfVersions();
          return totalNoOfVersions;
      } 
      finally 
      {
          if( baseDBMSConn != null ) 
              baseDBMSConn.close();
      }
   }

    ///////////////////////////////////////////////////////////////////////////////
    //                      Protected methods                                    //
    ///////////////////////////////////////////////////////////////////////////////

    protected MetadataStore getMetadataStore()
    {
        return mStore;
    }
    
    protected String getColumnSeparator() {
        return COLUMNSEP;
    }
    
    /**
     * Any value equal to "null", ignoring case, is bound as SQL NULL; real text "null" or "NULL"
     * cannot round-trip.
     */
    protected void setString(PreparedStatement pst, int columnIndex, String content)
        throws SQLException {
        if( content.compareToIgnoreCase(NULL) == 0 ) {
            pst.setNull(columnIndex, Types.VARCHAR);            
        } else {
            pst.setString(columnIndex, content);
        }
        
    }
    
    /**
     * Turns SQL NULL into the "null" text so the dump record keeps its column position and
     * setString can map it back.
     */
    protected String getString(ResultSet rSet, int columnIndex)
        throws SQLException {
        String result = rSet.getString(columnIndex);
        if( rSet.wasNull() )
            return NULL;
        return result;
    }
    
    protected void setInteger(PreparedStatement pst, int columnIndex, String value)
        throws SQLException {
        if( value.compareToIgnoreCase(NULL) == 0 ) {
            pst.setNull(columnIndex, Types.INTEGER);
        } else {
            // A non-numeric value throws NumberFormatException, which the restore catch blocks do
            // not wrap.
            pst.setInt(columnIndex, Integer.parseInt(value) );
        }
    }
    
    protected String getIntegerAsString(ResultSet rSet, int columnIndex)
        throws SQLException {
        int result = rSet.getInt(columnIndex);
        if( rSet.wasNull() )
            return NULL;
        return (new Integer(result)).toString();
    }      
    
    protected void setLong(PreparedStatement pst, int columnIndex, String value)
        throws SQLException {
        if( value.compareToIgnoreCase(NULL) == 0 ) {
            pst.setNull(columnIndex, Types.BIGINT);
        } else {
            pst.setLong(columnIndex, Long.parseLong(value) );
        }
    }
    
    protected String getLongAsString(ResultSet rSet, int columnIndex)
        throws SQLException {
        long result = rSet.getLong(columnIndex);
        if( rSet.wasNull() )
            return NULL;
        return (new Long(result)).toString();
    }      
    
    protected void setInteger(PreparedStatement pst, int columnIndex, int value)
        throws SQLException {
            pst.setInt(columnIndex, value );
    }
    
    protected int getInteger(ResultSet rSet, int columnIndex)
        throws SQLException {
        return rSet.getInt(columnIndex);
    }      
    
    protected void setTimestamp(PreparedStatement pst, int columnIndex, String value)
        throws SQLException {
        if( value.compareToIgnoreCase(NULL) == 0 ) {
            pst.setNull(columnIndex, Types.TIMESTAMP);
        } else {
            // Expects the Timestamp.toString form written by getTimestampAsString, e.g.
            // "2001-02-03 04:05:06.0".
            pst.setTimestamp(columnIndex, Timestamp.valueOf(value) );
        }
    }
    
    protected String getTimestampAsString(Connection connection, ResultSet rSet, int columnIndex)
        throws SQLException {
        Timestamp result = rSet.getTimestamp(columnIndex);
        if( rSet.wasNull() )
            return NULL;
        return result.toString();
    }

    abstract protected void dumpStoreSpecificContents(JarOutputStream jarOut,  ArchiveDetails archiveDetails)
        throws MDSIOException;

    abstract protected void restoreStoreSpecificContents( Connection connection, 
          ConnectionManager connMgr,  JarInputStream jarIn,  ArchiveDetails archiveDetails)
          throws MDSIOException; 
    
    // private methods
    
    private void dumpCommonData(JarOutputStream jarOut, ArchiveDetails archiveDetails)
        throws MDSIOException {

        //Transactions table
        dumpTransactionTable(jarOut, archiveDetails);
        
        //MDS_LABELS table
        dumpLabelsTable(jarOut, archiveDetails);

        //MDS_PATHS table
        dumpPathsTable(jarOut, archiveDetails);

        //MDS_DEPENDENCIES table
        dumpDependenciesTable(jarOut, archiveDetails );

        //MDS_SANDBOXES table
        dumpSandboxTable(jarOut, archiveDetails );

        //MDS_DEPL_LINEAGES table
        dumpDeplLineageTable(jarOut, archiveDetails );
        
        writeEndofSectionMarker(jarOut,END_OF_COMMON_DATA_MARKER);

        //Store specific data
        dumpStoreSpecificContents(jarOut, archiveDetails);        
        
        writeEndofSectionMarker(jarOut, END_OF_STORE_SPECIFIC_DATA_MARKER);
    }

    /**
     * Reads the common sections in exactly the order dumpCommonData wrote them, because each
     * restore method takes the next jar entry and fails on a name mismatch. The lock row is
     * inserted first without reading the jar. Lineages and section markers are read only for
     * archive version 1.0 and later, since older archives lack them.
     */
    private Map<Integer,DocumentDetails> restoreCommonData( Connection connection, 
        ConnectionManager connMgr, JarInputStream jarIn, ArchiveDetails archiveDetails )
        throws MDSIOException {    
              
        restoreLocksTable(connection, connMgr, archiveDetails );

        restoreTransactionTable(connection, connMgr, jarIn, archiveDetails );
        
        restoreLabelsTable(connection, connMgr, jarIn, archiveDetails);

        Map<Integer, DocumentDetails> contentIdMap = 
            restorePathsTable(connection, connMgr, jarIn, archiveDetails);

        restoreDependenciesTable(connection, connMgr, jarIn, archiveDetails);

        restoreSandboxTable(connection, connMgr, jarIn, archiveDetails);
        
        double archiveVersion = archiveDetails.getArchiveVersion();
        
        
        // Archives below version 1.0 have no MDS_DEPL_LINEAGES.DAT entry, so reading one here
        // would consume the wrong entry.
        if(archiveVersion>=1.0)
        {
          restoreDeplLineageTable( connection, connMgr, jarIn, archiveDetails );
        }
        
        if(archiveVersion>=1.0)
        {
          readEndofSectionMarker(jarIn,archiveDetails,END_OF_COMMON_DATA_MARKER );  
        }
        
        // Store-specific data sits between the two markers, so it is read after the common marker
        // and before the store-specific marker.
        restoreStoreSpecificContents(connection, connMgr, jarIn, archiveDetails);
        
        if(archiveVersion>=1.0)
        {
          readEndofSectionMarker( jarIn,archiveDetails,END_OF_STORE_SPECIFIC_DATA_MARKER );  
        }
        
        return contentIdMap;
    }
    
    private void dumpContentData(JarOutputStream jarOut, ArchiveDetails archiveDetails )
        throws MDSIOException {

        //plain xml objects        
        dumpMetadataObjects( jarOut, archiveDetails, false);
        //streamed objects        
        dumpMetadataObjects( jarOut, archiveDetails, true);
    }
    
    /**
     * Restores each remaining jar entry as one document. Entry names are "<contentId>.xml" or
     * "<contentId>.so"; the part before the first dot must be a content id present in
     * contentIDMap. A name without a dot makes indexOf return -1 and substring throw, and an
     * unknown id makes the map lookup return null.
     */
    private void restoreContentData( BaseDBMSConnection baseDBMSConn, JarInputStream jarIn, 
        Map<Integer,DocumentDetails> contentIDMap ) 
        throws MDSIOException
    {   
        try
        {   
            JarEntry entry    = null;             
          
            while ((entry = jarIn.getNextJarEntry()) != null)
            {
                String  sEntryName  = entry.getName();
                
                String  sContentID  = sEntryName.substring( 0,sEntryName.indexOf("."));
                
                // Keeps the extension with its leading dot, so ".so" compares directly against
                // SO_EXT.
                String  sExtn       = sEntryName.substring( sContentID.length());
                
                int   contentID     =  Integer.valueOf(sContentID);
                
                String  sAbsoluteDocPath  = contentIDMap.get(contentID).getAbsolutePath();
                
                int   docID               = contentIDMap.get(contentID).getDocID();
                
                boolean streamedObject = false;
                
                if(sExtn.compareToIgnoreCase(SO_EXT)==0)
                {
                   streamedObject = true; 
                }     
                
                // Reads only to the end of the current jar entry, because JarInputStream returns
                // -1 at each entry boundary.
                byte[] byteArray = getByteArray(jarIn);    
                
                ByteArrayInputStream byteArrayIs = 
                    new ByteArrayInputStream(byteArray);
                
                baseDBMSConn.saveDocument(DocumentName.create(sAbsoluteDocPath),
                    contentID,docID,new InputSource(byteArrayIs),streamedObject);
            }
      }
      catch(InvalidReferenceException ex)
      {
          throw new MDSIOException(ex);
      }
      catch(InvalidReferenceTypeException ex)
      {
          throw new MDSIOException(ex);
      }  
      catch(IOException ex)
      {
         throw new MDSIOException(ex);
      }
    }
    
    /**
     * Builds the archive header from the partition's name and id, its current LOCK_TXN_CN, and the
     * repository version, format version and platform name. nextCN stays -1 when the partition has
     * no lock row; every dump query then selects only rows with CN <= -1.
     */
    private ArchiveDetails getArchiveDetails() throws MDSIOException
    {
        BaseDBMSConnection  baseDBMSConn    = 
          (BaseDBMSConnection)((DBMetadataStore)getMetadataStore()).getConnection();
        Connection          connection      = baseDBMSConn.getOrCreateDBConnection();
        ConnectionManager   connMgr         = 
          baseDBMSConn.getReposAccess().getConnectionManager();
        
        
        try
        {
        
          String sPartitionName        =  ((DBMetadataStore)getMetadataStore()).getPartitionName();
          int    nPartitionId        =  ((DBMetadataStore)getMetadataStore()).getPartitionID();
          int    nextCN              =  -1;
          
          PreparedStatement   pst             = null;                    
         
          // read the next commit number. next commit number is the high cn value
          // that will be set on all the records, present at the time of backup
          
          pst = connection.prepareCall("SELECT LOCK_TXN_CN from MDS_TXN_LOCKS where LOCK_PARTITION_ID = ?" );
          setInteger( pst, 1, nPartitionId );
          ResultSet rSet = pst.executeQuery();
          if( rSet.next() ) 
          {
              // Every dump query filters on CN <= this value, so rows committed later are left out
              // of the archive.
              nextCN = getInteger(rSet, 1);
          }      
          rSet.close();
          if(pst!=null) pst.close();
          
          String sRepositoryVersion = DBStoreUtils.getRepositoryVersion(getMetadataStore());
          
          // establish the platform instance for this store instance and store
          // the platform name to metadata header object.
          
          DBPlatform pltf = DBPlatform.getImplementation(connection);

          // we can relax the platform dependence here because archiving/restoring across
          // different databases is allowed without any issues.
          
          boolean isXDB = getMetadataStore() instanceof XDBMetadataStore;
            
          ArchiveDetails  archiveDetails  = new ArchiveDetails( sPartitionName,nPartitionId,nextCN,sRepositoryVersion,VersionUtils.getCurrentVersion(),pltf.getPlatformName(),isXDB );
          
          return archiveDetails;
        }
        catch(SQLException sqlEx)
        {
            throw new MDSDBIOException(sqlEx, connection, connMgr, false);
        }
        catch(MDSException ex)
        {
            throw new MDSIOException(ex);
        }
        finally
        {
            if(baseDBMSConn!=null)
            {
                baseDBMSConn.close();
            }
        }
    }
    
    private void dumpTransactionTable( JarOutputStream jarOut, ArchiveDetails archiveDetails) 
        throws MDSIOException 
    {       
        BaseDBMSConnection  baseDBMSConn    = 
          (BaseDBMSConnection)((DBMetadataStore)getMetadataStore()).getConnection();
        Connection          connection      = baseDBMSConn.getOrCreateDBConnection();
        ConnectionManager   connMgr         = 
          baseDBMSConn.getReposAccess().getConnectionManager();
        
        
        try 
        {
            JarEntry jarAdd = new JarEntry(MDS_TRANSACTION_TABLE);
            jarAdd.setTime(System.currentTimeMillis());
            jarOut.putNextEntry(jarAdd);            
            
            PreparedStatement   pst             = null;            
            
            pst = connection.prepareCall("SELECT TXN_CN, TXN_CREATOR, TXN_TIME FROM MDS_TRANSACTIONS WHERE TXN_PARTITION_ID = ? AND TXN_CN <= ?");
            
            setInteger(pst, 1, baseDBMSConn.getPartitionID());
            setInteger( pst, 2, (int)archiveDetails.getNextCommitNumber() );
            
            ResultSet   rSet =  pst.executeQuery();
            
            while( rSet.next() ) 
            {
                
                String sTxnCN = getIntegerAsString( rSet, 1 );
                String nTxnCreator = getString(rSet, 2);                    
                String txnTime = getTimestampAsString(connection, rSet, 3);
                
                // Columns are joined by tab, and each record ends with the platform line separator
                // that readLine accepts on restore. A tab or line break inside a value would break
                // the record.
                String sRecord = sTxnCN + getColumnSeparator() + nTxnCreator + getColumnSeparator() + txnTime + NEWLINE;
                jarOut.write(sRecord.getBytes(),0,sRecord.getBytes().length);
            }
            
            rSet.close();
            if(pst!=null) pst.close();
            jarOut.flush();
        }
        catch(SQLException sqlEx)
        {
            throw new MDSDBIOException(sqlEx, connection, connMgr, false);
        }
        catch(IOException ex)
        {
            throw new MDSIOException(ex);
        }
        finally
        {
            if(baseDBMSConn!=null)
            {
                baseDBMSConn.close();
            }
        }
    } 
    
    /**
     * Seeds the lock row for the restored partition with the archived commit number. It does not
     * read from the jar, so it can run before the first data entry.
     */
    private void restoreLocksTable( Connection connection,         
        ConnectionManager connMgr, ArchiveDetails archiveDetails )
        throws MDSIOException 
    {
        try
        {
            PreparedStatement   pst             = null;
            
            //insert the CN value in lock table that matches the current CN value
            pst = connection.prepareCall(
            "INSERT INTO  MDS_TXN_LOCKS (LOCK_PARTITION_ID, LOCK_TXN_CN ) VALUES (?,?)");
            
            setInteger( pst, 1, archiveDetails.getPartitionId() );
            setInteger( pst, 2, (int)archiveDetails.getNextCommitNumber() );
                        
            pst.executeUpdate();
            pst.close();
        }
        catch(SQLException ex)
        {
           throw new MDSDBIOException(ex, connection, connMgr, false);
        }

    }
    
    private void restoreTransactionTable(Connection connection, ConnectionManager connMgr, JarInputStream jarIn, ArchiveDetails archiveDetails )
        throws MDSIOException 
    {
        try
        {
            JarEntry entry  = jarIn.getNextJarEntry();
            String   sEntryName = entry.getName();
            
            if(sEntryName.compareToIgnoreCase(MDS_TRANSACTION_TABLE)!=0)
            {
               throw new IOException();    
            }
           
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(jarIn));
            
            //insert the archived transaction records
            PreparedStatement   pst             = null;
            pst =   connection.prepareCall("INSERT INTO  MDS_TRANSACTIONS (TXN_PARTITION_ID, TXN_CN, TXN_CREATOR, TXN_TIME ) VALUES (?,?,?,?)");
            
            JDBCBatchHelper batchHelper = new JDBCBatchHelper(connection);
            batchHelper.configureBatch(pst, BATCH_SIZE);
            
            String record = null;
            
            while ((record = bufferedReader.readLine()) != null)
            {
               // The separator is a tab, so split treats it as a literal. Trailing empty strings
               // are dropped, but NULL columns are written as "null", never as empty text.
               String[] columns = record.split( getColumnSeparator() );
               
               setInteger(pst, 1, archiveDetails.getPartitionId() );
               setInteger(pst, 2, columns[COL_ZERO] );
               setString(pst, 3, columns[COL_ONE] );
               setTimestamp(pst, 4, columns[COL_TWO] );

               // execute the query through the batch helper for efficient bulk operations

               batchHelper.executeUpdate(pst);
            }
            batchHelper.flushBatch(pst);
            pst.close();
        }
        catch(SQLException ex)
        {
            throw new MDSDBIOException(ex, connection, connMgr, false);
        }
        catch(IOException ex)
        {
            throw new MDSIOException(ex);
        }
    }
    
    private void dumpLabelsTable( JarOutputStream jarOut, ArchiveDetails archiveDetails)
        throws MDSIOException 
    {
        BaseDBMSConnection  baseDBMSConn    = 
          (BaseDBMSConnection)((DBMetadataStore)getMetadataStore()).getConnection();
        Connection          connection      = baseDBMSConn.getOrCreateDBConnection();
        ConnectionManager   connMgr         = 
          baseDBMSConn.getReposAccess().getConnectionManager();
        
        try 
        {
            JarEntry jarAdd = new JarEntry(MDS_LABELS_TABLE);
            jarAdd.setTime(System.currentTimeMillis());
            jarOut.putNextEntry(jarAdd);            
            
            PreparedStatement   pst             = null;            
           
            pst = connection.prepareCall("SELECT LABEL_NAME, LABEL_DESCR, LABEL_CN, LABEL_TIME FROM MDS_LABELS WHERE LABEL_PARTITION_ID = ? AND LABEL_CN <= ?");

            setInteger( pst, 1, baseDBMSConn.getPartitionID());
            setInteger( pst, 2, (int)archiveDetails.getNextCommitNumber());
            
            ResultSet   rSet =  pst.executeQuery();
            
            while( rSet.next() ) 
            {
                
                String sLabelName = getString(rSet, 1);
                String sLabelDescr = getString(rSet, 2);
                String sLabelCN = getIntegerAsString( rSet, 3 );
                String labelTime = getTimestampAsString(connection, rSet, 4);
                
                String sRecord = sLabelName + getColumnSeparator() + sLabelDescr + getColumnSeparator() + sLabelCN + getColumnSeparator() + labelTime + NEWLINE;
                jarOut.write(sRecord.getBytes(),0,sRecord.getBytes().length);
            }
            
            rSet.close();
            if(pst!=null) pst.close();
            jarOut.flush();
        }
        catch(SQLException sqlEx)
        {
            throw new MDSDBIOException(sqlEx, connection, connMgr, false);
        }
        catch(IOException ex)
        {
            throw new MDSIOException(ex);
        }
        finally
        {
            if(baseDBMSConn!=null)
            {
                baseDBMSConn.close();
            }
        }
    }
    
    private void restoreLabelsTable(Connection connection, ConnectionManager connMgr, JarInputStream jarIn, ArchiveDetails archiveDetails)
        throws MDSIOException 
    {
        try
        {
        
            JarEntry entry  = jarIn.getNextJarEntry();
            
            String   sEntryName = entry.getName();
            
            if(sEntryName.compareToIgnoreCase(MDS_LABELS_TABLE)!=0)
            {
                throw new IOException();    
            }
            
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(jarIn));
            
            //insert the archived label records
            PreparedStatement   pst             = null;
            pst =   connection.prepareCall(
            "INSERT INTO  MDS_LABELS (LABEL_PARTITION_ID, LABEL_NAME, LABEL_DESCR, LABEL_CN, LABEL_TIME ) VALUES (?,?,?,?,?)");
            
            JDBCBatchHelper batchHelper = new JDBCBatchHelper(connection);
            batchHelper.configureBatch(pst, BATCH_SIZE);
            
            String record = null;
            
            while ((record = bufferedReader.readLine()) != null)
            {
                String[] columns = record.split( getColumnSeparator() );
                
                setInteger(pst, 1, archiveDetails.getPartitionId() );
                setString(pst, 2, columns[COL_ZERO] );
                setString(pst, 3, columns[COL_ONE] );
                setInteger(pst, 4, columns[COL_TWO] );
                
                // records without a label time column get a NULL value.
                
                if( columns.length == 4 ) {
                    setTimestamp(pst, 5, columns[COL_THREE] );
                } else {
                    setTimestamp(pst, 5, NULL);
                }
                
                // execute the query through the batch helper for efficient bulk operations

                batchHelper.executeUpdate(pst);
            }
            batchHelper.flushBatch(pst);
            pst.close(); 
        }
        catch(IOException ex)
        {
            throw new MDSIOException(ex);
        }
        catch(SQLException ex)
        {
            throw new MDSDBIOException(ex, connection, connMgr, false);
        }
    }
    
    private void dumpPathsTable(JarOutputStream jarOut, ArchiveDetails archiveDetails)
        throws MDSIOException
    {
        BaseDBMSConnection  baseDBMSConn    =
          (BaseDBMSConnection)((DBMetadataStore)getMetadataStore()).getConnection();
        Connection          connection      = baseDBMSConn.getOrCreateDBConnection();
        ConnectionManager   connMgr         =
          baseDBMSConn.getReposAccess().getConnectionManager();
        
        
        try 
        {
            JarEntry jarAdd = new JarEntry(MDS_PATHS_TABLE);
            jarAdd.setTime(System.currentTimeMillis());
            jarOut.putNextEntry(jarAdd);
            
            PreparedStatement   pst             = null;
                        
            String sSQLStatement = "SELECT PATH_NAME, PATH_DOCID, PATH_OWNER_DOCID, PATH_FULLNAME, PATH_GUID, PATH_TYPE, PATH_LOW_CN, PATH_HIGH_CN, PATH_CONTENTID, PATH_VERSION, PATH_VER_COMMENT, PATH_OPERATION, PATH_XML_VERSION, PATH_XML_ENCODING, PATH_DOC_ELEM_NSURI, PATH_DOC_ELEM_NAME, PATH_CONT_CHECKSUM, PATH_LINEAGE_ID "
                + "FROM MDS_PATHS WHERE PATH_PARTITION_ID = ? AND PATH_LOW_CN <= ?";
            pst = connection.prepareCall(sSQLStatement);
            
            setInteger( pst, 1, baseDBMSConn.getPartitionID());
            setInteger( pst, 2, (int)archiveDetails.getNextCommitNumber());
            
            ResultSet   rSet =  pst.executeQuery();
            
            while( rSet.next() ) 
            {
                
                String sPathName = getString(rSet, 1);
                String sPathDocID = getIntegerAsString( rSet, 2 );
                String sPathOwnerDocID = getIntegerAsString(rSet, 3);                
                String sPathFullName = getString(rSet, 4);
                String sPathGuid = getString(rSet, 5);
                String sPathType = getString(rSet, 6);
                String sPathLowCN = getIntegerAsString(rSet, 7);
                
                String sPathHighCN        = null;
                int nHighCN = getInteger(rSet, 8);
                // A high CN beyond the archive cut-off means the row was still current at dump
                // time, so it is written as NULL to make it current again after restore. When the
                // column is NULL, getInteger returns 0 and the else branch also writes NULL.
                if( nHighCN > (int)archiveDetails.getNextCommitNumber() ) {
                    sPathHighCN = NULL;
                } else {
                    sPathHighCN = getIntegerAsString(rSet, 8);
                }
                String sPathContentID = getIntegerAsString(rSet, 9);
                String sPathVer = getIntegerAsString(rSet, 10);
                String sPathVerComment = getString(rSet, 11);
                String sPathOperation = getIntegerAsString(rSet, 12);
                String sPathXMLVer = getString(rSet, 13);
                String sPathXMLEnc = getString(rSet, 14);
                String docElemNSURI = getString(rSet, 15);
                String docElemName = getString(rSet, 16);
                String pathContSum = getLongAsString(rSet, 17);
                String pathDeplLineageId = getLongAsString(rSet, 18);
                
                // create a textual representation for the record, with the different columns
                // identified with a column separator character.
                
                String sRecord = sPathName + getColumnSeparator() 
                                + sPathDocID + getColumnSeparator() 
                                + sPathOwnerDocID + getColumnSeparator()                                 
                                + sPathFullName + getColumnSeparator() 
                                + sPathGuid + getColumnSeparator() 
                                + sPathType + getColumnSeparator() 
                                + sPathLowCN + getColumnSeparator() 
                                + sPathHighCN + getColumnSeparator() 
                                + sPathContentID + getColumnSeparator() 
                                + sPathVer + getColumnSeparator() 
                                + sPathVerComment + getColumnSeparator()
                                + sPathOperation  + getColumnSeparator() 
                                + sPathXMLVer + getColumnSeparator() 
                                + sPathXMLEnc + getColumnSeparator()
                                + docElemNSURI + getColumnSeparator()
                                + docElemName + getColumnSeparator()
                                + pathContSum + getColumnSeparator()
                                + pathDeplLineageId
                                + NEWLINE;
                
                // write the actual bytes to the output stream.
                
                jarOut.write(sRecord.getBytes(),0,sRecord.getBytes().length);
            }
            
            rSet.close();
            if(pst!=null) pst.close();
            jarOut.flush();
        }
        catch(IOException ex)
        {
            throw new MDSIOException(ex);
        }  
        catch(SQLException ex)
        {
            throw new MDSDBIOException(ex, connection, connMgr, false);
        }
        finally
        {
            if(baseDBMSConn!=null)
            {
                baseDBMSConn.close();
            }
        }
    }

    
    /**
     * Restores MDS_PATHS from the next jar entry and returns a map from content id to the path and
     * doc id of every DOCUMENT row, which restoreContentData needs to place each content entry.
     * The entry must be named MDS_PATHS.DAT or an IOException is raised. Afterwards the partition
     * sequences are recreated one above the highest ids seen.
     */
    private Map<Integer,DocumentDetails> restorePathsTable(Connection connection, ConnectionManager connMgr, JarInputStream jarIn, ArchiveDetails archiveDetails)
        throws MDSIOException
    {
        try {
            JarEntry entry  = jarIn.getNextJarEntry();
            String   sEntryName = entry.getName();
            if(sEntryName.compareToIgnoreCase(MDS_PATHS_TABLE)!=0) {
                throw new IOException();
            }
            
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(jarIn));
            
            String sSQLStatement = 
                        "INSERT INTO  MDS_PATHS (PATH_PARTITION_ID, PATH_NAME, PATH_DOCID, PATH_OWNER_DOCID, PATH_FULLNAME, PATH_GUID, PATH_TYPE, PATH_LOW_CN, PATH_HIGH_CN, PATH_CONTENTID, PATH_VERSION, PATH_VER_COMMENT, PATH_OPERATION, PATH_XML_VERSION, PATH_XML_ENCODING, PATH_DOC_ELEM_NSURI, PATH_DOC_ELEM_NAME, PATH_CONT_CHECKSUM, PATH_LINEAGE_ID ) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            PreparedStatement pst = null;
            pst = connection.prepareCall(sSQLStatement);

            DBPlatform platform = DBPlatform.getImplementation(connection);
            
            // Initialize jdbc batch helper to maximize the performance of this operation.
            // batch helper provides utility methods to execute update statements into a
            // common buffer which is then flushed to the database connection at regular
            // intervals.
            
            JDBCBatchHelper batchHelper = new JDBCBatchHelper(connection, platform);            
            batchHelper.configureBatch(pst, BATCH_SIZE);
                                
            
            // keep a map from content id to the document details of every document
            // seen in this restore session, so that the content entries can later be
            // matched to their documents.
            
            Map<Integer, DocumentDetails> mapContentId = new HashMap<Integer,DocumentDetails>();
            
            String record = null;

            // The maxima start at 1, 1 and 0, so an archive with no documents still recreates the
            // doc and content sequences at 2 and the lineage sequence at 1.
            int nMaxDocId = 1;
            int nMaxContentId = 1;
            long maxLineageId = 0;

            
            while ((record = bufferedReader.readLine()) != null)
            {
                
                
                // break the record into various columns. the go through one by one
                // for each column and assign attributes inside a prepared statement.
                
                String[] columns = record.split(getColumnSeparator() );
                
                // based on the actual column value which could be NULL, use the appropriate
                // value setting call.

                
                setInteger( pst, 1, archiveDetails.getPartitionId() );
                
                setString( pst, 2, columns[COL_ZERO] );

                setInteger( pst, 3, columns[COL_ONE] );
                setInteger( pst, 4, columns[COL_TWO] );

                
                setString( pst, 5, columns[COL_THREE] );
                setString( pst, 6, columns[COL_FOUR] );
                setString( pst, 7, columns[COL_FIVE] );
                setInteger( pst, 8, columns[COL_SIX] );
                setInteger( pst, 9, columns[COL_SEVEN] );
                
                setInteger(pst, 10, columns[COL_EIGHT] );
                setInteger(pst, 11, columns[COL_NINE] );
                setString( pst, 12, columns[COL_TEN] );
                setInteger( pst, 13, columns[COL_ELEVEN] );
                setString( pst, 14, columns[COL_TWELVE] );
                setString( pst, 15, columns[COL_THIRTEEN] );
                setString( pst, 16, columns[COL_FORTEEN] );
                setString( pst, 17, columns[COL_FIFTEEN] );

                // Records with 18 columns carry checksum and lineage id; shorter records from
                // older dumps get NULL for both. A record with more than 16 but fewer than 18
                // columns takes this NULL branch.
                if( columns.length == 18 ) {
                    setLong( pst, 18, columns[COL_SIXTEEN] );
                    setLong( pst, 19, columns[COL_SEVENTEEN] );
                } else {
                    setLong( pst, 18, NULL );
                    setLong( pst, 19, NULL );
                }
                
                // execute the query through the batch helper for efficient bulk operations
                
                batchHelper.executeUpdate(pst);


                // if we have a document in path table, add it to the content id list, so that
                // while restoring content of the document we can refer the actual document id-s.

                if(columns[COL_FIVE].compareToIgnoreCase("DOCUMENT")==0)                {

                    // for all documents, we need to store the content id as well as the document
                    // name and the document id.

                    String sAbsolutePath = columns[COL_THREE];
                    int nDocId = Integer.valueOf( columns[COL_ONE] );
                    int nContentId = Integer.valueOf(columns[COL_EIGHT]);
                    long lineageId = 0;
                    // Lineage id stays 0 when the column is absent or holds the "null" text, so
                    // such documents never raise the lineage maximum.
                    if ( columns.length == 18 && 
                         columns[COL_SEVENTEEN].compareToIgnoreCase( NULL ) != 0 ) {
                        lineageId = Long.valueOf( columns[COL_SEVENTEEN] );
                    }
                    
                    // create a document detail obj to store target information and add the
                    // detail to a list indexed by the content id of the target document.
                    
                    DocumentDetails docDetails = new DocumentDetails(sAbsolutePath,nDocId);
                    
                    mapContentId.put(nContentId, docDetails);
                    
                    // keep a count of the max document id value 
                    if( nMaxDocId < nDocId ) {
                        nMaxDocId = nDocId;
                    }
                    
                    
                    // keep a count of max content id value
                    if( nMaxContentId < nContentId ) {
                        nMaxContentId = nContentId;
                    }
                    
                    // keep a count of Max Lineage Id value
                    if( maxLineageId < lineageId ) {
                        maxLineageId = lineageId;
                    }
                }
            }
            
            // once we have finished reading the records, make sure we flush the batch helper
            // and close the prepared statement.
            
            batchHelper.flushBatch(pst);
            pst.close();

            // after creating the records, we need to re-create the MDS sequences which are
            // used by the document creation process.

            // create a call to the stored procedure, for recreating the sequences.

            CallableStatement cs = null;
            cs = connection.prepareCall(platform.getProcedureCallSQL("mds_internal_common",
                                                                      "recreateSequences",4));
            cs.setInt( 1, archiveDetails.getPartitionId() );
            // Pre-increment passes the next free value; with a highest doc id of 41 the sequence
            // restarts at 42.
            cs.setInt( 2, ++nMaxDocId );
            cs.setInt( 3, ++nMaxContentId );
            cs.setLong( 4, ++maxLineageId );

            cs.execute();
            cs.close();
            
            // return the content id mapping back to the calling method, so that it can be used
            // in restoring any content from archive store to the repository
            
            return mapContentId;
        }
        catch(IOException ex)
        {
            throw new MDSIOException(ex);
        }
        catch(SQLException ex)
        {
            throw new MDSDBIOException(ex, connection, connMgr, false);
        }
    }
    
    private void dumpDependenciesTable(JarOutputStream jarOut, ArchiveDetails archiveDetails) 
        throws MDSIOException 
    { 
        BaseDBMSConnection  baseDBMSConn    = 
          (BaseDBMSConnection)((DBMetadataStore)getMetadataStore()).getConnection();
        Connection          connection      = baseDBMSConn.getOrCreateDBConnection();
        ConnectionManager   connMgr         = 
          baseDBMSConn.getReposAccess().getConnectionManager();
        
        try 
        {
            JarEntry jarAdd = new JarEntry(MDS_DEPENDENCIES_TABLE);
            jarAdd.setTime(System.currentTimeMillis());
            jarOut.putNextEntry(jarAdd);            
            
            PreparedStatement   pst             = null;            
            String sSQLStatement = "SELECT DEP_CHILD_DOCID, DEP_CHILD_LOCALREF, DEP_PARENT_DOCNAME, DEP_PARENT_LOCALREF, DEP_TOPARENT_ROLE, DEP_TOCHILD_ROLE, DEP_GUID_REFERENCE, DEP_LOW_CN, DEP_HIGH_CN FROM MDS_DEPENDENCIES WHERE DEP_PARTITION_ID = ? AND DEP_LOW_CN <= ?";            
            
            pst =  connection.prepareCall(sSQLStatement);

            setInteger( pst, 1, baseDBMSConn.getPartitionID());
            setInteger( pst, 2, (int)archiveDetails.getNextCommitNumber());
            
            ResultSet   rSet =  pst.executeQuery();
            
            while( rSet.next() ) 
            {
                String sChildDocID = getIntegerAsString( rSet, 1 );
                String sChildLocRef = getString(rSet, 2);
                String sParDocName = getString(rSet, 3);                    
                String sParLocRef = getString(rSet, 4);
                String sToParentRole = getString(rSet, 5);
                String sToChildRole = getString(rSet, 6);
                String sGuidRef = getString(rSet, 7);
                String sDepLowCN = getIntegerAsString(rSet, 8);

                String sDepHighCN = null;
                int nHighCN = getInteger(rSet, 9);
                // Same cut-off rule as in the paths dump: a dependency ended after the snapshot is
                // restored as still current.
                if( nHighCN > (int)archiveDetails.getNextCommitNumber() ) {
                    sDepHighCN = NULL;
                } else {
                    sDepHighCN = getIntegerAsString(rSet, 9);
                }

                
                String sRecord = sChildDocID + getColumnSeparator() + sChildLocRef + getColumnSeparator() +sParDocName + getColumnSeparator()  
                                + sParLocRef + getColumnSeparator() + sToParentRole + getColumnSeparator() + sToChildRole  + getColumnSeparator()
                                + sGuidRef + getColumnSeparator() + sDepLowCN + getColumnSeparator() + sDepHighCN
                                +NEWLINE;
                jarOut.write(sRecord.getBytes(),0,sRecord.getBytes().length);
            }
            
            rSet.close();
            if(pst!=null) pst.close();
            jarOut.flush();
        }
        catch(IOException ex)
        {
            throw new MDSIOException(ex);
        }  
        catch(SQLException ex)
        {
            throw new MDSDBIOException(ex, connection, connMgr, false);
        }
        finally
        {
            if(baseDBMSConn!=null)
            {
                baseDBMSConn.close();
            }
        }
    }

    private void restoreDependenciesTable( Connection connection, ConnectionManager connMgr,JarInputStream jarIn, ArchiveDetails archiveDetails) 
    throws MDSIOException
    {
    
      try
      {  
        JarEntry entry  = jarIn.getNextJarEntry();
        String   sEntryName = entry.getName();
        if(sEntryName.compareToIgnoreCase(MDS_DEPENDENCIES_TABLE)!=0)
        {
             throw new IOException();    
        }
        
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(jarIn));
        String sSQLStatement = "INSERT INTO  MDS_DEPENDENCIES (DEP_PARTITION_ID, DEP_CHILD_DOCID, DEP_CHILD_LOCALREF, DEP_PARENT_DOCNAME, DEP_PARENT_LOCALREF, DEP_TOPARENT_ROLE, DEP_TOCHILD_ROLE, DEP_GUID_REFERENCE, DEP_LOW_CN, DEP_HIGH_CN ) VALUES (?,?,?,?,?,?,?,?,?,?)";

        PreparedStatement pst = null;           
        pst = connection.prepareCall(sSQLStatement);
        
        JDBCBatchHelper batchHelper = new JDBCBatchHelper(connection);            
        batchHelper.configureBatch(pst, BATCH_SIZE);
                
        String record = null;
        
        while ((record = bufferedReader.readLine()) != null)
        {
            String[] columns = record.split( getColumnSeparator() );
            
            setInteger(pst, 1, archiveDetails.getPartitionId() );
            setInteger(pst, 2, columns[COL_ZERO] );
            setString(pst, 3, columns[COL_ONE] );
            setString(pst, 4, columns[COL_TWO] );
            setString(pst, 5, columns[COL_THREE] );
            setString(pst, 6, columns[COL_FOUR] );
            setString(pst, 7, columns[COL_FIVE] );
            setString(pst, 8, columns[COL_SIX] );
            setInteger(pst, 9, columns[COL_SEVEN] );
            setInteger(pst, 10, columns[COL_EIGHT] );

            // execute the query through the batch helper for efficient bulk operations

            batchHelper.executeUpdate(pst);
        }
        batchHelper.flushBatch(pst);
        pst.close();   
        }
        catch(IOException ex)
        {
          throw new MDSIOException(ex);
        }  
        catch(SQLException ex)
        {
          throw new MDSDBIOException(ex,connection,connMgr, false);
        }
    }
    
    private void dumpSandboxTable(JarOutputStream jarOut, ArchiveDetails archiveDetails) 
        throws MDSIOException 
    { 
        BaseDBMSConnection  baseDBMSConn    = 
          (BaseDBMSConnection)((DBMetadataStore)getMetadataStore()).getConnection();
        Connection          connection      = baseDBMSConn.getOrCreateDBConnection();
        ConnectionManager   connMgr         =
          baseDBMSConn.getReposAccess().getConnectionManager();
        
        try 
        {
            JarEntry jarAdd = new JarEntry(MDS_SANDBOXES_TABLE);
            jarAdd.setTime(System.currentTimeMillis());
            jarOut.putNextEntry(jarAdd);

            // form the sql statement as string buffer
            StringBuffer strbuffer = new StringBuffer();
            strbuffer.append("SELECT ")
            .append("SB_NAME")
            .append(", ")
            .append("SB_ML_LABEL")
            .append(", ")
            .append("SB_CREATED_BY")
            .append(", ")
            .append("SB_CREATED_ON")
            .append(" FROM ")
            .append("MDS_SANDBOXES")
            .append(" WHERE ")
            .append("SB_PARTITION_ID")
            .append(" = ?" );
            
            PreparedStatement pst = null;
            pst = connection.prepareCall( strbuffer.toString() );
            setInteger( pst, 1, archiveDetails.getPartitionId() );
            ResultSet   rSet =  pst.executeQuery();

            while( rSet.next() ) 
            {
                String sSandboxName = getString(rSet, 1);
                String sSandboxMLName = getString(rSet, 2);
                String createdBy = getString(rSet, 3);
                String createdOn = getTimestampAsString(connection, rSet, 4);
                
                String sRecord = sSandboxName + getColumnSeparator() + sSandboxMLName
                                + getColumnSeparator() + createdBy
                                + getColumnSeparator() + createdOn
                                +NEWLINE;
                jarOut.write(sRecord.getBytes(),0,sRecord.getBytes().length);
            }
            
            rSet.close();
            if(pst!=null) pst.close();
            jarOut.flush();
        }
        catch(IOException ex)
        {
            throw new MDSIOException(ex);
        }  
        catch(SQLException ex)
        {
            throw new MDSDBIOException(ex, connection, connMgr, false);
        }
        finally
        {
            if(baseDBMSConn!=null)
            {
                baseDBMSConn.close();
            }
        }
    }

    private void restoreSandboxTable( Connection connection,ConnectionManager connMgr, JarInputStream jarIn, ArchiveDetails archiveDetails) 
    throws MDSIOException
    {
      try
      {
        JarEntry entry  = jarIn.getNextJarEntry();
        
        String   sEntryName = entry.getName();
        
        if(sEntryName.compareToIgnoreCase(MDS_SANDBOXES_TABLE)!=0)
        {
          throw new IOException();    
        }
        
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(jarIn));
        
        // form the sql statement as string buffer
        StringBuffer sSQLStatement = new StringBuffer();
        sSQLStatement.append("INSERT INTO  ")
          .append("MDS_SANDBOXES")
          .append(" (")
          .append("SB_PARTITION_ID")
          .append(", ")
          .append("SB_NAME")
          .append(", ")
          .append("SB_ML_LABEL")
          .append(", ")
          .append("SB_CREATED_BY")
          .append(", ")
          .append("SB_CREATED_ON" )
          .append(" ) VALUES (?,?,?,?,?)");

        PreparedStatement pst = null;
        pst = connection.prepareCall( sSQLStatement.toString() );

        DBPlatform platform = DBPlatform.getImplementation(connection);
        
        // Initialize jdbc batch helper to maximize the performance of this operation.
        // batch helper provides utility methods to execute update statements into a
        // common buffer which is then flushed to the database connection at regular
        // intervals.
        
        JDBCBatchHelper batchHelper = new JDBCBatchHelper(connection, platform);            
        batchHelper.configureBatch(pst, BATCH_SIZE);
                            
        String record = null;  
        while ((record = bufferedReader.readLine()) != null)
        {
          // break the record into various columns. the go through one by one
          // for each column and assign attributes inside a prepared statement.
          
          String[] columns = record.split(getColumnSeparator() );
          
          setInteger( pst, 1, archiveDetails.getPartitionId() );
          setString(pst, 2, columns[COL_ZERO] );
          setString(pst, 3, columns[COL_ONE] );
          
          // Sandbox records with only two columns get NULL creator and creation time.
          if ( columns.length == 4 ) {
              setString(pst, 4, columns[COL_TWO] );
              setTimestamp(pst, 5, columns[COL_THREE] );
          } else {
              setString(pst, 4, NULL );
              setTimestamp(pst, 5, NULL );
              
          }              
          
          // execute the query through the batch helper for efficient bulk operations
          
          batchHelper.executeUpdate(pst);
        }
        
        // once we have finished reading the records, make sure we flush the batch helper
        // and close the prepared statement.
        
        batchHelper.flushBatch(pst);
        pst.close();
        
      }
      catch(IOException ex)     
      {
        throw new MDSIOException(ex);
      }  
      catch(SQLException ex)
      {
        throw new MDSDBIOException(ex,connection,connMgr, false);
      }
    }

    private void dumpDeplLineageTable(JarOutputStream jarOut, ArchiveDetails archiveDetails)
        throws MDSIOException {
        BaseDBMSConnection baseDBMSConn = (BaseDBMSConnection) ((DBMetadataStore) getMetadataStore()).getConnection();
        Connection connection = baseDBMSConn.getOrCreateDBConnection();
        ConnectionManager connMgr = baseDBMSConn.getReposAccess().getConnectionManager();

        try {
            JarEntry jarAdd = new JarEntry(MDS_DEPL_LINEAGE_TABLE);
            jarAdd.setTime(System.currentTimeMillis());
            jarOut.putNextEntry(jarAdd);

            // form the sql statement as string buffer
            StringBuffer strbuffer = new StringBuffer();
            strbuffer.append("SELECT ")
                .append("DL_LINEAGE_ID")
                .append(", ")
                .append("DL_APPNAME")
                .append(", ")
                .append("DL_DEPL_MODULE_NAME")
                .append(", ")
                .append("DL_IS_SEEDED")
                .append(" FROM ")
                .append("MDS_DEPL_LINEAGES")
                .append(" WHERE ")
                .append("DL_PARTITION_ID")
                .append(" = ?");

            PreparedStatement pst = null;
            pst = connection.prepareCall(strbuffer.toString());
            setInteger(pst, 1, archiveDetails.getPartitionId());
            ResultSet rSet = pst.executeQuery();

            while (rSet.next()) {
                String lineageId = getLongAsString(rSet, 1);
                String appName = getString(rSet, 2);
                String deplModuleName = getString(rSet, 3);
                String isSeeded = getIntegerAsString(rSet, 4);

                String record = lineageId + getColumnSeparator() + appName +
                    getColumnSeparator() + deplModuleName + getColumnSeparator() + isSeeded +
                    NEWLINE;
                jarOut.write(record.getBytes(), 0, record.getBytes().length);
            }

            rSet.close();
            if (pst != null)
                pst.close();
            jarOut.flush();
        } catch (IOException ex) {
            throw new MDSIOException(ex);
        } catch (SQLException ex) {
            throw new MDSDBIOException(ex, connection, connMgr, false);
        } finally {
            if (baseDBMSConn != null) {
                baseDBMSConn.close();
            }
        }
    }

    private void restoreDeplLineageTable( Connection connection,ConnectionManager connMgr, 
        JarInputStream jarIn, ArchiveDetails archiveDetails) 
        throws MDSIOException {
        try {
            DBPlatform platform = DBPlatform.getImplementation(connection);

            JarEntry entry = jarIn.getNextJarEntry();

            String sEntryName = entry.getName();

            if (sEntryName.compareToIgnoreCase(MDS_DEPL_LINEAGE_TABLE) != 0) {
                throw new IOException();
            }

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(jarIn));

            // form the sql statement as string buffer
            StringBuffer sSQLStatement = new StringBuffer();
            sSQLStatement.append("INSERT INTO  ").append("MDS_DEPL_LINEAGES").append(" (")
                .append("DL_PARTITION_ID")
                .append(", ")
                .append("DL_LINEAGE_ID")
                .append(", ")
                .append("DL_APPNAME")
                .append(", ")
                .append("DL_DEPL_MODULE_NAME")
                .append(", ")
                .append("DL_IS_SEEDED")
                .append(" ) VALUES (?,?,?,?,?)");

            PreparedStatement pst = null;
            pst = connection.prepareCall(sSQLStatement.toString());

            // Initialize jdbc batch helper to maximize the performance of this operation.
            // batch helper provides utility methods to execute update statements into a
            // common buffer which is then flushed to the database connection at regular
            // intervals.

            JDBCBatchHelper batchHelper = new JDBCBatchHelper(connection, platform);
            batchHelper.configureBatch(pst, BATCH_SIZE);

            String record = null;
            while ((record = bufferedReader.readLine()) != null) {
                // break the record into various columns. the go through one by one
                // for each column and assign attributes inside a prepared statement.

                String[] columns = record.split(getColumnSeparator());

                setInteger(pst, 1, archiveDetails.getPartitionId());
                setLong(pst, 2, columns[COL_ZERO]);
                setString(pst, 3, columns[COL_ONE]);
                setString(pst, 4, columns[COL_TWO]);
                setInteger(pst, 5, columns[COL_THREE]);

                // execute the query through the batch helper for efficient bulk operations

                batchHelper.executeUpdate(pst);
            }

            // once we have finished reading the records, make sure we flush the batch helper
            // and close the prepared statement.

            batchHelper.flushBatch(pst);
            pst.close();

        } catch (IOException ex) {
            throw new MDSIOException(ex);
        } catch (SQLException ex) {
            throw new MDSDBIOException(ex, connection, connMgr, false);
        }
    }
    
    
    /**
     * This method is used to dump the object's contents into the output stream
     * without any need for setting up partial or complete DOM on the whole object.
     * for streamed documents which could be large text files, this method can operate
     * on the raw streams and not use DOM set connected to the corresponding stream.
     *
     *
     */ 
    private void dumpMetadataObjects( JarOutputStream jarOut, ArchiveDetails archiveDetails,
        boolean streamedObjects ) 
    throws MDSIOException 
    {
        MetadataStore metadataStore = getMetadataStore();
        
        DBMetadataStore store = (DBMetadataStore)metadataStore;
        
        BaseDBMSConnection  baseDBMSConn = 
            (BaseDBMSConnection)store.getConnection(); 
        Connection          connection    = baseDBMSConn.getOrCreateDBConnection();
        ConnectionManager   connMgr       = 
            baseDBMSConn.getReposAccess().getConnectionManager();
        
        //dump all documents of the requested kind (streamed or plain xml)
        try 
        { 
            PreparedStatement   pst             = null;
            
            // For plain documents the string becomes " NOT", which turns the subquery into NOT IN,
            // so the two passes select disjoint sets.
            String sStreamedDoc = "";
            
            if( streamedObjects == false ) {
                sStreamedDoc = " NOT";
            }
            
            String sSQLStatement = new StringBuilder().append("SELECT PATH_DOCID, PATH_FULLNAME, PATH_CONTENTID, PATH_VERSION, PATH_XML_VERSION, PATH_XML_ENCODING, PATH_LOW_CN, PATH_HIGH_CN, PATH_DOC_ELEM_NSURI, PATH_DOC_ELEM_NAME, PATH_GUID FROM MDS_PATHS A ")
            .append("WHERE PATH_PARTITION_ID = ? AND PATH_TYPE = ? ")
            .append("AND PATH_LOW_CN <= ? ")
            .append("AND PATH_CONTENTID").append(sStreamedDoc).append(" IN ")
            .append("( SELECT ").append("SD_CONTENTID").append(" FROM ")
            .append("MDS_STREAMED_DOCS").append(" B WHERE B.").append("SD_PARTITION_ID")
            .append(" = A.").append("PATH_PARTITION_ID")
            .append(")")           
            .toString();
            
            // create a prepared statement
            pst = connection.prepareCall(sSQLStatement);
            
            setInteger( pst, 1, baseDBMSConn.getPartitionID());
            setString(pst, 2, "DOCUMENT"  );
            setInteger( pst, 3, (int)archiveDetails.getNextCommitNumber() );
            ResultSet   rSet =  pst.executeQuery();
            
            while( rSet.next() ) 
            {                    
                int nPathDocID = getInteger(rSet,1);
                String sPathFullName = getString(rSet,2);
                int nPathContentID = getInteger(rSet,3);
                int nPathVer = getInteger(rSet,4);
                String xmlVer = rSet.getString(5);
                String xmlEnc = rSet.getString(6);
                long lowCN = rSet.getLong(7);
                long highCN = rSet.getLong(8);
                String docElemNSURI = rSet.getString(9);
                String docElemName = rSet.getString(10);
                String guid = rSet.getString(11);
                
                MDSGUID mdsGuid = guid == null ? null : 
                            MDSGUID.fromString(guid);
                QName qName = null;
                
                if( docElemName != null ) {
                    qName = new QName(docElemNSURI, docElemName);
                }
                
                // create path, content, version files and use them to create a DBPath
                // object which can be used for reading content pointed to by the path.
                
                DBPath dbPath = 
                        new DBPath(
                             
                             new DBPath.DocumentData( 
                                  mdsGuid, sPathFullName, nPathDocID, 
                                  "DOCUMENT", -1L ),
                              
                             new DBPath.ContentData(
                                  nPathContentID, qName, streamedObjects, 
                                  xmlVer, xmlEnc ),
                              
                             new DBPath.VersionData( 
                                  nPathVer, lowCN, Long.valueOf(highCN), null, null)
                             );

                // dump the object into a separate entry
                String sJarEntryName = new Integer( nPathContentID).toString();
                
                
                if(!streamedObjects){
                  sJarEntryName = sJarEntryName+XML_EXT; 
                } 
                else
                {
                  sJarEntryName = sJarEntryName+SO_EXT;   
                }  

                JarEntry jarAdd = new JarEntry(sJarEntryName);
                jarAdd.setTime(System.currentTimeMillis());
                jarOut.putNextEntry(jarAdd);                   
                
                // get document name and content objects, so that we can read the 
                // contents of the document.
                
                DocumentName docName = DocumentName.create(sPathFullName);
                
                // read the document content addressed by this path
                
                InputSource inputSource = baseDBMSConn.readDocument( docName, dbPath );
                
                // based on the actual metadata object type, get a handle to the
                // byte stream or the character reader object
                
                InputStream byteStream = inputSource.getByteStream();
                Reader reader = inputSource.getCharacterStream();
                
                
                //  At least one object has to be valid i.e. non-null. 
                if( (byteStream == null) && (reader == null) ) {
                     throw new MDSIOException( MDSExceptionKey.PM_NO_SRC_METADATA, docName );
                }
                
                // character content is copied as it is into the jar entry, in the encoding its
                // XML declaration names (UTF-8 when it names none), otherwise the raw bytes are
                // copied.
                
                if( reader != null ) {
                    
                    // read the clob content as characters, line terminators included.
                    
                    Writer writer = new OutputStreamWriter(jarOut, xmlEnc != null ? xmlEnc : "UTF-8");

                    int length = 0;
                    char chars[] = new char[BYTE_ARRAY_SIZE];
                    while( (length = reader.read(chars, 0, BYTE_ARRAY_SIZE)) != -1 ) {
                        
                        writer.write(chars,0,length);
                    }                    
                    
                    writer.flush();
                    jarOut.flush();
                    
                } else {
                    
                    // read the blob contents as a stream of bytes. 
                    
                    int length = 0;                    
                    byte bytes[] = new byte[BYTE_ARRAY_SIZE];                    
                    while ((length = byteStream.read(bytes, 0, BYTE_ARRAY_SIZE)) != -1) {
                        
                      jarOut.write(bytes,0,length);
                    }                    
                    
                    jarOut.flush();
                }               
            }
            
            rSet.close();
            if(pst!=null) pst.close();
            
        }
        catch(SQLException sqlEx)
        {
            throw new MDSDBIOException(sqlEx, connection, connMgr, false);
        } 
        catch(IOException ex)
        {
            throw new MDSIOException(ex);
        }
        catch(InvalidReferenceException ex)
        {
            throw new MDSIOException(ex);
        }
        catch(InvalidReferenceTypeException ex)
        {
            throw new MDSIOException(ex);
        } 
        finally
        {
            if(baseDBMSConn!=null)
            {
                baseDBMSConn.close();
            }
        }
     }
    
    /**
     * Reads until -1, which for a JarInputStream is the end of the current entry only.
     */
    private byte[] getByteArray( InputStream is )
    throws IOException
    {
      ByteArrayOutputStream bais = new ByteArrayOutputStream();
     
      byte[] buffer = new byte[BYTE_ARRAY_SIZE];
      int       bytesRead   = -1;
      
      while((bytesRead = is.read(buffer))!=-1)
      {
         bais.write(buffer,0,bytesRead); 
      }
      return bais.toByteArray();
    }

    
    /**
     * Consumes the next jar entry and requires it to be the named section marker. For archives no
     * newer than the current format the marker must come next, otherwise an IOException is raised;
     * for newer archives any unknown entries before it are skipped. If the stream ends before the
     * marker, getNextJarEntry returns null and the name lookup fails.
     */
    private void readEndofSectionMarker(JarInputStream jarIn,ArchiveDetails archiveDetails,
        String sectionMarkerName)
    throws MDSIOException 
    {
        try
        {
            double archiveVersion = archiveDetails.getArchiveVersion();
         
            JarEntry entry  = jarIn.getNextJarEntry();
            String   sEntryName = entry.getName();

            if( archiveVersion <= ArchiveDetails.getCurrentVersion() ) {
                if(sEntryName.compareToIgnoreCase(sectionMarkerName)!=0) {
                    throw new IOException();
                }
            } else {
                // archives from a newer format may hold extra entries; skip up to the marker
                while( sEntryName.compareToIgnoreCase(sectionMarkerName)!=0) {
                    entry  = jarIn.getNextJarEntry();
                    sEntryName = entry.getName();
                }
            }
            
        }
        catch(IOException ex)
        {
          throw new MDSIOException(ex);
        }        
    }
    
    private void writeEndofSectionMarker(JarOutputStream jarOut, String sectionMarkerName)
    throws MDSIOException 
    {
        try {

            JarEntry jarAdd = new JarEntry(sectionMarkerName);
            jarAdd.setTime(System.currentTimeMillis());
            jarOut.putNextEntry(jarAdd);

        } catch (IOException ex) {
            throw new MDSIOException(ex);
        }
    }
    
    ///////////////////////////////////////////////////////////////////////////////
    //                      Private classes                                      //
    ///////////////////////////////////////////////////////////////////////////////

    private class DocumentDetails
    {
      
      private String mAbsolutePath = null;
        
      private int mDocumentId = 0;
      
      DocumentDetails(String sAbsolutePath,int documentID)
      {
         mAbsolutePath = sAbsolutePath;
         mDocumentId   = documentID;
      }
      String getAbsolutePath()
      {
         return mAbsolutePath;  
      }
      
      int getDocID()
      {
         return mDocumentId;  
      }
    }
    
    /**
     * This method creates a transaction using a PManager configured for mStore.
     * @return the created transaction
     */    
    private PTransaction createTransaction()
    {
        try
        {
            PManager pManager  = null; 
            pManager  =  PManager.create(new PConfig(mStore));
            
            //Get the source store context
            PContext sPctx=pManager.createPContext();       
           
            return pManager.createTransaction(sPctx);
        }
        catch(MDSConfigurationException e)
        {
            throw new MDSRuntimeException(e);
        }
    }
    
    /**
     * Dump records end with the separator of the JVM that dumps them; readLine accepts \n, \r or
     * \r\n on restore.
     */
    private static final String NEWLINE         = System.getProperty("line.separator");
    
    private static final String COLUMNSEP       = "\t";
  
    private static final String XML_EXT       = ".xml";
    
    private static final String SO_EXT       = ".so";
    
    private static final int COL_ZERO             = 0;
    
    private static final int COL_ONE              = 1;
    
    private static final int COL_TWO              = 2;
    
    private static final int COL_THREE            = 3;
    
    private static final int COL_FOUR             = 4;
    
    private static final int COL_FIVE             = 5;
    
    private static final int COL_SIX              = 6;
    
    private static final int COL_SEVEN            = 7;
    
    private static final int COL_EIGHT            = 8;
    
    private static final int COL_NINE             = 9;
    
    private static final int COL_TEN              = 10;
    
    private static final int COL_ELEVEN           = 11;
    
    private static final int COL_TWELVE           = 12;
    
    private static final int COL_THIRTEEN         = 13;
    
    private static final int COL_FORTEEN          = 14;
    
    private static final int COL_FIFTEEN          = 15;
    
    private static final int COL_SIXTEEN          = 16;
    
    private static final int COL_SEVENTEEN        = 17;
    
    private static final int COL_EIGHTEEN       = 18;
    
    private static final int COL_NINETEEN       = 19;
         
    private static final int BYTE_ARRAY_SIZE    = 8192;
    
    /**
     * Batch size handed to JDBCBatchHelper for every restore insert.
     */
    private static final int BATCH_SIZE         = 120;  
    
    private static final String NULL             = "null";
}
