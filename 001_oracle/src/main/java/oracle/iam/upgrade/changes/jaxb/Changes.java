package oracle.iam.upgrade.changes.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root of an upgrade delta file: the entities the upgrade adds, deletes or updates.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "changes")
public class Changes {

    @XmlElement(name = "entity")
    protected List<Entity> entity;

    public List<Entity> getEntity() {
        // Created on first read, so callers never get null and can add entities to the returned
        // list.
        if (entity == null) {
            entity = new ArrayList<Entity>();
        }
        return this.entity;
    }
}
