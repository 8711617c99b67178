package oracle.iam.scheduler.impl.util;

import oracle.iam.platform.Platform;
import oracle.iam.scheduler.api.SchedulerService;

/**
 * Where the scheduler's settings and service come from.
 */
public final class SchedulerUtil {

    private SchedulerUtil() {
    }

    public static SchedulerService getSchedulerService() {
        // Looked up through the platform on every call; nothing is cached here.
        return Platform.getService(SchedulerService.class);
    }

    /**
     * Whether the server runs as a cluster, as the deployment mode in oim-config says.
     */
    public static boolean isClustered() {
        // Any mode other than "cluster", in any letter case, counts as not clustered, and so does
        // null.
        return "cluster".equalsIgnoreCase(Platform.getConfiguration().getDeploymentConfig().getDeploymentMode());
    }

    /**
     * Whether the scheduler starts when the application is deployed, as oim-config says.
     */
    public static boolean getStartOnDeployment() {
        return Platform.getConfiguration().getSchedulerConfig().isStartOnDeployment();
    }
}
