package oracle.iam.ldapsync.scheduletasks.utils;

import java.util.HashMap;

/**
 * One directory change log entry made ready for reconciliation: its data, whether it should raise
 * an event, and its change number.
 */
public class ProcessedChangelogResult {

    private HashMap<String, Object> reconData;
    private boolean submitEvent;
    private String changelogNumber;

    public ProcessedChangelogResult(HashMap<String, Object> reconData, boolean submitEvent, String changelogNumber) {
        // Stores the map itself, not a copy; changes made through getReconData reach every holder.
        this.reconData = reconData;
        this.submitEvent = submitEvent;
        this.changelogNumber = changelogNumber;
    }

    public HashMap<String, Object> getReconData() {
        return reconData;
    }

    public boolean isSubmitEvent() {
        return submitEvent;
    }

    public String getChangelogNumber() {
        return changelogNumber;
    }
}
