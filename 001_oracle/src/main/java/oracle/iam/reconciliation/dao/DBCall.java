package oracle.iam.reconciliation.dao;

/**
 * One unit of database work: command holds the work, execute runs it and rethrows what it throws,
 * checked throwables wrapped in a RuntimeException.
 */
public abstract class DBCall<T> {

    public abstract T command() throws Throwable;

    /**
     * Unchecked throwables pass through unchanged, so callers see their own type; only checked
     * ones get wrapped.
     */
    public T execute() {
        try {
            return command();
        } catch (RuntimeException e) {
            throw e;
        } catch (Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
