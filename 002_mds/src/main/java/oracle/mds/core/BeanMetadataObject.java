/*
 * Exposes a metadata object's content as JAXB Element beans backed by an MDocument of MElementBase
 * nodes. Both getBean overloads time the read with the instance's get-bean timer. The root variant
 * reads with retry and attaches the document's change dispatcher to the root of mutable objects.
 * setTopElement swaps the root of a mutable document after checking the edited layers and that the
 * new root belongs to the same object, and moves the dispatcher from the old root to the new one.
 * createInstance builds a subclass through its no-arg constructor inside a privileged block and
 * registers it with the session.
 */
package oracle.mds.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.xml.bind.Element;

import oracle.adf.share.perf.TimerToken;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.internal.MDSProperties;
import oracle.mds.internal.melement.MDocument;
import oracle.mds.internal.model.event.ChangeEvent;
import oracle.mds.internal.model.event.ChangeEventDispatcher;
import oracle.mds.internal.model.event.OpaqueEvent;
import oracle.mds.internal.security.PermissionHelper;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.melement.MElementBase;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;

public class BeanMetadataObject extends MetadataObject
{
  private static final String NOUN_NAME = "/oracle/mds/core/BeanMetadataObject/";

  private MDSReference               mRef;
  private static Class               sClass;
  
  static
  {
    try
    {
      Thread cThread = Thread.currentThread();
      ClassLoader cl = cThread.getContextClassLoader();
      // Loads with initialization through the thread context class loader; a
      // ClassNotFoundException is wrapped unchecked, so class initialization of BeanMetadataObject
      // fails.
      sClass = Class.forName("oracle.mds.core.BeanMetadataObject", true, cl);
    }
    catch (ClassNotFoundException e)
    {
      throw new RuntimeException(e);
    }
  }
 
  /**
   * Returns the root element of the MDS storage document for this metadata 
   * object.
   */
  @Override
  public Element getBean()
  {
    MDSTimer getBeanTimer = getGetBeanTimer();
    TimerToken token = null;
    try
    {
      // stop records the time only on a successful return with content; cleanup in finally runs on
      // every exit, including the null return and the wrapped MDSException.
      token = getBeanTimer.start();
      MDocument doc = (MDocument) getContentWithRetry(
                        MetadataObject.ContentType.BEAN, false);
      // A missing bean document returns null instead of throwing.
      if (doc == null)
      {
        return null;
      }
      MElementBase topElem = doc.getTopElement();
      // The dispatcher is attached only for mutable objects with a root, so edits to the returned
      // root reach document listeners.
      if (isMutable() && topElem != null)
        topElem._setMDSChangeEventDispatcher(doc.getChangeEventDispatcher());
      // The MDSInstance has a timer for getting metadata.
      getBeanTimer.stop(token);
      return (Element) topElem;

    }
    catch (MDSException e)
    {
      // getBean declares no checked exceptions, so MDSException is rethrown unchecked.
      throw new MDSRuntimeException(e);
    }
    finally
    {
      getBeanTimer.cleanup(token);
    }
  }

  @Override
  @SuppressWarnings("oracle.jdeveloper.java.unguarded-access")  
  public Element getBean(Element parentElem, String localRef)
  {
    MDSTimer getBeanTimer = getGetBeanTimer();
    TimerToken token = null;
    try
    {
    token = getBeanTimer.start();
    
    // parentElem must be an MElementBase, or this cast throws ClassCastException.
    MElementBase parent = (MElementBase) parentElem;

    MElementBase elem = getMElementBase(parent, localRef, 
                                        MetadataObject.ContentType.BEAN);

    // The MDSInstance has a timer for getting metadata.
    getBeanTimer.stop(token);

    return (Element) elem;
    }
    finally
    {
      getBeanTimer.cleanup(token);
    }
  }
  
