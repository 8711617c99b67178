/*
 * Declares locking and unlocking an account by id; each call takes a mode and controls, and
 * returns a result whose status tells success or failure.
 */
package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

import oracle.iam.platform.entitymgr.spi.entity.DataProvider.OperationMode;

/**
 * A provider that locks and unlocks accounts.
 */
public interface AccountLockable {

    DataProviderAccountLockResult lock(String id, OperationMode mode, HashMap<String, Object> controls);

    DataProviderAccountLockResult unlock(String id, OperationMode mode, HashMap<String, Object> controls);
}
