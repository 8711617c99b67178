/*
 * Supplies crypto configuration and keystore access to the crypto package. getCryptoConfiguration
 * takes the platform configuration, or a standalone one when the platform lookup throws. When
 * setKeystoreProviderName has been called, it overwrites the keystore and signature provider names
 * on that configuration. loadKeyStore finds the keystore file in the platform's keystore
 * directory, registers the configured JCA provider and loads the store. getKey, getCertificate and
 * getCertificateChain then read entries from a loaded store. Library exceptions are logged and
 * rethrown as tcCryptoException with a numeric code. The override lives in static fields, so one
 * call affects every later configuration lookup.
 */
package com.selmedor.xl.crypto;

import com.selmedor.util.logging.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.KeyStoreConfigParams;
import oracle.iam.platform.utils.Configuration;
import oracle.iam.platform.utils.CryptoConfig;
import oracle.iam.platform.utils.UtilsLogger;
import oracle.iam.platform.utils.config.standalone.StandAloneCryptoConfig;
import oracle.iam.platform.utils.portability.OIMPlatform;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.jrf.UnknownPlatformException;

public class tcCryptoHelper
{
	private static Logger logger = Logger.getLogger("Xellerate.AccountManagement");
  /**
   * Starts true, and setKeystoreProviderName sets it to false. Nothing in this class sets it back
   * to true.
   */
  private static boolean loadKeystoreProviderNameFromPlatform = true;
  
  /**
   * Read only when the flag above is false; the same applies to the symmetric name below.
   */
  private static String pKIKeystoreProviderName = "";
  private static String symmetricKeyKeystoreProviderName = "";


  /**
   * This method returns a CrytoConfig instance taken from the platform configuration.
   * If the platform configuration is not available, a standalone configuration is used.
   * If keystore provider names were set externally, they override the configured ones.
   *
   * @return CryptoConfig
   */
  public static CryptoConfig getCryptoConfiguration()
  {

    CryptoConfig cryptoConfig = null;
   
    // Catches Throwable, not just Exception, so errors raised while reaching the platform
    // configuration also lead to the standalone configuration.
    try
    {
      Configuration config = Platform.getConfiguration();
      cryptoConfig = config.getCryptoConfig();
    
    }
    catch(Throwable e)
    {
     
        // We are running as standalone
      cryptoConfig = new StandAloneCryptoConfig();
      
      logger.debug("Using StandAlone cryptoConfiguration");
        
    }
    
    // Each side gets one name, used both as its keystore provider and as its signature provider.
    if(loadKeystoreProviderNameFromPlatform == false)
    {
        // Externally set keystore and signature provider names
        cryptoConfig.getPKIProviderConfigParams().getKeyStoreConfigParams().setProvider(pKIKeystoreProviderName);
        cryptoConfig.getSymmetricProviderConfig().getKeyStoreConfigParams().setProvider(symmetricKeyKeystoreProviderName);
        cryptoConfig.getPKIProviderConfigParams().setSignatureProvider(pKIKeystoreProviderName);
        cryptoConfig.getSymmetricProviderConfig().setSignatureProvider(symmetricKeyKeystoreProviderName);
    }
    
    
    return cryptoConfig;
    
  }
  
