package oracle.iam.scheduler.seed;

import java.util.Properties;

import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.impl.StdSchedulerFactory;

/**
 * Gives a Quartz scheduler whose jobs are kept in the given database (Quartz's JDBC job store and
 * its QRTZ_ tables), so jobs seeded here are the ones the server's scheduler runs.
 */
public final class SeedScheduler {

    private SeedScheduler() {
    }

    public static Scheduler getScheduler(String dbDriver, String dbURL, String dbUser, String dbPassword)
        throws SchedulerException {
        return getScheduler(dbDriver, dbURL, dbUser, dbPassword, false);
    }

    /**
     * The same scheduler, its threads daemons when asked: such a scheduler keeps no program alive.
     */
    public static Scheduler getScheduler(String dbDriver, String dbURL, String dbUser, String dbPassword,
        boolean daemonThreads) throws SchedulerException {
        Properties props = new Properties();
        props.setProperty("org.quartz.scheduler.instanceName", "OIMQuartzScheduler");
        // Stops Quartz from checking online for a newer version when it starts.
        props.setProperty("org.quartz.scheduler.skipUpdateCheck", "true");
        props.setProperty("org.quartz.scheduler.makeSchedulerThreadDaemon", String.valueOf(daemonThreads));
        props.setProperty("org.quartz.threadPool.makeThreadsDaemons", String.valueOf(daemonThreads));
        props.setProperty("org.quartz.threadPool.class", "org.quartz.simpl.SimpleThreadPool");
        // A single worker thread, so jobs fired by this scheduler run one at a time.
        props.setProperty("org.quartz.threadPool.threadCount", "1");
        // JobStoreTX commits its own JDBC transactions, as no container manages them here.
        props.setProperty("org.quartz.jobStore.class", "org.quartz.impl.jdbcjobstore.JobStoreTX");
        props.setProperty("org.quartz.jobStore.driverDelegateClass", "org.quartz.impl.jdbcjobstore.StdJDBCDelegate");
        props.setProperty("org.quartz.jobStore.dataSource", "seedDS");
        props.setProperty("org.quartz.dataSource.seedDS.driver", dbDriver);
        props.setProperty("org.quartz.dataSource.seedDS.URL", dbURL);
        props.setProperty("org.quartz.dataSource.seedDS.user", dbUser);
        props.setProperty("org.quartz.dataSource.seedDS.password", dbPassword);
        // StdSchedulerFactory returns the scheduler already registered under this instance name in
        // the JVM, if one is running. A later call then gets that scheduler and its database,
        // whatever arguments it passes.
        return new StdSchedulerFactory(props).getScheduler();
    }
}
