package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * A provider that reports the entities deleted after a change number, at most count of them.
 */
public interface DeleteDetectable {

    /**
     * Unlike the other detections, it takes no attribute set; count caps the entries.
     */
    DataProviderChangelogResult deleteDetect(String lastChangeNumber, int count, HashMap<String, Object> controls);
}
