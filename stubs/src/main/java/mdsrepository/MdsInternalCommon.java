// Stand-in for mds_internal_common, the stored procedure package of the metadata repository
// database (not part of this repository). Created on H2 as Java procedures by
// mdsrepository/mds-procedures.sql, next to the repository schema.
package mdsrepository;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class MdsInternalCommon {

    private MdsInternalCommon() {
    }

    /**
     * After rows were restored into a partition: the id sequences hand out at least the given
     * next values (they never go back, since the partitions share them).
     */
    public static void recreateSequences(Connection conn, int partitionId, int nextDocId,
                                         int nextContentId, long nextLineageId) throws SQLException {
        restartAtLeast(conn, "MDS_DOCUMENT_ID_S", nextDocId);
        restartAtLeast(conn, "MDS_CONTENT_ID_S", nextContentId);
        restartAtLeast(conn, "MDS_LINEAGE_ID_S", nextLineageId);
    }

    private static void restartAtLeast(Connection conn, String sequence, long next) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement(
                "SELECT BASE_VALUE FROM INFORMATION_SCHEMA.SEQUENCES WHERE SEQUENCE_NAME = ?")) {
            ps.setString(1, sequence);
            ResultSet rs = ps.executeQuery();
            if (!rs.next() || rs.getLong(1) >= next) {
                return;
            }
        }
        try (PreparedStatement ps = conn.prepareStatement("ALTER SEQUENCE " + sequence + " RESTART WITH ?")) {
            ps.setLong(1, next);
            ps.executeUpdate();
        }
    }
}
