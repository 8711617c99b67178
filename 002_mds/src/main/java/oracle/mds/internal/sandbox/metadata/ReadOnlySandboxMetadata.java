/*
 * Wraps another InternalSandboxMetadata so that callers can read it but not change it. Every
 * getter forwards to the wrapped object on each call, so changes made later through that object
 * still show here. Every setter throws ReadOnlySandboxMetadataException before it reads or stores
 * its argument. isMutable reports false, so callers can check before they try a write.
 */
package oracle.mds.internal.sandbox.metadata;

import java.util.Iterator;

import oracle.mds.change.DocumentChange;
import oracle.mds.sandbox.ReadOnlySandboxMetadataException;

public class ReadOnlySandboxMetadata implements InternalSandboxMetadata
{
    //--------------------------------------------------------------------------------------------
    // constructor
    //--------------------------------------------------------------------------------------------
    public ReadOnlySandboxMetadata(  InternalSandboxMetadata metadata )
    {
        // The reference is kept as given, not copied. A null argument is accepted here and only
        // fails later, with a NullPointerException, on the first forwarded call.
        mMetadata = metadata;
    }

    @Override
    public String getDescription()
    {
        return mMetadata.getDescription();
    }

    @Override
    public String getComments()
    {
        return mMetadata.getComments();
    }

    @Override
    public String getCreatedBy()
    {
        return mMetadata.getCreatedBy();
    }

    @Override
    public Long getCreatedOn()
    {
        return mMetadata.getCreatedOn();
    }

    @Override
    public String getLastModifiedBy()
    {
        return mMetadata.getLastModifiedBy();
    }

    @Override
    public Long getLastModifiedOn()
    {
        return mMetadata.getLastModifiedOn();
    }

    @Override
    public String getMergedBy()
    {
        return mMetadata.getMergedBy();
    }

    @Override
    public Long getMergedOn()
    {
        return mMetadata.getMergedOn();
    }

    @Override
    public String getSandboxName()
    {
        return mMetadata.getSandboxName();
    }

    @Override
    public String getPreMergeLabel()
    {
        return mMetadata.getPreMergeLabel();
    }

    @Override
    public String getPostMergeLabel()
    {
        return mMetadata.getPostMergeLabel();
    }

    @Override
    public String getCustomProperty( String name )
    {
        return mMetadata.getCustomProperty( name );
    }

    @Override
    public Iterator<String> getCustomPropertyNames()
    {
        // Hands back the wrapped object's iterator unchanged, so whether remove works depends on
        // that object. A wrapped SandboxMetadataImpl gives an iterator over an unmodifiable key
        // view.
        return mMetadata.getCustomPropertyNames();
    }

    @Override
    public Object getUserMetadata( String key )
    {
        // Returns the stored value object itself; this wrapper adds no read-only protection of its
        // own to it.
        return mMetadata.getUserMetadata( key );
    }

    @Override
    public Iterator<DocumentChange> getDocumentsInSandbox()
    {
        // For a wrapped SandboxMetadataImpl this iterates its unmodifiable document list, so
        // remove is refused there as well.
        return mMetadata.getDocumentsInSandbox();
    }

    //--------------------------------------------------------------------------------------------
    // Setters: all rejected, the metadata is read-only.
    //--------------------------------------------------------------------------------------------
    @Override
    public void setDescription( String desc )
    {
        // The argument is ignored. The thrown exception carries the wrapped object's sandbox name.
        throwReadOnlyMetadataException();
    }

    @Override
    public void setComments( String comments )
    {
        throwReadOnlyMetadataException();
    }

    public void setCreatedBy( String creator )
    {
        throwReadOnlyMetadataException();
    }

    public void setMergedBy( String mergedBy )
    {
        throwReadOnlyMetadataException();
    }

    public void setMergedOn( Long mergedOn )
    {
        throwReadOnlyMetadataException();
    }

    @Override
    public void setCustomProperty( String name, String value )
    {
        throwReadOnlyMetadataException();
    }

    /**
     * Always false, so callers can test for read-only metadata instead of catching
     * ReadOnlySandboxMetadataException from a setter.
     */
    @Override
    public boolean isMutable()
    {
        return false;
    }

    @Override
    public String getFinalizedBy()
    {
        return mMetadata.getFinalizedBy();
    }
    
      @Override
    public String getPostUndoLabel()
    {
        return mMetadata.getPostUndoLabel();
    }
    
    @Override
    public String getPreUndoLabel()
    {
        return mMetadata.getPreUndoLabel();
    }
    
    @Override
    public String getUndoneBy()
    {
        return mMetadata.getUndoneBy();
    }
    //--------------------------------------------------------------------------------------------
    // Private methods.
    //--------------------------------------------------------------------------------------------
    private void throwReadOnlyMetadataException()
    {
        // The sandbox name is read from the wrapped object when the exception is thrown, so the
        // message follows that object's current name entry.
        throw new ReadOnlySandboxMetadataException(mMetadata.getSandboxName());
    }
    
    //--------------------------------------------------------------------------------------------
    // data members.
    //--------------------------------------------------------------------------------------------
    private InternalSandboxMetadata mMetadata;
}
