package oracle.iam.platform.config;

/**
 * The oim-config crypto section: the public-key and symmetric providers and the hashing
 * algorithm.
 */
public interface CryptoConfigParams {

    PKIProviderConfigParams getPKIProviderConfigParams();

    SymmetricProviderConfigParams getSymmetricProviderConfigParams();

    String getHashingAlgorithm();
}
