package oracle.iam.platformservice.api;

import java.util.Set;

import oracle.iam.platformservice.exception.InvalidCacheCategoryException;
import oracle.iam.platformservice.exception.PlatformServiceException;

/**
 * Platform utility operations: jars, caches and resource bundles. PlatformUtilsServiceExtended
 * has each of them with the wrapped caller context as an extra last argument.
 */
public interface PlatformUtilsService
{
    /**
     * The Sets are raw. Every jar and bundle operation except updateJars declares
     * PlatformServiceException.
     */
    public void downloadJars(Set jarNames) throws PlatformServiceException;

    /**
     * Throws InvalidCacheCategoryException for a category the server does not know. Callers can
     * check hasCache first.
     */
    public void purgeCache(String category) throws InvalidCacheCategoryException;

    public boolean hasCache(String category);

    public void uploadJars(Set jarNames) throws PlatformServiceException;

    public void deleteJars(Set jarNames) throws PlatformServiceException;

    /**
     * Declares no checked exception, unlike the other jar operations.
     */
    public void updateJars(Set jarNames);

    public void uploadResourceBundles(Set bundleNames) throws PlatformServiceException;

    public void downloadResourceBundles(Set bundles) throws PlatformServiceException;

    public void deleteResourceBundles(Set bundleNames) throws PlatformServiceException;
}
