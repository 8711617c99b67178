package com.selmedor.xl.scheduler.tasks;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.Platform;

/**
 * Base of the legacy scheduled tasks. The scheduler runs a task through executeJob with the
 * task's attributes and may ask it to stop; the task reads its attributes, gets the legacy API
 * utilities it needs, checks isStopped between units of work and reports failure through
 * setSuccess and setResult.
 */
public abstract class SchedulerBaseTask
{
    private Map<String, String> attributes = new HashMap<String, String>();

    /**
     * Volatile, so a stop() made from another thread while execute runs is seen by the next
     * isStopped check.
     */
    private volatile boolean stopped;

    private boolean success;

    private Exception result;

    protected abstract void execute();

    /**
     * Runs the task with the given attributes; returns false when the task reported failure.
     */
    public boolean executeJob(HashMap<String, String> taskAttributes)
    {
        // The caller's map is kept, not copied, and must not be null, or getAttribute throws
        // NullPointerException.
        attributes = taskAttributes;
        // Reset on every run, so a task object that is reused starts unstopped, successful and
        // without a result.
        stopped = false;
        success = true;
        result = null;
        // An exception thrown by execute propagates to the caller, and no success value is
        // returned.
        execute();
        return success;
    }

    public void stop()
    {
        stopped = true;
    }

    public Exception getResult()
    {
        return result;
    }

    protected String getAttribute(String name)
    {
        return attributes.get(name);
    }

    /**
     * The legacy API utility whose interface has the given class name.
     */
    protected tcUtilityOperationsIntf getUtility(String className)
        throws tcAPIException
    {
        try
        {
            // The named class must be loadable. A service that is not a tcUtilityOperationsIntf
            // fails the cast with ClassCastException.
            return (tcUtilityOperationsIntf)Platform.getService(Class.forName(className));
        }
        catch(ClassNotFoundException e)
        {
            throw new tcAPIException(className, e);
        }
    }

    protected boolean isStopped()
    {
        return stopped;
    }

    protected void setResult(Exception exception)
    {
        result = exception;
    }

    protected void setSuccess(boolean succeeded)
    {
        success = succeeded;
    }
}
