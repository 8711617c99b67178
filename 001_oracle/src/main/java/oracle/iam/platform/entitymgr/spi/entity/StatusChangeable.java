/*
 * Declares enabling and disabling an entity by id; both calls take a mode and controls, and return
 * a result that carries only a status.
 */
package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

import oracle.iam.platform.entitymgr.spi.entity.DataProvider.OperationMode;

/**
 * A provider that enables and disables entities.
 */
public interface StatusChangeable {

    DataProviderStatusChangeResult enable(String id, OperationMode mode, HashMap<String, Object> controls);

    DataProviderStatusChangeResult disable(String id, OperationMode mode, HashMap<String, Object> controls);
}