  /**
   * This method sets keystore provider name(s)
   * If this setting is used, then tcCryptoHelper#getCryptoConfiguration
   * will always use the provider keystore frame work provided externally
   *
   * @param pKIKeystoreProvider - PKI keystore provider name
   * @param symKeystoreProvider - Symmetric key keystore provider name
   */
  public static void setKeystoreProviderName(String pKIKeystoreProvider, String symKeystoreProvider)
  {
    // Values are stored without checks, so null names are passed on to the configuration as they
    // are.
    pKIKeystoreProviderName = pKIKeystoreProvider;
    symmetricKeyKeystoreProviderName = symKeystoreProvider;
    // From here on, every getCryptoConfiguration call applies the two names above.
    loadKeystoreProviderNameFromPlatform = false;
  }

  
    /**
     * Load key store from the key store file
     *
     * @param xlKeyStore - Key store configuration (file name, type and provider)
     * @param pass_word - Password to open the key store
     * @return KeyStore
     * @throws tcCryptoException
     */
    public static KeyStore loadKeyStore(KeyStoreConfigParams xlKeyStore, char pass_word[])
        throws tcCryptoException
    {
        KeyStore ret_store = null;
        File keyStoreFile = null;
        String password = null;
        String providerClass = null;
        String ksType = null;
        Provider m_securityProvider = null;
        try
        {
            // The String copy is used only for the null check. The original char array is what
            // goes to KeyStore.load.
            password = pass_word == null ? null : new String(pass_word);
            providerClass = xlKeyStore.getProvider();
            ksType = xlKeyStore.getType();
            // The file path is resolved before the checks below. A failed platform lookup
            // therefore surfaces as code 20 or 4, before any missing-file error.
            keyStoreFile = getKeyStoreFile(xlKeyStore);
            
            // Each missing input below is reported with code 13 and a text naming what is missing.
            if(!keyStoreFile.exists()){
            	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/loadKeyStore", "Keystore file is missing"));
                throw new tcCryptoException(13, "KeyStore File : " + keyStoreFile + " missing.");
            }
            if(password == null)
            {
            	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/loadKeyStore", "Keystore Password value is null"));
                throw new tcCryptoException(13, "KeyStore password");
            }
            if(providerClass == null)
            {
            	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/loadKeyStore", "Keystore provider value is null"));
                throw new tcCryptoException(13, "KeyStore provider");
            }
            if(ksType == null)
            {
            	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/loadKeyStore", "Keystore Type value is null"));
                throw new tcCryptoException(13, "KeyStore type");
            }
            // The provider class is instantiated by reflection, so it needs a public no-argument
            // constructor.
            Class moProviderClass = Class.forName(providerClass);
            m_securityProvider = (Provider)moProviderClass.newInstance();
            // Security.addProvider leaves an already installed provider with the same name in
            // place and returns -1. A new instance is still created on every call.
            Security.addProvider(m_securityProvider);
            
            // No provider name is given, so any installed provider that offers this keystore type
            // can serve it.
            ret_store = KeyStore.getInstance(ksType);
            if(keyStoreFile.exists()){      
              // try-with-resources closes the stream even when load throws, for example on a wrong
              // password.
              try (FileInputStream keyStoreStream = new FileInputStream(keyStoreFile)) {
                ret_store.load(keyStoreStream, pass_word);
              }
            }else{
              ret_store.load(null, pass_word);
            }
          
            
        }
        catch(ClassNotFoundException e)
        {
        	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/loadKeyStore", e.getMessage()), e);
          throw new tcCryptoException(1, providerClass, e);
        }
        catch(InstantiationException e)
        {
        	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/loadKeyStore", e.getMessage()), e);
          throw new tcCryptoException(1, providerClass, e);
        }
        catch(IllegalAccessException e)
        {
        	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/loadKeyStore", e.getMessage()), e);
          throw new tcCryptoException(1, providerClass, e);
        }
        catch(KeyStoreException e)
        {
        	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/loadKeyStore", e.getMessage()), e);
          throw new tcCryptoException(2, ksType, e);
        }
        catch(NoSuchAlgorithmException e)
        {
          logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/loadKeyStore", e.getMessage()), e);
          // Reports the provider's registered name once the instance exists; if it was never
          // created, the class name is reported instead.
          throw new tcCryptoException(11, m_securityProvider == null ? providerClass : m_securityProvider.getName(), e);
        }
        catch(CertificateException e)
        {
        	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/loadKeyStore", e.getMessage()), e);
          throw new tcCryptoException(9, "Invalid certificates found in keystore", e);
        }
        catch(FileNotFoundException e)
        {
        	// Caught before IOException because it is a subclass. Both map to code 4 with the
        	// exception message.
        	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/loadKeyStore", e.getMessage()), e);
          throw new tcCryptoException(4, e.getMessage(), e);
        }
        catch(IOException e)
        {
        	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/loadKeyStore", e.getMessage()), e);
            throw new tcCryptoException(4, e.getMessage(), e);
        }
        return ret_store;
    }

