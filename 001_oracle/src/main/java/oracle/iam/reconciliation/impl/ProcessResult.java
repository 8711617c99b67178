package oracle.iam.reconciliation.impl;

/**
 * Outcome of a reconciliation processing step; its text goes into event and batch notes.
 */
public class ProcessResult {
}
