package oracle.iam.request.exception;

import java.util.ArrayList;

/**
 * Gathers the failures of a bulk entity operation into one checked exception, recording the entity
 * type, entity name and exception for each failure.
 */
public class BulkEntitiesAddException extends Exception {
    private ArrayList<String> entityTypes = new ArrayList<String>();
    private ArrayList<String> entityNames = new ArrayList<String>();
    private ArrayList<Exception> exceptions = new ArrayList<Exception>();

    /**
     * Appends to all three lists at once, so position i across entityTypes, entityNames and
     * exceptions describes one failure; repeated entities are kept as separate entries.
     */
    public void addException(String entityType, String entityName, Exception e) {
        entityTypes.add(entityType);
        entityNames.add(entityName);
        exceptions.add(e);
    }

    /**
     * Returns the internal list itself, so changes made by the caller show up in this exception; a
     * list given to a setter must match the other two in length and order.
     */
    public ArrayList<String> getEntityTypes() {
        return entityTypes;
    }

    public void setEntityTypes(ArrayList<String> entityTypes) {
        this.entityTypes = entityTypes;
    }

    public ArrayList<String> getEntityNames() {
        return entityNames;
    }

    public void setEntityNames(ArrayList<String> entityNames) {
        this.entityNames = entityNames;
    }

    public ArrayList<Exception> getExceptions() {
        return exceptions;
    }

    public void setExceptions(ArrayList<Exception> exceptions) {
        this.exceptions = exceptions;
    }
}