  public void setTopElement(Element elem)
  {
    try
    {
    MDocument doc = getMOContent().getMElemBean();
    // A missing bean document returns silently, before the mutability check, so even an immutable
    // object without one does not throw.
    if (doc == null)
      return;
      
    if (!isMutable())
      throw new MDSRuntimeException(
          MDSExceptionKey.IMMUTABLE_MELEMENT_UPDATE,
          new Object[] {getMDSReference().toString()});

    MElementBase oldTopElem = doc.getTopElement();
    MElementBase newTopElem = (MElementBase) elem;

    // Setting the current root again is a no-op and skips the layer and document checks.
    if ( newTopElem == oldTopElem )
      return;

    MOReference moref = getMDSReference().getMOReference();
    MOContent moc = getMOContent();
    // Example: layers 3 gives 3&2 = 2, so replacement is allowed; layers 1 fails both masks and
    // throws CUST_REPLACE_OF_ROOT_NODE.
    int layers = ((UpdateableMOContent)moc).getLayersInEdit();
    // The root node may only be replaced when layer bit 2 or 4 is in edit
    if ((layers  & 2) != 2 &&
       (layers  & 4) != 4)
      throw new MDSRuntimeException(
          MDSExceptionKey.CUST_REPLACE_OF_ROOT_NODE,
          new Object[] {moref.toString()});
    
    // verify not in different doc
    if (newTopElem != null)
    {
      // A null new root skips this check, which lets the root be cleared.
      MOReference newref = newTopElem._getMDSReference().getMOReference();
      
      if (!newref.equals(moref))
      {
        throw new MDSRuntimeException(
          MDSExceptionKey.NODE_IN_DFFERENT_DOCUMENT, 
          new Object[]{newref.toString(),moref.toString()});
      }
    }
    
    // add MDS dispatchers
    ChangeEventDispatcher dispatcher = doc.getChangeEventDispatcher();
    // The opaque event is dispatched while the old root is still attached; its dispatcher is then
    // cleared so later edits to the detached element no longer reach this document.
    if (oldTopElem != null)
    {
      ChangeEvent event;
      try{
        event = new OpaqueEvent(null);
      }
      catch(IllegalArgumentException iae){
        throw new MDSRuntimeException(iae);
      }
    
      dispatcher.dispatchChangeEvent(event);
      oldTopElem._setMDSChangeEventDispatcher(null);
    }
      
    // The new root is installed before it gets the dispatcher, so it only reports changes once it
    // is the document's root.
    doc.setTopElement(newTopElem);
      
    if (newTopElem != null)
      newTopElem._setMDSChangeEventDispatcher(dispatcher);
    } 
    catch (MDSException e)
    {
      throw new MDSRuntimeException(e);
    }
  }
  
  protected BeanMetadataObject()
  {
    // createInstanceInternal instantiates subclasses through a no-arg declared constructor like
    // this one.
    super(null);
  }
  
  protected static BeanMetadataObject createInstance(
                                  final MDSSession sess,
                                  final Class moClass, 
                                  final String ref)
    throws MetadataExistsException, ReferenceException, 
           UnsupportedUpdateException
  {
    // With security disabled acc stays null, and doPrivileged then runs the action without a
    // restricting context.
    AccessControlContext acc = null;
    if (MDSProperties.getMDSSecurityEnabled())
      acc = sess.getAccessControlContext();

    try
    {
      return (BeanMetadataObject)AccessController.doPrivileged(
        (PrivilegedExceptionAction) 
          new PrivilegedExceptionAction()
          {
            @Override
            public Object run() 
              throws MetadataExistsException, ReferenceException, 
                     UnsupportedUpdateException
            {
              return createInstanceInternal(sess, moClass, ref);
            }   
          }, acc);
    }
    catch (PrivilegedActionException e)
    {
      Exception ex = e.getException();
      // Only the three checked exceptions declared by run can arrive here, so anything else is
      // cast to UnsupportedUpdateException.
      if (ex instanceof MetadataExistsException)
        throw (MetadataExistsException) ex;
      else if (ex instanceof ReferenceException)
        throw (ReferenceException) ex;
      else
        throw (UnsupportedUpdateException) ex;
    }
  }

  private static BeanMetadataObject createInstanceInternal(
                                  MDSSession sess,
                                  Class moClass, 
                                  String ref)
    throws MetadataExistsException, ReferenceException, 
           UnsupportedUpdateException
  {
    if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
      MDSLogger.trace(
        NOUN_NAME + "createInstance() : " + ref, null);

    MOName moName = NamingUtil.createMOName(ref);
    // Permission and write-store checks run before any object is constructed, so a refused create
    // never instantiates moClass.
    PermissionHelper.checkCreate(moName);

    sess.checkAndSetWriteStoreInUse(moName);
    
    Constructor moConstructor = null;
    MetadataObject mo = null;
    
    try
    {
      moConstructor = moClass.getDeclaredConstructor();
      mo = (MetadataObject) moConstructor.newInstance();
    }
    catch (NoSuchMethodException e)
    {
      // All reflection failures, including a missing no-arg constructor in moClass, become
      // unchecked RuntimeExceptions.
      throw new RuntimeException(e);
    }
    catch (InstantiationException e)
    {
      throw new RuntimeException(e);
    }
    catch (IllegalAccessException e)
    {
      throw new RuntimeException(e);
    }
    catch (InvocationTargetException e)
    {
      throw new RuntimeException(e);
    }
    
    // The session registers the new object under ref; the object it returns is what the caller
    // receives.
    return (BeanMetadataObject) sess.addMetadataObject(mo, ref);
  }
  
  protected MDSReference getMDSReference()
  {
    MOContent moc = getMOContent();
    // Rebuilt from the current MOContent on every call and overwrites mRef, so it reflects the
    // content's present MOReference.
    mRef = MDSReference.create(moc.getMOReference(), null);
    return mRef;
  }
  
  private MDSTimer getGetBeanTimer()
  {
    return getMDSInstance().getGetBeanTimer();
  }
}
