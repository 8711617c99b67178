/*
 * Declares the contract for running orchestrations and managing the processes they create. It
 * previews, validates and orchestrates an AbstractGenericOrchestration, and it also starts an
 * existing process. Most methods identify a process by its long id, to read status, state,
 * warnings or failure reasons, to feed in results, or to cancel it. The two nested enums name the
 * states an event and a whole process can be in.
 */
package oracle.iam.platform.kernel;

import java.io.Serializable;
import java.util.List;

import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.EventWarnings;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationResult;
import oracle.iam.platform.kernel.vo.OrchestrationStep;

/**
 * Interface that defines the interface used by the Orchestration engine
 */

public interface OrchestrationEngine
{

    /**
     * Status of a single event within a process. Like ProcessStatus, it includes pending-cancel
     * and compensated states.
     */
    public enum EventStatus
    {
        NOTSTARTED, PENDING, COMPLETED, MANUAL_COMPLETED, CANCELLED, PENDING_CANCELLED, COMPENSATED, FAILED
    }

    /**
     * Status of a whole process. It has states that EventStatus lacks, such as WAITING, ABANDONED,
     * ACTIVE and RESTARTED, and it separates cancellation with compensation from cancellation
     * without it.
     */
    public enum ProcessStatus
    {
        WAITING, ABANDONED, COMPLETED, MANUAL_COMPLETED, ACTIVE, FAILED, CANCELLED, PENDING_CANCELLED,
        PENDING_CANCELLED_WITH_COMPENSATION, CANCELLED_WITH_COMPENSATION, COMPENSATED, RESTARTED
    }

    public List<OrchestrationStep> getPreviewSteps(AbstractGenericOrchestration orchestration);

    public List<OrchestrationStep> getStatus(long processId);

    

    /**
     * The compensate and force flags are handed to the implementation. A cancellation that cannot
     * go ahead is reported through CannotCancelException, not through a return value.
     */
    public void cancel(long processId, boolean compensate, boolean force) throws CannotCancelException;

    public void cancelPendingFailedEvent(long processId) throws NothingIsFailedAndPendingException;

    public void handleFailed(long processId, FailedEventResult result) throws ProcessNotInFailedStageException,
            FailedEventResultIsNullException;

    /**
     * The three result setters each declare a different stage exception: pre/post stage for event
     * results, action stage for action results, and failed stage for failed-event results.
     */
    public void setEventResult(long processId, long eventId, EventResult result) throws ProcessNotInPrePostStageException;

    public void setActionResult(long processId, long actionId, Serializable result)
            throws ProcessNotInActionStageException;

    public void setFailedEventResult(long processId, long eventId, FailedEventResult result)
            throws ProcessNotInFailedStageException;

    public void validate(Orchestration orchestration) throws ValidationException, ValidationFailedException;

    /**
     * Unlike validate, this takes no process id and returns an OrchestrationResult. Besides
     * preview and validation failures, it can also throw AsyncEventException.
     */
    public OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration) throws PreviewFailedException,
            ValidationFailedException, AsyncEventException, OrchestrationException;

    /**
     * Same as the overload above, with an extra stage to end at. A stage it does not accept is
     * reported as InvalidStageException.
     */
    public OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration, Stage endStage)
            throws PreviewFailedException, ValidationFailedException, AsyncEventException, OrchestrationException,
            InvalidStageException;

    public Throwable getFailureReason(long processId);

    public ProcessState getProcessState(long processId);

    public Object getActionResult(long processId);

    public AbstractGenericOrchestration getOrchestration(long processId);

    /**
     * Takes the id of an existing process and returns the same result type as orchestrate.
     */
    public OrchestrationResult start(long processId);

    public List<EventWarnings> getWarnings(long processId);
    
    /**
     * Checks whether the process has been completely cleaned up.
     */
    public boolean isProcessCleanedUp(long processid);
}
