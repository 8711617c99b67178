package oracle.iam.scheduler.vo;

/**
 * A scheduled task that can be asked to stop while it runs; it checks isStop as it works.
 */
public interface StoppableTask extends Task {

    /**
     * This only asks; the running task ends when it next checks isStop.
     */
    boolean stop();

    boolean isStop();
}
