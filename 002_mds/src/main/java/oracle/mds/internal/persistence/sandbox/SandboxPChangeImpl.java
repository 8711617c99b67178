/*
 * Holds a sandbox name and a sandbox change type, which are set once in the constructor, and
 * always reports the persistence change type SANDBOX.
 */
package oracle.mds.internal.persistence.sandbox;

import oracle.mds.persistence.PChange;
import oracle.mds.sandbox.persistence.SandboxPChange;

/**
 * Represents a Sandbox change in persistence layer.
 */
public class SandboxPChangeImpl implements SandboxPChange
{

  public SandboxPChangeImpl(String sandboxName, SandboxChangeType changeType)
  {
    super();
    mSandboxName = sandboxName;
    mChangeType = changeType;
  }
  
  @Override
  public PChange.PChangeType getChangeType()
  {
    return PChange.PChangeType.SANDBOX;
  }
  @Override
  public String getSandboxName()
  {
    return mSandboxName;
  }
  
  @Override
  public SandboxChangeType getSandboxChangeType()
  {
    return mChangeType;
  }
  
  @Override 
  public String toString()
  {
    // For example, sandbox sb1 with DESTROY renders as SandboxPChangeImpl<sb1,Destroy>.
    String ret = "SandboxPChangeImpl<" + mSandboxName + ",";
    if(mChangeType == SandboxChangeType.APPLY_TO_MAINLINE)
    {
      ret +="ApplyToMainline";
    }
    else if (mChangeType == SandboxChangeType.DESTROY)
    {
      ret +="Destroy";
    }
    else 
    {
      // A null change type prints as the text null.
      ret += "" + mChangeType;
    }
    ret += ">";
    return ret;  
  }
  
  private String mSandboxName = null;
  private SandboxChangeType mChangeType = null;

}
