/*
 * Contract of the platform service operations. It covers event results for a process by event id
 * or by event name, plugin registration from zip bytes and unregistration by name or by name and
 * version. It also covers moving resource bundles between Properties objects and the database, and
 * cleanup of orchestration data for a process.
 */
package oracle.iam.platformservice.api;

import java.io.IOException;
import java.util.Properties;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.kernel.ProcessNotInPrePostStageException;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platformservice.exception.OrchDataCleanupException;
import oracle.iam.platformservice.exception.PlatformServiceAccessDeniedException;

@Service(ws = true)
public abstract interface PlatformService {
	/**
	 * Identifies the event by numeric id; the next overload identifies it by name.
	 */
	public abstract void setEventResult(long processId, long eventId, EventResult eventResult)
			throws PlatformServiceAccessDeniedException,
			ProcessNotInPrePostStageException;

	public abstract void setEventResult(long processId, String eventName, EventResult eventResult)
			throws PlatformServiceAccessDeniedException,
			ProcessNotInPrePostStageException;

	/**
	 * The plugin arrives as raw zip bytes; IOException is declared next to the plugin and access
	 * errors.
	 */
	public abstract void registerPlugin(byte[] zipFile)
			throws PlatformServiceAccessDeniedException, PluginException,
			IOException;

	public abstract void unRegisterPlugin(String pluginName)
			throws PlatformServiceAccessDeniedException, PluginException;

	/**
	 * Narrows unregistration to one plugin version instead of every version of that name.
	 */
	public abstract void unRegisterPlugin(String pluginName,
			String pluginVersion)
			throws PlatformServiceAccessDeniedException, PluginException;

	/**
	 * Bundles are keyed by name and a locale string, and are returned as Properties.
	 */
	public abstract Properties LoadResourceBundleFromDB(String bundleName, String locale) throws Exception;

	public abstract void LoadResourceBundleToDB(Properties bundle, String bundleName, String locale) throws Exception;

	/**
	 * The force flag is passed along with the process id; its effect is decided by the
	 * implementation.
	 */
	public abstract void CleanupOrchestrationData(long prcessId, boolean force) throws OrchDataCleanupException;
}
