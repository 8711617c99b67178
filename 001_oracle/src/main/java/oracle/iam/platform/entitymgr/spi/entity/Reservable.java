package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

import oracle.iam.platform.entitymgr.spi.entity.DataProvider.OperationMode;

/**
 * A provider that reserves an entity (its id and unique attributes) before it is created.
 */
public interface Reservable {

    /**
     * The id in the result can be released with Unreservable.unreserve if no create follows.
     */
    DataProviderReserveResult reserve(HashMap<String, Object> attrs, OperationMode mode, HashMap<String, Object> controls);
}
