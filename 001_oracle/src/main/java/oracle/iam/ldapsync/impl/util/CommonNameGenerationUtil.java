package oracle.iam.ldapsync.impl.util;

import java.util.Map;

import oracle.iam.ldapsync.exception.CommonNameGenerationException;

/**
 * Generates directory common names for users and checks them against existing and reserved names.
 */
public class CommonNameGenerationUtil {

    private static final CommonNameGenerationUtil INSTANCE = new CommonNameGenerationUtil();

    private CommonNameGenerationUtil() {
    }

    public static CommonNameGenerationUtil getInstance() {
        return INSTANCE;
    }

    public String generateCommonName(Map userData) throws CommonNameGenerationException {
        throw new UnsupportedOperationException("CommonNameGenerationUtil.generateCommonName");
    }

    public static boolean isCommonNameExistingOrReserved(Map userData) throws CommonNameGenerationException {
        throw new UnsupportedOperationException("CommonNameGenerationUtil.isCommonNameExistingOrReserved");
    }
}
