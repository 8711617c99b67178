/*
 * Plain holder for one saved context level, filled by ContextInfo.UpdateContext. Each row points
 * to its parent row, so a chain of rows mirrors the chain of levels.
 */
package oracle.iam.platform.context.dao;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved form of one context level: its id, key, type name and sub type, the saved parent level
 * and its values.
 */
public class Context {

    /**
     * Nothing here sets it. ContextInfo.getlastsavedctxid reads it directly from the saved row.
     */
    public long id;
    private String contextKey;
    /**
     * The name() of a ContextManager.ContextTypes constant, or null when the level had no type.
     */
    private String contextType;
    private String contextSubType;
    private Context parentContext;
    private List<ContextValue> values = new ArrayList<ContextValue>();

    public String getContextKey() {
        return contextKey;
    }

    public void setContextKey(String contextKey) {
        this.contextKey = contextKey;
    }

    public String getContextType() {
        return contextType;
    }

    public void setContextType(String contextType) {
        this.contextType = contextType;
    }

    public String getContextSubType() {
        return contextSubType;
    }

    public void setContextSubType(String contextSubType) {
        this.contextSubType = contextSubType;
    }

    public Context getParentContext() {
        return parentContext;
    }

    public void setParentContext(Context parentContext) {
        this.parentContext = parentContext;
    }

    /**
     * Returns the live list, not a copy. ContextInfo.UpdateContext clears it and adds values to it
     * in place.
     */
    public List<ContextValue> getValues() {
        return values;
    }
}
