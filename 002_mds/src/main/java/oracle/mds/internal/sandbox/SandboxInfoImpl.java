package oracle.mds.internal.sandbox;

import oracle.mds.naming.DocumentName;
import oracle.mds.sandbox.SandboxInfo;

/**
 * Plain value holder whose fields are set only by the constructor; no setter exists, so every
 * value reported is the one passed in, including null for the name, document name or state.
 */
public class SandboxInfoImpl implements SandboxInfo
{
  private String mName;
  private boolean mIsActiveSandbox;
  private DocumentName mAppliedDocname;
  private SandboxInfo.SANDBOX_STATE mState;

  /**
   * Constructor to create a SandboxInfoImpl object.
   * 
   * @param name SandboxName.
   * @param isActiveSandbox Indicating if the sandbox is active sandbox.
   * @param appliedDocName The <code>DocumentName</code> of the sandbox document
   *    for which the commit operation has been completed.
   * @param state the sandbox state
   */
  public SandboxInfoImpl(String name,
                         boolean isActiveSandbox,
                         DocumentName appliedDocName,
                         SandboxInfo.SANDBOX_STATE state)
  {
    mName = name;
    mIsActiveSandbox = isActiveSandbox;
    // May be null when no commit has completed for the sandbox document;
    // getAppliedSandboxMetadataDocName then returns null.
    mAppliedDocname = appliedDocName; 
    mState = state;
  }

  /**
   * Get the unique name of the Sandbox.
   * @return The unique name of the Sandbox.
   */
  @Override
  public String getName()
  {
    return mName;
  }

  /**
   * Returns if the sandbox it's the active sandbox.
   * @return boolean value.
   */
  @Override
  public boolean isActiveSandbox()
  {
    return mIsActiveSandbox;
  }

  /**
   * Returns the current state of the sandbox.
   * @return SandboxInfo.SANDBOX_STATE 
   */
  @Override
  public SandboxInfo.SANDBOX_STATE getState()
  {
    return mState;
  }

  /**
   * Return DocumentName of the metadata document for the 
   * applied sandbox.
   * @return DocumentName 
   */
  public DocumentName getAppliedSandboxMetadataDocName()
  {
    return mAppliedDocname;
  }
}
