package oracle.mds.internal.persistence;

import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.internal.change.DocumentChangeImpl;
import oracle.mds.persistence.ConnectionOptions;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MDSParseException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PChange;
import oracle.mds.persistence.PChangeListener;
import oracle.mds.persistence.PDocument;
import oracle.mds.versioning.VersionInfo;
import oracle.mds.versioning.persistence.LabelSet;
import oracle.mds.versioning.persistence.PDocumentVersionSupport;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;

/**
 * PDocument implementation that contains a reference to another PDocument, which it delegates to.
 * This class does nothing more than delegate to mDelegatedPD; for special behavior for a specific
 * PDocument impl class, extend that class and do nothing but override methods, delegating any 
 * methods below to the delegatee, and/or processing their results as necessary.
 */
public class DelegatingPDocument extends PDocument
                                 implements PDocumentVersionSupport
{
   private PDocument mDelegatedPD;
   private Long      mLastModified;
   /**
    * The constructor takes in a delegatedPD on which it first calls the super constructor.
    * The super constructor (PDocument) takes in pContext, name, metadataStore and sets them
    * into the object. From here on, all the calls from Client to this object mostly will be
    * delegated to the delegatedPD object sitting behind it.
    *
    * @param pDocument
    * @param ms
    */
   public DelegatingPDocument(PDocument pDocument, MetadataStore ms)
   {
      super(pDocument.getPContext(), pDocument.getDocumentName(), ms);
      mDelegatedPD = pDocument;
      // The guid is copied so this wrapper shares the delegate's identity in guid-based lookups.
      setGUID(pDocument.getGUID());
   }

   /**
    * @see PDocument#getCreationTime()
    */
   public long getCreationTime()
   {
      return getDelegatee().getCreationTime();
   }
   
   public PDocument getDelegatee()
   {
      return mDelegatedPD;
   }
   
   /**
    * @see PDocument#getDocElemQName()
    */
   public QName getDocElemQName()
   {
      return getDelegatee().getDocElemQName();
   }
   
   /**
    * @see PDocument#getLastModifiedTime()
    */
   public long getLastModifiedTime()
   {
      return getDelegatee().getLastModifiedTime();
   }
   
   /**
    * The first value read is kept for the life of this object; later changes to the delegate's
    * time are not seen here.
    */
   public synchronized long getCachedLastModifiedTime()
   {
      if (mLastModified == null)
         mLastModified = new Long(getLastModifiedTime());
      return mLastModified;
   }
   
   /**
    * @see oracle.mds.versioning.persistence.PDocumentVersionSupport#getLabelSet()
    */
   public LabelSet getLabelSet()
   {
      PDocumentVersionSupport pdvs = getDelegatee().getVersionSupport();
      if(pdvs != null)
      {
         return pdvs.getLabelSet();
      }
      else
      {
         return null;
      }
   }
   
   /**
    * @see PDocument#getVersionId()
    */
   public long getVersionId()
   {
      return getDelegatee().getVersionId();
   }

   /**
    * @see PDocument#getVersionInfo()
    */
   public VersionInfo getVersionInfo()
   {
      PDocumentVersionSupport pdvs = getDelegatee().getVersionSupport();
      if(pdvs != null)
      {
         return pdvs.getVersionInfo();
      }
      else
      {
         return null;
      }
   }
   
   /**
    * @see PDocument#getVersionSupport()
    */
   public PDocumentVersionSupport getVersionSupport()
   {
      //the delegatee may not support versioning, in which case pdvs is null
      PDocumentVersionSupport pdvs = getDelegatee().getVersionSupport();
      if(pdvs != null)
      {
         // Returns this rather than the delegate's support, so version queries pass back through
         // this wrapper; null means the delegate has no versioning.
         return this;
      }
      else
      {
         return null;
      }
   }
   
   /**
    * @see PDocument#isXML()
    */
   public boolean isXML()
   {
      return getDelegatee().isXML();
   }

   /**
    * Returns the toString of the delegatee.
    */
   public String toString()
   {
      return getDelegatee().toString();
   }
   
   /**
    * @see PDocument#getConnectionOptions()
    */
   protected ConnectionOptions getConnectionOptions()
   {
      // Connection options live on the delegate, so a check for named documents sees the same
      // options through either object.
      return getConnectionOptions(getDelegatee());
   }
   
   /**
    * Delegates the SAX events to the delegatee.
    */
   protected void getSAXEventsInternal(ContentHandler contentHandler)
   throws MDSParseException, MDSIOException
   {
      getDelegatee().getSAXEvents(contentHandler);
   }
   
   /**
    * If the delegatee throws a DocumentNotFoundException, signal stale.
    */
   protected InputSource readInternal()
   throws MDSIOException
   {
      InputSource ret = null;

      try
      {
         ret = getDelegatee().read();
      }
      catch (MDSIOException mdsIOEx)
      {
         if (mdsIOEx instanceof DocumentNotFoundException)
         {
            // Only a not-found failure marks the document as stale; the exception is rethrown
            // either way.
            signalStale();
         }
         throw mdsIOEx;
      }

      return ret;
   }
   
   /**
    * @see PDocument#setConnectionOptions(oracle.mds.persistence.ConnectionOptions)
    */
   protected void setConnectionOptions(ConnectionOptions connectionOptions)
   {
      super.setConnectionOptions(connectionOptions);
      // Set on both objects so this wrapper and its delegate always agree.
      setConnectionOptions(getDelegatee(), connectionOptions);
   }
   
   private void signalStale()
   {
      // If the store is buffered and supports versioning, raise a PChange to invalidate the cache.
      MetadataStore ms = getMetadataStore();
      // Only a buffered store with versioning gets the DELETE change, which drops this document
      // from the shared cache so the next read goes back to the store.
      if (ms instanceof BufferedMetadataStore)
      {
         BufferedMetadataStore bms = (BufferedMetadataStore)getMetadataStore();
         if (bms.hasFeature(MetadataStoreFeature.VERSIONING))
         {
            QName qName = getDocElemQName();
            DocumentChange dcEvent = new DocumentChangeImpl(getDocumentName(),
                                                            ChangeType.DELETE,
                                                            qName);
            PChange pchange =  new DocumentsPChangeImpl(dcEvent);
            List<PChange> pchangeList = Collections.singletonList(pchange);
            PChangeListener listener = bms.getPChangeListener();
            listener.handlePChanges(pchangeList);
         }
      }
   }
   
}
