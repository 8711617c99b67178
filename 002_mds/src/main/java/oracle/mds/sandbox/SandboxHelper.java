package oracle.mds.sandbox;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.sandbox.SandboxUsageImpl;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PManager;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.VersionContext;

/**
 * Helpers of sandboxes for sessions.
 */
public final class SandboxHelper
{
  private SandboxHelper(PManager pManager)
  {
    mPManager = pManager;
  }

  /**
   * The helper of the persistence manager of the mainline.
   */
  public static SandboxHelper get(PManager mRealPManager)
  {
    // Returns a new helper on every call; it holds nothing but the manager.
    return new SandboxHelper(mRealPManager);
  }

  /**
   * A version context that reads and writes the sandbox's copies of the documents of its
   * namespaces, and reads the other documents of those namespaces at the mainline label the
   * sandbox was created on.
   */
  public VersionContext createVersionContext(SandboxUsage sUsage)
  {
    String sandboxName = sUsage.getSandboxName();
    // The cast requires the usage to come from SandboxUsage.createSandboxUsage; any other
    // implementation throws ClassCastException here.
    Namespace[] namespaces = ((SandboxUsageImpl)sUsage).getNamespaces(mPManager.getPConfig());
    // the sandbox's own namespaces are read at the tip: a version context takes the label of the
    // most specific namespace that includes a name
    Map<Namespace, Label> namespaceLabels = new LinkedHashMap<Namespace, Label>();
    Map<Namespace, Label> mainlineLabels = new LinkedHashMap<Namespace, Label>();
    // With no namespaces this stays null and both maps stay empty.
    Label mainlineLabel = null;
    PContext pContext = mPManager.createPContext();
    try
    {
      for (Namespace namespace : namespaces)
      {
        MetadataStoreConnection conn = ((InternalPManager)mPManager).getStore(namespace)
          .getConnection(pContext.getConnectionOptions());
        try
        {
          // A store without sandbox support is treated like one lacking the sandbox: both end in
          // SandboxNotFoundException.
          Label label = conn.getSandboxSupport() == null ? null :
            conn.getSandboxSupport().getMainlineLabel(pContext, sandboxName);
          if (label == null)
            throw new SandboxNotFoundException(sandboxName, namespace.toString());
          // Example: sandbox sb1 and namespace /oracle/apps give /mdssys/sandbox/sb1/oracle/apps,
          // mapped to null, which means the tip.
          namespaceLabels.put(Namespace.create(SANDBOX_ROOT + sandboxName + namespace.getPath()),
                              null);
          mainlineLabels.put(namespace, label);
          // The label of the last namespace becomes the context's mainline label.
          mainlineLabel = label;
        }
        finally
        {
          // Closed on every path, including when the sandbox is not found.
          conn.close();
        }
      }
    }
    catch (MDSException e)
    {
      // This method declares no checked exceptions, so the failure is rethrown wrapped.
      throw new MDSRuntimeException(e);
    }
    // Added after the sandbox entries, so iteration lists the sandbox namespaces first.
    namespaceLabels.putAll(mainlineLabels);
    return SandboxVersionContext.createSandboxVersionContext(namespaceLabels, mainlineLabel, sUsage);
  }

  private static final String SANDBOX_ROOT = "/mdssys/sandbox/";

  private final PManager mPManager;
}
