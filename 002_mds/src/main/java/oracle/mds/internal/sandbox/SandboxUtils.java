package oracle.mds.internal.sandbox;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.change.DocumentChange;
import oracle.mds.change.MOChange;
import oracle.mds.core.ConcurrentMOChangeException;
import oracle.mds.core.MDSReference;
import oracle.mds.core.MDSSession;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.util.ChangeUtil;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.MOName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PManager;
import oracle.mds.sandbox.SandboxUsage;

/**
 * All common sandbox related private utilities can go into this class.
 */
public final class SandboxUtils
{
  // utility class, not to be instantiated
  private SandboxUtils() { } 

  /**
   * Returns the mainline resource referred to by a sandbox resource
   * @param docName
   * @return the mainline reference
   */
  public static MDSReference getMainlineReference(DocumentName docName)
  {
    String absName = docName.getAbsoluteName();
    // A name that does not contain the sandbox prefix is taken to be a mainline name already, so
    // it must be an MOName or the cast below fails.
    int sbIndex = absName.indexOf("/mdssys/sandbox/");
    if (sbIndex == -1)
    {
      return ((MOName)docName).getMDSReference();
    }
    // The offset is the prefix length measured from index 0, so names must start with the prefix;
    // for "/mdssys/sandbox/sb1/a/b.xml" the search starts at 16, finds the slash at 19 and yields
    // "/a/b.xml".
    int startIndex = "/mdssys/sandbox/".length();
    int indexOfMLName = absName.indexOf("/", startIndex);
    // If no slash follows the sandbox name, indexOfMLName is -1 and substring throws
    // StringIndexOutOfBoundsException.
    absName = absName.substring(indexOfMLName);
    try
    {
      return MDSReference.create(absName);
    }
    catch (ReferenceException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  /**
   * Returns the name of the sandbox to which a resource or document
   * belongs
   * 
   * @param resourceName
   *          The name of the resource or document
   * @return The sandbox name if the resource belongs to a sandbox, or null if
   *         does not.
   */
  public static String getSandboxName(ResourceName resourceName)
  {
    String absName = resourceName.getAbsoluteName();
    return getSandboxName(absName);
  }

  /**
   * Returns the name of the sandbox to which a resource or document belongs,
   * given its absolute name
   * 
   * @param absDocName
   *          The absolute name of the resource or document
   * @return The sandbox name if the resource belongs to a sandbox, or null if
   *         does not.
   */
  public static String getSandboxName(String absDocName)
  {

    // Matches the prefix anywhere, but the slicing below assumes it sits at the start of the name.
    int sbIndex = absDocName.indexOf("/mdssys/sandbox/");
    if (sbIndex == -1)
    {
      return null;
    }
    else
    {
      int startIndex = "/mdssys/sandbox/".length();
      int indexOfMLName = absDocName.indexOf("/", startIndex);
      // A name that ends at the sandbox name, such as the root package "/mdssys/sandbox/sb1", has
      // no trailing slash and yields "sb1".
      if (indexOfMLName == -1)
      {
        return absDocName.substring(startIndex);
      }
      else
      {
        return absDocName.substring(startIndex, indexOfMLName);
      }
    }
  }

  /**
   * Returns the name of the sandbox package for a sandbox name
   * 
   * @param sandboxName
   *          The name of the sandbox
   * @return <code>PackageName</code> for the sandbox name.
   * @throws InvalidReferenceException
   */
  public static PackageName getSandboxPackage(String sandboxName)
      throws InvalidReferenceException, InvalidReferenceTypeException
  {
    PackageName sandboxPkgName = PackageName
        .createPackageName(getSandboxPackageNameAsString(sandboxName));
    return sandboxPkgName;
  }

  /**
   * Returns the name of the sandbox package for a sandbox name
   * 
   * @param sandboxName
   *          The name of the sandbox
   * @return package name as a string
   */
  public static String getSandboxPackageNameAsString(String sandboxName)
  {
    // No check on sandboxName; null gives the string "/mdssys/sandbox/null".
    return "/mdssys/sandbox/" + sandboxName;
  }

  /**
   * Converts a list of MOChange exceptions into a list of corresponding
   * document level changes
   * 
   * @param changesToConvert
   *          The list of MO change exceptions
   * @return A list of document change exceptions corresponding to each MO
   *         change in the input.
   */
  public static List<ConcurrentDocChangeException> convertToDocChanges(
      List<ConcurrentMOChangeException> changesToConvert)
  {
    List<ConcurrentDocChangeException> convertedList = 
                          new ArrayList<ConcurrentDocChangeException>();
    for (ConcurrentMOChangeException changeToConvert : changesToConvert)
    {
      // Every MO-level exception is expected to wrap a ConcurrentDocChangeException as its cause;
      // any other cause makes this cast fail, and a null cause is added as null.
      ConcurrentDocChangeException ex = (ConcurrentDocChangeException)changeToConvert
          .getCause();
      convertedList.add(ex);
    }
    return convertedList;
  }

  /**
   * Converts a list of <code>ConcurrentDocChangeException</code> objects into
   * a list of corresponding MO change exceptions
   * 
   * @param session
   * @param targetPContext
   * @param changesToConvert
   *          The list of Document level/persistence-level change exceptions
   * @return A list of MO change exceptions corresponding to each document-level
   *         change in the input.
   */
  public static List<ConcurrentMOChangeException> convertToMOChanges(
      MDSSession session, PContext targetPContext,
      List<ConcurrentDocChangeException> changesToConvert)
  {
    List<ConcurrentMOChangeException> convertedLst = 
                      new ArrayList<ConcurrentMOChangeException>(changesToConvert.size());

    // The failed change is rebuilt with the session's own persistence manager and context, while
    // the conflicting change below uses the instance's main manager with the target context, since
    // each came from a different side.
    PManager pManager = session.getPersistenceManager();
    PContext pContext = session.getPContext();
    // main pmanager
    PManager mainPM = session.getMDSInstance().getPersistenceManager();

    for (ConcurrentDocChangeException changeToConvert : changesToConvert)
    {
      DocumentChange failedDocChange = changeToConvert.getFailedChange();
      MOChange failedChange = ChangeUtil.createMOChange(failedDocChange,
          pManager, pContext, null);

      MOChange conflictingChange = ChangeUtil.createMOChange(changeToConvert
          .getConflictingChange(), mainPM, targetPContext, null);
      ConcurrentMOChangeException ex = new ConcurrentMOChangeException(
          failedChange, conflictingChange, changeToConvert);
      convertedLst.add(ex);
    }
    return convertedLst;
  }

  /**
   * Gets the <code>SandboxUsage</code> object associated with this sandbox
   * version context.
   * 
   * @param sbVCtx
   * @return The sandboxusage or null if there is none
   */
  public static SandboxUsage getSandboxUsageFromVersionContext(
      SandboxVersionContext sbVCtx)
  {
    if (sbVCtx == null) return null;

    return sbVCtx.getSandboxUsage();
  }

  /**
   * Splits the absolute name of a sandbox document to get the sandbox name and
   * the main document name
   * 
   * @param sbDocName
   *          The sandbox document name whose absolute name starts with
   *          "/mdssys/sandbox"
   * @return An array of 2 objects. The first element in the array is a String
   *         containing the sandbox name extracted from the absolute name, the
   *         second is a DocumentName representing the corresponding main
   *         document name.
   */
  public static Object[] splitSandboxName(DocumentName sbDocName)
  {
    String absName = sbDocName.getAbsoluteName();
    int sb1 = "/mdssys/sandbox/".length();
    // Assumes the name starts with the prefix and has a slash after the sandbox name; otherwise
    // substring throws.
    int sb2 = absName.indexOf("/", sb1);

    // get the sandbox name
    String sbName = absName.substring(sb1, sb2);

    // get the main document name
    String mainAbsName = absName.substring(sb2);
    DocumentName mainDocName = null;

    try
    {
      mainDocName = DocumentName.create(mainAbsName);
    }
    catch (ReferenceException re)
    {
      throw new MDSRuntimeException(re);
    }
    return new Object[]
    { sbName, mainDocName };
  }

  /**
   * Tracing method
   * 
   * @param clazz
   * @param method
   * @param sbName
   * @param message
   */
  public static void trace(Object clazz, String method, String sbName, 
                                                          String message)
  {
    StringBuffer buf = new StringBuffer();
    buf.append(MDSTracer.getTraceInfo(clazz, method)).append(
          "; Sandbox:").append(sbName).append("; ").append(message);
    MDSTracer.SANDBOX.trace(buf.toString());
  }

  /**
   * Determines whether the given name is the name of a sandbox root package. By
   * definition, the root package is of the form "/mdssys/sandbox/<name>", e.g.
   * "/mdssys/sandbox/sandbox0000"
   * 
   * @param name
   *          the name of the package to be checked
   * @return true if the name is validated as a sandbox root package name
   */
  public static boolean isSandboxRootPackage(ResourceName name)
  {
    boolean isSandboxRoot = false;
    if (!name.isSandboxName()) return isSandboxRoot;
    String absName = name.getAbsoluteName();
    // Splitting "/mdssys/sandbox/sb1" gives "", "mdssys", "sandbox", "sb1": exactly four tokens
    // with an empty first one mark the root package, and deeper names give more tokens.
    String[] tokens = absName.split("/");
    if (tokens.length == 4 && "".equals(tokens[0]))
    {
      isSandboxRoot = true;
    }
    return isSandboxRoot;
  }
}
