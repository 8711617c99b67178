/*
 * Builds SandboxMetadataImpl objects for each stage of a sandbox: empty metadata for a new
 * sandbox, metadata parsed from a stored sandbox document, and metadata assembled for an apply or
 * an undo. The parsing paths read the PDocument, run a fresh SandboxMetadataParser over it through
 * SAXHelper, and pass the parser's user, custom and system maps to the SandboxMetadataImpl
 * constructor, which copies them. The apply and undo paths copy selected fields from an existing
 * SandboxMetadataImpl and add the new labels and actors. getInstance hands out one shared
 * instance, which keeps no per-call state.
 */
package oracle.mds.internal.sandbox.metadata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.mds.change.DocumentChange;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.util.xml.SAXHelper;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PDocument;
import oracle.mds.sandbox.SandboxMetadata;
import oracle.mds.sandbox.persistence.MSConnectionSandboxSupport;
import oracle.mds.versioning.Label;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SandboxMetadataBuilder
{

  //--------------------------------------------------------------------------------------------
  // Public API.
  //--------------------------------------------------------------------------------------------
  public static synchronized SandboxMetadataBuilder getInstance()
  {
    // The instance is created lazily. The method is synchronized so that two concurrent first
    // calls cannot create two instances.
    if( sInstance == null )
    {
      sInstance = new SandboxMetadataBuilder();
    }

    return sInstance;
  }

  public SandboxMetadata createEmptyMetadataObject( String creator )
  {
    if( creator == null )
    {
      // Fails fast on a null creator. Any other value becomes the only user entry of a metadata
      // object whose maps are otherwise empty.
      throw new NullPointerException( "createdBy cannot be null." );
    }
    SandboxMetadata metadata = new SandboxMetadataImpl( creator );
    return metadata;
  }

  public SandboxMetadata buildMetadataForApply( SandboxMetadata sourceObject,
    Iterator<DocumentChange> appliedChanges, Label preMergeLabel,
    String postMergeLabel, String sandboxName, String mergedBy )
    throws MDSIOException
  {
    // Of the source's user entries, only the four copied below are carried into the result;
    // entries such as last-modified or finalized-by values are dropped.
    Map<String, Object> userMetadata = new HashMap<String, Object>();
    Map<String, Object> systemMetadata = new HashMap<String, Object>();
    // add everything that comes from old user metadata first, then
    // overwrite/add stuff from paramteres
    userMetadata.put( SandboxMetadataConstants.COMMENTS, sourceObject.getComments() );
    userMetadata.put( SandboxMetadataConstants.DESCRIPTION, sourceObject.getDescription() );
    userMetadata.put( SandboxMetadataConstants.CREATED_BY, sourceObject.getCreatedBy() );
    userMetadata.put( SandboxMetadataConstants.CREATED_ON, sourceObject.getCreatedOn() );

    // preMergeLabel must be non-null, because both its name and its creation time are read.
    userMetadata.put( SandboxMetadataConstants.PRE_MERGE_LABEL, preMergeLabel.getName() );
    userMetadata.put( SandboxMetadataConstants.POST_MERGE_LABEL, postMergeLabel);
    userMetadata.put( SandboxMetadataConstants.SANDBOX_NAME, sandboxName );
    userMetadata.put( SandboxMetadataConstants.MERGED_BY, mergedBy );
    // The label's creation time is stored as decimal text, not as a Long; a creation time of 5000
    // becomes the String "5000".
    userMetadata.put( SandboxMetadataConstants.MERGED_ON,
      String.valueOf( preMergeLabel.getCreationTime() ) );

    // Reads the iterator to the end, so appliedChanges is exhausted for the caller afterwards. The
    // collected list goes into system metadata, where the SandboxMetadataImpl constructor wraps it
    // as unmodifiable.
    List<DocumentChange> names = new ArrayList<DocumentChange>();
    while( appliedChanges.hasNext() )
    {
      DocumentChange chng = appliedChanges.next();
      names.add( chng );
    }
    systemMetadata.put( SandboxMetadataConstants.LIST_OF_DOCUMENTS_IN_SANDBOX, names );

    // sourceObject must be a SandboxMetadataImpl, or this cast throws ClassCastException; a
    // ReadOnlySandboxMetadata wrapper fails here. The result keeps the source's PDocument and its
    // custom properties, and the constructor copies those properties into a new map.
    SandboxMetadataImpl source = (SandboxMetadataImpl)sourceObject;
    SandboxMetadata metadata = new SandboxMetadataImpl( source.getPDocument(), userMetadata,
      source.getCustomMetadata(), systemMetadata );
    return metadata;
  }

  public SandboxMetadata buildMetadata( PDocument doc, MetadataStoreConnection conn, String name )
    throws MDSIOException
  {
    MSConnectionSandboxSupport conSbSupport = conn.getSandboxSupport();
    // This map is written to on the next line, so the repository call must return a non-null,
    // mutable map.
    Map<String, Object> userMetadata = conSbSupport.getAdditionalMetadataFromRepository( name );
    // The caller's name overrides any name entry from the repository or from the parsed document.
    userMetadata.put( SandboxMetadataConstants.SANDBOX_NAME, name );

    InputSource content = doc.read();
    SandboxMetadataParser handler = new SandboxMetadataParser();
    try
    {
      SAXHelper.parse( content, handler );
    }
    catch( SAXException e )
    {
      throw new MDSIOException( e );
    }
    catch( IOException e )
    {
      throw new MDSIOException( e );
    }
    // Closes the stream after the parse. SAX and I/O failures are both rethrown wrapped in
    // MDSIOException.
    PersistenceUtils.closeInputSource( content );

    Map<String, Object> combinedUserMetadata = handler.getUserMetadata();
    // Repository values win over parsed values on the same key. For example, if the document holds
    // description "a" and the repository map holds description "b", the result reports "b".
    combinedUserMetadata.putAll( userMetadata );

    SandboxMetadata metadata = new SandboxMetadataImpl( doc, combinedUserMetadata,
      handler.getCustomMetadata(), handler.getSystemMetadata() );
    return metadata;
  }


  public SandboxMetadata buildMetadataForAppliedSandbox( PDocument doc ) throws MDSIOException
  {
    // Runs the same parse as a finalize with no finalizer, so any finalizedBy entry already in the
    // document is kept as it was read.
    return buildMetadataForFinalizeSandbox( doc, null);
  }
  
  
  public SandboxMetadata buildMetadataForFinalizeSandbox( PDocument doc, String finalizedBy ) throws MDSIOException
  {
    SandboxMetadata metadata = null;
    InputSource content = doc.read();
    SandboxMetadataParser handler = new SandboxMetadataParser();
    try
    {
      SAXHelper.parse( content, handler );
    }
    catch( SAXException e )
    {
      throw new MDSIOException( e );
    }
    catch( IOException e )
    {
      throw new MDSIOException( e );
    }
    PersistenceUtils.closeInputSource( content );
    // update the finalized by
    if(finalizedBy != null)
    {
        // Overwrites the parsed finalizedBy entry in the parser's live map before the constructor
        // copies that map. When finalizedBy is null, the stored value stays as parsed.
        handler.getUserMetadata().put( SandboxMetadataConstants.FINALIZED_BY, finalizedBy);
    }
    metadata = new SandboxMetadataImpl( doc, handler.getUserMetadata(),
      handler.getCustomMetadata(), handler.getSystemMetadata() );
    return metadata;  
  }

  public SandboxMetadata buildMetadataForUndo( SandboxMetadata intermediaryMetadata, String undoneBy, String preUndoLabel, String postUndoLabel )
  {
    // As in buildMetadataForApply, this needs a SandboxMetadataImpl; any other implementation
    // fails this cast with ClassCastException.
    SandboxMetadataImpl sourceObject = (SandboxMetadataImpl)intermediaryMetadata;
    Map<String, Object> userMetadata = new HashMap<String, Object>();
    // add everything that comes from old user metadata first, then
    // overwrite/add stuff from paramteres
    userMetadata.put( SandboxMetadataConstants.COMMENTS, sourceObject.getComments() );
    userMetadata.put( SandboxMetadataConstants.DESCRIPTION, sourceObject.getDescription() );
    userMetadata.put( SandboxMetadataConstants.CREATED_BY, sourceObject.getCreatedBy() );
    userMetadata.put( SandboxMetadataConstants.CREATED_ON, sourceObject.getCreatedOn() );
    userMetadata.put( SandboxMetadataConstants.PRE_UNDO_LABEL, preUndoLabel );
    userMetadata.put( SandboxMetadataConstants.POST_UNDO_LABEL, postUndoLabel);
    userMetadata.put( SandboxMetadataConstants.UNDONE_BY, undoneBy );
    // the post-undo label also serves as the mainline label
    userMetadata.put( SandboxMetadataConstants.MAINLINE_LABEL, postUndoLabel );
    // The sandbox name comes from the source, not from a parameter.
    userMetadata.put( SandboxMetadataConstants.SANDBOX_NAME, sourceObject.getSandboxName() );


    // Passing no PDocument and no system metadata makes the constructor use empty maps and an
    // empty document list. As a result, getPDocument returns null and getDocumentsInSandbox yields
    // nothing. Custom properties are copied from the source; merge fields are not carried over.
    SandboxMetadata metadata = new SandboxMetadataImpl( null, userMetadata, sourceObject.getCustomMetadata(), null );
    return metadata;
  }
  //--------------------------------------------------------------------------------------------
  // private.
  //--------------------------------------------------------------------------------------------
  private SandboxMetadataBuilder()
  {
  }

  //--------------------------------------------------------------------------------------------
  // Data members.
  //--------------------------------------------------------------------------------------------
  private static SandboxMetadataBuilder sInstance;
}
