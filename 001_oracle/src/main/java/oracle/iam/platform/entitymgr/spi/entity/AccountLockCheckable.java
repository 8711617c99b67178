package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * A provider that tells whether an account is locked.
 */
public interface AccountLockCheckable {

    /**
     * The boxed return type lets a provider return null, and unboxing that null throws, so check
     * it first.
     */
    Boolean isLocked(String id, HashMap<String, Object> controls);
}
