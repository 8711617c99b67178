package oracle.mds.core;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.xml.namespace.QName;

import oracle.mds.cust.CustClassList;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.cust.CustomizationUtils;
import oracle.mds.internal.cust.InternalCustLayer;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PPackage;

/**
 * Key of a metadata object in the instance cache; decides whether a cached object is still
 * current: it is not when its base document or one of its customization documents changed since
 * the key was made.
 */
public abstract class MOKey
{
  public MOKey(String xmlKey, MOReference moRef, QName typeQName)
  {
    mXmlKey = xmlKey;
    mMORef = moRef;
    mTypeQName = typeQName;
    mCreated = System.currentTimeMillis();
  }

  abstract boolean hasChanged(MDSSession sess, CustClassList ccList, Locale locale);

  /**
   * Whether the store holds a customization document, of any layer, of the object whose (dummy)
   * customization document name is given.
   */
  public static boolean customizationsExist(PContext pc, DocumentName custDocName,
                                            MetadataStore custStore)
  {
    if (custStore == null)
      return false;
    String abs = custDocName.getAbsoluteName();
    PackageName custFolder =
      PackageName.createPackageName(abs.substring(0, abs.indexOf(CUST_FOLDER) + CUST_FOLDER.length() - 1));
    MetadataStoreConnection conn = null;
    try
    {
      conn = custStore.getConnection(pc.getConnectionOptions());
      return holds(pc, conn, conn.getPackage(pc, custFolder), custDocName.getLocalName());
    }
    catch (MDSIOException e)
    {
      throw new MDSRuntimeException(e);
    }
    finally
    {
      if (conn != null)
        conn.close();
    }
  }

  private static boolean holds(PContext pc, MetadataStoreConnection conn, PPackage pkg,
                               String localName)
    throws MDSIOException
  {
    if (pkg == null)
      return false;
    for (Iterator it = conn.getResources(pkg); it.hasNext(); )
    {
      Object name = it.next();
      if (name instanceof PackageName ? holds(pc, conn, conn.getPackage(pc, (PackageName)name), localName)
                                      : ((DocumentName)name).getLocalName().equals(localName))
        return true;
    }
    return false;
  }

  protected abstract boolean isReadOnlyBase();

  /**
   * Whether the base document, or a customization document of the classes' layers, changed (or
   * went) since the key was made.
   */
  public boolean hasMOChanged(MDSSession sess, CustClassList ccList, Locale locale)
  {
    PManager pm = sess.getPersistenceManager();
    PContext pc = sess.getPContext();
    if (changed(pm.getDocument(pc, mMORef.getMOName()), true))
      return true;
    if (ccList != null)
    {
      for (InternalCustLayer layer : InternalCustLayer.create(sess, mMORef, ccList))
      {
        if (changed(pm.getDocument(pc, layer.getCustDocName()),
                    mHeldDocs.contains(layer.getCustDocName())))
          return true;
      }
    }
    return false;
  }

  private boolean changed(PDocument doc, boolean mustExist)
  {
    return doc == null ? mustExist : doc.getLastModifiedTime() >= mCreated;
  }

  public MOReference getMOReference()
  {
    return mMORef;
  }

  /**
   * A customization document name of the object, of no real layer: it names the store and the
   * folder that hold the object's customizations.
   */
  public static DocumentName getDummyCustDocName(MOName name) throws ReferenceException
  {
    return CustomizationUtils.createCustDocName(name, DUMMY, DUMMY, null);
  }

  DocumentName getDummyCustDocName()
  {
    try
    {
      return getDummyCustDocName(mMORef.getMOName());
    }
    catch (ReferenceException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  @Override
  public String toString()
  {
    return mMORef + (mTypeQName == null ? "" : " " + mTypeQName) + (mXmlKey == null ? "" : " " + mXmlKey);
  }

  private static final String CUST_FOLDER = "/mdssys/cust/";
  private static final String DUMMY = "mdsdummy";

  private final String mXmlKey;
  private final MOReference mMORef;
  private final QName mTypeQName;
  private final long mCreated;
  /** The documents of the object that their stores held when the key was made. */
  final Set<DocumentName> mHeldDocs = new HashSet<DocumentName>();
}
