package oracle.iam.platformservice.vo;

import java.io.Serializable;
import java.util.Objects;

/**
 * A jar to send to the server: its type (JavaTasks, ScheduleTask, ThirdParty or ICFBundle) and
 * its path. Two elements with the same type and path are equal.
 */
public class JarElement implements Serializable {

    public String type;
    public String path;

    public boolean equals(Object o) {
        return o instanceof JarElement && Objects.equals(type, ((JarElement) o).type)
                && Objects.equals(path, ((JarElement) o).path);
    }

    /**
     * Uses the same fields as equals, and null fields are allowed. Changing a field after
     * insertion loses the element in a hash set.
     */
    public int hashCode() {
        return Objects.hash(type, path);
    }
}
