package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;

/**
 * Serializable persistent row for a role category, read by id or, as an example object, by name.
 */
public class Category implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;

    /**
     * For the mapping layer, which builds the rows it reads.
     */
    public Category() {
    }

    /**
     * Only the id is set; the name stays null and is left out of an example match.
     */
    public Category(Long id) {
        this.id = id;
    }

    /**
     * Only the name is set; the id stays null, so an example match goes by name.
     */
    public Category(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
