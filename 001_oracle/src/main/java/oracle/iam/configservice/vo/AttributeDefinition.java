/*
 * Holds the metadata of one attribute: its name, backend name and types, flags such as required,
 * searchable or read-only, lookup settings and an ordered map of allowed values. The constructor
 * fixes the name, and plain setters set every other property. Display names are resolved on
 * demand. The first source is a per-locale customResources properties file under the directory in
 * system property XL.HomeDir, keyed by the backend name. Next comes an optional resource bundle,
 * and last the raw name. Instances sort by that resolved display name and can be shallow-cloned.
 */
package oracle.iam.configservice.vo;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import oracle.iam.configservice.api.Constants;

public class AttributeDefinition implements Serializable, Comparable,Cloneable {
  private String m_category;
  private Object m_defaultValue;
  private String m_description;
  /**
   * Holds whatever the last getDisplayName call resolved. Every such call overwrites it, and it
   * stays null until the first one, which is the value toString prints.
   */
  private String m_displayName;
  /**
   * Kept as the string form of the value given to setEncryption, not as the enum itself.
   */
  private String m_encryption;
  private String m_name;
  private String m_backendName;
  /**
   * Insertion-ordered and never null: it starts empty, and setPossibleValues always replaces it
   * with a fresh map.
   */
  private Map<String, String> m_possibleValues = new LinkedHashMap<String, String>();
  private Integer m_maxSize;
  private String m_type;
  private String m_backendType;
  private String m_displayType;
  private String m_lookupCode;
  private String m_lookupQuery;
  private String m_lookupQueryDisplayColumn;
  private String m_lookupQuerySaveColumn;
  private boolean m_bulkUpdatable;
  private boolean m_multiValued;
  private boolean m_readOnly;
  private boolean m_required;
  private boolean m_backendRequired;
  private boolean m_searchable;
  /**
   * This flag and m_visible default to true; every other boolean field starts false.
   */
  private boolean m_userSearchable = true;
  private boolean m_systemControlled;
  private boolean m_customAttribute;
  private boolean m_MLS;
  private boolean m_visible = true;
  private boolean m_multiRepresented;

  /**
   * Only the name is set here. It has no setter, so it stays fixed for the object's life, while
   * all other fields keep their defaults.
   */
  public AttributeDefinition(String name) {
    this.m_name = name;
  }

  public String getName() {
    return this.m_name;
  }

  /**
   * Resolves the name without a bundle. It returns the custom properties value for key
   * global.udf.<backend name lowercased>, or else the plain name. For backend name USR_UDF_DEPT
   * the key is global.udf.usr_udf_dept. If no file or key matches, or reading fails, the result is
   * the name itself.
   */
  public String getDisplayName() {
    this.m_displayName = this.m_name;

    try {
      // Failures are swallowed, including the NullPointerException when no backend name is set. In
      // that case the field keeps the plain name assigned just above, while a missing key leaves
      // it null for the return to replace.
      this.m_displayName = getCustomProperty("global.udf." + this.m_backendName.toLowerCase());
    } catch (Exception localException) {
    }

    return this.m_displayName == null ? this.m_name : this.m_displayName;
  }

  /**
   * Same lookup with a resource bundle as the second source: custom properties first, then the
   * bundle, then the raw name. Unlike the no-argument form, the bundle key comes from the
   * attribute name, while the custom key still uses the backend name.
   */
  public String getDisplayName(ResourceBundle bundle) {
    // Reset first so that a value left from an earlier call cannot pass the null check below as if
    // it were a custom-property hit.
    this.m_displayName = null;

    // Spaces become underscores and the text is lowercased, so name "Employee Type" becomes bundle
    // key employee_type. A null name throws here, outside any catch.
    String name = m_name.replaceAll(" ", "_").toLowerCase();

    try {
      this.m_displayName = getCustomProperty("global.udf." + this.m_backendName.toLowerCase());
    } catch (Exception localException) {
    }

    if (this.m_displayName == null) {
      // A missing key, a null bundle or a non-string bundle value all land in the catch and fall
      // back to the raw name.
      try {
        this.m_displayName = bundle.getString(name);
      } catch (Exception ex) {
        this.m_displayName = this.m_name;
      }
    }

    return this.m_displayName;
  }

  public String getBackendName() {
    return m_backendName;
  }

  public void setBackendName(String backendName) {
    this.m_backendName = backendName;
  }

