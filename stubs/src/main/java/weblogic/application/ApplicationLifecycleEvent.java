// Stand-in for the maker's application server package weblogic.application: ApplicationLifecycleEvent, members called by this repo only.
package weblogic.application;

/**
 * A stage in the life of a deployed application, handed to its lifecycle listeners.
 */
public class ApplicationLifecycleEvent {

    public ApplicationLifecycleEvent() {
    }
}
