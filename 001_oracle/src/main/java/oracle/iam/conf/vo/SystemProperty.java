/*
 * A serializable pair of a keyword and its value, built either empty or from both strings; only
 * the value can be read back through a getter.
 */
package oracle.iam.conf.vo;

import java.io.Serializable;

/**
 * A system property: its keyword and value.
 */
public class SystemProperty implements Serializable {

    private String ptyKeyword;

    private String ptyValue;

    public SystemProperty() {
    }

    public SystemProperty(String ptyKeyword, String ptyValue) {
        this.ptyKeyword = ptyKeyword;
        this.ptyValue = ptyValue;
    }

    public String getPtyValue() {
        return ptyValue;
    }

}
