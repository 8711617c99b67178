package oracle.iam.platform.async;

import java.io.Serializable;

/**
 * A unit of background work. It is serialized when submitted, so all its state must be
 * serializable.
 */
public abstract class AsyncTask implements Serializable {

    /**
     * Runs apart from the submitter; report any failure as TaskExecutionException.
     */
    public abstract void execute() throws TaskExecutionException;
}
