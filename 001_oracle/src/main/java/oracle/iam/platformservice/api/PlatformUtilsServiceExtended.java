package oracle.iam.platformservice.api;

import java.util.Set;

import oracle.iam.platformservice.exception.InvalidCacheCategoryException;
import oracle.iam.platformservice.exception.PlatformServiceException;

/**
 * Platform utility operations that additionally take the wrapped caller context.
 *
 */
public interface PlatformUtilsServiceExtended
{

    /**
     * This method downloads third party jars
     *
     * @param jarNames - set containing names of the third party jars to be downloaded
     *
     * @throws PlatformServiceException - if file fails to download
    */
    public void downloadJarsx(Set jarNames , String jsonStr) throws PlatformServiceException;

    /**
     * This method purges cache for the given category
     *
     * @param category - category of cache to be purged
     *
     * @throws InvalidCacheCategoryException - if no category could be found
    */
    public void purgeCachex(String category , String jsonStr) throws InvalidCacheCategoryException;

    /**
     * This method checks if cache exist for the given category
     *
     * @param category - category of cache to be checked
     *
     * @return boolean - true if cache exists, false otherwise
    */
    public boolean hasCachex(String category , String jsonStr);

    /**
     * This method uploads third party jars
     *
     * @param jarNames - set containing names of the third party jars to be uploaded
     *
     * @throws PlatformServiceException - if file fails to upload
    */
    public void uploadJarsx(Set jarNames  , String jsonStr) throws PlatformServiceException;

    /**
     * This method deletes third party jars
     *
     * @param jarNames - set containing names of the third party jars to be deleted
     *
     * @throws PlatformServiceException - if file fails to delete
    */
    public void deleteJarsx(Set jarNames , String jsonStr) throws PlatformServiceException;

    /**
     * This method updates third party jars
     *
     * @param jarNames - set containing names of the third party jars to be updated
    */
    public void updateJarsx(Set jarNames  , String jsonStr);

    /**
     * This method uploads third party resource bundles
     *
     * @param bundleNames - set containing names of the third party bundles to be uploaded
     *
     * @throws PlatformServiceException - if a bundle fails to upload
    */
    public void uploadResourceBundlesx(Set bundleNames , String jsonStr) throws PlatformServiceException;

    /**
     * This method downloads third party resource bundles
     *
     * @param bundleNames - set containing names of the third party bundles to be downloaded
     *
     * @throws PlatformServiceException - if a bundle fails to download
    */
    public void downloadResourceBundlesx(Set bundleNames , String jsonStr) throws PlatformServiceException;

    /**
     * This method deletes third party resource bundles
     *
     * @param bundleNames - set containing names of the third party bundles to be deleted
     *
     * @throws PlatformServiceException - if a bundle fails to delete
    */
    public void deleteResourceBundlesx(Set bundleNames , String jsonStr) throws PlatformServiceException;

}
