/*
 * Holds sandbox metadata in three maps. The user map holds named fields such as description,
 * labels and timestamps; the custom map holds free-form string properties; the system map holds
 * the list of documents in the sandbox. Getters look up a fixed key and cast the result, and
 * setters write into the user or custom map. SandboxMetadataBuilder creates instances and, when it
 * derives new metadata, reads the PDocument and custom map back out. The full constructor copies
 * the supplied maps and always installs a document list; the creator-only constructor does
 * neither.
 */
package oracle.mds.internal.sandbox.metadata;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.mds.change.DocumentChange;
import oracle.mds.persistence.PDocument;

public class SandboxMetadataImpl implements InternalSandboxMetadata
{
  //--------------------------------------------------------------------------------------------
  // Interface: SandboxMetadata
  //--------------------------------------------------------------------------------------------
  @Override
  public String getDescription()
  {
    // Each typed getter casts the raw map value. A missing key returns null, and a value of
    // another type stored under the key throws ClassCastException.
    return (String)mUserMetadata.get( SandboxMetadataConstants.DESCRIPTION );
  }
  
  @Override
  public void setDescription( String desc )
  {
    mUserMetadata.put( SandboxMetadataConstants.DESCRIPTION, desc );
  }

  @Override
  public String getComments()
  {
    return (String)mUserMetadata.get( SandboxMetadataConstants.COMMENTS);
  }

  @Override
  public void setComments( String comments )
  {
    mUserMetadata.put( SandboxMetadataConstants.COMMENTS, comments );
  }

  @Override
  public String getCreatedBy()
  {
    return (String)mUserMetadata.get( SandboxMetadataConstants.CREATED_BY );
  }

  @Override
  public Long getCreatedOn()
  {
    // Timestamps are expected as Long. SandboxMetadataParser converts createdOn text while
    // reading, so "42" becomes 42L.
    return (Long)mUserMetadata.get( SandboxMetadataConstants.CREATED_ON ); 
  }

  @Override
  public String getLastModifiedBy()
  {
    return (String)mUserMetadata.get( SandboxMetadataConstants.LAST_MODIFIED_BY );
  }

  @Override
  public Long getLastModifiedOn()
  {
    return (Long)mUserMetadata.get( SandboxMetadataConstants.LAST_MODIFIED_ON );
  }

  @Override
  public String getMergedBy()
  {
    return (String)mUserMetadata.get( SandboxMetadataConstants.MERGED_BY );
  }

  @Override
  public Long getMergedOn()
  {
    return (Long)mUserMetadata.get( SandboxMetadataConstants.MERGED_ON );
  }

  @Override
  public String getSandboxName()
  {
    return (String)mUserMetadata.get( SandboxMetadataConstants.SANDBOX_NAME );
  }
  
  @Override
  public String getPreMergeLabel()
  {
    return (String)mUserMetadata.get( SandboxMetadataConstants.PRE_MERGE_LABEL );
  }
  
  @Override
  public String getPostMergeLabel()
  {
    return (String)mUserMetadata.get( SandboxMetadataConstants.POST_MERGE_LABEL );
  }

  @Override
  public String getCustomProperty( String property )
  {
    // The setter takes only Strings, but a non-String stored under this name by other means makes
    // this cast throw ClassCastException.
    return (String)mCustomMetadata.get( property );
  }

  @Override
  public void setCustomProperty( String property, String value )
  {
    mCustomMetadata.put( property, value );
  }

  @Override
  public Iterator<String> getCustomPropertyNames()
  {
    // The view stops callers from deleting entries through Iterator.remove. It still reflects
    // later setCustomProperty calls, and adding a key while iterating can make the HashMap
    // iterator throw ConcurrentModificationException.
    Set<String> keys = Collections.unmodifiableSet( mCustomMetadata.keySet() );
    return keys.iterator();
  }

  @Override
  public Object getUserMetadata( String key )
  {
      // Returns any user value by its raw key without a cast, so callers can read entries that
      // have no dedicated getter, such as mainlineLabel.
      return mUserMetadata.get( key );
  }

