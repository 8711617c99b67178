package oracle.mds.internal.transfer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MOReference;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.persistence.PManagerDeploySupport;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.PackageName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PManager;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.QueryFactory;
import oracle.mds.transfer.TransferOptions;
import oracle.mds.transfer.TransferUnit;
import oracle.mds.transfer.TransferUnitList;

/**
 * Helpers of transfers.
 */
public final class TransferUtil
{
  /**
   * The units of the patterns (String, DocumentName or MOReference). A string pattern may end
   * in "*" for every document in the package and below it; no other wildcard is allowed.
   *
   * @param nonSeededOnly keep only documents that no deployment brought (needs a store that
   *   records deployments)
   */
  public static TransferUnitList createTransferUnitList(List docPatternList,
                                                        MDSInstance sourceInstance,
                                                        TransferOptions transferOptions,
                                                        boolean transferTUDocument,
                                                        boolean includeCustomizations,
                                                        boolean nonSeededOnly)
    throws MDSException
  {
    TransferUnitList list = TransferUnitList.create();
    for (Object pattern : docPatternList)
    {
      // The DocumentName test comes first. Any element that is neither a DocumentName nor an
      // MOReference is cast to String, so other element types fail with ClassCastException.
      if (pattern instanceof DocumentName)
        list.add(new TransferUnit((DocumentName)pattern));
      else if (pattern instanceof MOReference)
        list.add(new TransferUnit(((MOReference)pattern).getMOName()));
      else
        addPattern(list, (String)pattern, sourceInstance);
    }
    // Filtering runs after every pattern has been expanded, so documents found through wildcards
    // are filtered as well.
    if (nonSeededOnly)
      list = nonSeeded(list, sourceInstance);
    // Passing a null doc-name store makes TransferState.getMDSinstance return sourceInstance
    // unchanged.
    list.storeTransferProperties(list, new TransferState(sourceInstance, null), true);
    return list;
  }

  /**
   * An instance whose root namespace is the store.
   */
  public static MDSInstance createMDSInstance(MetadataStore sourceStore) throws MDSException
  {
    NamespaceConfig root = new NamespaceConfig(Namespace.create("/"), sourceStore);
    MDSConfig config = new MDSConfig(null, new PConfig(new NamespaceConfig[] { root }), null);
    // The name comes from the store's identity hash, for example "transfer-" plus that hash.
    // Repeated calls for the same store object therefore ask for the same instance name.
    return MDSInstance.getOrCreateInstance("transfer-" + System.identityHashCode(sourceStore),
                                           config, false);
  }

  /**
   * The units whose documents no deployment brought, or that were changed since; in stores that
   * record no deployments, every document.
   */
  private static TransferUnitList nonSeeded(TransferUnitList list, MDSInstance source)
    throws MDSException
  {
    PManager pManager = source.getPersistenceManager();
    PManagerDeploySupport deploySupport = pManager instanceof InternalPManager ?
      ((InternalPManager)pManager).getDeploySupport() : null;
    // This covers a PManager that is not an InternalPManager, or one that has no deploy support.
    // In either case the list is returned as it came in.
    if (deploySupport == null)
      return list;
    List<DocumentName> names = new ArrayList<DocumentName>();
    for (Iterator it = list.iterator(); it.hasNext(); )
      names.add(((TransferUnit)it.next()).getDocumentName());
    TransferUnitList nonSeeded = TransferUnitList.create();
    // The result holds only the names that getNonSeededDocuments returns, in the order it returns
    // them. Units of the input list that it leaves out are dropped.
    for (DocumentName name : deploySupport.getNonSeededDocuments(pManager.createPContext(), names))
      nonSeeded.add(new TransferUnit(name));
    return nonSeeded;
  }

  private static void addPattern(TransferUnitList list, String pattern, MDSInstance source)
    throws MDSException
  {
    int star = pattern.indexOf('*');
    if (star < 0)
    {
      list.add(new TransferUnit(DocumentName.create(pattern)));
      return;
    }
    if (star != pattern.length() - 1 || !pattern.endsWith("/*"))
      throw new MDSException(MDSExceptionKey.TRANSFER_WILDCARD_NOT_AT_END, pattern);
    String pkg = pattern.length() == 2 ? "/" : pattern.substring(0, pattern.length() - 2);
    PManager pManager = source.getPersistenceManager();
    // The package is checked for existence only when the manager is a PManagerImpl. Other managers
    // go straight to the query, which then simply finds nothing for a missing package.
    if (pManager instanceof PManagerImpl &&
        ((PManagerImpl)pManager).getPackage(pManager.createPContext(),
                                            PackageName.createPackageName(pkg)) == null)
      throw new MDSException(MDSExceptionKey.PACKAGE_NOT_FOUND, pkg);
    Iterator<DocumentResult> found =
      QueryFactory.createDocumentQuery(source,
                                       ConditionFactory.createNameCondition(pkg, "%",
                                                                            true)).execute();
    while (found.hasNext())
      list.add(new TransferUnit(found.next().getMOName()));
  }

  /**
   * The private constructor keeps this class a holder of static methods only.
   */
  private TransferUtil()
  {
  }
}
