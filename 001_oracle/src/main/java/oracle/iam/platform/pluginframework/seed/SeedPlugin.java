/*
 * Copies plugin zip files from a directory into database tables, and logs progress to a file. For
 * each zip, the bytes go into PLUGIN_ZIP under a new sequence id. Each plugin read from the zip
 * then gets its PLUGINS row, PLUGIN_METADATA rows and LATEST_PLUGINS row, and zip rows no longer
 * referenced by PLUGINS are removed. One connection with auto-commit off is shared by all helpers,
 * and each zip is committed or rolled back as one unit. The helpers only issue statements on the
 * connection they are given; the caller owns commit, rollback and close.
 */
package oracle.iam.platform.pluginframework.seed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.iam.platform.pluginframework.Plugin;
import oracle.iam.platform.pluginframework.PluginReader;

public class SeedPlugin {
	
	/**
	 * Reads the six settings from JVM system properties (-D options); any that is missing is
	 * passed on as null.
	 */
	public static void main(String[] args) {
		
		String dbUser = System.getProperty("dbUser");
		String dbPassword = System.getProperty("dbPassword");
		String dbDriver = System.getProperty("dbDriver");
		String dbURL = System.getProperty("dbURL");
		String pluginDir = System.getProperty("pluginDir");
		String logDir = System.getProperty("logDir");
		
		seedPlugin(dbUser,dbPassword,dbDriver,dbURL,pluginDir,logDir);
	
	}
	public static void seedPlugin(String dbUser,String dbPassword,String dbDriver,String jdbcDriver,String pluginDir,String operationsDBhost,String operationsDBPort,String operationsDBSID,String logDir) {

		// Builds the URL from its parts; for example "proto", "h", "1521" and "S" give
		// "proto:@h:1521:S".
		String dbURL = jdbcDriver+":@"+operationsDBhost+":"+operationsDBPort+":"+operationsDBSID;
		
		seedPlugin(dbUser,dbPassword,dbDriver,dbURL,pluginDir,logDir);	
	}
	public static void seedPlugin(String dbUser,String dbPassword,String dbDriver,String dbURL,String pluginDir,String logDir) {
		
		Connection conn = null;
		
		PrintWriter logWriter = null;
		
		try {
			
			// If the log file cannot be recreated, the catch below falls back to standard output,
			// so logWriter is non-null from here on.
			String fileSep = System.getProperty("file.separator");
			File logFile = new File(logDir+fileSep+"SeedPlugin.log");

			if(logFile.exists())
				logFile.delete();
			
			logFile.createNewFile();
			
			logWriter = new PrintWriter(new FileWriter(logFile));
			
		} catch (Exception e) {
			logWriter = new PrintWriter(System.out);
			e.printStackTrace(logWriter);
		}
		
		
		
		try {

			logWriter.println("Seeding plugin from "+pluginDir);
			
			File pDir = new File(pluginDir);
			
			if(pDir.exists()) {
				
				if(pDir.isDirectory()) {
					
					File[] files = pDir.listFiles();
					PluginReader pReader = new PluginReader();
					
					// The connection is opened only once the directory is known to exist, so a bad
					// path never touches the database.
					conn = getConnection(dbUser,dbPassword,dbDriver,dbURL);
					conn.setAutoCommit(false);
					for (File file : files) {
						
						// Only regular files whose names end in ".zip", in any letter case, are
						// seeded; other entries are skipped silently.
						if(file.isFile() && file.getName().toLowerCase().endsWith(".zip")) {
							
							logWriter.println("Seeding plugin "+file.getAbsolutePath());
							try {
								
								// The zip is parsed before anything is stored, so a file that
								// cannot be read fails before any database change.
								List<Plugin> plugins = pReader.readPlugins(file);
								
								int zipID = storeZIP(conn, file);
								
								if(zipID < 0)
									throw new Exception("Failed to get zip ID");
								
								// The three updates run in this order for each plugin; the PLUGINS
								// rows must point at zipID before deleteZip runs, or the new zip
								// would count as unreferenced.
								for (Plugin p : plugins) {
									updatePlugin(conn,p,zipID);
									updatePluginMetadata(conn,p);
									updateLatestPlugins(conn, p);
								}

								deleteZip(conn);
								
								// Committing per zip means a later failure cannot undo zips
								// already seeded.
								conn.commit();
								
							} catch (Exception e) {
								// Rolling back discards this zip's stored bytes and any rows
								// written for its plugins; the loop then continues with the next
								// file.
								conn.rollback();
								logWriter.println("Failed to seed plugin "+file.getAbsolutePath());
							}
							
						}
						
					}
					
				} else
					logWriter.println(pluginDir+" is not a directory");
				
				
			} else
				logWriter.println("Plugin directory "+pluginDir+" deson't exist");
			
		} catch (Exception e) {
			logWriter.println("Failed to seed plugin: ");
			e.printStackTrace(logWriter);
		} finally {
			
			// The connection and the log are closed in separate try blocks, so a failure closing
			// one still lets the other close.
			try {
				if(conn != null)
					conn.close();
			} catch(Exception e) {e.printStackTrace();}

			try {
				logWriter.close();
			} catch(Exception e) {e.printStackTrace();}			
		}

	}
	
