/*
 * SAX handler that turns a stored sandbox metadata document into three maps: user values keyed by
 * element local name, custom properties from name and value attributes, and a list of document
 * changes from name and operation attributes. startElement records which sandbox-namespace element
 * started last and sets the section flags, characters gathers text, and endElement stores the text
 * of a leaf element in the current section. startDocument replaces all the maps, so the getters
 * must be read after a parse and before the handler is reused; they return the live maps.
 */
package oracle.mds.internal.sandbox.metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.core.Predicate;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.change.DocumentChangeImpl;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SandboxMetadataParser extends DefaultHandler
{

    //--------------------------------------------------------------------------------------------
    // Overriden methods from DefaultHandler
    //--------------------------------------------------------------------------------------------
    public void endElement( String uri, String localName, String qName ) throws SAXException
    {
        // mReservedElement changes only when an element in SB_METADATA_URI starts. Entry elements
        // must therefore be in that namespace; otherwise the root or user section predicate stays
        // set and every end returns early.
        if ( SandboxMetadataConstants.SANDBOX_METADATA.equals(mReservedElement) ||
            SandboxMetadataConstants.USER_METADATA.equals(mReservedElement))
        {
            // if it is the closing of a reserved element, then no point
            // paying attention and using any resources for it
            return;
        }
        
        // Falls back to the qualified name when no local name is reported, in the same way
        // startElement sets mCurrentKey.
        String key = localName == null ? qName : localName;
        if ( key.equals(SandboxMetadataConstants.CUSTOM_METADATA.getName() ))
        {
            // Closing the custom section clears the flag, so later elements are no longer treated
            // as custom properties.
            isCustomMetadata = false;
            return;
        }
        else if ( key.equals(SandboxMetadataConstants.SYSTEM_METADATA.getName() ))
        {
            mIsSystemMetadata = false;
            return;
        }

        // if a custom value earlier found, then nothing to do
        if (isCustomMetadata)
        {
            // Custom and system entries were already captured from their attributes in
            // startElement, so their text content is ignored.
            return;
        }

        // if a system metadata has been read above, then nothing to do
        if (mIsSystemMetadata)
        {
            return;
        }
        
        // Only the element whose start was the latest start matches here. A parent element's end
        // therefore stores nothing, because its children changed mCurrentKey. For example,
        // <description>x</description> stores x under description.
        if ( key.equals( mCurrentKey ) )
        {
            String value = mCurrentValue.toString();
            // transform time stamps into long
            if ( SandboxMetadataConstants.CREATED_ON.equals(key) ||
                SandboxMetadataConstants.MERGED_ON.equals(key) ||
                SandboxMetadataConstants.LAST_MODIFIED_ON.equals(key) )
            {
                if ( !"".equals(value) )
                {
                    // Text " 42 " is trimmed and stored as 42L. Empty text leaves the key absent,
                    // and non-numeric text makes Long.parseLong throw NumberFormatException out of
                    // the parse.
                    mCurrentSection.put(key, Long.parseLong(value.trim()));
                }
            }
            else
            {
                if ( !"".equals(value) )
                {
                    mCurrentSection.put( key, value );
                }
                else
                {
                    // For keys that are not timestamps, empty text stores an explicit null: the
                    // key is present, but its getter returns null.
                    mCurrentSection.put( key, null );
                }
            }
        }
    }

    public void startElement( String uri, String localName, String qName, Attributes attributes )
        throws SAXException
    {
        // Each start throws away the text gathered so far, so only a leaf element's own text
        // reaches endElement.
        mCurrentValue = new StringBuilder();
        
        if ( uri != null && SandboxMetadataConstants.SB_METADATA_URI.equals( uri ))
        {
           // Any element in the sandbox namespace becomes the reserved element, including entries
           // inside a section, so the checks below see the latest such element.
           mReservedElement = Predicate.create( localName, uri );
        }
        if (  SandboxMetadataConstants.USER_METADATA.equals(mReservedElement) )
        {
            // Once set, mCurrentSection stays the user map for the rest of the parse; no other
            // section replaces it.
            mCurrentSection = mUserMetadata;
        }
        if ( SandboxMetadataConstants.CUSTOM_METADATA.equals(mReservedElement) )
        {
            isCustomMetadata = true;
            // The section element itself is not an entry, so the method returns before mCurrentKey
            // is set.
            return;
        }
        else if( SandboxMetadataConstants.SYSTEM_METADATA.equals(mReservedElement) )
        {
            mIsSystemMetadata = true;
            return;
        }
        mCurrentKey = localName == null ? qName : localName;

        if (isCustomMetadata)
        {
            String name = attributes.getValue( "name" );
            String value = attributes.getValue( "value" );
            // Custom entries without a name attribute are skipped; a missing value attribute
            // stores null.
            if (name != null )
            {
                mCustomMetadata.put( name, value );
            }
        }
        if ( mIsSystemMetadata )
        {
            String name = attributes.getValue( "name" );
            String operation = attributes.getValue("operation");

            if (name != null )
            {
                List<DocumentChange> names = 
                        (List<DocumentChange>)mSystemMetadata.get( SandboxMetadataConstants.LIST_OF_DOCUMENTS_IN_SANDBOX  );
                // The list is created on the first named entry. A document with no entries leaves
                // the key absent, and SandboxMetadataImpl then puts in an empty list.
                if ( names == null )
                {
                    names = new ArrayList<DocumentChange>();
                    mSystemMetadata.put( SandboxMetadataConstants.LIST_OF_DOCUMENTS_IN_SANDBOX , names);
                }
                DocumentName docName = null;
                try
                {
                    docName = DocumentName.create( name );
                }
                catch( InvalidReferenceException e )
                {
                    // This exception is unchecked, since startElement declares only SAXException;
                    // a malformed document name ends the parse.
                    throw new MDSRuntimeException( e );
                }
                catch( InvalidReferenceTypeException e )
                {
                    throw new MDSRuntimeException( e );
                }
                ChangeType operationType = null;
                if ( operation != null )
                {
                    // A missing operation attribute leaves the change type null; otherwise
                    // ChangeType.valueOf resolves the text.
                    operationType = ChangeType.valueOf( operation );
                }
                names.add( new DocumentChangeImpl( docName, operationType ) );
            }
        }
    }

    public void startDocument() throws SAXException
    {
        // Fresh maps for each document, so maps handed out by an earlier parse are not changed by
        // this one.
        mMetadataObject = null;
        mCurrentValue = new StringBuilder();
        isCustomMetadata = false;
        mIsSystemMetadata = false;
        mUserMetadata = new HashMap<String, Object>();
        mCustomMetadata = new HashMap<String, Object>();
        mSystemMetadata = new HashMap<String, Object>();
    }

    public void endDocument() throws SAXException
    {
        // Clears the per-parse cursor state; the result maps stay available through the getters.
        mCurrentSection = null;
        mCurrentValue = null;
    }

    public void characters( char[] ch, int start, int length ) throws SAXException
    {
        // SAX may deliver one element's text in several chunks, so each chunk is appended rather
        // than assigned.
        mCurrentValue.append( ch, start, length );
    }

    //--------------------------------------------------------------------------------------------
    // public API
    //--------------------------------------------------------------------------------------------
    public Map<String, Object> getUserMetadata()
    {
        // Returns the live map; SandboxMetadataBuilder writes into it before passing it on.
        return mUserMetadata;
    }

    public Map<String, Object> getCustomMetadata()
    {
        return mCustomMetadata;
    }

    public Map<String, Object> getSystemMetadata()
    {
        return mSystemMetadata;
    }

    //--------------------------------------------------------------------------------------------
    // Data members.
    //--------------------------------------------------------------------------------------------
    private InternalSandboxMetadata mMetadataObject;
    private StringBuilder mCurrentValue;
    private Map<String, Object> mUserMetadata;
    private Map<String, Object> mCustomMetadata;
    private Map<String, Object> mSystemMetadata;
    private Map<String, Object> mCurrentSection;
    private Predicate mReservedElement;

    private String mCurrentKey;
    private boolean isCustomMetadata;
    private boolean mIsSystemMetadata;
}