  @Override
  public Iterator<DocumentChange> getDocumentsInSandbox()
  {
    List<DocumentChange> docs = 
            (List <DocumentChange> ) mSystemMetadata.get( SandboxMetadataConstants.LIST_OF_DOCUMENTS_IN_SANDBOX );
    // Needed for objects made by the creator-only constructor, which puts no document list into
    // system metadata.
    if( docs == null )
    {
      docs = Collections.emptyList();
    }
    return docs.iterator();
  }

  @Override
  public boolean isMutable()
  {
    // Always true. ReadOnlySandboxMetadata can wrap an instance and reports false instead.
    return true;
  }
  
  @Override
  public String getFinalizedBy()
  {
    return (String)mUserMetadata.get( SandboxMetadataConstants.FINALIZED_BY);
  }

   @Override
    public String getPostUndoLabel()
    {
        return (String)mUserMetadata.get( SandboxMetadataConstants.POST_UNDO_LABEL);
    }
    
    
    @Override
    public String getPreUndoLabel()
    {
        return (String)mUserMetadata.get( SandboxMetadataConstants.PRE_UNDO_LABEL);

    }

    @Override
    public String getUndoneBy()
    {
         return (String)mUserMetadata.get( SandboxMetadataConstants.UNDONE_BY );

    }
  public PDocument getPDocument()
  {
    // The document this metadata was read from or carried over from; it is null for creator-only
    // objects and for undo results.
    return mPDocument;
  }

  //--------------------------------------------------------------------------------------------
  // Constructors.
  //--------------------------------------------------------------------------------------------
  SandboxMetadataImpl( String createdBy )
  {
    // Starts with empty maps and only a creator, and sets no PDocument.
    mUserMetadata = new HashMap<String, Object>();
    mCustomMetadata = new HashMap<String, Object>();
    mSystemMetadata = new HashMap<String, Object>();
    mUserMetadata.put( SandboxMetadataConstants.CREATED_BY, createdBy );
  }

  SandboxMetadataImpl( PDocument pDoc, Map<String, Object> userMetadata,
    Map<String, Object> customMetadata,
    Map<String, Object> systemMetadata )
  {
    if( userMetadata != null )
    {
      // The copies are shallow: later puts on the caller's maps do not reach this object, but the
      // value objects themselves are shared.
      mUserMetadata = new HashMap<String, Object>( userMetadata );
    }
    else
    {
      mUserMetadata = new HashMap<String, Object>();
    }

    if( customMetadata != null )
    {
      mCustomMetadata = new HashMap<String, Object>( customMetadata );
    }
    else
    {
      mCustomMetadata = new HashMap<String, Object>();
    }

    if( systemMetadata != null )
    {
      mSystemMetadata = new HashMap<String, Object>( systemMetadata );
    }
    else
    {
      mSystemMetadata = new HashMap<String, Object>();
    }

    // make the entry for list of documents in the sandbox as immutable
    // but there's still room to mess with the DocumentChange.
    List<DocumentChange> names = (List<DocumentChange>)mSystemMetadata.get(
      SandboxMetadataConstants.LIST_OF_DOCUMENTS_IN_SANDBOX );
    // Because the map copy is shallow, the wrapper is a read-only view of the same list object the
    // source map holds, so edits made through that original list still show here.
    if( names != null )
    {
      mSystemMetadata.put( SandboxMetadataConstants.LIST_OF_DOCUMENTS_IN_SANDBOX,
        Collections.unmodifiableList( names ) );
    }
    else
    {
      // Makes sure every object from this constructor has a document list, even when
      // systemMetadata is null.
      names = Collections.emptyList();
      mSystemMetadata.put( SandboxMetadataConstants.LIST_OF_DOCUMENTS_IN_SANDBOX, names );
    }

    mPDocument = pDoc;
  }

  Map<String, Object> getCustomMetadata()
  {
    // Returns the live map, not a copy. The builder reads it to carry custom properties into new
    // metadata, whose constructor then copies it.
    return mCustomMetadata;
  }

  //--------------------------------------------------------------------------------------------
  // Data members.
  //--------------------------------------------------------------------------------------------
  private Map<String, Object> mUserMetadata;
  private Map<String, Object> mCustomMetadata;
  private Map<String, Object> mSystemMetadata;
  private PDocument mPDocument;
  
}
