package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * A provider that tells whether an entity is enabled.
 */
public interface StatusCheckable {

    /**
     * The boxed return type allows null, and unboxing that null throws, so check it first.
     */
    Boolean isEnabled(String id, HashMap<String, Object> controls);
}
