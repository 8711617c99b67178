package com.selmedor.xl.ejb.interfaces;

/**
 * Remote-side counterpart of tcProcessUtilities. Each method keeps the name of a
 * tcProcessUtilities method with an x suffix and takes the caller's wrapped context string as its
 * last argument.
 */
public abstract interface tcProcessUtilitiesExtended
{
  /**
   * Each x method takes its tcProcessUtilities counterpart's argument plus context, so renaming
   * one side means renaming the other.
   */
  public abstract boolean cancelProcessx(String processDef, String context);

  public abstract boolean suspendProcessx(String processDef, String context);

  public abstract boolean reactivateProcessx(String processDef, String context);

  public abstract boolean enableProcessx(String processDef, String context);

  public abstract boolean disableProcessx(String processDef, String context);
}
