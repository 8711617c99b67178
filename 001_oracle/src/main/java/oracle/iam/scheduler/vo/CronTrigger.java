package oracle.iam.scheduler.vo;

import java.util.Date;

/**
 * A trigger that fires by a cron expression (seconds, minutes, hours, day of month, month, day of
 * week, year) between the start and end times.
 */
public class CronTrigger extends Trigger {

    private final String triggerExpression;

    public CronTrigger(String name, Date startTime, Date endTime, String triggerExpression) {
        this(name, startTime, endTime, triggerExpression, null);
    }

    public CronTrigger(String name, Date startTime, Date endTime, String triggerExpression, String frequency) {
        // Repeat interval and count are zero; the cron expression alone decides when the trigger
        // fires between start and end.
        super(name, startTime, 0L, 0, endTime, frequency);
        this.triggerExpression = triggerExpression;
    }

    public String getTriggerExpression() {
        return triggerExpression;
    }
}
