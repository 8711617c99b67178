package oracle.iam.platformservice.vo;

import java.io.Serializable;
import java.util.Objects;

/**
 * A resource bundle to transfer: its type (customResources or connectorResources), the folder
 * path and the bundle name. Two elements with the same type, path and name are equal.
 */
public class ResourceElement implements Serializable {

    public String type;
    public String path;
    public String name;

    public boolean equals(Object o) {
        return o instanceof ResourceElement && Objects.equals(type, ((ResourceElement) o).type)
                && Objects.equals(path, ((ResourceElement) o).path)
                && Objects.equals(name, ((ResourceElement) o).name);
    }

    /**
     * Uses the same three fields as equals, and null fields are allowed. Changing a field after
     * insertion loses the element in a hash set.
     */
    public int hashCode() {
        return Objects.hash(type, path, name);
    }
}
