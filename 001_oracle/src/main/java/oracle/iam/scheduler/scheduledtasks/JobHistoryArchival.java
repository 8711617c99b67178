/*
 * A scheduled task that archives or purges job history through a stored procedure. It reads three
 * values from the attribute map, turns the archival date into ddMMyyyy form, binds the values to
 * the procedure call on the operational data source, and logs the count the procedure returns. It
 * checks the inherited stop flag first, so a stopped job never opens a connection.
 */
package oracle.iam.scheduler.scheduledtasks;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.scheduler.vo.TaskSupport;

public class JobHistoryArchival extends TaskSupport {

	private static final Logger LOGGER = SuperLogger.getLogger();

	public JobHistoryArchival() {
		super();
	}

	@Override
	public HashMap getAttributes() {
		return null;
	}

	@Override
	public void setAttributes() {
	}

	@Override
	public void execute(HashMap am) throws Exception {
		LOGGER.entering(this.getClass().getName(), "execute", new Object[] { am });

		// The four placeholders are bound as follows: 1 is the date string, 2 is the mode flag, 3
		// is the numeric out value read back as the record count, and 4 is the batch size.
		String storedProcedure = "oim_sp_job_history_archive(?,?,?,?)";
		Connection connection = null;
		CallableStatement cs = null;

		try {
			if (isStop()) {
				return;
			}

			// These values come from the map that TaskSupport.executeJob builds by unwrapping
			// JobParameter values. Each cast throws ClassCastException if the stored type differs,
			// so "Batch Size" must arrive as a Long.
			String archiveDate = (String) am.get("Archival Date");
			String operationType = (String) am.get("Operation Type");
			Long batchSize = (Long) am.get("Batch Size");


			String serverFormat = "ddMMyyyy";
			String UIFormat = "MMM dd, yyyy";
			
			SimpleDateFormat sdf = new SimpleDateFormat(serverFormat);
			SimpleDateFormat sdf1 = new SimpleDateFormat(UIFormat);
			
			Date archiveD = null;
			// The date is tried in the UI form "MMM dd, yyyy" first. On success it is rewritten as
			// ddMMyyyy, so the procedure always gets the same layout.
			try {
				archiveD = sdf1.parse(archiveDate);
				archiveDate = sdf.format(archiveD);				
			} catch (ParseException pe ) {
				try {
					// "ddMMyyyy" is 8 characters long, so only an 8 character string gets the
					// second parse. The parsed Date only validates the input, and the original
					// string is what gets bound.
					if(archiveDate.length() != serverFormat.length()) {
						LOGGER.log(Level.SEVERE, "IAM-1020063");
						throw new Exception("Incorrect format of Archival Date parameter."
							+" Archival Date is expected in ddMMyyyy or UI Date format.");
					}
					archiveD = sdf.parse(archiveDate);
				} catch (ParseException pe1 ) {
					Object[] params = { pe1.getMessage(), pe1 };
					LOGGER.log(Level.SEVERE, "IAM-1020062", params);
					throw pe1;
				}
			}
			
			DataSource ds = Platform.getOperationalDS();
			connection = ds.getConnection();
			cs = connection.prepareCall("{call " + storedProcedure + "}");
			cs.setString(1, archiveDate);
			// The mode flag is "0" only for "Purge", in any letter case. Every other value, null
			// included, sends "1".
			if ("Purge".equalsIgnoreCase(operationType)) {
				cs.setString(2, "0");
			} else {
				cs.setString(2, "1");
			}
			// A missing batch size defaults to 1000.
			if(batchSize!=null){
				cs.setLong(4, batchSize);
			} else{
				cs.setLong(4,new Long(1000));
			}
			cs.registerOutParameter(3, Types.NUMERIC);
			cs.execute();

			Long recordsArchived = cs.getLong(3);
			LOGGER.log(Level.INFO, "Number of Records Archived = ", recordsArchived);
		} catch (SQLException e) {
			LOGGER.log(Level.SEVERE, "IAM-1020060", new Object[] { storedProcedure, e.getMessage(), e });
			throw e;
		} finally {
			// The statement is closed before the connection it came from.
			if (null != cs) {
				try {
					cs.close();
				} catch (SQLException e) {
					LOGGER.log(Level.SEVERE, "IAM-1020060", new Object[] { storedProcedure, e.getMessage(), e });
					throw e;
				}
			}
			if (null != connection) {
				try {
					connection.close();
				} catch (SQLException e) {
					LOGGER.log(Level.SEVERE, "IAM-1020060", new Object[] { storedProcedure, e.getMessage(), e });
					throw e;
				}
			}
		}
	}
}
