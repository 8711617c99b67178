package oracle.iam.oimupgrade.standalone.utils;

import com.selmedor.xl.crypto.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.security.Key;
import java.security.Provider;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
* This class is public facade of OIM configuration.
* It reads the configuration file and decrypts the encrypted settings
* to fetch the passwords and key store parameters.
*
*/
public class PassWordFetcher extends ConfigurationFormatter {

  HashMap<String, String> upgProperties = null;

  /**
   * The home directory of OIM.
   */
  private static File m_homeDir;

  /**
   * The configuration directory of the configuration facility. All
   * configuratin files and keys must reside in this directory.
   */
  private static File m_configDir;

  /**
   * The loaded configuration settings
   */
  private static Properties m_configuration = new Properties();

  private static Set m_encryptedAttrs = new HashSet();
  private static Set m_unEncryptedAttrs = new HashSet();

  private static String m_keyLocation;

  private static String m_keyServer;

  private static String m_keyFileName;

  private static String m_keyProvider;

  private static Key m_cipherKey;

  private static Provider m_provider;

  private static String msg = "";

  private String oim91Home = "";

  /**
   * Construct an instance.
   * 
   * @param upgProperties
   *          A map containing upgrade parameters.
   */
  public PassWordFetcher(HashMap<String, String> upgProperties) {
    this.oim91Home = upgProperties.get("oim91Home");
    this.upgProperties = upgProperties;
  }

  /**
   * Each call starts from empty static tables, so settings from an earlier call never leak into
   * this one; the tables are shared by all instances, so two concurrent calls would overwrite each
   * other.
   */
  public Map<String, String> getConfigParams() throws OIMUpgradeException {
    m_configuration.clear();
    m_encryptedAttrs.clear();
    m_unEncryptedAttrs.clear();
    File configFile = null;
    HashMap<String, String> configParams = null;

    /*
     * Resolve the home and configuration directories on first use.
     */
    if (m_homeDir == null) {
      // The home directory is fixed by the first instance that calls this method; later instances
      // reuse it even if their oim91Home differs.
      m_homeDir = new File(this.oim91Home);
      m_configDir = new File(m_homeDir, "config");
      // A missing config file is not caught here; it fails when the file is opened below and
      // surfaces as an OIMUpgradeException.
      configFile = new File(m_configDir, "xlconfig.xml");
      if (!configFile.exists()) {
      }
    }
    else {
      configFile = new File(m_configDir, "xlconfig.xml");
      if (!configFile.exists()) {
      }
    }

    try {
      configParams = new HashMap<String, String>();
      DocumentBuilderFactory fac = DocumentBuilderFactory.newInstance();
      DocumentBuilder db = fac.newDocumentBuilder();
      Reader in = new InputStreamReader(new FileInputStream(configFile),
                                        "utf-8");
      InputSource is = new InputSource(in);
      Document doc = db.parse(is);
      Element root = doc.getDocumentElement();
      // Only direct children of the root are walked; addSetting recurses into nested elements and
      // builds dotted names such as "A.B.C".
      Node setting = root.getFirstChild();
      while (setting != null) {
        addSetting(setting, null);
        setting = setting.getNextSibling();
      }

      // Check if there were any encrypted settings in the configuration
      if (m_encryptedAttrs.size() <= 0 && m_unEncryptedAttrs.size() <= 0) {
        // No encrypted settings in the configuration.
        return null;
      }

      // Resolve the key store settings.
      m_keyLocation = root.getAttribute("KeyLocation");
      m_keyServer = root.getAttribute("KeyServer");
      m_keyFileName = root.getAttribute("KeyFileName");
      m_keyProvider = root.getAttribute("KeyProvider");

      if (m_keyLocation == null || m_keyLocation.trim().length() == 0) {
        m_keyLocation = "local";
      }

      if (m_keyServer == null || m_keyServer.trim().length() == 0) {
        m_keyServer = "127.0.0.1:5675";
      }

      if (m_keyFileName == null || m_keyFileName.trim().length() == 0) {
        m_keyFileName = "configkey.key";
      }

      if (m_keyProvider == null || m_keyProvider.trim().length() == 0) {
        // When the root element gives no KeyProvider attribute, the provider class name is taken
        // from the already parsed configuration.
        m_keyProvider =
            m_configuration
          .getProperty("Security.XLSymmetricProvider.KeyStore.Provider");
      }

      // Load the decryption key and decrypt properties
      initKeyStore();

      // Each encrypted value is replaced in place by its plain text, so later lookups read
      // decrypted values.
      Iterator iter = m_encryptedAttrs.iterator();
      while (iter.hasNext()) {
        String key = (String) iter.next();
        String decrypted = decrypt(m_configuration.getProperty(key));
        m_configuration.put(key, decrypted);
      }
      configParams
        .put("DataBaseKey",
             m_configuration
          .getProperty("Security.XLSymmetricProvider.Keys.DBSecretKey.Alias"));
      configParams
        .put("KeyPassword",
             m_configuration
          .getProperty("Security.XLSymmetricProvider.Keys.DBSecretKey.Password"));
      configParams
        .put("KeyStorePssword",
             m_configuration
          .getProperty("Security.XLSymmetricProvider.KeyStore.Password"));
      configParams
        .put("KeyStoreProvider",
             m_configuration
          .getProperty("Security.XLSymmetricProvider.KeyStore.Provider"));
      configParams
        .put("KeyStoreType",
             m_configuration
          .getProperty("Security.XLSymmetricProvider.KeyStore.Type"));

      configParams.put("dbPassword",
                       m_configuration.getProperty("DirectDB.password"));

      configParams.put("dbUser",
                       m_configuration.getProperty("DirectDB.username"));
      configParams.put("db_url_rec",
                       m_configuration.getProperty("DirectDB.url"));

      return configParams;
    }

    catch (Exception ex) {
      msg = "Error in fetching the passwords";
      ex.printStackTrace(System.err);
      throw new OIMUpgradeException(msg, ex);
    }
  }

