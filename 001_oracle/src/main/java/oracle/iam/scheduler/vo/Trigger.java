package oracle.iam.scheduler.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * When a job runs: from the start time, repeatCount more times (-1 for no end) every
 * repeatInterval milliseconds, until the end time if one is given. The frequency names the
 * schedule ("DAILY", "WEEKLY", ...).
 */
public class Trigger implements Serializable {

    private final String name;

    private final Date startTime;

    /**
     * Milliseconds between runs; both NowTrigger and CronTrigger pass zero.
     */
    private final long repeatInterval;

    /**
     * Runs after the first one; -1 means no end and 0 means a single run. For example, 2 with an
     * interval of 60000 gives three runs, one minute apart.
     */
    private final int repeatCount;

    private final Date endTime;

    private final String frequency;

    private Date lastModifyDate;

    public Trigger(String name, Date startTime, long repeatInterval, int repeatCount, Date endTime, String frequency) {
        this.name = name;
        this.startTime = startTime;
        this.repeatInterval = repeatInterval;
        this.repeatCount = repeatCount;
        this.endTime = endTime;
        this.frequency = frequency;
    }

    public String getName() {
        return name;
    }

    public Date getStartTime() {
        return startTime;
    }

    public long getRepeatInterval() {
        return repeatInterval;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setLastModifyDate(Date lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }
}
