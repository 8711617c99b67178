package com.selmedor.xl.server;

/**
 * A server object whose resources are released by removeInstance when it is no longer used.
 */
public interface tcOrbServerObject
{
    /**
     * Called once the object is no longer used, to release its resources.
     */
    public abstract void removeInstance();
}