  /**
   * Decrypts the value of the encrypted configuration file attribute based on
   * the key retrieved from the key store.
   * 
   * @param propertyValue
   *          the value of the encrypted attribute
   * @return the decrypted value of the encrypted attribute
   * @throws OIMUpgradeException 
   */
  private static String decrypt(String propertyValue) throws OIMUpgradeException {
    String decrypted = null;

    // A null result means no provider or key, which differs from an empty decrypted string.
    if (m_provider == null) {
      // No provider available
      return null;
    }

    if (m_cipherKey == null) {
      // No key available
      return null;
    }

    try {
      Cipher c =
          Cipher.getInstance(m_cipherKey.getAlgorithm(), m_provider.getName());
      c.init(Cipher.DECRYPT_MODE, m_cipherKey);

      // The stored value is Base64 text; it is decoded to bytes, decrypted, and the plain bytes
      // are read as UTF-8.
      char[] encoded = propertyValue.toCharArray();
      byte[] decoded = Base64.decode(encoded);
      decrypted = new String(c.doFinal(decoded), "UTF-8");
    }
    catch (IllegalBlockSizeException ie) {
      msg = "Error in decryption";
      throw new OIMUpgradeException(msg, ie);
    }
    catch (Exception ex) {
      msg = "Error in decryption";
      throw new OIMUpgradeException(msg, ex);
    }
    return decrypted;
  }

  /**
   * Initialize the SecretKey store and retrieves the cipher key used for
   * decrypting attributes
   * @throws OIMUpgradeException 
   */
  private static void initKeyStore() throws OIMUpgradeException {

    try {
      // The provider is loaded by class name, so the class must be on the classpath and have a
      // public no-argument constructor.
      m_provider = (Provider) Class.forName(m_keyProvider).newInstance();
      // Only the value "server", ignoring case, selects the server path; any other value reads the
      // key from a file.
      if (m_keyLocation.equalsIgnoreCase("server")) {
        getKeyFromServer();
      }
      else {
        getKeyFromFile();
      }

    }
    catch (Exception ex) {
      msg = "Error in initializing keystore";
      throw new OIMUpgradeException(msg, ex);
    }

  }

  private static void getKeyFromFile() throws Exception {
    // A relative key file name is resolved against the config directory; an absolute name is used
    // as given.
    File f = new File(m_keyFileName);
    if (!f.isAbsolute()) {
      f = new File(m_configDir, m_keyFileName);
      if (!f.exists()) {
      }
    }
    ObjectInputStream objstream =
        new ObjectInputStream(new FileInputStream(f));
    // The key file must hold one serialized java.security.Key object.
    m_cipherKey = (Key) objstream.readObject();
  }

