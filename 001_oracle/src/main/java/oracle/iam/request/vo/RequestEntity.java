package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * A target entity of a request: its type, subtype, key and attribute data, with a link back to
 * the request through a value holder. The request store keys it by its own row key.
 */
public class RequestEntity implements Serializable {
    private String entityType;
    private String entitySubType;
    private String entityKey;
    /**
     * Row key taken from REQUEST_ENTITY_SEQ when the row is stored. It has no accessor here and is
     * separate from entityKey.
     */
    private Long key;
    private List<RequestEntityAttribute> attributes;
    /**
     * Back-link that writes REQUEST_ENTITIES.REQUEST_KEY. setRequest does not add this entity to
     * the request's targetEntities.
     */
    private ValueHolderInterface request = new ValueHolder();

    public RequestEntity() {
        super();
    }

    public void setRequest(BasicRequest request) {
        this.request.setValue(request);
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getEntitySubType() {
        return entitySubType;
    }

    public void setEntitySubType(String entitySubType) {
        this.entitySubType = entitySubType;
    }

    public String getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    /**
     * The list is created on first access, so this getter never returns null.
     */
    public List<RequestEntityAttribute> getEntityData() {
        if (attributes == null)
            attributes = new ArrayList<RequestEntityAttribute>();
        return attributes;
    }

    /**
     * Replaces the list as given; null makes the next getEntityData create an empty one.
     */
    public void setEntityData(List<RequestEntityAttribute> attributes) {
        this.attributes = attributes;
    }
}
