package oracle.iam.config.jaxb;

public class XLCacheProviderProps {
}
