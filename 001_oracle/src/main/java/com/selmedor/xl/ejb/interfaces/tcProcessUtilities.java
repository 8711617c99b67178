package com.selmedor.xl.ejb.interfaces;

/**
 * Client view of the tcProcessUtilities remote object. tcProcessUtilitiesDelegate is the client-
 * side implementation: it forwards each call to the matching x-suffixed method of
 * tcProcessUtilitiesExtended with the caller's wrapped context.
 */
public abstract interface tcProcessUtilities
{
  /**
   * All five take only the processDef string and return a boolean. None declares a checked
   * exception.
   */
  public abstract boolean cancelProcess(String processDef);

  public abstract boolean suspendProcess(String processDef);

  public abstract boolean reactivateProcess(String processDef);

  public abstract boolean enableProcess(String processDef);

  public abstract boolean disableProcess(String processDef);
}
