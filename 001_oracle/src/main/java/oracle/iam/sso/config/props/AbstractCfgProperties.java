package oracle.iam.sso.config.props;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import oracle.iam.sso.config.OPERATIONS;

/**
 * A group of inputs of the SSO configuration tool, with a description and the operations that use
 * it.
 */
public abstract class AbstractCfgProperties {
	private String opDesc;
	/**
	 * Starts empty; each subclass adds the operations that use it in its constructor.
	 */
	private EnumSet<OPERATIONS> usingOps = EnumSet.noneOf(OPERATIONS.class);
	/**
	 * Kept in the order the properties were added.
	 */
	private List<Property> configProperties = new ArrayList<Property>();

	protected void setOpDesc(String opDesc) {
		this.opDesc = opDesc;
	}

	protected void addUsingOp(OPERATIONS op) {
		usingOps.add(op);
	}

	protected void addConfigPropertyToList(Property property) {
		configProperties.add(property);
	}
}
