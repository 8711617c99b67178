/*
 * Keeps plugins and their zips in the operational database and makes a class loader from a stored
 * zip. plugins reads the registrations of a plugin point and records which zip each returned
 * Plugin instance came from; classLoader needs that record, so it works only on instances plugins
 * has returned. Every write goes through update, which runs the change in one transaction, drops
 * zips no registration uses and then empties the class-loader cache. The two maps are only touched
 * under the store's lock.
 */
package oracle.iam.platform.pluginframework;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.Platform;

/**
 * The plugins registered in the operational database: PLUGINS (ID, VERSION, TYPE = plugin point,
 * NAME, ZIPID), their metadata in PLUGIN_METADATA, their zips in PLUGIN_ZIP, and in LATEST_PLUGINS
 * the version of each plugin that is the latest (as SeedPlugin fills them).
 */
class DBStore extends AbstractPluginStore implements WritablePluginStore {

    /**
     * Zip id of each Plugin instance plugins has returned; Plugin has no equals of its own, so
     * lookups match by instance, not by id and version.
     */
    private final Map<Plugin, Integer> zipIds = new HashMap<Plugin, Integer>();

    /**
     * Class loaders by zip id, so plugins sharing a zip share one loader.
     */
    private final Map<Integer, ClassLoader> loaders = new HashMap<Integer, ClassLoader>();

    DBStore() {
    }

    synchronized List<Plugin> plugins(String pluginPointID) throws PluginStoreException {
        List<Plugin> latest = new ArrayList<Plugin>();
        List<Plugin> older = new ArrayList<Plugin>();
        // Forgets the zips of the instances this call reads again: those of the plugin point, or
        // all when pluginPointID is null.
        zipIds.keySet().removeIf(p -> pluginPointID == null || pluginPointID.equals(p.getPluginPointID()));
        try (Connection conn = Platform.getOperationalDS().getConnection()) {
            // Metadata of every plugin keyed "ID/VERSION" (plugin p version 1.0 gives "p/1.0"),
            // read whole even when one plugin point is asked for.
            Map<String, Map<String, String>> metadata = new HashMap<String, Map<String, String>>();
            try (PreparedStatement stmt = conn.prepareStatement("SELECT ID, VERSION, NAME, VALUE FROM PLUGIN_METADATA");
                 ResultSet rs = stmt.executeQuery()) {
                while (rs.next())
                    metadata.computeIfAbsent(rs.getString(1) + "/" + rs.getString(2), k -> new LinkedHashMap<String, String>())
                        .put(rs.getString(3), rs.getString(4));
            }
            // The outer join keeps plugins with no LATEST_PLUGINS row; their L.VERSION is null, so
            // they count as older.
            String sql = "SELECT P.ID, P.VERSION, P.TYPE, P.NAME, P.ZIPID, L.VERSION FROM PLUGINS P "
                + "LEFT OUTER JOIN LATEST_PLUGINS L ON L.ID = P.ID" + (pluginPointID == null ? "" : " WHERE P.TYPE = ?");
            try (PreparedStatement stmt = conn.prepareStatement(sql)) {
                if (pluginPointID != null)
                    stmt.setString(1, pluginPointID);
                try (ResultSet rs = stmt.executeQuery()) {
                    while (rs.next()) {
                        String id = rs.getString(1);
                        String version = rs.getString(2);
                        // A registration without metadata rows gets an empty map, not null.
                        Map<String, String> meta = metadata.get(id + "/" + version);
                        Plugin plugin = new Plugin(rs.getString(3), id, version, rs.getString(4),
                            meta == null ? new LinkedHashMap<String, String>() : meta);
                        // For p in versions 1.0 and 2.0 with latest 2.0, 2.0 goes to latest and
                        // 1.0 to older.
                        zipIds.put(plugin, rs.getInt(5));
                        (version.equals(rs.getString(6)) ? latest : older).add(plugin);
                    }
                }
            }
        } catch (Exception e) {
            throw new PluginStoreException(e);
        }
        // Latest versions come first, each group in the order the query returned rows.
        latest.addAll(older);
        return latest;
    }

