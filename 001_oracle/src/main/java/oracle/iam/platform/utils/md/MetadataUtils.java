package oracle.iam.platform.utils.md;

import oracle.iam.platform.Platform;
import oracle.mds.core.MDSInstance;

/**
 * Access to the metadata store the platform keeps its configuration in.
 */
public class MetadataUtils {

    public MetadataUtils() {
    }

    /**
     * Looked up on each call; this class holds no instance.
     */
    public MDSInstance getMDSInstance() {
        return Platform.getMDSInstance();
    }
}