  /**
   * With server key location no key is loaded, so every decrypt call returns null.
   */
  private static void getKeyFromServer() {
    /* Retrieving the key from a key server is not supported */
  }

  /**
   * Adds a setting to the current Configuration Facility. Checks if the setting
   * is partially or fully encrypted and keeps track of the encrypted attributes
   * for future decryption.
   */
  private static void addSetting(Node setting, String root) {
    if (setting.getNodeType() != Node.ELEMENT_NODE) {
      // Skip all elements that are not element nodes - includes comments
      return;
    }

    String tagName = setting.getNodeName();
    String rootname = null;

    if (root == null) {
      rootname = tagName;
    }
    else {
      rootname = root + "." + tagName;
    }

    boolean encrypt = false;
    Node child = setting.getFirstChild();
    // An "encrypted" attribute equal to "true", ignoring case, marks the whole value for
    // decryption under its dotted name.
    Node enc_setting = setting.getAttributes().getNamedItem("encrypted");
    if (enc_setting != null) {
      if (!enc_setting.getNodeValue().equalsIgnoreCase("true")) {
        encrypt = true;
        m_unEncryptedAttrs.add(enc_setting);
      }
      else {
        // The setting is completely encrypted
        m_encryptedAttrs.add(rootname);
      }
    }
    while (child != null) {
      short type = child.getNodeType();
      if (type == Node.ELEMENT_NODE) {
        // Add nested settings recursively
        addSetting(child, rootname);
      }
      else if (type == Node.TEXT_NODE) {
        // Append this simple text value
        String value = child.getNodeValue();
        if (value != null && value.trim().length() > 0) {
          if (encrypt) {
            // Track the unencrypted value
            m_unEncryptedAttrs.add(child);
          }
          // Only non-blank text is stored; if an element has several text parts, the last
          // non-blank one wins.
          m_configuration.put(rootname, value);
        }
      }
      child = child.getNextSibling();
    }
  }

  @Override
  protected String getSetting(String setting) {
    String val = m_configuration.getProperty(setting);
    return val;
  }

  public ComplexSetting getComplexSetting(String name) {
    return new ComplexSetting(name);
  }

  @Override
  public File getConfigurationDirectory() {
    return m_configDir;
  }

  @Override
  public File getHomeDirectory() {
    return m_homeDir;
  }

  public class ComplexSetting extends ConfigurationFormatter {
    private String csName;

    private ComplexSetting(String name) {
      this.csName = name;
    }

    @Override
    protected File getConfigurationDirectory() {
      return m_configDir;
    }

    @Override
    protected File getHomeDirectory() {
      return m_homeDir;
    }

    @Override
    protected String getSetting(String setting) {
      String val = m_configuration.getProperty(this.csName + "." + setting);
      return val;
    }

    public ComplexSetting getComplexSetting(String name) {
      return new ComplexSetting(this.csName + "." + name);
    }

    public Properties getAllSettings() {
      Properties p = new Properties();
      Enumeration e = System.getProperties().keys();

      String csprefix = "XL." + this.csName;

      // The prefix is reset to the plain setting name here, so keys are matched as "name." and the
      // prefix plus the dot is removed; for name "DB" the key "DB.url" becomes "url".
      for (e = m_configuration.keys(), csprefix = this.csName; e
          .hasMoreElements();) {
        String name = (String) e.nextElement();
        if (name.startsWith(csprefix)) {
          String keyname = name.substring(csprefix.length() + 1);
          // The first value found for a key is kept and later ones are skipped.
          if (!p.containsKey(keyname)) {
            p.put(keyname, m_configuration.get(name));
          }
        }
      }

      for (e = m_configuration.keys(), csprefix = this.csName; e
          .hasMoreElements();) {
        String name = (String) e.nextElement();
        if (name.startsWith(csprefix)) {
          String keyname = name.substring(csprefix.length() + 1);
          if (!p.containsKey(keyname)) {
            p.put(keyname, m_configuration.get(name));
          }
        }
      }

      return p;
    }
  }
}
