package com.selmedor.xl.ddm.engine.repository.intf;

/**
 * One attribute of an imported object: the column it is stored in and the value the import
 * brings.
 */
public interface AttributeDataInstanceIntf
{
    public abstract String getColumnName();

    /**
     * Typed as Object, so callers check the runtime type before casting.
     */
    public abstract Object getNewValue();
}
