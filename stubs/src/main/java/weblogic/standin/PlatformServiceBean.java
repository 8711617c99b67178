// Stand-in for the identity server's platform service bean, bound by weblogic.standin.Server. A
// registered plugin zip is handed on to the plugin framework's own store (CommonStore: the
// operations database's plugin tables), each plugin its plugin.xml declares with its version;
// unregistering a plugin class removes it there, and one the store does not hold is refused. The
// other operations are not offered.
package weblogic.standin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import oracle.iam.platform.pluginframework.CommonStore;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginReader;

public class PlatformServiceBean {

    public void registerPluginx(byte[] zipFile, String wrappedContext) throws PluginException, IOException {
        File zip = File.createTempFile("plugin", ".zip");
        try {
            Files.write(zip.toPath(), zipFile);
            new CommonStore().storePlugins(new PluginReader().readPlugins(zip), zipFile);
        } finally {
            zip.delete();
        }
    }

    public void unRegisterPluginx(String pluginName, String wrappedContext) throws PluginException {
        try {
            new CommonStore().deletePlugin(pluginName);
        } catch (IOException e) {
            throw new PluginException(e);
        }
    }

}
