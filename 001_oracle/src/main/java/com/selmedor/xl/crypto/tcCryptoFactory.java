package com.selmedor.xl.crypto;

import com.selmedor.util.logging.Logger;

import oracle.iam.platform.config.PKIProviderConfigParams;
import oracle.iam.platform.config.SymmetricProviderConfigParams;
import oracle.iam.platform.utils.CryptoConfig;

/*
 * This is Xellerate Crypto factory Class.
 * Following are the features of this class
 * 1) It provides all three providers (Message Digest, Symmetric Crypto
 * and Public Key Crypto)
 * 2) The Public Key Crypto provider is created using double-check locking
 * 3) Since MessageDigestProvider doesn't need to the multiple instance of same
 * class, it returns same instance
 */
public class tcCryptoFactory
{
	/**
	 * Factory for the digest, PKI and symmetric crypto providers; each is kept in a static field
	 * and reused after the first successful creation.
	 */
	private static Logger logger = Logger.getLogger("Xellerate.AccountManagement");
// Singleton design pattern variables
    private static tcCryptoPKIProvider m_pkiProvider = null;
    private static tcCryptoSymmetricProvider m_symmetricProvider = null;
    private static Object synchronizedObject = new Object();

    //message digest provider
    private static MessageDigestImpl mdImpl = null;

    /**
     * Get Message Digest Provider.
     * This is Singletone factory method to provide concrete implementation
     * of MessageDigestProvider interface. The instance is created while holding
     * the factory lock
     * @return MessageDigestProvider
     */
    public static MessageDigestProvider getMDProvider() throws tcCryptoException
    {
        // The null check sits outside the lock and is not repeated inside, so concurrent first
        // callers can each create an instance and the last assignment wins.
        if(mdImpl == null)
        {
            synchronized(synchronizedObject)
            {
                mdImpl = new MessageDigestImpl();
            }
        }
        return mdImpl;
    }

    /**
     * This method sets the tcCryptoHelper's pKIKeystoreProviderName
     * and symmetricKeyKeystoreProviderName which will be used by the tcCryptoHelper#getCryptoConfiguration
     * If no call to this method is made, then tcCryptoHelper#getCryptoConfiguration
     * will always use the keystore providers from the platform configuration
     *
     * @param pKIProviderName - keystore provider to be used for PKI Keystore
     * @param symmetricKeyKeystoreProvider - keystore provider to be used for Symmetric Keystore
     */
    public static void setKeystoreProviderNames(String pKIProviderName, String symmetricKeyKeystoreProvider)
    {
        // Must be called before the first provider is created, since cached providers do not pick
        // up later name changes.
        tcCryptoHelper.setKeystoreProviderName(pKIProviderName, symmetricKeyKeystoreProvider);
    }
    
    /**
     * Get Public Key Crypto Provider.
     * This is Singletone factory method to provide concrete implementation
     * of tcCryptoPKIProvider interface. It has been made thread safe by performing
     * double-check locking optimization
     *
     * @return tcCryptoPKIProvider - Concrete PKI Implementation
     */
    public static tcCryptoPKIProvider getCryptoPKIImpl()
    throws tcCryptoException
    {
        if(m_pkiProvider == null)
        {
            synchronized(synchronizedObject)
            {
                // Second check inside the lock so only the first thread to enter creates the
                // instance.
                if(m_pkiProvider == null)
                {
                    CryptoConfig cryptoConfig = tcCryptoHelper.getCryptoConfiguration();
                    PKIProviderConfigParams pKIprovider = cryptoConfig.getPKIProviderConfigParams();
                    
                    String provider = pKIprovider.getPKIProviderName();
                    try
                    {
                        // The provider class is named by configuration and must have a public
                        // no-argument constructor.
                        Class c = Class.forName(provider);
                        m_pkiProvider = (tcCryptoPKIProvider)c.newInstance();
                    }
                    catch(Exception ex)
                    {
                    	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoFactory/getCryptoPKIImpl", ex.getMessage()), ex);
                        // Any load or instantiation failure is logged and wrapped with the class
                        // name; m_pkiProvider stays null so the next call retries.
                        throw new tcCryptoException(1, provider, ex);
                    }
                }
            }
        }
        return m_pkiProvider;
    }

    /**
     * Get symmetric Key Crypto Provider.
     * This is Singletone factory method to provide concrete implementation
     * of tcCryptoSymmetricProvider interface.
     *
     * @return tcCryptoSymmetricProvider - Concrete Symmetric Implementation
     */
    public static tcCryptoSymmetricProvider getSymmetricImpl()
    throws tcCryptoException
    {
        // This path takes no lock, so concurrent first calls may each build a provider and the
        // last assignment wins.
        if(m_symmetricProvider == null)
        {
            CryptoConfig cryptoConfig = tcCryptoHelper.getCryptoConfiguration();

            SymmetricProviderConfigParams symProviderConfigParams = cryptoConfig.getSymmetricProviderConfig();
            
            String provider = symProviderConfigParams.getSymmetricProviderName();
            
            try
            {
            	  Class c = Class.forName(provider);
                // Instantiated reflectively from the configured class name; failures leave the
                // field null so later calls retry.
                m_symmetricProvider = (tcCryptoSymmetricProvider)c.newInstance();
                
            }
            catch(Exception ex)
            {
            	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoFactory/getSymmetricImpl", ex.getMessage()), ex);
    	        	ex.printStackTrace();
                throw new tcCryptoException(1, provider, ex);
            }
        }
        return m_symmetricProvider;
    }

}