  public String getType() {
    return this.m_type;
  }

  public void setType(String type) {
    this.m_type = type;
  }

  public String getBackendType() {
    return this.m_backendType;
  }

  public void setBackendType(String type) {
    this.m_backendType = type;
  }

  public String getDisplayType() {
    return this.m_displayType;
  }

  public void setDisplayType(String type) {
    this.m_displayType = type;
  }

  public String getDescription() {
    return this.m_description;
  }

  public void setDescription(String desc) {
    this.m_description = desc;
  }

  public boolean isRequired() {
    return this.m_required;
  }

  public void setRequired(boolean required) {
    this.m_required = required;
  }

  public boolean isBackendRequired() {
    return this.m_backendRequired;
  }

  public void setBackendRequired(boolean required) {
    this.m_backendRequired = required;
  }

  public boolean isSearchable() {
    return this.m_searchable;
  }

  public void setSearchable(boolean searchable) {
    this.m_searchable = searchable;
  }

  public boolean isUserSearchable() {
    return this.m_userSearchable;
  }

  public void setUserSearchable(boolean searchable) {
    this.m_userSearchable = searchable;
  }

  public Object getDefaultValue() {
    return this.m_defaultValue;
  }

  public void setDefaultValue(Object defaultValue) {
    this.m_defaultValue = defaultValue;
  }

  public String getCategory() {
    return this.m_category;
  }

  public void setCategory(String category) {
    this.m_category = category;
  }

  public boolean isBulkUpdatable() {
    return this.m_bulkUpdatable;
  }

  public void setBulkUpdatable(boolean bulkUpdatable) {
    this.m_bulkUpdatable = bulkUpdatable;
  }

  public boolean isReadOnly() {
    return this.m_readOnly;
  }

  public void setReadOnly(boolean readOnly) {
    this.m_readOnly = readOnly;
  }
  
  public boolean isMultiValued() {
    return this.m_multiValued;
  }

  public void setMultiValued(boolean multiValued) {
    this.m_multiValued = multiValued;
  }

  public boolean isSystemControlled() {
    return this.m_systemControlled;
  }

  public void setSystemControlled(boolean systemControlled) {
    this.m_systemControlled = systemControlled;
  }

  public String getEncryption() {
    return this.m_encryption;
  }

  /**
   * Stores encryption.toString(). A null argument throws NullPointerException and leaves the field
   * unchanged.
   */
  public void setEncryption(Constants.Encryption encryption) {
    this.m_encryption = encryption.toString();
  }

  public Integer getMaxSize() {
    return this.m_maxSize;
  }

  public void setMaxSize(Integer size) {
    this.m_maxSize = size;
  }

  /**
   * Returns the internal map itself, so changes made through it alter this definition and any
   * shallow clone that shares the map.
   */
  public Map<String, String> getPossibleValues() {
    return this.m_possibleValues;
  }
  
  public String getLookupCode() {
    return this.m_lookupCode;
  }

  public void setLookupCode(String m_lookupCode) {
    this.m_lookupCode = m_lookupCode;
  }

  /**
   * Sets the lookup code together with a copy of the values, so later changes to the caller's map
   * do not reach this object. The copy keeps the source's iteration order, and null becomes an
   * empty map.
   */
  public void setPossibleValues(String code, Map<String, String> values) {
    this.m_lookupCode = code;

    this.m_possibleValues = (values == null ? new LinkedHashMap<String, String>() : new LinkedHashMap<String, String>(values));
  }

  public String getLookupQuery() {
    return this.m_lookupQuery;
  }

  public void setLookupQuery(String query) {
    this.m_lookupQuery = query;
  }

  public String getLookupQueryDisplayColumn() {
    return this.m_lookupQueryDisplayColumn;
  }

  public void setLookupQueryDisplayColumn(String queryDisplayColumn) {
    this.m_lookupQueryDisplayColumn = queryDisplayColumn;
  }

  public String getLookupQuerySaveColumn() {
    return this.m_lookupQuerySaveColumn;
  }

  public void setLookupQuerySaveColumn(String querySaveColumn) {
    this.m_lookupQuerySaveColumn = querySaveColumn;
  }

  public boolean isCustomAttribute() {
    return this.m_customAttribute;
  }

  public void setCustomAttribute(boolean custom) {
    this.m_customAttribute = custom;
  }

  public boolean isMLS() {
    return this.m_MLS;
  }

  public void setMLS(boolean multilingual) {
    this.m_MLS = multilingual;
  }

