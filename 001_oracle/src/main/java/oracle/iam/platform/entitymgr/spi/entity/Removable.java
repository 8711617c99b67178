/*
 * Declares removing an entity by id with a timestamp, mode and controls; the call may throw
 * StaleEntityException, and its result gives only a status.
 */
package oracle.iam.platform.entitymgr.spi.entity;

import java.util.Date;
import java.util.HashMap;

import oracle.iam.platform.entitymgr.StaleEntityException;
import oracle.iam.platform.entitymgr.spi.entity.DataProvider.OperationMode;

/**
 * A provider that removes entities.
 */
public interface Removable {

    DataProviderRemoveResult remove(String id, Date timestamp, OperationMode mode, HashMap<String, Object> controls)
        throws StaleEntityException;
}
