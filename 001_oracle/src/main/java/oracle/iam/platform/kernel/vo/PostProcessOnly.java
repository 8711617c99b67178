package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

/**
 * An orchestration whose action already ran elsewhere: the engine skips validation and action and
 * runs only the post-process stages, with the action result given.
 */
public interface PostProcessOnly {

    /**
     * Serializable, like the result of ActionHandler.execute for a single orchestration.
     */
    void setActionResult(Serializable ret);

    Serializable getActionResult();
}
