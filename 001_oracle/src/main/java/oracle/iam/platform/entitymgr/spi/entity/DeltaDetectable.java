package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.Set;

/**
 * A provider that reports the changes made after a change number, at most count of them.
 */
public interface DeltaDetectable {

    /**
     * Covers adds, modifies and deletes in one call, with at most count entries.
     */
    DataProviderChangelogResult deltaDetect(String lastChangeNumber, int count, Set<String> attrs,
                                            HashMap<String, Object> controls);
}
