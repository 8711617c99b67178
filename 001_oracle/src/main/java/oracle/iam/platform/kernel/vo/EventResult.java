package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  Result of an event notification.
 *  Each listener can manipulate a result to indicate what needs to be done
 *  if the result is consumed by the next listener
 */
public class EventResult implements Serializable {

    /**
     * Both flags start false, so a listener that sets nothing neither stops nor restarts the
     * chain.
     */
    private boolean veto = false;
    private boolean restart = false;

    private Orchestration restartChange;

    /**
     * Null until set, and callers must allow for that; unlike warningCodes, these lists are not
     * created up front.
     */
    private List<Orchestration> immediateChanges;
    private List<Orchestration> deferredChanges;

    /**
     * Created eagerly, so addWarning never needs a null check and getWarnings is never null.
     */
    private List<String> warningCodes = new ArrayList<String>();

    /**
     * Null means no failure was reported.
     */
    private Throwable failureReason;

    /**
     *  Provide a Throwable that was created by or carelessly thrown outside of the event
     *  listener code and indicate that the entire operation should fail.
     *
     *  @param t the throwable that will be returned to the requester.
     */
    public void setFailureReason(Throwable t) {
        failureReason = t;
    }



    /**
     *  Returns failure reason, if set
     *
     *  @return Throwable
     */
    public Throwable getFailureReason() {
        return failureReason;
    }
    /**
     *  Indicates whether the event listener wants to stop or interrupt
     *  execution.
     */
    public void setVeto(boolean b) {
        veto = b;
    }

    /**
     *  Returns true if the veto flag has been set
     *  @return boolean
     */
    public boolean isVeto() {
        return veto;
    }

    /**
     *  Indicates whether the event listeners wants to restart the event
     *  processing chain
     *
     *  @param b boolean
     */
    public void setRestart(boolean b) {
        restart = b;
    }


    /**
     *  Returns <code>true</code> if the event listener has set the restart flag
     *
     *  @return boolean
     */
    public boolean isRestart() {
        return restart;
    }


    /**
     *  An Orchestration object that supplies the event chain an operation
     *  to execute upon restart if this was the facilities intention.
     *
     *  @param orch for use upon restart
     */
    public void setRestartOrchestration(Orchestration orch) {
        // Stored independently of the restart flag; setting this does not set restart to true.
        restartChange = orch;
    }

    /**
     *  Returns the orchestration object for use of restart. To avoid many
     *  listeners specifying restart attributes all at once, only one
     *  needs to be in the returned event result and the event chain decides
     *  which one is used.
     *
     *  @return Orchestration
     */
    public Orchestration getRestartOrchestration() {
        return restartChange;
    }

    /**
     *  List of operations to perform now, like before you call do the next
     *  listener, independent of event sequence and synchronization operators
     *
     *  @param orchestrations List
     */
    public void setImmediateChanges(List<Orchestration> orchestrations) {
        // The list is kept as passed; later changes to it by the caller show through this result.
        immediateChanges = orchestrations;
    }



    /**
     *  Either returns null or the list of modifications that will inevitably
     *  have to be done.
     *
     *  @return List
     */
    public List<Orchestration> getImmediateChanges() {
        return immediateChanges;
    }

    /**
     *  Changes that have been deferred until after request completion.
     *
     *  @param orchestrations List
     */

    public void setDeferredChanges(List<Orchestration> orchestrations) {
        deferredChanges = orchestrations;
    }


    /**
     *  Either null or deferred Orchestrations
     *
     *  @return List
     */
    public List<Orchestration> getDeferredChanges() {
        return deferredChanges;
    }


    /**
     *  Stores a warning code. Warning code shall be validated by the consumer
     *  of the EventResult
     *
     *  @param code String
     */
    public void addWarning(String code) {
        // Duplicates and null are appended as given.
        warningCodes.add(code);
    }

    /**
     *  Return the list of warnings.
     *
     *  @return List
     */
    public List<String> getWarnings() {
        // Returns the live list, so changes by the caller alter this result.
        return warningCodes;
    }

}
