/*
 * Mutable name/value pair with public fields, whose clone copies both non-null strings into new
 * String instances.
 */
package com.selmedor.xl.orb.api;

public final class tcMapping
        implements Cloneable {

    public String name;

    public String value;

    public tcMapping() {
    }

    public tcMapping(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public Object clone() {
        try {
            tcMapping dest = (tcMapping) (super.clone());
            if (name != null)
                dest.name = new String(name);
            if (value != null)
                dest.value = new String(value);
            return dest;
        } catch (CloneNotSupportedException ex) {
            // Cannot be reached, because the class implements Cloneable.
            throw new Error(ex.getMessage());
        }
    }
}
