/*
 * Binds a data-access session to the calling user and answers user and group questions for it. The
 * constructor picks the user login from the EJB context: a message-driven context passes a numeric
 * user key, which is resolved to a login, "<anonymous>" maps to the internal user, and any other
 * value is used as the login itself. getUser turns that login back into a user key and caches it,
 * both on this instance and in the shared cache. getMemberOfList expands a user's direct groups
 * through nested group links until no new group appears.
 */
package com.selmedor.xl.server;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.server._tcDataBaseIntfOperations;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.util.Iterator;

import javax.ejb.EJBContext;

public abstract class tcDataBase extends com.selmedor.xl.dataaccess.tcDataBase
		implements tcOrbServerObject, _tcDataBaseIntfOperations {
	public static String isPWord = "CRBASE";
	/**
	 * Copy of the mode passed to setApplicationMode, kept so isConsoleApplication can report it.
	 */
	private boolean ibIsCommandLineApp = false;
	private EJBContext sessionContext = null;
	/**
	 * Numeric user key as a string. It is set by the constructor for message-driven callers, or
	 * lazily by getUser, and once set getUser returns it without querying.
	 */
	private String m_user_key = null;

	private static Logger logger = Logger
			.getLogger("Xellerate.AccountManagement");
	private static String INTERNAL_USER = "OIMINTERNAL";

	public tcDataBase(EJBContext context, String m_user) {
		super(context);
		sessionContext = context;
		// Message-driven callers pass the user key rather than a login. Long.parseLong runs before
		// the try, so a non-numeric key throws NumberFormatException directly instead of being
		// wrapped, and only a number reaches the SQL text.
		if (sessionContext instanceof javax.ejb.MessageDrivenContext) {
			m_user_key = m_user;

			tcDataSet moDataSet = new tcDataSet();
			moDataSet.setQuery(this,
					"select usr_login from usr where USR_KEY="
							+ Long.parseLong(m_user_key.trim()));
			try {
				moDataSet.executeQuery();
				if (moDataSet.getRowCount() <= 0) {
					throw new RuntimeException("Invalid user for key: "
							+ m_user_key);
				}

				String key = moDataSet.getString(0);
				setUserLogin(key);

			} catch (Exception ex) {
				// Catches the "Invalid user" exception thrown above as well as query failures, and
				// rethrows each as a RuntimeException carrying only the message text.
				throw new RuntimeException(ex.toString());
			}
		} else if (m_user != null && m_user.equals("<anonymous>")) {
			setUserLogin(INTERNAL_USER);
		} else
			setUserLogin(m_user);
	}

	@Override
	public void removeInstance() {
		try {
			close();
		} catch (Exception e) {
			logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
					"tcDataBase/removeInstance", e.getMessage()), e);
		}
	}

	@Override
	public String getUser() throws tcDataAccessException, tcDataSetException {
		com.selmedor.xl.dataobj.PreparedStatementUtil pstmt = new com.selmedor.xl.dataobj.PreparedStatementUtil();
		if (m_user_key != null)
			return m_user_key;
		String retval = null;
		String strQuery = " select usr_key from usr where USR_LOGIN=? and USR_STATUS!='Deleted' ";
		// The cache key combines the query text with the upper-cased login, so logins that differ
		// only in case share one entry in the "RecordExists" region.
		String cacheKey = strQuery + getUserLogin().toUpperCase();
		if ((retval = (String) com.selmedor.xl.cache.CacheUtil
				.getCachedObject(cacheKey, "RecordExists")) != null) {
			m_user_key = retval;
			return retval;
		} else {
			com.selmedor.xl.dataobj.tcDataSet moDataSet = new com.selmedor.xl.dataobj.tcDataSet();
			pstmt.setStatement(getDataBase(), strQuery);
			pstmt.setString(1, getUserLogin().toUpperCase());
			pstmt.execute(1);
			moDataSet = pstmt.getDataSet();
			try {
				// No active row for the login: the error names the caller principal, is logged
				// here, then caught below, logged again and rewrapped as a RuntimeException.
				if (moDataSet.getRowCount() <= 0) {
					Exception e = new RuntimeException("Invalid user found: "
							+ getEJBContext().getCallerPrincipal().getName());
					logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
							"tcDataBase/getUser", e.getMessage()), e);
					throw e;
				} else {
					// Stored in the field and in the cache so later calls on this or other
					// instances skip the query.
					String key = "" + moDataSet.getLong(0);
					m_user_key = key;
					com.selmedor.xl.cache.CacheUtil.putObjectIntoCache(cacheKey,
							key, "RecordExists");
					return key;
				}
			} catch (Exception ex) {
				logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
						"tcDataBase/getUser", ex.getMessage()), ex);
				throw new RuntimeException(ex.toString());
			}
		}
	}

	/**
	 * Returns the comma-separated keys of the user's groups, including groups
	 * reached through nested group membership; null on error.
	 */
	public String getMemberOfList(String usrKey) {
		try {

			com.selmedor.xl.orb.dataaccess.tcDataSetData qds = null;
			// TreeSet keeps the keys in ascending numeric order, so the returned list is sorted,
			// and it holds each group key only once.
			java.util.TreeSet moHashGroups = new java.util.TreeSet();
			com.selmedor.xl.orb.dataaccess.tcDataSetData tcdataset = null;
			String qry = "select ugp.ugp_key, ugp.ugp_name from ugp ugp, usg usg where ugp.ugp_key=usg.ugp_key ";
			// A blank or null key returns an empty string; callers get null only when an exception
			// occurs.
			if (usrKey == null || usrKey.trim().equals("")) {
				qry += "and 1=2";
				tcdataset = super.readStatement(qry);
				return "";
			}
			qry += "and usg.usr_key=" + Long.parseLong(usrKey.trim());
			tcdataset = super.readStatement(qry);

			for (int i = 0; i < tcdataset.ioData.length; i++) {
				Long l = (Long) tcdataset.ioData[i].ioValues[0];
				if (l != null) {
					moHashGroups.add(l);
				}
			}

			// The expansion is breadth first, and each round queries only the groups first found
			// in the round before. For example, if the user is directly in group 5 and a gpg row
			// links 5 to 7, round one queries "in (5)" and adds 7, round two queries "in (7)", and
			// the loop ends when nothing new turns up, giving "5, 7". Checking against
			// moHashGroups keeps cycles from looping forever.
			java.util.TreeSet moSetToBeChecked = (java.util.TreeSet) moHashGroups
					.clone();
			while (!moSetToBeChecked.isEmpty()) {
				StringBuffer qryB = new StringBuffer();
				qryB.append("select distinct ugp.ugp_key, ugp.ugp_name from ");
				qryB.append("ugp ugp, gpg gpg ");
				qryB.append("where ugp.ugp_key = gpg.ugp_key and gpg.gpg_ugp_key in (");
				int cntr = 0;
				Iterator i = moSetToBeChecked.iterator();
				while (i.hasNext()) {
					// cntr only marks that the first key was written, so a separator goes before
					// every key except the first.
					if (cntr > 0) {
						qryB.append(", ");
					} else {
						cntr++;
					}
					Long msUgpKey = (Long) i.next();
					qryB.append(msUgpKey);
				}
				qryB.append(")");

				moSetToBeChecked = new java.util.TreeSet();
				qds = super.readStatement(qryB.toString());
				for (int i1 = 0; i1 < qds.ioData.length; i1++) {
					Long msUgpKey = new Long(((Long) qds.ioData[i1].ioValues[0])
							.longValue());
					if (!moHashGroups.contains(msUgpKey)) {
						moHashGroups.add(msUgpKey);
						moSetToBeChecked.add(msUgpKey);
					}
				}
			}

			StringBuffer retBuff = new StringBuffer();
			int cntr = 0;
			Iterator i = moHashGroups.iterator();
			while (i.hasNext()) {
				if (cntr > 0) {
					retBuff.append(", ");
				} else {
					cntr++;
				}
				Long msUgpKey = (Long) i.next();
				retBuff.append(msUgpKey);
			}

			return retBuff.length() > 0 ? retBuff.toString() : "";
		} catch (Exception e) {
			logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
					"tcDataBase/getMemberOfList", e.getMessage()), e);
			return null;
		}
	}

	/**
	 * Raises error 1020 unless poObject is a
	 * <code>com.selmedor.xl.dataobj.tcDataBase</code>.
	 * 
	 * @param poObject
	 *            instance that calls the method
	 * @param psDatabaseName
	 *            name of the database
	 */
	public void subClassConnect(Object poObject, String psDatabaseName)
			throws tcDataAccessException {
		if (!poObject.getClass().getName()
				.equals("com.selmedor.xl.dataobj.tcDataBase"))
			com.selmedor.xl.dataaccess.tcDataAccessExceptionUtil
					.createException(1020);
	}

	private void register() {
	}

	@Override
	public void setApplicationMode(boolean psIsCommandLineApp) {
		// The superclass receives the mode too; this class only keeps its own copy for the getter.
		super.setApplicationMode(psIsCommandLineApp);
		ibIsCommandLineApp = psIsCommandLineApp;
	}

	public boolean isConsoleApplication() {
		return ibIsCommandLineApp;
	}

	/**
	 * Returns the value stored for the given key word in the
	 * <code>PTY</code> table, or an empty string if the value is null.
	 * Raises error 1056 if no row is found and 1057 if several are found.
	 * 
	 * @param psKeyWord
	 *            a property key word
	 */
	private String getPropertyValue(String psKeyWord)
			throws tcDataAccessException {
		com.selmedor.xl.orb.dataaccess.tcDataSetData moPTYData = null;
		String msKeyWord = psKeyWord == null ? null : psKeyWord.replace("'", "''");
		moPTYData = super.readStatement("select pty_key , pty_value "
				+ "from pty where pty_keyword = '" + msKeyWord + "'");

		if (moPTYData.ioData.length == 0) {
			com.selmedor.xl.dataaccess.tcDataAccessExceptionUtil
					.createException(1056);
			return null;
		} else if (moPTYData.ioData.length > 1) {
			com.selmedor.xl.dataaccess.tcDataAccessExceptionUtil
					.createException(1057);
			return null;
		} else {
			String msValue = (String) moPTYData.ioData[0].ioValues[1];
			if (msValue == null)
				msValue = "";
			return msValue;
		}
	}

	public void setEJBContext(EJBContext sc) {
		sessionContext = sc;
	}

	public EJBContext getEJBContext() {
		return sessionContext;
	}

}
