/*
 * Reads and writes one row per feature ID in UPGRADE_FEATURE_STATE: isUpgraded tells whether a
 * feature's row says "Y", and updateFeatureStatus overwrites the row or inserts one when none
 * exists. Both work on the connection given to the constructor, which the class never commits or
 * closes, so transaction handling stays with the caller.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

/**
 * Records in UPGRADE_FEATURE_STATE which upgrade features have been applied, so that a re-run
 * skips them.
 */
public class FeatureStateManager {

    private final Connection conn;
    private final Logger logger;

    /**
     * Stores the caller's connection and logger as given; neither is checked for null here.
     */
    public FeatureStateManager(Connection conn, Logger logger) {
        this.conn = conn;
        this.logger = logger;
    }

    /**
     * True when the feature has a row marked upgraded ("Y").
     */
    public boolean isUpgraded(String featureId) throws OIMUpgradeException {
        try (PreparedStatement stmt =
                 conn.prepareStatement("SELECT IS_FEATURE_UPGRADED FROM UPGRADE_FEATURE_STATE WHERE FEATURE_ID = ?")) {
            stmt.setString(1, featureId);
            try (ResultSet rs = stmt.executeQuery()) {
                // No row, a null flag or any value other than exactly "Y" gives false. If the ID
                // has several rows, only the first one returned is read.
                return rs.next() && "Y".equals(rs.getString(1));
            }
        } catch (SQLException e) {
            throw new OIMUpgradeException("Unable to read the state of feature " + featureId, e);
        }
    }

    /**
     * Writes the feature's state, updating its row or adding one.
     */
    public void updateFeatureStatus(String featureId, String status, String upgraded, Timestamp startTime,
                                    Timestamp endTime, String fromVersion, String toVersion,
                                    String note) throws OIMUpgradeException {
        try {
            int rows;
            // The update runs first, and the insert runs only when the update touched no rows. The
            // two statements run separately, so a row added by another session between them is not
            // seen.
            try (PreparedStatement update =
                     conn.prepareStatement("UPDATE UPGRADE_FEATURE_STATE SET FEATURE_STATUS = ?, IS_FEATURE_UPGRADED = ?,"
                                           + " START_TIME = ?, END_TIME = ?, FROM_VERSION = ?, TO_VERSION = ?, NOTE = ?"
                                           + " WHERE FEATURE_ID = ?")) {
                setValues(update, status, upgraded, startTime, endTime, fromVersion, toVersion, note);
                update.setString(8, featureId);
                rows = update.executeUpdate();
            }
            if (rows == 0) {
                try (PreparedStatement insert =
                         conn.prepareStatement("INSERT INTO UPGRADE_FEATURE_STATE (FEATURE_STATUS, IS_FEATURE_UPGRADED,"
                                               + " START_TIME, END_TIME, FROM_VERSION, TO_VERSION, NOTE, FEATURE_ID)"
                                               + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)")) {
                    setValues(insert, status, upgraded, startTime, endTime, fromVersion, toVersion, note);
                    insert.setString(8, featureId);
                    insert.executeUpdate();
                }
            }
            // Logged only after the row is written; an SQLException skips the log and surfaces as
            // OIMUpgradeException.
            logger.log(Level.INFO, "Feature " + featureId + ": " + status);
        } catch (SQLException e) {
            throw new OIMUpgradeException("Unable to record the state of feature " + featureId, e);
        }
    }

    /**
     * Binds parameters 1 to 7 in the column order that both the UPDATE and the INSERT list, which
     * is why FEATURE_ID comes last, at 8, in both statements.
     */
    private static void setValues(PreparedStatement stmt, String status, String upgraded, Timestamp startTime,
                                  Timestamp endTime, String fromVersion, String toVersion,
                                  String note) throws SQLException {
        stmt.setString(1, status);
        stmt.setString(2, upgraded);
        stmt.setTimestamp(3, startTime);
        stmt.setTimestamp(4, endTime);
        stmt.setString(5, fromVersion);
        stmt.setString(6, toVersion);
        stmt.setString(7, note);
    }
}
