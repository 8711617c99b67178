package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * An event handler definition: its name, the class that implements it, the orchestrations it
 * serves (entity type, operation and orchestration target class; "ANY" or none for all) and its
 * order within its stage.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-handler-type")
@XmlSeeAlso({ EventHandlerTypeWithSync.class, EventHandlerTypeWithSyncTrue.class, EventHandlerWithTxType.class,
        FailedEventHandlerType.class })
public class EventHandlerType {

    @XmlAttribute(name = "name")
    protected String name;

    // The XML attribute is named "class", which cannot be a Java field name.
    @XmlAttribute(name = "class")
    protected String clazz;

    @XmlAttribute(name = "entity-type")
    protected String entityType;

    @XmlAttribute(name = "operation")
    protected String operation;

    @XmlAttribute(name = "orch-target")
    protected String orchTarget;

    /** A number, or FIRST or LAST in the stage. */
    @XmlAttribute(name = "order")
    protected String order;

    public String getName() {
        return name;
    }

    public String getClazz() {
        return clazz;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getOperation() {
        return operation;
    }

    public String getOrchTarget() {
        return orchTarget;
    }

    /**
     * The order as a number: FIRST is the lowest, LAST the highest; null when unset.
     */
    public Integer getOrder() {
        // Null means unset, so callers must check before unboxing.
        if (order == null)
            return null;
        // FIRST and LAST become the int extremes, so a numeric order of either extreme ties with
        // them.
        if (order.trim().equalsIgnoreCase("FIRST"))
            return Integer.MIN_VALUE;
        if (order.trim().equalsIgnoreCase("LAST"))
            return Integer.MAX_VALUE;
        // Surrounding blanks are ignored; any other text, blank included, throws
        // NumberFormatException.
        return Integer.valueOf(order.trim());
    }
}
