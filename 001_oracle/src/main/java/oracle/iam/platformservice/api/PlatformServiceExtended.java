/*
 * Remote-side contract that mirrors PlatformService. Each operation has the same arguments plus a
 * trailing wrappedContext string, which PlatformServiceDelegate fills from
 * ContextManager.wrapContext before it calls across. Method names add an x suffix to the public
 * names, and the declared exceptions match the public methods one for one.
 */
package oracle.iam.platformservice.api;

import java.io.IOException;
import java.util.Properties;

import oracle.iam.platform.kernel.ProcessNotInPrePostStageException;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platformservice.exception.OrchDataCleanupException;
import oracle.iam.platformservice.exception.PlatformServiceAccessDeniedException;

public abstract interface PlatformServiceExtended
{
  /**
   * The event is found by process id and event id, and wrappedContext carries the caller's
   * context.
   */
  public abstract void setEventResultx(long processId, long eventId, EventResult eventResult, String wrappedContext)
    throws PlatformServiceAccessDeniedException, ProcessNotInPrePostStageException;
 
  public abstract void setEventResultx(long processId, String eventName, EventResult eventResult, String wrappedContext)
    throws PlatformServiceAccessDeniedException, ProcessNotInPrePostStageException;
 
  /**
   * Receives the raw zip bytes unchanged from the delegate.
   */
  public abstract void registerPluginx(byte[] zipFile, String wrappedContext)
    throws PlatformServiceAccessDeniedException, PluginException, IOException;
 
  public abstract void unRegisterPluginx(String pluginName, String wrappedContext)
    throws PlatformServiceAccessDeniedException, PluginException;
 
  public abstract void unRegisterPluginx(String pluginName, String pluginVersion, String wrappedContext)
    throws PlatformServiceAccessDeniedException, PluginException;
 
  /**
   * The locale arrives as a string, and wrappedContext may be null if wrapping failed on the
   * client.
   */
  public abstract Properties LoadResourceBundleFromDBx(String bundleName, String locale, String wrappedContext)
    throws Exception;
 
  public abstract void LoadResourceBundleToDBx(Properties bundle, String bundleName, String locale, String wrappedContext)
    throws Exception;
 
  /**
   * The only method here whose first parameter is named processId; the public interface spells it
   * prcessId.
   */
  public abstract void CleanupOrchestrationDatax(long processId, boolean force, String wrappedContext)
    throws OrchDataCleanupException;
}
