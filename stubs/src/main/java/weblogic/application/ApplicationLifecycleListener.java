// Stand-in for the maker's application server package weblogic.application: ApplicationLifecycleListener, members called by this repo only.
package weblogic.application;

/**
 * Called by the server as an application is deployed; preStart runs before the application starts,
 * and an exception from it stops the deployment.
 */
public abstract class ApplicationLifecycleListener {

    public abstract void preStart(ApplicationLifecycleEvent evt);
}
