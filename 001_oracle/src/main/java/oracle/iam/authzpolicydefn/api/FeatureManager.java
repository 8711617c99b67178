package oracle.iam.authzpolicydefn.api;

import java.util.List;
import java.util.Locale;

import oracle.iam.platform.annotations.Service;

/**
 * Reads the features that authorization policies are defined on.
 */
@Service
public interface FeatureManager {

    public void setLocale(Locale locale);

    /**
     * Each method has an x-suffixed twin in FeatureManagerExtended with a trailing ctx. Keep them
     * in step.
     */
    public Feature getFeature(String featureName);

    public Feature getFeature(String featureName, Locale locale);

    public List getFeatures();

    public List getFeatures(Locale locale);
}
