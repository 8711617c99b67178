package oracle.iam.passwordmgmt.utils;

import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;

/**
 * Database handle for password work done without an authenticated user: it runs as the internal
 * user on the operational data source.
 */
public class AdminDatabaseHandle extends tcDataBase {

	private static final String INTERNAL_USER = "OIMINTERNAL";

	public AdminDatabaseHandle() {
		super(null);
		setUserLogin(INTERNAL_USER);
	}

	/**
	 * The internal user's key.
	 */
	@Override
	public String getUser() throws tcDataAccessException {
		// Reads the key on every call; a missing internal user throws instead of returning null.
		tcDataSetData data = executePreparedStatement("select usr_key from usr where usr_login = ?",
				new Object[] { INTERNAL_USER }, 1);
		if (data.ioData.length == 0) {
			throw new IllegalStateException("No user " + INTERNAL_USER);
		}
		// Only the first row is read, and its key is returned as text.
		return String.valueOf(data.ioData[0].ioValues[0]);
	}
}
