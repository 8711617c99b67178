package oracle.mds.internal.persistence.sandbox;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.persistence.PManagerVersionSupportImpl;
import oracle.mds.internal.sandbox.SandboxUtils;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.ResourceNotFoundException;
import oracle.mds.versioning.Version;

/**
 * A version support proxy of the real PManagerVersionSupport implementation that
 * supports sandboxes.
 */
public class SandboxPManagerVS 
  extends PManagerVersionSupportImpl
{

  SandboxPManagerVS(SandboxPManager sbpManager)
  {
    // The superclass works on the real manager, so super calls read names exactly as given, with
    // no sandbox translation.
    super((InternalPManager)sbpManager.getRealPManager());
  }
  
  /**
   * Retrieves a single XML document with the given version identified by the
   * supplied DocumentName.
   * <p>
   * Certain diagnostic or data corruption errors may result in implementation
   * specific Runtime exceptions.
   * 
   * @param pCtx
   *          the context of the resource
   * @param docName
   *          the Name.
   * @param version
   *          the document version
   * @return PDocument the document for the supplied DocumentName.
   */
  @Override
  public PDocument getDocument(PContext pCtx, DocumentName docName, long version)
  {
    if (docName.isSandboxName()) 
    {
      throw new MDSRuntimeException(MDSExceptionKey.SANDBOX_NAME_NOT_ALLOWED,
                      new DocumentName[]{docName});
    }
    
    String sbName = ((SandboxVersionContext) pCtx.getVersionContext()).
      getMatchingSandboxName(docName);
    
    if(sbName == null)
    {
      // not in a sandbox, so we call the superclass implementation
      PDocument pdoc = super.getDocument(pCtx, docName, version);
      if (MDSTracer.SANDBOX.willTrace()) {
        String message = docName.getAbsoluteName();
        SandboxUtils.trace(this, "getDocument", sbName, message);
      }
      return pdoc;
    }
    
    // in a sandbox, so generate the real name of the sandboxed document
    DocumentName sandboxDocName = (DocumentName)NamingUtil.generateSBResName(sbName, docName);
    PDocument document = null;
    // look up the sandboxed version of the document
    try {
      // A null result here does not settle whether the document was deleted, so the checked read
      // below decides it by throwing.
      document = super.getDocument(pCtx, sandboxDocName, version);
      if (document != null) 
      {
        if (MDSTracer.SANDBOX.willTrace()) {
          String message = sandboxDocName.getAbsoluteName();
          SandboxUtils.trace(this, "getDocument", sbName, message);
        }
        return new SandboxPDocument(docName,document);
      }
      else 
      {
        // check to see if there was a delete
        document = super.checkedGetDocument(pCtx, sandboxDocName);
      }
      return null;
    } 
    catch (ResourceNotFoundException dnfe) 
    {
      if (dnfe.wasResourceDeletedOrRenamed()) 
      {
        // the document has been deleted or renamed in this sandbox
        return null;
      }
      // Only the latest version falls back to the mainline tip through the manager; any other
      // version is read from mainline history by number.
      if(version == Version.LATEST.getVersionNumber()) 
      {
        // fall back to the non-sandboxed copy of the document
        PDocument pdoc = getPManager().getDocument(pCtx, docName);
        if (MDSTracer.SANDBOX.willTrace()) {
          String message = docName.getAbsoluteName() + 
                       ": tip version";
          SandboxUtils.trace(this, "getDocument", sbName, message);
        }
        return pdoc;
      }
      else 
      {
        PDocument pdoc = super.getDocument(pCtx, docName, version);
        if (MDSTracer.SANDBOX.willTrace()) {
          String message = docName.getAbsoluteName() +
              ": version " +
              version;
          SandboxUtils.trace(this, "getDocument", sbName, message);
        }
        return pdoc;
      }
    }
  }

  /*
   * Returns true if the passed in document was in a state in or from before a sandbox document
   * delete. pDoc is considered to be stale if tipPDoc and pDoc differ in sandbox type, in which
   * case tipPDoc is the tip of the document.
   * 
   * @see oracle.mds.internal.persistence.PManagerVersionSupportImpl#isPDocStale(oracle.mds.persistence.PDocument,
   *      oracle.mds.persistence.PDocument)
   */
  @Override
  public boolean isPDocStale(PDocument pDoc, PDocument tipPDoc)
  {
    // A null tip means the sandbox document was deleted, so any copy held is stale.
    if (tipPDoc == null)
    {
      return true; //sandbox document has definitely been deleted
    }
    
    boolean sandboxPDoc = pDoc instanceof SandboxPDocument;
    boolean sandboxTip  = tipPDoc instanceof SandboxPDocument;
    // A change between a sandboxed and a mainline copy counts as stale even if the versions would
    // otherwise match.
    if (sandboxPDoc == sandboxTip)
    {
      return super.isPDocStale(pDoc, tipPDoc);
    }
    else 
    {
      return true; //sandbox type of the document has changed
    }
    
  }

  /*
   * Returns true if the doc seems to be current copy of a document. For non-sandboxed document can
   * use the super class impl. Otherwise the tip is the sandbox document.
   */
  @Override
  public boolean wasPDocTip(PContext pCtx, PDocument pDoc)
  {
    String sbName =
      ((SandboxVersionContext)pCtx.getVersionContext()).getMatchingSandboxName(pDoc.getDocumentName());
    if (sbName == null) 
    {
      return super.wasPDocTip(pCtx, pDoc);
    }
    else 
    {
      if (pDoc instanceof SandboxPDocument)
      {
        // Unwraps the sandbox copy so the superclass compares the stored document itself.
        return super.wasPDocTip(pCtx, ((SandboxPDocument)pDoc).getRealPDocument());
      }
      else
      {
        // A mainline copy seen inside a sandbox is treated as current here.
        return true; 
      }
    }
  } 
  
}
