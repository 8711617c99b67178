/*
 * Single-operation orchestration that also holds one action result, written by setActionResult and
 * returned unchanged by getActionResult.
 */
package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

public class PostProcessOnlyOrchestration extends Orchestration implements PostProcessOnly{
	
	private Serializable actionResult;
	
	
	public PostProcessOnlyOrchestration(String Operation,boolean isSync, OrchestrationTarget t) {
		// Chains to the four-argument constructor with context id 0.
		this(Operation,isSync,t,0);
	}
	
	public PostProcessOnlyOrchestration(String Operation,boolean isSync, OrchestrationTarget t, long contextId) {
		super(Operation,isSync,t,contextId);
	}
	
	/**
	 * Ignores its argument, so isSync keeps the value passed to the constructor.
	 */
	public void setSync(boolean sync){
		//nothing
	}

	/* (non-Javadoc)
	 * @see oracle.iam.platform.kernel.vo.PostProcessOnly#setActionResult(java.io.Serializable)
	 */
	public void setActionResult(Serializable ret) {
		actionResult = ret;
	}

	/* (non-Javadoc)
	 * @see oracle.iam.platform.kernel.vo.PostProcessOnly#getActionResult()
	 */
	public Serializable getActionResult() {
		return actionResult;
	}
}
