/*
 * Presents the internal, database and file plugin stores as one writable store. Listing calls
 * concatenate each store's results in that order, and single lookups walk pluginStoreList in the
 * same order and return the first non-null result. Deletes and stores reach the database store
 * alone. A plugin in the internal store thus shadows one with the same ID in the other two stores.
 */
package oracle.iam.platform.pluginframework;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This class combines all plugin stores 
 * Order of looking up plugins, 
 * 1. InternalStore
 * 2. DBStore
 * 3. FileStore
 */
public class CommonStore implements WritablePluginStore{
	private PluginStore internalStore;
	/**
	 * Typed as WritablePluginStore because it is the only store that receives deletePlugin and
	 * storePlugins calls.
	 */
	private WritablePluginStore dbStore;
	private PluginStore fileStore;
	
	/**
	 * Its order is the lookup precedence for every getPlugin, getPluginByName and
	 * getPluginInstance call.
	 */
	private List<PluginStore> pluginStoreList;

	public CommonStore() throws IOException{
		this.internalStore = new InternalStore();
		this.dbStore = new DBStore();
		this.fileStore = new FileStore();
		
		// The list is filled only after all three stores are built, so an IOException from
		// construction leaves no partly assembled store.
		this.pluginStoreList = new ArrayList<PluginStore>();
		this.pluginStoreList.add(this.internalStore);
		this.pluginStoreList.add(this.dbStore);
		this.pluginStoreList.add(this.fileStore);
	}
	
	@Override
	public void deletePlugin(String pluginID)
			throws PluginStoreException {

		// Only the database store is touched, so a plugin with this ID held by the internal or
		// file store can still be found afterwards.
		this.dbStore.deletePlugin(pluginID);
	}

	@Override
	public void deletePlugin(String pluginID, String pluginVersion)
			throws PluginStoreException {

		this.dbStore.deletePlugin(pluginID, pluginVersion);
	}

	@Override
	public List<String> getAllPluginIDs(String pluginPointID)
			throws PluginStoreException {

		// Results are appended without removing duplicates: internal [a], database [a, b] and file
		// [] give [a, a, b].
		List<String> allPluginIDs = new ArrayList<String>();
		allPluginIDs.addAll(this.internalStore.getAllPluginIDs(pluginPointID));
		allPluginIDs.addAll(this.dbStore.getAllPluginIDs(pluginPointID));
		allPluginIDs.addAll(this.fileStore.getAllPluginIDs(pluginPointID));
		
		return allPluginIDs;
	}

	@Override
	public List<String> getAllPluginNames(String pluginPointID)
			throws PluginStoreException {

		List<String> allPluginNames = new ArrayList<String>();
		allPluginNames.addAll(this.internalStore.getAllPluginNames(pluginPointID));
		allPluginNames.addAll(this.dbStore.getAllPluginNames(pluginPointID));
		allPluginNames.addAll(this.fileStore.getAllPluginNames(pluginPointID));
		
		return allPluginNames;
	}

	@Override
	public List<Plugin> getAllPlugins(String pluginPointID)
			throws PluginStoreException {

		List<Plugin> allPlugin = new ArrayList<Plugin>();
		allPlugin.addAll(this.internalStore.getAllPlugins(pluginPointID));
		allPlugin.addAll(this.dbStore.getAllPlugins(pluginPointID));
		allPlugin.addAll(this.fileStore.getAllPlugins(pluginPointID));
		
		return allPlugin;
	}

	@Override
	public List<String> getAllVersions(String pluginID)
			throws PluginStoreException {

		List<String> allVersions = new ArrayList<String>();
		// Versions from different stores are not merged, so the same version string may occur more
		// than once.
		allVersions.addAll(this.internalStore.getAllVersions(pluginID));
		allVersions.addAll(this.dbStore.getAllVersions(pluginID));
		allVersions.addAll(this.fileStore.getAllVersions(pluginID));
		
		return allVersions;
	}

	@Override
	public Plugin getPlugin(String pluginPointID, String pluginID)
			throws PluginStoreException {

		Plugin plugin = null;

		// If the internal store returns null and the database store returns a plugin, the file
		// store is never asked; when all three return null so does the method, and an exception
		// from any store ends the search.
		for(PluginStore pluginStore:this.pluginStoreList){
			
			//Iterate through list of store and get the 1st plugin found.
			plugin = pluginStore.getPlugin(pluginPointID, pluginID);
			if(plugin != null)
				break;
		}

		return plugin;
	}

	@Override
	public Plugin getPlugin(String pluginPointID, String pluginID, String version)
			throws PluginStoreException {

		Plugin plugin = null;

		for(PluginStore pluginStore:this.pluginStoreList){
			
			//Iterate through list of store and get the 1st plugin found.
			plugin = pluginStore.getPlugin(pluginPointID, pluginID, version);
			if(plugin != null)
				break;
		}

		return plugin;
	}

	@Override
	public Plugin getPluginByName(String pluginPointID, String pluginName)
			throws PluginStoreException {

		Plugin plugin = null;

		// Lookup by name follows the same precedence, so a name shared across stores resolves to
		// the earliest store in the list.
		for(PluginStore pluginStore:this.pluginStoreList){
			
			//Iterate through list of store and get the 1st plugin found.
			plugin = pluginStore.getPluginByName(pluginPointID, pluginName);
			if(plugin != null)
				break;
		}

		return plugin;
	}

	@Override
	public Plugin getPluginByName(String pluginPointID, String pluginName, String version)
			throws PluginStoreException {

		Plugin plugin = null;

		for(PluginStore pluginStore:this.pluginStoreList){
			
			//Iterate through list of store and get the 1st plugin found.
			plugin = pluginStore.getPluginByName(pluginPointID, pluginName, version);
			if(plugin != null)
				break;
		}

		return plugin;
	}

	@Override
	public Object getPluginInstance(String pluginPointID, String pluginID,
			String version) throws PluginStoreException, PluginException {

		Object instance = null; 

		for(PluginStore pluginStore:this.pluginStoreList){
			
			//Iterate through list of store and get the 1st plugin found.
			instance = pluginStore.getPluginInstance(pluginPointID, pluginID, version);
			if(instance != null)
				break;
		}

		return instance;
	}

	@Override
	public Object getPluginInstance(String pluginPointID, String pluginID)
			throws PluginStoreException, PluginException {

		Object instance = null; 

		// A null instance from one store passes the search to the next, in the same order as
		// getPlugin.
		for(PluginStore pluginStore:this.pluginStoreList){
			
			//Iterate through list of store and get the 1st plugin found.
			instance = pluginStore.getPluginInstance(pluginPointID, pluginID);
			if(instance != null)
				break;
		}

		return instance;
	}

	@Override
	public void storePlugins(List<Plugin> allPlugins, File pluginDist)
			throws PluginStoreException {
		
		// Writes go only to the database store; the internal and file stores are read-only here.
		this.dbStore.storePlugins(allPlugins, pluginDist);
	}

	@Override
	public void storePlugins(List<Plugin> allPlugins, byte[] zipBytes)
			throws PluginStoreException {
		this.dbStore.storePlugins(allPlugins, zipBytes);
	}
}
