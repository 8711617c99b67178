/*
 * Holds a named category with an ordered list of attribute names. It resolves its display name as
 * attribute definitions do: first a per-locale customResources properties file under XL.HomeDir,
 * then an optional resource bundle, then the raw name. Here both lookups use the category name
 * with spaces turned into underscores and lowercased, so category Contact Info uses key
 * global.udf.contact_info.
 */
package oracle.iam.configservice.vo;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

public class CategoryDefinition implements Serializable {
  private String m_name;
  /**
   * Cache of the last resolved name, which each getDisplayName call overwrites.
   */
  private String m_displayName;
  /**
   * Never null: it starts empty, and setAttributes refills this same list in place.
   */
  private List<String> m_attrs = new ArrayList<String>();

  public CategoryDefinition(String name) {
    this.m_name = name;
  }

  public String getName() {
    return this.m_name;
  }

  /**
   * Falls back to the raw name when the properties file or key is missing or when reading fails.
   */
  public String getDisplayName() {
    this.m_displayName = this.m_name;

    String name = this.m_name.replaceAll(" ", "_").toLowerCase();
    try
    {
      this.m_displayName = getCustomProperty("global.udf." + name);
    }
    catch (Exception localException)
    {
    }
    return this.m_displayName == null ? this.m_name : this.m_displayName;
  }

  /**
   * Bundle form of the lookup. The field is reset first so a stale value cannot pass the null
   * check, and a missing bundle key or a null bundle falls back to the raw name.
   */
  public String getDisplayName(ResourceBundle bundle) {
    this.m_displayName = null;

    String name = this.m_name.replaceAll(" ", "_").toLowerCase();
    try
    {
      this.m_displayName = getCustomProperty("global.udf." + name);
    }
    catch (Exception localException)
    {
    }

    if (this.m_displayName == null) {
      try {
        this.m_displayName = bundle.getString(name);
      } catch (Exception ex) {
        this.m_displayName = this.m_name;
      }
    }

    return this.m_displayName;
  }

  /**
   * Returns the live list, so changes made through it change this category.
   */
  public List<String> getAttributes()
  {
    return this.m_attrs;
  }

  /**
   * Clears before copying, so a null argument throws only after the list has been emptied.
   * Duplicates and order from the argument are kept.
   */
  public void setAttributes(List<String> attributes) {
    this.m_attrs.clear();
    this.m_attrs.addAll(attributes);
  }

  /**
   * Has no duplicate check, so adding a name twice lists it twice.
   */
  public void addAttribute(String attributeName) {
    this.m_attrs.add(attributeName);
  }

  // Reads the value from the locale's customResources file, falling back to the language_country file.
  private String getCustomProperty(String key) throws Exception {
    String xlhome = System.getProperty("XL.HomeDir");
    String value = null;

    String msFileSep = System.getProperty("file.separator");
    String baseName = xlhome + msFileSep + "customResources" + msFileSep + "customResources_" + Locale.getDefault().getLanguage() + ".properties";
    File f = new File(baseName);
    if (!f.exists()) {
      f = new File(xlhome + msFileSep + "customResources" + msFileSep + "customResources_" + Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry() + ".properties");
    }

    if (f.exists()) {
      String customKey = key;
      Properties props = new Properties();
      try (FileInputStream input = new FileInputStream(f)) {
        props.load(input);
      }
      value = props.getProperty(customKey);
    }
    return value;
  }
}
