package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.Set;

/**
 * A provider that reports the entities added or changed after a change number, at most count of them.
 */
public interface AddModifyDetectable {

    /**
     * count caps the entries in the returned result set; the change number is passed as a string.
     */
    DataProviderChangelogResult addmodifyDetect(String lastChangeNumber, int count, Set<String> attrs,
                                                HashMap<String, Object> controls);
}
