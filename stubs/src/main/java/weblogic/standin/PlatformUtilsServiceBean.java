// Stand-in for the identity server's platform utilities bean, bound by weblogic.standin.Server. It
// keeps one cache for each category of the cacheConfig section of the server's oim-config.xml;
// purging a category empties its cache. The jar and resource bundle operations are not offered.
package weblogic.standin;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBException;

import oracle.iam.config.jaxb.CacheCategoryConfig;
import oracle.iam.platformservice.api.PlatformUtilsServiceExtended;
import oracle.iam.platformservice.exception.InvalidCacheCategoryException;

public class PlatformUtilsServiceBean implements PlatformUtilsServiceExtended {

    private final Map<String, Map<Object, Object>> caches = new ConcurrentHashMap<String, Map<Object, Object>>();

    public PlatformUtilsServiceBean() throws JAXBException {
        for (CacheCategoryConfig category : Server.getConfig().getCacheConfig().getCacheCategories().getCacheCategory()) {
            caches.put(category.getName(), new ConcurrentHashMap<Object, Object>());
        }
    }

    public void purgeCachex(String category, String jsonStr) throws InvalidCacheCategoryException {
        Map<Object, Object> cache = caches.get(category);
        if (cache == null) {
            throw new InvalidCacheCategoryException("Unknown cache category: " + category);
        }
        cache.clear();
    }

    public boolean hasCachex(String category, String jsonStr) {
        return caches.containsKey(category);
    }

    public void downloadJarsx(Set jarNames, String jsonStr) {
        throw new UnsupportedOperationException("PlatformUtilsServiceBean.downloadJarsx");
    }

    public void uploadJarsx(Set jarNames, String jsonStr) {
        throw new UnsupportedOperationException("PlatformUtilsServiceBean.uploadJarsx");
    }

    public void deleteJarsx(Set jarNames, String jsonStr) {
        throw new UnsupportedOperationException("PlatformUtilsServiceBean.deleteJarsx");
    }

    public void updateJarsx(Set jarNames, String jsonStr) {
        throw new UnsupportedOperationException("PlatformUtilsServiceBean.updateJarsx");
    }

    public void uploadResourceBundlesx(Set bundleNames, String jsonStr) {
        throw new UnsupportedOperationException("PlatformUtilsServiceBean.uploadResourceBundlesx");
    }

    public void downloadResourceBundlesx(Set bundleNames, String jsonStr) {
        throw new UnsupportedOperationException("PlatformUtilsServiceBean.downloadResourceBundlesx");
    }

    public void deleteResourceBundlesx(Set bundleNames, String jsonStr) {
        throw new UnsupportedOperationException("PlatformUtilsServiceBean.deleteResourceBundlesx");
    }
}
