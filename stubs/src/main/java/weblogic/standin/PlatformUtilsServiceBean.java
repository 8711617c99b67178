// Stand-in for the identity server's platform utilities bean, bound by weblogic.standin.Server. The
// cache categories are those of the cacheConfig section of the server's oim-config.xml; purging
// one empties the platform's caches of that category (oracle.iam.platform.utils.cache.Cache and
// com.selmedor.xl.cache.CacheUtil). Jars are kept as files in the state folder under
// jars/<type>/ and resource bundles under resources/<type>/ (see Server); the other jar and
// bundle operations are not offered.
package weblogic.standin;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.JAXBException;

import com.selmedor.xl.cache.CacheUtil;

import oracle.iam.config.jaxb.CacheCategoryConfig;
import oracle.iam.platform.utils.cache.Cache;
import oracle.iam.platformservice.exception.InvalidCacheCategoryException;
import oracle.iam.platformservice.exception.PlatformServiceException;
import oracle.iam.platformservice.vo.JarElement;
import oracle.iam.platformservice.vo.ResourceElement;

public class PlatformUtilsServiceBean {

    private final Set<String> categories = new HashSet<String>();

    public PlatformUtilsServiceBean() throws JAXBException {
        for (CacheCategoryConfig category : Server.getConfig().getCacheConfig().getCacheCategories().getCacheCategory()) {
            categories.add(category.getName());
        }
    }

    public void purgeCachex(String category, String jsonStr) throws InvalidCacheCategoryException {
        if (!categories.contains(category)) {
            throw new InvalidCacheCategoryException("Unknown cache category: " + category);
        }
        Cache.getInstance().purgeCache(category);
        CacheUtil.purgeCategory(category);
    }

    public boolean hasCachex(String category, String jsonStr) {
        return categories.contains(category);
    }

    /**
     * Copies each jar into the store; a jar of the same type and file name already there is refused.
     */
    public void uploadJarsx(Set jarNames, String jsonStr) throws PlatformServiceException {
        try {
            copyJars(jarNames);
        } catch (IOException e) {
            throw new PlatformServiceException(e.toString());
        }
    }

    /**
     * Copies each jar into the store, replacing the one of the same type and file name.
     */
    public void updateJarsx(Set jarNames, String jsonStr) {
        try {
            copyJars(jarNames, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void copyJars(Set<JarElement> jars, StandardCopyOption... options) throws IOException {
        for (JarElement jar : jars) {
            File source = new File(jar.path);
            Files.copy(source.toPath(), new File(Server.getFolder("jars/" + jar.type), source.getName()).toPath(), options);
        }
    }

    /**
     * Copies each bundle of the store into the folder its element names.
     */
    public void downloadResourceBundlesx(Set bundleNames, String jsonStr) throws PlatformServiceException {
        try {
            for (ResourceElement bundle : (Set<ResourceElement>) bundleNames) {
                Files.copy(new File(Server.getFolder("resources/" + bundle.type), bundle.name).toPath(),
                        new File(bundle.path, bundle.name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new PlatformServiceException(e.toString());
        }
    }

    /**
     * Deletes each bundle from the store; a bundle that is not there is refused.
     */
    public void deleteResourceBundlesx(Set bundleNames, String jsonStr) throws PlatformServiceException {
        try {
            for (ResourceElement bundle : (Set<ResourceElement>) bundleNames) {
                Files.delete(new File(Server.getFolder("resources/" + bundle.type), bundle.name).toPath());
            }
        } catch (IOException e) {
            throw new PlatformServiceException(e.toString());
        }
    }
}
