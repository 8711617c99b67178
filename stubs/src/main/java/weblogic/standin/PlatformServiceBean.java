// Stand-in for the identity server's platform service bean, bound by weblogic.standin.Server. A
// registered plugin is kept as its zip in the state folder's plugins folder, one file for each
// plugin class its plugin.xml declares (plugins/<class>.zip); unregistering a class deletes its
// file. The other operations are not offered.
package weblogic.standin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import oracle.iam.platform.pluginframework.Plugin;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginReader;

public class PlatformServiceBean {

    public void registerPluginx(byte[] zipFile, String wrappedContext) throws PluginException, IOException {
        File zip = File.createTempFile("plugin", ".zip");
        try {
            Files.write(zip.toPath(), zipFile);
            for (Plugin plugin : new PluginReader().readPlugins(zip)) {
                Files.write(new File(Server.getFolder("plugins"), plugin.getPluginID() + ".zip").toPath(), zipFile);
            }
        } finally {
            zip.delete();
        }
    }

    public void unRegisterPluginx(String pluginName, String wrappedContext) throws PluginException {
        if (!new File(Server.getFolder("plugins"), pluginName + ".zip").delete()) {
            throw new PluginException("No plugin " + pluginName + " is registered");
        }
    }

}