    synchronized ClassLoader classLoader(Plugin plugin) throws PluginStoreException {
        Integer zipId = zipIds.get(plugin);
        ClassLoader loader = loaders.get(zipId);
        if (loader != null)
            return loader;
        try (Connection conn = Platform.getOperationalDS().getConnection();
             PreparedStatement stmt = conn.prepareStatement("SELECT * FROM PLUGIN_ZIP WHERE ZIPID = ?")) {
            stmt.setInt(1, zipId);
            try (ResultSet rs = stmt.executeQuery()) {
                if (!rs.next())
                    throw new PluginStoreException("No zip " + zipId + " for plugin " + plugin.getPluginID());
                File zip = File.createTempFile("plugin", ".zip");
                // Column 2 is the zip content, as storePlugins inserts ZIPID then the bytes; they
                // go to a temporary file for zipClassLoader, and the loader is cached under the
                // zip id.
                Files.write(zip.toPath(), rs.getBytes(2));
                loaders.put(zipId, loader = zipClassLoader(zip));
                return loader;
            }
        } catch (PluginStoreException e) {
            // Rethrown as is so the no-zip message is not wrapped again.
            throw e;
        } catch (Exception e) {
            throw new PluginStoreException(e);
        }
    }

    public void deletePlugin(String pluginID) throws PluginStoreException {
        // A null version deletes every version of the plugin.
        deletePlugin(pluginID, null);
    }

    /**
     * Removes the version of the plugin (every version when null) with its metadata; a removed
     * latest version leaves the plugin without one. Zips no plugin refers to any more go too. A
     * plugin (or version) that is not registered is refused.
     */
    public synchronized void deletePlugin(String pluginID, String pluginVersion) throws PluginStoreException {
        // With a version each DELETE also matches it: deletePlugin("p", "1.0") runs DELETE FROM
        // PLUGINS WHERE ID = ? AND VERSION = ? with p and 1.0.
        String version = pluginVersion == null ? "" : " AND VERSION = ?";
        update(conn -> {
            for (String table : new String[] { "PLUGIN_METADATA", "PLUGINS", "LATEST_PLUGINS" })
                try (PreparedStatement stmt = conn.prepareStatement("DELETE FROM " + table + " WHERE ID = ?" + version)) {
                    stmt.setString(1, pluginID);
                    if (pluginVersion != null)
                        stmt.setString(2, pluginVersion);
                    // Only an empty delete from PLUGINS is refused, and the exception makes update
                    // roll back the metadata already deleted; an empty LATEST_PLUGINS delete is
                    // normal when the removed version was not the latest.
                    if (stmt.executeUpdate() == 0 && table.equals("PLUGINS"))
                        throw new PluginStoreException("No plugin " + pluginID + (pluginVersion == null ? "" : " " + pluginVersion) + " is registered");
                }
        });
    }

    public void storePlugins(List<Plugin> allPlugins, File pluginDist) throws PluginStoreException {
        try {
            storePlugins(allPlugins, Files.readAllBytes(pluginDist.toPath()));
        } catch (java.io.IOException e) {
            throw new PluginStoreException(e);
        }
    }

