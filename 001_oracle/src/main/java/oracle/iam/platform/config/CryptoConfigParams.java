package oracle.iam.platform.config;

/**
 * The oim-config crypto section: the public-key and symmetric providers.
 */
public interface CryptoConfigParams {

    /**
     * In the bean implementation, null when the child element is absent.
     */
    PKIProviderConfigParams getPKIProviderConfigParams();

    SymmetricProviderConfigParams getSymmetricProviderConfigParams();
}
