package com.selmedor.xl.gc;

/**
 * Names shared by the generic connector framework.
 */
public final class GCConstants
{
    /**
     * IT resource parameter that keeps the timestamp of the last reconciliation run; the next run
     * starts from it.
     */
    public static final String TIMESTAMP_ITPARAM = "LastRunTimestamp";

    /**
     * Holds constants only. The private constructor keeps the class from being instantiated.
     */
    private GCConstants()
    {
    }
}
