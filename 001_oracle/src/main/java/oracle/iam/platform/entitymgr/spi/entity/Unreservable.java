/*
 * Declares releasing a reserved entity by id, with a mode and controls; it returns a status-only
 * result and may throw StaleEntityException.
 */
package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

import oracle.iam.platform.entitymgr.StaleEntityException;
import oracle.iam.platform.entitymgr.spi.entity.DataProvider.OperationMode;

/**
 * A provider that releases a reserved entity.
 */
public interface Unreservable {

    DataProviderUnreserveResult unreserve(String id, OperationMode mode, HashMap<String, Object> controls) throws StaleEntityException;
}
