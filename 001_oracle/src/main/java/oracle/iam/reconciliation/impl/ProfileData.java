/*
 * Gathers a reconciliation profile's form tables, attributes and rules into strings and lists for
 * the matching procedures. The target table and matching rules come straight from the wrapped
 * Profile, and the rest comes from this object's fields. Child tables are kept by OIM table name
 * in a LinkedHashMap, so every list and joined string follows their insertion order. The static
 * join helpers turn lists into comma or dot strings, and getChildRequiredAttrsWithDot and
 * getChildTablesAndRequireAttrs use them.
 */
package oracle.iam.reconciliation.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.iam.reconciliation.impl.config.ActionRule;
import oracle.iam.reconciliation.impl.config.Profile;

/**
 * The tables, attribute lists and rules of a reconciliation profile in the form the matching stored
 * procedures take them: lists joined with commas, and the attributes of one child table joined with
 * dots.
 */
public class ProfileData {

    /**
     * One child table of the profile's form.
     */
    public static class ChildTable {
        /**
         * The OIM table this child belongs to; the getChild...Names methods compare it ignoring
         * case.
         */
        private String parentOimTable;
        private String targetTable;
        private ArrayList<String> oimAttrs = new ArrayList<String>();
        private ArrayList<String> targetAttrs = new ArrayList<String>();
        private ArrayList<String> requiredAttrs = new ArrayList<String>();
        private String matchingRules;
    }

    private Profile profile;
    private String oimTable;
    private String requiredAttrs;
    private String targetAttrs;
    private String oimAttrs;
    private String accountMatchingRules;
    private String accountOwnerTableName;
    private String accountOwnerMatchingRules;
    private boolean accountAudit;
    private ArrayList<ActionRule> actionList = new ArrayList<ActionRule>();
    /**
     * Looked up by lower-cased attribute name, so keys must be stored in lower case to be found.
     */
    private Map<String, String> reconColNames = new LinkedHashMap<String, String>();
    /**
     * Keyed by child OIM table name exactly as given, so the getChild...(childOimTable) lookups
     * are case sensitive, unlike the parent comparison.
     */
    private Map<String, ChildTable> childTables = new LinkedHashMap<String, ChildTable>();

    public ProfileData(Profile profile) {
        this.profile = profile;
    }

    public static String listToString(Collection<String> list) {
        return join(list, ",");
    }

    public static String listToStringWithDot(Collection<String> list) {
        return join(list, ".");
    }

    /**
     * The separator goes only between elements: [a, b, c] with "," gives "a,b,c". A null or empty
     * list gives "", and a null element appears as "null".
     */
    private static String join(Collection<String> list, String separator) {
        StringBuilder b = new StringBuilder();
        if (list != null) {
            for (Iterator<String> iter = list.iterator(); iter.hasNext();) {
                b.append(iter.next());
                if (iter.hasNext()) {
                    b.append(separator);
                }
            }
        }
        return b.toString();
    }

    public Profile getProfile() {
        return profile;
    }

    public String getTargetTable() {
        return profile.getTargetTable();
    }

    public String getMatchingRules() {
        return profile.getMatchingRules();
    }

    public String getOimTable() {
        return oimTable;
    }

    public String getRequiredAttrs() {
        return requiredAttrs;
    }

    public String getTargetAttrs() {
        return targetAttrs;
    }

    public String getOimAttrs() {
        return oimAttrs;
    }

    public String getAccountMatchingRules() {
        return accountMatchingRules;
    }

    public String getAccountOwnerTableName() {
        return accountOwnerTableName;
    }

    public String getAccountOwnerMatchingRules() {
        return accountOwnerMatchingRules;
    }

    public boolean doAccountAudit() {
        return accountAudit;
    }

    public ArrayList<ActionRule> getActionList() {
        return actionList;
    }

    /**
     * The reconciliation table column of the attribute, by its name ignoring case.
     */
    public String getReconColName(String attrName) {
        // Returns null for an unknown attribute; a null attrName throws NullPointerException.
        return reconColNames.get(attrName.toLowerCase());
    }

    /**
     * Returns a new list of matching children's target tables in map order, empty when none match.
     */
    public ArrayList<String> getChildTargetTableNames(String parentOimTable) {
        ArrayList<String> names = new ArrayList<String>();
        for (ChildTable child : childTables.values()) {
            if (child.parentOimTable.equalsIgnoreCase(parentOimTable)) {
                names.add(child.targetTable);
            }
        }
        return names;
    }

    public ArrayList<String> getChildOimTableNames(String parentOimTable) {
        ArrayList<String> names = new ArrayList<String>();
        for (Map.Entry<String, ChildTable> child : childTables.entrySet()) {
            if (child.getValue().parentOimTable.equalsIgnoreCase(parentOimTable)) {
                names.add(child.getKey());
            }
        }
        return names;
    }

    /**
     * Returns the stored list itself, so changes by the caller alter this profile data. An unknown
     * table gives a NullPointerException here, as in the other getChild... lookups by OIM table.
     */
    public ArrayList<String> getChildOimAttrList(String childOimTable) {
        return childTables.get(childOimTable).oimAttrs;
    }

    public ArrayList<String> getChildTargetAttrList(String childOimTable) {
        return childTables.get(childOimTable).targetAttrs;
    }

    public String getChildRequiredAttrsWithDot(String childOimTable) {
        return listToStringWithDot(childTables.get(childOimTable).requiredAttrs);
    }

    public String getChildMatchingRules(String childOimTable) {
        return childTables.get(childOimTable).matchingRules;
    }

    /**
     * Appends the child tables, comma-separated, and for each in the same order its required
     * attributes joined with dots.
     */
    public void getChildTablesAndRequireAttrs(StringBuffer childTableNames, StringBuffer childRequiredAttrs) {
        // Example: children UD_A requiring x and y, then UD_B requiring z, give "UD_A,UD_B" and
        // "x.y,z". The shared commas keep the two buffers aligned by position, and any text
        // already in the buffers stays in front.
        for (Iterator<String> iter = childTables.keySet().iterator(); iter.hasNext();) {
            String childOimTable = iter.next();
            childTableNames.append(childOimTable);
            childRequiredAttrs.append(getChildRequiredAttrsWithDot(childOimTable));
            if (iter.hasNext()) {
                childTableNames.append(",");
                childRequiredAttrs.append(",");
            }
        }
    }
}
