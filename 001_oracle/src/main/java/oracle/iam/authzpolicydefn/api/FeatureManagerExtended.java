package oracle.iam.authzpolicydefn.api;

import java.util.List;
import java.util.Locale;

/**
 * Remote form of FeatureManager: each method takes the same arguments plus a trailing ctx
 * string, the caller context made by ContextManager.wrapContext in FeatureManagerDelegate (null
 * when wrapping failed).
 */
public interface FeatureManagerExtended {

    /**
     * Each method mirrors the FeatureManager method without the x. ctx is always last, so
     * overloads differ only by the arguments before it.
     */
    public void setLocalex(Locale locale, String ctx);

    public Feature getFeaturex(String featureName, String ctx);

    public Feature getFeaturex(String featureName, Locale locale, String ctx);

    public List getFeaturesx(String ctx);

    public List getFeaturesx(Locale locale, String ctx);
}
