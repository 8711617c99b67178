/*
 * Declares creating an entity from attribute values; the result carries its status and the new
 * entity's id.
 */
package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

import oracle.iam.platform.entitymgr.spi.entity.DataProvider.OperationMode;

/**
 * A provider that creates entities.
 */
public interface Creatable {

    DataProviderCreateResult create(HashMap<String, Object> attrs, OperationMode mode, HashMap<String, Object> controls);
}