    /**
     * Stores the zip and registers each of its plugins, replacing a version already registered,
     * and makes each the latest version of its plugin.
     */
    public synchronized void storePlugins(List<Plugin> allPlugins, byte[] zipBytes) throws PluginStoreException {
        update(conn -> {
            int zipId;
            // Each call stores its zip under a new id.
            try (PreparedStatement stmt = conn.prepareStatement("SELECT PLUGIN_SEQUENCE.NEXTVAL FROM DUAL");
                 ResultSet rs = stmt.executeQuery()) {
                rs.next();
                zipId = rs.getInt(1);
            }
            try (PreparedStatement stmt = conn.prepareStatement("INSERT INTO PLUGIN_ZIP VALUES (?,?)")) {
                stmt.setInt(1, zipId);
                stmt.setBytes(2, zipBytes);
                stmt.executeUpdate();
            }
            // With an empty list no row refers to the new zip, so update deletes it before commit.
            for (Plugin plugin : allPlugins) {
                // Deleting the same ID and VERSION first turns registering a version again into a
                // replacement; the replaced row's zip goes once nothing refers to it.
                for (String table : new String[] { "PLUGIN_METADATA", "PLUGINS" })
                    try (PreparedStatement stmt = conn.prepareStatement("DELETE FROM " + table + " WHERE ID = ? AND VERSION = ?")) {
                        stmt.setString(1, plugin.getPluginID());
                        stmt.setString(2, plugin.getVersion());
                        stmt.executeUpdate();
                    }
                try (PreparedStatement stmt = conn.prepareStatement("INSERT INTO PLUGINS (ID, VERSION, TYPE, NAME, ZIPID) VALUES (?, ?, ?, ?, ?)")) {
                    stmt.setString(1, plugin.getPluginID());
                    stmt.setString(2, plugin.getVersion());
                    stmt.setString(3, plugin.getPluginPointID());
                    stmt.setString(4, plugin.getName());
                    stmt.setInt(5, zipId);
                    stmt.executeUpdate();
                }
                // One row per metadata entry; an empty map adds none.
                try (PreparedStatement stmt = conn.prepareStatement("INSERT INTO PLUGIN_METADATA (ID, VERSION, NAME, VALUE) VALUES (?, ?, ?, ?)")) {
                    for (Map.Entry<String, String> m : plugin.getMetadata().entrySet()) {
                        stmt.setString(1, plugin.getPluginID());
                        stmt.setString(2, plugin.getVersion());
                        stmt.setString(3, m.getKey());
                        stmt.setString(4, m.getValue());
                        stmt.executeUpdate();
                    }
                }
                // The last plugin in the list with a given id ends as latest, whatever its
                // version.
                try (PreparedStatement stmt = conn.prepareStatement("DELETE FROM LATEST_PLUGINS WHERE ID = ?")) {
                    stmt.setString(1, plugin.getPluginID());
                    stmt.executeUpdate();
                }
                try (PreparedStatement stmt = conn.prepareStatement("INSERT INTO LATEST_PLUGINS (ID, VERSION) VALUES (?, ?)")) {
                    stmt.setString(1, plugin.getPluginID());
                    stmt.setString(2, plugin.getVersion());
                    stmt.executeUpdate();
                }
            }
        });
    }

    /**
     * Lets the change throw SQL and other checked exceptions, which update wraps.
     */
    private interface Update {
        void run(Connection conn) throws Exception;
    }

    /**
     * Runs the change in one transaction, then removes the zips no plugin refers to.
     */
    private void update(Update update) throws PluginStoreException {
        try (Connection conn = Platform.getOperationalDS().getConnection()) {
            conn.setAutoCommit(false);
            try {
                update.run(conn);
                // Removes zips no PLUGINS row refers to, such as that of a replaced or deleted
                // last version.
                try (PreparedStatement stmt = conn.prepareStatement("DELETE FROM PLUGIN_ZIP WHERE ZIPID IN (SELECT ZIPID from PLUGIN_ZIP WHERE ZIPID NOT IN (SELECT ZIPID FROM PLUGINS))")) {
                    stmt.executeUpdate();
                }
                conn.commit();
            } catch (Exception e) {
                conn.rollback();
                throw e;
            }
        } catch (PluginStoreException e) {
            throw e;
        } catch (Exception e) {
            throw new PluginStoreException(e);
        }
        // Reached only after a commit; cached loaders may belong to deleted zip ids, so they are
        // rebuilt on next use.
        loaders.clear();
    }
}