	private static Connection getConnection(String dbUser,String dbPassword,String dbDriver,String dbURL) throws Exception {
		Properties props = new Properties();
		props.put("user",dbUser);
		props.put("password",dbPassword);
		
		// Loads the driver class by name so that DriverManager can find a driver for the URL.
		Class.forName(dbDriver);
		
		Connection conn = DriverManager.getConnection(dbURL,props);
		
		return conn;
	}
	
	/**
	 * Returns the new PLUGIN_ZIP id, or -1 when the sequence query yields no row, in which case
	 * nothing is inserted.
	 */
	private static int storeZIP(Connection conn, File plugin) throws Exception {
		
		PreparedStatement stmt = null;
		ResultSet rset = null;
		
		try {
			
			stmt = conn.prepareStatement("SELECT PLUGIN_SEQUENCE.NEXTVAL FROM DUAL");
			rset = stmt.executeQuery();
			int zipID = -1;
			if(rset.next())
				zipID = rset.getInt(1);
			rset.close();
			stmt.close();
			
			if(zipID >= 0) {
				
				stmt = conn.prepareStatement("INSERT INTO PLUGIN_ZIP VALUES (?,?)");
				stmt.setInt(1,zipID);
				FileInputStream pluginIS = new FileInputStream(plugin);
				long length = plugin.length();
				// The whole file is streamed into the second column, with its length taken from
				// the file system.
				stmt.setBinaryStream(2, pluginIS , length);

				stmt.executeUpdate();
				
			}
			
			return zipID;
			
		} catch(Exception e) {
			throw e;
		} finally {
			// These closes repeat the ones above, and any exception they raise is ignored.
			try {
				rset.close();
			} catch(Exception e) {}
			try {
				stmt.close();
			} catch(Exception e) {}
		}
		
	}
	
	/**
	 * Writes a PLUGINS row keyed by plugin id and version. If a row with that pair exists it is
	 * updated, otherwise one is inserted, so a new version of the same id adds a row.
	 */
	private static void updatePlugin(Connection conn,Plugin plugin,int zipID) throws Exception {

		PreparedStatement stmt = null;
		ResultSet rset = null;
		
		try {
			
			String pluginID = plugin.getPluginID();
			String version = plugin.getVersion();
			stmt = conn.prepareStatement("SELECT COUNT(*) FROM PLUGINS WHERE ID = ? AND VERSION = ?");
			stmt.setString(1, pluginID);
			stmt.setString(2, version);
			rset = stmt.executeQuery();
			int count = 0;
			if(rset.next())
				count = rset.getInt(1);
			
			rset.close();
			stmt.close();
			
			String type = plugin.getPluginPointID();
			String name = plugin.getName();
			// A count above zero means the id/version pair exists; its type, name and zip
			// reference are overwritten with this zip's values.
			if(count > 0) {
				
				stmt = conn.prepareStatement("UPDATE PLUGINS SET TYPE = ?, NAME = ?, ZIPID = ? WHERE ID = ? AND VERSION = ?");
				stmt.setString(1, type);
				stmt.setString(2, name);
				stmt.setInt(3, zipID);
				stmt.setString(4, pluginID);
				stmt.setString(5, version);

				stmt.executeUpdate();
				
			} else{
				
				stmt = conn.prepareStatement("INSERT INTO PLUGINS (ID, VERSION, TYPE, NAME, ZIPID) VALUES (?, ?, ?, ?, ?)");
				stmt.setString(1, pluginID);
				stmt.setString(2, version);
				stmt.setString(3, type);
				stmt.setString(4, name);
				stmt.setInt(5, zipID);

				stmt.executeUpdate();
				
			}
			
		} catch (Exception e) {
			throw e;
		} finally {
			try {
				rset.close();
			} catch(Exception e) {}

			try {
				stmt.close();
			} catch(Exception e) {}
		}
		
	}
	
