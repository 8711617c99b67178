package oracle.iam.platform.utils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One row of a child table as an orchestration carries it: what to do with the row, its key and
 * its column values.
 */
public class ChildTableRecord implements Serializable {

    /**
     * What the orchestration does with the row.
     */
    public enum ACTION {
        Add, Modify, Delete
    }

    private ACTION action;

    private String rowKey;

    /**
     * HashMap, unlike Map, is Serializable, so the values serialize with the record.
     */
    private HashMap<String, Object> childData;

    public ChildTableRecord() {
    }

    public void setAction(ACTION action) {
        this.action = action;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public void setChildData(HashMap<String, Object> childData) {
        this.childData = childData;
    }
}
