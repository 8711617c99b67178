package com.selmedor.xl.ddm.engine.repository.intf;

import java.util.Map;

/**
 * One imported object: its attribute values by attribute name.
 */
public interface SchemaInstanceIntf
{
    /**
     * Keyed by attribute name. Each value also gives the column it is stored in.
     */
    public abstract Map<String, AttributeDataInstanceIntf> getAttributeValueMap();
}