	/**
	 * Replaces all metadata for this id and version: the old rows are deleted first, then each map
	 * entry becomes one row, so an empty map leaves none.
	 */
	private static void updatePluginMetadata(Connection conn,Plugin plugin) throws Exception {
		
		PreparedStatement stmt = null;
		
		try {

			String pluginID = plugin.getPluginID();
			String version = plugin.getVersion();

			stmt = conn.prepareStatement("DELETE FROM PLUGIN_METADATA WHERE ID = ? AND VERSION = ?");
			stmt.setString(1, pluginID);
			stmt.setString(2, version);
			
			stmt.executeUpdate();
			
			stmt.close();

			Map<String, String> pluginMetaData = plugin.getMetadata();
			
			// One prepared insert is reused for every entry; all four parameters are set again
			// before each execution.
			stmt = conn.prepareStatement("INSERT INTO PLUGIN_METADATA (ID, VERSION, NAME, VALUE) VALUES (?, ?, ?, ?)");
			
			for (String name : pluginMetaData.keySet()) {
				String value = pluginMetaData.get(name);
				
				stmt.setString(1, pluginID);
				stmt.setString(2, version);
				stmt.setString(3, name);
				stmt.setString(4, value);
				
				stmt.executeUpdate();
			}
			
		} catch(Exception e) {
			throw e;
		} finally {
			try {
				stmt.close();
			} catch(Exception e) {}
		}
		
	}
	
	/**
	 * Keeps one LATEST_PLUGINS row per plugin id, holding the version seeded most recently rather
	 * than the highest one. For example, if 1.1 is stored and 1.0 is seeded next, the row becomes
	 * 1.0.
	 */
	private static void updateLatestPlugins(Connection conn,Plugin plugin) throws Exception {
		
		PreparedStatement stmt = null;
		ResultSet rset = null;
		
		try {

			String pluginID = plugin.getPluginID();
			String version = plugin.getVersion();

			// The result set is opened as updatable so that the row it returns can be changed, or
			// a new one added, through the cursor itself.
			stmt = conn.prepareStatement("SELECT ID, VERSION FROM LATEST_PLUGINS WHERE ID = ?",
                    ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_UPDATABLE);
			stmt.setString(1, pluginID);
			
			rset = stmt.executeQuery();
			
			if(rset.next()) { // There exists a 'latest' version of the plugin in the table already. Update if the version isn't the same
				
				String storedVersion = rset.getString(2);
				if(!storedVersion.equals(version)) {
					rset.updateString(2, version);
					rset.updateRow();
				}
			
			} else { // Insert a row for this plugin, this is the first time this plugin has been seen
				
				// The insert row belongs to the same query, so the new row goes into
				// LATEST_PLUGINS.
				rset.moveToInsertRow();
				rset.updateString(1,pluginID);
				rset.updateString(2,version);
				rset.insertRow();
				
			}
			
		} catch(Exception e) {
			throw e;
		} finally {
			try {
				rset.close();
			} catch(Exception e) {}

			try {
				stmt.close();
			} catch(Exception e) {}
		}
		
	}

	// Removes PLUGIN_ZIP entries no longer referenced by PLUGINS, since storeZIP() adds a new entry on every upload
	private static void deleteZip(Connection conn) throws Exception {
		PreparedStatement stmt = null;
		
		try {
			
			// A zip whose plugins were all moved to a newer zip id is removed here. A zip that
			// yielded no plugins has its own new row removed in the same transaction.
			stmt = conn.prepareStatement("DELETE FROM PLUGIN_ZIP WHERE ZIPID IN (SELECT ZIPID from PLUGIN_ZIP WHERE ZIPID NOT IN (SELECT ZIPID FROM PLUGINS))");
			stmt.executeUpdate();
			stmt.close();
			
		} catch(Exception e) {
			throw e;
		} finally {
			try {
				stmt.close();
			} catch(Exception e) {}
		}
		
	}
	
}