  public boolean isVisible() {
    return this.m_visible;
  }

  public void setVisible(boolean visible) {
    this.m_visible = visible;
  }

  /**
   * Multi-line dump with one "label: value" line per field. The display name shows the last
   * resolved value, or null, rather than resolving it again.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("name: " + this.m_name).append("\n");
    sb.append("backendName: " + this.m_backendName).append("\n");
    sb.append("category: " + this.m_category).append("\n");
    sb.append("defaultValue: " + this.m_defaultValue).append("\n");
    sb.append("multilingual: " + this.m_MLS).append("\n");
    sb.append("description: " + this.m_description).append("\n");
    sb.append("diplayName: " + this.m_displayName).append("\n");
    sb.append("encryption: " + this.m_encryption).append("\n");
    sb.append("visible: " + this.m_visible).append("\n");
    sb.append("possibleValueCode: " + this.m_lookupCode).append("\n");
    sb.append("possibleValues: " + this.m_possibleValues).append("\n");
    sb.append("maxSize: " + this.m_maxSize).append("\n");
    sb.append("type: " + this.m_type).append("\n");
    sb.append("backendType: " + this.m_backendType).append("\n");
    sb.append("displayType: " + this.m_displayType).append("\n");
    sb.append("bulkUpdatable: " + this.m_bulkUpdatable).append("\n");
    sb.append("multiValued: " + this.m_multiValued).append("\n");
    sb.append("readOnly: " + this.m_readOnly).append("\n");
    sb.append("required: " + this.m_required).append("\n");
    sb.append("backendRequired: " + this.m_backendRequired).append("\n");
    sb.append("searchable: " + this.m_searchable).append("\n");
    sb.append("userSearchable: " + this.m_userSearchable).append("\n");
    sb.append("systemControlled: " + this.m_systemControlled).append("\n");
    sb.append("customAttribute: " + this.m_customAttribute).append("\n");
    sb.append("lookupQuery: " + this.m_lookupQuery).append("\n");
    sb.append("lookupQueryDisplayColumn: " + this.m_lookupQueryDisplayColumn).append("\n");
    sb.append("lookupQuerySaveColumn: " + this.m_lookupQuerySaveColumn).append("\n");

    return sb.toString();
  }

  /**
   * Orders by resolved display name, so each comparison may read a custom properties file twice,
   * and the order depends on the default locale at call time. An argument that is not an
   * AttributeDefinition throws ClassCastException.
   */
  @Override
  public int compareTo(Object ob1) {
    return getDisplayName().compareTo(((AttributeDefinition) ob1).getDisplayName());
  }

  // Reads the value from the locale's customResources file, falling back to the language_country file.
  private String getCustomProperty(String key) throws Exception {
    // When this property is unset, string concatenation puts the literal text null at the start of
    // the path.
    String xlhome = System.getProperty("XL.HomeDir");
    String value = null;

    String msFileSep = System.getProperty("file.separator");
    // For a default locale of fr_CA, the first candidate is
    // <home>/customResources/customResources_fr.properties. The fallback below is
    // customResources_fr_CA.properties.
    String baseName = xlhome + msFileSep + "customResources" + msFileSep + "customResources_" + Locale.getDefault().getLanguage() + ".properties";
    File f = new File(baseName);
    if (!f.exists()) {
      f = new File(xlhome + msFileSep + "customResources" + msFileSep + "customResources_" + Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry() + ".properties");
    }
    // If neither file exists, the method returns null, which the callers treat as having no custom
    // name.
    if (f.exists()) {
      String customKey = key;
      Properties props = new Properties();
      // The stream is closed even when loading fails. An IOException propagates to the caller,
      // whose catch turns it into the fallback name.
      try (FileInputStream input = new FileInputStream(f)) {
        props.load(input);
      }
      // A key absent from the file also yields null.
      value = props.getProperty(customKey);
    }
    return value;
  }
   /**
    * Shallow copy: primitive and string fields are duplicated, but the clone shares the
    * possible-values map and the default-value object with the original.
    */
   @Override
  public Object clone()throws CloneNotSupportedException{
	    AttributeDefinition cloned = (AttributeDefinition)super.clone();
	    return cloned;
  }


public boolean isMultiRepresented() {
	return m_multiRepresented;
}


public void setMultiRepresented(boolean multiRepresented) {
	m_multiRepresented = multiRepresented;
}

}
