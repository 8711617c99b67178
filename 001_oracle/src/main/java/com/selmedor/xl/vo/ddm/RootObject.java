/*
 * Holds one named object of a typed model as a node that keeps sets of child and parent nodes,
 * plus import and export flags, a file name and import messages. Identity rests on the name and
 * physical type, which equals and hashCode both use, so the default HashSet collections treat two
 * nodes with the same pair as one. toString walks the child set recursively to print the subtree
 * as indented text.
 */
package com.selmedor.xl.vo.ddm;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class RootObject implements Serializable {
    private String logicalType;
    private String physicalType;
    private String name;
    private boolean exportable;
    private boolean importable;
    private String filename;
    /**
     * Both sets start empty, so getChilds and toString work without a prior set; setChilds
     * replaces the collection itself, and toString casts each element to RootObject.
     */
    private Collection childs = new HashSet();
    private Collection parents = new HashSet();
    /**
     * Stays null until setImportMessages is called, unlike the two sets above.
     */
    private Collection importMessages = null;
    private boolean newObject = false;
    private boolean sharedObject; // default no!

    public RootObject(String physicalType, String name) {
        setPhysicalType(physicalType);
        setName(name);
    }

    public RootObject() {
    }


    public String getLogicalType() {
        return logicalType;
    }


    public void setLogicalType(String logicalType) {
        this.logicalType = logicalType;
    }


    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getPhysicalType() {
        return physicalType;
    }


    public void setPhysicalType(String physicalType) {
        this.physicalType = physicalType;
    }

    /**
     * A null name or physicalType on this object is skipped, not compared, so it matches whatever
     * obj holds; the flags, the file name and the collections play no part.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof RootObject)) return false;
        RootObject r = (RootObject) obj;
        if (this.name != null && !this.name.equals(r.name)) return false;
        if (this.physicalType != null && !this.physicalType.equals(r.physicalType)) return false;
        return true;
    }

    public Collection getChilds() {
        return this.childs;
    }

    public void setChilds(Collection childs) {
        this.childs = childs;
    }

    public Collection getParents() {
        return this.parents;
    }

    public void setParents(Collection parents) {
        this.parents = parents;
    }

    public boolean isExportable() {
        return exportable;
    }

    public void setExportable(boolean exportable) {
        this.exportable = exportable;
    }

    public boolean isImportable() {
        return this.importable;
    }

    public void setImportable(boolean importable) {
        this.importable = importable;
    }


    public int hashCode() {
        // Concatenates the two strings before hashing, with null turned into "null"; physicalType
        // "TABLE" and name "EMP" hash the string "TABLEEMP".
        return (physicalType + name).hashCode();
    }

    /**
     * Each child line starts with tab plus two spaces, so depth shows as indent; for name "EMP",
     * physicalType "TABLE", no logicalType and only importable set, the line is "EMP [TABLE]
     * (importable)".
     */
    public String toString(String tab) {
        StringBuffer buf = new StringBuffer(tab + name);
        buf.append(" [");
        if (logicalType != null)
            buf.append(logicalType);
        else
            buf.append(physicalType);
        buf.append("]");
        if (importable) buf.append(" (importable)");
        if (exportable) buf.append(" (exportable)");
        if (sharedObject) buf.append(" (shared)");
        if (filename != null) buf.append(" (file=" + filename + ")");
        for (Iterator iter = childs.iterator(); iter.hasNext(); ) {
            RootObject element = (RootObject) iter.next();
            buf.append("\n");
            buf.append(element.toString(tab + "  "));
        }
        return buf.toString();
    }

    public String toString() {
        return toString("");
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public Collection getImportMessages() {
        return importMessages;
    }

    public void setImportMessages(Collection importMessages) {
        this.importMessages = importMessages;
    }

    public void setSharedObject(boolean b) {
        sharedObject = b;
    }

    public boolean isSharedObject() {
        return sharedObject;
    }

    public boolean isNewObject() {
        return newObject;
    }

    public void setNewObject(boolean newObject) {
        this.newObject = newObject;
    }
}