    /**
     * Joins the platform's keystore directory with the file name from the configuration. Platform
     * failures become code 20, and directory lookup failures become code 4.
     */
    private static File getKeyStoreFile(KeyStoreConfigParams xlKeyStore) throws tcCryptoException
    {
    	
      OIMPlatform oimPlatform = null;
      String keyStoreDir = null;
      
      try{
        // If the factory cannot identify the platform, the WebLogic platform class is loaded by
        // name as a fallback.
        oimPlatform = OIMPlatformFactory.getInstance();
      }
      catch(UnknownPlatformException e)
      {
        UtilsLogger.LOGGER.log(Level.WARNING, "Not able to fetch OIMPlatform instance for the given Platform. Hence defaulting to the OIMWebLogicPlatform");    
        try{
          oimPlatform = (OIMPlatform)Class.forName("oracle.iam.platform.utils.portability.OIMWebLogicPlatform").newInstance();
        }
        catch(Exception ie){
        	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/getKeyStoreFile", ie.getMessage()), ie);
          throw new tcCryptoException(20, ie.getMessage(), ie);
        }
      }
      catch (Exception e) {
      	// Any other failure from the factory is rethrown with code 20.
      	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/getKeyStoreFile", e.getMessage()), e);
        throw new tcCryptoException(20, e.getMessage(), e);
      }
      
      try
      {  
        keyStoreDir = oimPlatform.getKeyStoreFileLocation();
      } 
      catch(Exception e){
      	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/getKeyStoreFile", e.getMessage()), e);
        throw new tcCryptoException(4, e.getMessage(), e);
      }
      
      String keyStoreFileName = xlKeyStore.getName();
      // The configured name is resolved under the directory, so a directory /ks with name a.jks
      // gives /ks/a.jks.
      File keyStoreFile = new File(keyStoreDir, keyStoreFileName);
      
      return keyStoreFile;
    }
    
    /**
     * Get the key held under alias from the key store
     *
     * @param ks - Key Store
     * @param alias - The alias for the key
     * @param password - Password to access the key from the key store
     * @return Key
     * @throws tcCryptoException
     */
    public static Key getKey(KeyStore ks, String alias, char password[])
        throws tcCryptoException
    {
        Key key = null;
        try
        {
            // Returns null when the alias is absent or does not hold a key. A wrong password
            // raises UnrecoverableKeyException, which becomes code 10.
            key = ks.getKey(alias, password);
        }
        catch(KeyStoreException e)
        {
        	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/getKey", e.getMessage()), e);
            // A KeyStoreException here typically means the store was never loaded. It is reported
            // with the store type and code 2.
            throw new tcCryptoException(2, ks.getType(), e);

        }
        catch(NoSuchAlgorithmException e)
        {
        	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/getKey", e.getMessage()), e);
            // An unavailable key recovery algorithm is reported with code 11 and the alias.
            throw new tcCryptoException(11, alias, e);

        }
        catch(UnrecoverableKeyException e)
        {
        	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/getKey", e.getMessage()), e);
          throw new tcCryptoException(10, alias, e);
}
        return key;
    }
    /**
     * Get the Certificate held under alias from the key store
     *
     * @param ks - Key Store
     * @param alias - The alias for the key
     * @return Certificate
     * @throws tcCryptoException
     */
    public static Certificate getCertificate(KeyStore ks, String alias)
        throws tcCryptoException
    {
        Certificate cert = null;
        try
        {
            // Returns null when no entry exists for the alias, rather than throwing.
            cert = ks.getCertificate(alias);
        }
        catch(KeyStoreException e)
        {
        	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/getCertificate", e.getMessage()), e);
          throw new tcCryptoException(2, ks.getType(), e);
  
        }
        return cert;
    }

    /**
     * Get the certificate chain held under alias from the key store
     *
     * @param ks - Key Store
     * @param alias - The alias for the key
     * @return Certificate chain
     * @throws tcCryptoException
     */
    public static Certificate[] getCertificateChain(KeyStore ks, String alias)
        throws tcCryptoException
    {
        Certificate certChain[] = null;
        try
        {
            // Returns null when the alias is absent or holds no key entry, since only key entries
            // carry a chain.
            certChain = ks.getCertificateChain(alias);
        }
        catch(KeyStoreException e)
        {
        	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/getCertificateChain", e.getMessage()), e);
            // Same mapping as the other readers: a KeyStoreException becomes code 2 with the store
            // type.
            throw new tcCryptoException(2, ks.getType(), e);

        }
        return certChain;
    }





  
}
