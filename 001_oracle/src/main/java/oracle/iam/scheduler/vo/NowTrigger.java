package oracle.iam.scheduler.vo;

import java.util.Date;

/**
 * A trigger that runs the job once, at once.
 */
public class NowTrigger extends Trigger {

    public NowTrigger(String name) {
        // Start time is the moment of construction, with no repeats and no end time.
        super(name, new Date(), 0L, 0, null, null);
    }
}
