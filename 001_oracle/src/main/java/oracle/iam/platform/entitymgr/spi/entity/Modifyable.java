package oracle.iam.platform.entitymgr.spi.entity;

import java.util.Date;
import java.util.HashMap;

import oracle.iam.platform.entitymgr.StaleEntityException;
import oracle.iam.platform.entitymgr.spi.entity.DataProvider.OperationMode;

/**
 * A provider that changes the attributes of an entity; the timestamp detects concurrent changes.
 */
public interface Modifyable {

    /**
     * Pass the timestamp from the last lookup; a StaleEntityException means the entity changed
     * after that read.
     */
    DataProviderModifyResult modify(String id, HashMap<String, Object> attrs, Date timestamp, OperationMode mode,
                                    HashMap<String, Object> controls) throws StaleEntityException;
}
