/*
 * Reconciliation events are created, matched, searched and updated here, through two database
 * paths. Stored-procedure calls, reads and units of work go through the EclipseLink session that
 * getToplinkSession fetches from Platform. Calls that need Oracle ARRAY or STRUCT parameters use
 * JDBC connections from the operational data source, which those methods close themselves;
 * getConnection is the exception and hands its open connection to the caller. Searches turn a
 * SearchCriteria tree (getToplinkExpr, addExpression, getExprBasedOnOperator) or a flat parameter
 * map (the four-argument addExpression) into one selection expression over ReconEvent. The only
 * instance state is the transaction manager, which the bulk, batch-status and deferred-batch
 * methods use to run their work in separate transactions.
 */
package oracle.iam.reconciliation.dao.event;

import java.math.BigDecimal;
import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.reconciliation.api.ChangeType;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.dao.DBUtils;
import oracle.iam.reconciliation.dao.xl.Act;
import oracle.iam.reconciliation.dao.xl.Category;
import oracle.iam.reconciliation.dao.xl.Obj;
import oracle.iam.reconciliation.dao.xl.Orc;
import oracle.iam.reconciliation.dao.xl.Usr;
import oracle.iam.reconciliation.exception.EventManagementException;
import oracle.iam.reconciliation.exception.InvalidDataFormatException;
import oracle.iam.reconciliation.exception.ParentAttributeNotFoundException;
import oracle.iam.reconciliation.impl.config.Profile;
import oracle.iam.reconciliation.impl.config.ProfileManager;
import oracle.iam.reconciliation.resources.LRB;
import oracle.iam.reconciliation.utils.EventUtils;
import oracle.iam.reconciliation.utils.Sys;
import oracle.iam.reconciliation.vo.Account;
import oracle.iam.reconciliation.vo.ReconSearchCriteria;
import oracle.iam.reconciliation.vo.ReconTargetAttribute;
import oracle.iam.reconciliation.vo.ResourceType;
import oracle.iam.reconciliation.vo.RoleHierarchy;
import oracle.iam.reconciliation.vo.RoleMember;
import oracle.iam.reconciliation.vo.User;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

import org.eclipse.persistence.annotations.IdValidation;
import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.exceptions.DatabaseException;
import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.DataModifyQuery;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.queries.ReadObjectQuery;
import org.eclipse.persistence.queries.ReportQuery;
import org.eclipse.persistence.queries.SQLCall;
import org.eclipse.persistence.queries.StoredProcedureCall;
import org.eclipse.persistence.queries.ValueReadQuery;
import org.eclipse.persistence.sessions.DatabaseRecord;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class EventMgmtDao {
	/**
	 * Shared by addDirectBulkOfMultiVauedAttribute, performReEvalRetry, performStatusUpdate and
	 * getRunnableDeferredBatches to open and end their own transactions; updateStatus fetches a
	 * local manager of the same name instead.
	 */
	private PlatformTransactionManager txMgr = Platform
			.getPlatformTransactionManager();

	/**
	 * Every database method reaches the session through here, so the ReconJob descriptor gets
	 * IdValidation.NULL on each call. With that setting only a null key counts as unset, so a
	 * ReconJob key of zero is accepted as a real id.
	 */
	public Session getToplinkSession() {
		Session session = Platform.getToplinkSession();
		ClassDescriptor cd = session.getClassDescriptor(ReconJob.class);
		cd.setIdValidation(IdValidation.NULL);
		return session;
	}

	/**
	 * The caller owns the returned unit of work and must commit and release it; nothing it
	 * registers reaches the database before commit.
	 */
	public UnitOfWork acquireUnitOfWork() {
		return getToplinkSession().acquireUnitOfWork();
	}

	/**
	 * Builds an in-memory event that holds only its key; no row is read or written until the event
	 * is passed to save.
	 */
	public ReconEvent create(long reconEventKey) {
		ReconEvent event;
		event = new ReconEvent();
		__.LOGGER.log(Level.FINER, "IAM-5012015",
				new Object[] { Long.valueOf(reconEventKey) });
		event.setReKey(reconEventKey);
		return event;
	}

	/**
	 * Creates one event through the RECON_CREATE_EVENTS package procedure and returns its OUT
	 * values plus the status chosen here. The key field is built from the profile's key attribute
	 * values, and all procedure arguments are bound by name. The returned map has the keys
	 * eventID, batchID, prevBatchID, batch_complete_flag and status, so a caller can tell whether
	 * the event was deferred or failed validation without reading it back.
	 */
	@SuppressWarnings("unchecked")
	public HashMap<String, Object> create(Long jobID, String jobName,
			String userName, Profile profile,
			HashMap<String, Object> reconData, EventAttributes eventAttribs)
			throws DatabaseException {
		ChangeType changeType = eventAttribs.getChangeType();
		boolean pbFinishEvent = eventAttribs.isEventFinished();
		Date futureDate = eventAttribs.getActionDate();
		Vector<DatabaseRecord> resultOfStoredProc;

		// Key attributes are taken in the profile's order, so the same record always gives the
		// same key-field string.
		ArrayList<String> keys = profile.getKeyOIMDescriptiveNames();
		StringBuilder keyfield = getKeyField(reconData, keys);
		ResourceType entityType = profile.getEntityType();
		String storedProcedure = "RECON_CREATE_EVENTS.XL_SP_RECON_CREATE_EVENTS";
		String eventStatus = null;
		// Status precedence: for User events, a manager login with no resolved usr_manager_key, or
		// an organization name with no resolved act_key, marks the event as failing validation
		// before any other rule. Otherwise a finished event is "Data Received" and an unfinished
		// one "Event Received". Example: a finished User event whose manager and organization both
		// resolved, with an action date one hour ahead, gets a positive time difference and
		// becomes "Event Deferred".
		if (ResourceType.User == entityType
				&& reconData.containsKey("Manager Login")
				&& null == reconData.get("usr_manager_key")
				&& null != reconData.get("Manager Login")) {
			eventStatus = "Data Validation Failed";
		} else if (ResourceType.User == entityType
				&& reconData.containsKey("Organization Name")
				&& null == reconData.get("act_key")
				&& null != reconData.get("Organization Name")) {
			eventStatus = "Data Validation Failed";
		} else if (pbFinishEvent) {
			eventStatus = "Data Received";
			// Only an action date strictly in the future defers the event; a past date, the
			// current millisecond or no date leaves "Data Received".
			if (futureDate != null
					&& futureDate.getTime() - System.currentTimeMillis() > 0)
				eventStatus = "Event Deferred";
		} else
			eventStatus = "Event Received";
		String actionPerformed = "Event Created by Recon API";

		StoredProcedureCall spCall = new StoredProcedureCall();
		spCall.setProcedureName(storedProcedure);
		spCall.addNamedArgumentValue("p_intJobID", jobID);
		spCall.addNamedArgumentValue("p_strProfileName", profile.getName());
		spCall.addNamedArgumentValue("p_strJobName", jobName);
		spCall.addNamedArgumentValue("p_intBatchSize", profile.getBatchSize());
		spCall.addNamedArgumentValue("p_strEventStatus", eventStatus);
		spCall.addNamedArgumentValue("p_strChangeType", changeType.toString());
		spCall.addNamedArgumentValue("p_strEntityType", entityType.toString());
		spCall.addNamedArgumentValue("p_intResourceObjectKey",
				profile.getObjKey());
		spCall.addNamedArgumentValue("p_strLoggedinUserName", userName);
		spCall.addNamedArgumentValue("p_intMaxRetryCount",
				profile.getMaxRetryCount());
		spCall.addNamedArgumentValue("p_strActionPerformed", actionPerformed);
		spCall.addNamedArgumentValue("p_strKeyField", keyfield.toString());
		// With no action date the argument stays null, so the procedure receives SQL NULL and not
		// a timestamp.
		Timestamp actionDateTS = null;
		if (futureDate != null)
			actionDateTS = new Timestamp(futureDate.getTime());
		spCall.addNamedArgumentValue("p_dateActionDate", actionDateTS);
		// Each OUT parameter is mapped to a record field name; the code below reads those names
		// from the first returned record.
		spCall.addNamedOutputArgument("p_intEventID", "eventID", Long.class);
		spCall.addNamedOutputArgument("p_intBatchID", "batchID", Long.class);
		spCall.addNamedOutputArgument("p_intPrevBatchID", "prevBatchID",
				Long.class);
		spCall.addNamedOutputArgument("p_strBatchCompleteFlag",
				"batch_complete_flag", String.class);
		// Binding sends the values as statement parameters instead of putting them as literals
		// into the generated call text.
		spCall.setUsesBinding(true);
		resultOfStoredProc = this.getToplinkSession().executeSelectingCall(
				spCall);

		// if PROC_OUT is populated then log the eventID
		if (resultOfStoredProc != null) {
			// Going through String.valueOf lets any numeric type the driver returns for the OUT
			// value parse into a Long.
			Long eventID = Long.parseLong(String
					.valueOf(resultOfStoredProc.get(0).get("eventID")));
			__.LOGGER.log(Level.FINER, "IAM-5012016", new Object[] { eventID,
					profile.getName() });
		}

		// The raw OUT objects are copied as returned, so batchID and prevBatchID keep whatever
		// type the driver produced.
		HashMap<String, Object> result = new HashMap<String, Object>();
		result.put("eventID", resultOfStoredProc.get(0).get("eventID"));
		result.put("batchID", resultOfStoredProc.get(0).get("batchID"));
		result.put("prevBatchID", resultOfStoredProc.get(0).get("prevBatchID"));
		result.put("batch_complete_flag",
				resultOfStoredProc.get(0).get("batch_complete_flag"));
		result.put("status", eventStatus);
		return result;
	}

	/**
	 * Stores multilingual values for an event in the profile's MLS recon table through
	 * OIM_SP_ReconMLSDataInsertInHT. The method does nothing when MLS is disabled or mlsData is
	 * null or empty. mlsData maps a recon column name to a map of locale to value. Each locale
	 * entry becomes one STRUCT of locale, column, value and change-log column, so a column with
	 * values in two locales adds two structs. All the structs go to the procedure in one array.
	 */
	public void createEntity(
			HashMap<String, HashMap<String, Object>> mlsData, Long eventId,
			HashMap<String, String> mlsChangeLogColMap, Profile profile) {
		if (Sys.isMlsEnabled()) {
			if (null != mlsData && !mlsData.isEmpty()) {
				Connection conn = null;
				CallableStatement cstmt = null;
				try {
					conn = Platform.getOperationalDS().getConnection();
					// The STRUCT and ARRAY descriptors and values are built on the connection
					// reported by the metadata, while the statement itself is prepared on conn.
					Connection conMetadata = conn.getMetaData().getConnection();
					StructDescriptor structDescriptor = StructDescriptor
							.createDescriptor(
									"OIM_TYP_COL_LOCALE_DATA_CHGIDX",
									conMetadata);
					ArrayDescriptor arrayDescriptor = ArrayDescriptor
							.createDescriptor("OIM_TYP_RECON_MLS_DATA_ARR",
									conMetadata);
					ArrayList<STRUCT> structs = new ArrayList<STRUCT>();
					for (String reconColName : mlsData.keySet()) {
						String changeLog = null;
						// The change-log column is looked up per recon column and stays null when
						// no map is given or the column has no entry.
						if (null != mlsChangeLogColMap) {
							changeLog = mlsChangeLogColMap.get(reconColName);
						}
						HashMap<String, Object> values = mlsData
								.get(reconColName);
						Set<String> localeKeys = values.keySet();
						for (String key : localeKeys) {
							Object[] localeDO = { key, reconColName,
									values.get(key), changeLog };
							structs.add(new STRUCT(structDescriptor,
									conMetadata, localeDO));
						}
					}
					// Converting the list to STRUCT[] fixes the array order: recon columns in
					// HashMap order, each followed by its locales in HashMap order.
					ARRAY localDataObjArr = new ARRAY(arrayDescriptor,
							conMetadata,
							structs.toArray(new STRUCT[0]));
					cstmt = conn
							.prepareCall("{call OIM_SP_ReconMLSDataInsertInHT(:p_strMlsHorTableName,:p_arMLSColLocValChgLogIdx,:p_intReKey,:p_intReturnCode_out,:p_strErrMessage_out)}");
					cstmt.setString("p_strMlsHorTableName",
							profile.getMLSReconTableName());
					cstmt.setObject("p_arMLSColLocValChgLogIdx",
							localDataObjArr);
					cstmt.setLong("p_intReKey", eventId.longValue());
					cstmt.registerOutParameter("p_intReturnCode_out", Types.INTEGER);
					cstmt.registerOutParameter("p_strErrMessage_out", Types.VARCHAR);
					cstmt.execute();
					Integer retCode = Integer.valueOf(cstmt
							.getInt("p_intReturnCode_out"));
					int errCode = retCode.intValue();
					// A nonzero procedure code is raised as code plus message. The catch below
					// wraps it again, so callers find the procedure's text in the cause.
					if (errCode != 0) {
						String errMsg = cstmt.getString("p_strErrMessage_out");
						throw new SuperRuntimeException(errCode + ": " + errMsg);
					}
				} catch (Exception e) {
					throw new SuperRuntimeException(e);
				} finally {
					// Close failures are ignored so that they neither hide an exception already in
					// flight nor turn a successful insert into an error.
					if (null != cstmt)
						try {
							cstmt.close();
						} catch (SQLException e) {
						}
					if (null != conn)
						try {
							conn.close();
						} catch (SQLException e) {
						}
				}
			}
		}
	}

	/**
	 * Joins the non-null values of the key attributes with commas. A value is skipped when the
	 * text built so far plus that value would exceed 256 characters; the separator is not counted.
	 * A later, shorter value can still fit after a longer one is skipped. Example: keys [login,
	 * id] with values "jdoe" and "42" give "jdoe," and then "jdoe,42,", and the trailing comma is
	 * removed, leaving "jdoe,42". If every value is null the result is empty.
	 */
	private StringBuilder getKeyField(HashMap<String, Object> reconData,
			ArrayList<String> keys) {
		StringBuilder keyfield = new StringBuilder(0);
		for (String key : keys) {
			if (null != reconData.get(key)) {
				String keyVal = String.valueOf(reconData.get(key));
				if (keyfield.length() + keyVal.length() <= 256)
					keyfield.append(keyVal).append(",");
			}
		}
		// The guard keeps deleteCharAt from running on an empty builder when no key value was
		// appended.
		if (keyfield.length() > 0)
			keyfield.deleteCharAt(keyfield.length() - 1);
		return keyfield;
	}

	/**
	 * Calls the end-of-job procedure for a job and returns the raw records. The two OUT arrays use
	 * the Oracle collection types named below and keep their parameter names as record keys, so
	 * callers unpack p_arBatchKey and p_arProfileName themselves.
	 */
	@SuppressWarnings("unchecked")
	public Vector<DatabaseRecord> endOfJob(Long jobID) throws DatabaseException {

		String storedProcedure = "RECON_CREATE_EVENTS.XL_SP_RECON_EOJ";

		StoredProcedureCall spCall = new StoredProcedureCall();
		spCall.setProcedureName(storedProcedure);
		spCall.addNamedArgumentValue("p_intJobID", jobID);
		spCall.addNamedOutputArgument("p_arBatchKey", "p_arBatchKey",
				java.sql.Types.ARRAY, "OIM_TYP_NUMBERARR");
		spCall.addNamedOutputArgument("p_arProfileName", "p_arProfileName",
				java.sql.Types.ARRAY, "OIM_TYP_CHARARR");
		spCall.setUsesBinding(true);
		Vector<DatabaseRecord> resultOfStoredProc = this
				.getToplinkSession().executeSelectingCall(spCall);
		return resultOfStoredProc;
	}

	/**
	 * Runs the role matching procedure with a WHERE-clause fragment and returns the matched role
	 * key. When the return code is nonzero the result is null, whatever intUgpKey_out holds.
	 */
	@SuppressWarnings("unchecked")
	public Long roleMatchUsingMatchingRuleWhereClause(
			String matchingruleWhereClause) {
		String storedProcedure = "XL_SP_RECON_ROLE_MATCH";
		StoredProcedureCall spCall = new StoredProcedureCall();

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("strRoleMatchingRule_in", matchingruleWhereClause);

		setSPParams(storedProcedure, params, spCall);

		spCall.addNamedOutputArgument("intUgpKey_out", "ugpKey", Integer.class);
		spCall.addNamedOutputArgument("intReturnCode_out", "returnCode",
				Integer.class);
		spCall.addNamedOutputArgument("strErrMessage_out", "errMessage",
				String.class);
		Vector<DatabaseRecord> resultOfStoredProc = this
				.getToplinkSession().executeSelectingCall(spCall);
		// OUT values are declared as Integer, so the casts here and below depend on that declared
		// type; the role key is widened from int to Long.
		Integer returnCode = (Integer) (resultOfStoredProc.get(0)
				.get("returnCode"));
		if (0 == returnCode.intValue()) {
			return new Long(
					((Integer) (resultOfStoredProc.get(0).get("ugpKey")))
							.intValue());
		}
		return null;
	}

	/**
	 * Runs the user matching procedure and returns the user key. The result is null when no record
	 * comes back or the usrkey OUT value is null.
	 */
	@SuppressWarnings("unchecked")
	public Long usrMatchUsingMatchingRuleWhereClause(
			String matchingruleWhereClause) throws DatabaseException {
		String storedProcedure = "XL_SP_RECON_USR_MATCH";
		StoredProcedureCall spCall = new StoredProcedureCall();

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("matchingRulesWhereClause", matchingruleWhereClause);

		setSPParams(storedProcedure, params, spCall);

		spCall.addNamedOutputArgument("usrkey", "usrkey", Long.class);

		Vector<DatabaseRecord> resultOfStoredProc = this
				.getToplinkSession().executeSelectingCall(spCall);
		Long usrKey = null;
		// Both checks are needed: an empty result vector and a present record with a null key both
		// yield null and not an exception.
		if (resultOfStoredProc.size() > 0
				&& resultOfStoredProc.get(0).get("usrkey") != null) {
			usrKey = Long.parseLong(String.valueOf(resultOfStoredProc
					.get(0).get("usrkey")));
		}
		__.LOGGER.log(Level.INFO, "IAM-5012033", usrKey);
		return usrKey;
	}

	/**
	 * Calls the role data-match procedure over JDBC with the column list as one string and the
	 * column values as an OIM_TYP_CHARARR array. The result map has intReturnCode_out and
	 * strErrMessage_out; any failure, including a JDBC error, comes back as a
	 * SuperRuntimeException.
	 */
	public HashMap<String, Object> ignoreEventRoleDataMatch(String colNames,
			String[] colData, String matchingruleWhereClause, String dateFormat) {
		Connection conn = null;
		CallableStatement cstmt = null;
		// The full argument set is logged before the connection is opened, so a failed call still
		// leaves its inputs in the log.
		StringBuilder buf = new StringBuilder("XL_SP_RECON_ROLE_DATA_MATCH");
		buf.append("\n  strRoleColumnList_in = ").append(colNames);
		buf.append("\n  arRoleData_in = ").append(Arrays.asList(colData));
		buf.append("\n  strRoleMatchingRule_in = ").append(
				matchingruleWhereClause);
		buf.append("\n  strDateFormat_in = ").append(dateFormat);
		__.LOGGER.log(Level.INFO, "IAM-5010001", buf);
		try {
			conn = Platform.getOperationalDS().getConnection();
			cstmt = conn
					.prepareCall("{call XL_SP_RECON_ROLE_DATA_MATCH(:strRoleColumnList_in,:arRoleData_in,:strRoleMatchingRule_in,:strDateFormat_in,:intReturnCode_out,:strErrMessage_out)}");

			cstmt.setString("strRoleColumnList_in", colNames);
			Connection conMetaData = conn.getMetaData().getConnection();
			ArrayDescriptor arrayDesc = ArrayDescriptor.createDescriptor(
					"OIM_TYP_CHARARR", conMetaData);
			// colData is passed in array order, and the procedure receives it next to the separate
			// column-list string.
			ARRAY arr = new ARRAY(arrayDesc, conMetaData, colData);
			cstmt.setObject("arRoleData_in", arr);
			cstmt.setString("strRoleMatchingRule_in", matchingruleWhereClause);
			cstmt.setString("strDateFormat_in", dateFormat);
			cstmt.registerOutParameter("intReturnCode_out", Types.INTEGER);
			cstmt.registerOutParameter("strErrMessage_out", Types.VARCHAR);
			cstmt.execute();
			// JDBC getInt returns 0 when the OUT code is SQL NULL, so a null code looks the same
			// as success to the caller.
			HashMap<String, Object> result = new HashMap<String, Object>();
			result.put("intReturnCode_out",
					Integer.valueOf(cstmt.getInt("intReturnCode_out")));
			result.put("strErrMessage_out",
					cstmt.getString("strErrMessage_out"));
			return result;
		} catch (Exception e) {
			throw new SuperRuntimeException(e);
		} finally {
			if (null != cstmt) {
				try {
					cstmt.close();
				} catch (SQLException e) {
				}
			}
			if (null != conn) {
				try {
					conn.close();
				} catch (SQLException e) {
				}
			}
		}
	}

	/**
	 * Works like the role data match but calls the user procedure. Its error OUT parameter is
	 * named strErrMsg_out, but it is stored under strErrMessage_out so that callers read both
	 * variants with the same key.
	 */
	public HashMap<String, Object> ignoreEventUsrDataMatch(String colNames,
			String[] colData, String matchingruleWhereClause, String dateFormat) {
		Connection conn = null;
		CallableStatement cstmt = null;
		StringBuilder buf = new StringBuilder("XL_SP_RECON_USR_DATA_MATCH");
		buf.append("\n  usrColumnsList = ").append(colNames);
		buf.append("\n  usrDataArray = ").append(Arrays.asList(colData));
		buf.append("\n  matchingRulesWhereClause = ").append(
				matchingruleWhereClause);
		buf.append("\n  dateFormat = ").append(dateFormat);
		__.LOGGER.log(Level.INFO, "IAM-5010001", buf);
		try {
			conn = Platform.getOperationalDS().getConnection();
			cstmt = conn
					.prepareCall("{call XL_SP_RECON_USR_DATA_MATCH(:usrColumnsList,:usrDataArray,:matchingRulesWhereClause,:dateFormat,:intReturnCode_out,:strErrMsg_out)}");

			cstmt.setString("usrColumnsList", colNames);

			Connection conMetaData = conn.getMetaData().getConnection();

			ArrayDescriptor arrayDesc = ArrayDescriptor.createDescriptor(
					"OIM_TYP_CHARARR", conMetaData);
			ARRAY arr = new ARRAY(arrayDesc, conMetaData, colData);
			cstmt.setObject("usrDataArray", arr);
			cstmt.setString("matchingRulesWhereClause", matchingruleWhereClause);
			cstmt.setString("dateFormat", dateFormat);
			cstmt.registerOutParameter("intReturnCode_out", Types.INTEGER);
			cstmt.registerOutParameter("strErrMsg_out", Types.VARCHAR);
			cstmt.execute();
			HashMap<String, Object> result = new HashMap<String, Object>();
			result.put("intReturnCode_out",
					Integer.valueOf(cstmt.getInt("intReturnCode_out")));
			result.put("strErrMessage_out", cstmt.getString("strErrMsg_out"));
			return result;
		} catch (Exception e) {
			throw new SuperRuntimeException(e);
		} finally {
			if (null != cstmt) {
				try {
					cstmt.close();
				} catch (SQLException e) {
				}
			}
			if (null != conn) {
				try {
					conn.close();
				} catch (SQLException e) {
				}
			}
		}
	}

	/**
	 * Runs the account matching procedure for a target table, its owner table and a WHERE-clause
	 * fragment. The raw records are returned with the keys oimTableName_key, oimTableName_orckey,
	 * intReturnCode_out and strErrMsg_out, and callers check the return code themselves.
	 */
	@SuppressWarnings("unchecked")
	public Vector<DatabaseRecord> accountMatchUsingMatchingRuleWhereClause(
			String oimTablename, String ownerTableName,
			String matchingruleWhereClause) throws DatabaseException {
		String storedProcedure = "XL_SP_RECON_ACCOUNT_MATCH";
		StoredProcedureCall spCall = new StoredProcedureCall();

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("oimTableName", oimTablename);
		params.put("ownerTableName", ownerTableName);
		params.put("matchingRulesWhereClause", matchingruleWhereClause);

		setSPParams(storedProcedure, params, spCall);

		// These OUT values are declared as Long, while the JDBC account data-match below reads its
		// keys as int.
		spCall.addNamedOutputArgument("oimTableName_key", "oimTableName_key",
				Long.class);
		spCall.addNamedOutputArgument("oimTableName_orckey",
				"oimTableName_orckey", Long.class);
		spCall.addNamedOutputArgument("intReturnCode_out", "intReturnCode_out",
				Long.class);
		spCall.addNamedOutputArgument("strErrMsg_out", "strErrMsg_out",
				String.class);

		Vector<DatabaseRecord> resultOfStoredProc = this
				.getToplinkSession().executeSelectingCall(spCall);

		__.LOGGER.log(Level.INFO, "IAM-5012035");
		return resultOfStoredProc;
	}

	/**
	 * Account data match over JDBC: the four string arguments and the OIM_TYP_CHARARR data array
	 * go in, and the two key OUT values come back with the code and message. Result keys are
	 * intReturnCode_out, strErrMsg_out, oimTableName_key and oimTableName_orckey.
	 */
	public HashMap<String, Object> ignoreEventAccountDataMatch(
			String oimTablename, String ownerTableName,
			String matchingruleWhereClause, String colNames, String[] colData,
			String dateFormat) throws DatabaseException {
		Connection conn = null;
		CallableStatement cstmt = null;
		StringBuilder buf = new StringBuilder("XL_SP_RECON_ACCOUNT_DATA_MATCH");
		buf.append("\n  oimTableName = ").append(oimTablename);
		buf.append("\n  ownerTableName = ").append(ownerTableName);
		buf.append("\n  matchingRulesWhereClause = ").append(
				matchingruleWhereClause);
		buf.append("\n  accountColumnsList = ").append(colNames);
		buf.append("\n  accountDataArray = ").append(Arrays.asList(colData));
		buf.append("\n  dateFormat = ").append(dateFormat);
		__.LOGGER.log(Level.INFO, "IAM-5010001", buf);
		try {
			conn = Platform.getOperationalDS().getConnection();
			cstmt = conn
					.prepareCall("{call XL_SP_RECON_ACCOUNT_DATA_MATCH(:oimTableName,:ownerTableName,:matchingRulesWhereClause,:accountColumnsList,:accountDataArray,:dateFormat,:oimTableName_key,:oimTableName_orckey,:intReturnCode_out,:strErrMsg_out)}");

			cstmt.setString("oimTableName", oimTablename);
			cstmt.setString("ownerTableName", ownerTableName);
			cstmt.setString("matchingRulesWhereClause", matchingruleWhereClause);
			cstmt.setString("accountColumnsList", colNames);

			Connection conMetaData = conn.getMetaData().getConnection();
			ArrayDescriptor arrayDesc = ArrayDescriptor.createDescriptor(
					"OIM_TYP_CHARARR", conMetaData);
			ARRAY arr = new ARRAY(arrayDesc, conMetaData, colData);
			cstmt.setObject("accountDataArray", arr);
			cstmt.setString("dateFormat", dateFormat);
			// Keys are registered and read as INTEGER, and getInt yields 0 for SQL NULL, so a
			// missing match shows up as key 0 and not null.
			cstmt.registerOutParameter("oimTableName_key", Types.INTEGER);
			cstmt.registerOutParameter("oimTableName_orckey", Types.INTEGER);
			cstmt.registerOutParameter("intReturnCode_out", Types.INTEGER);
			cstmt.registerOutParameter("strErrMsg_out", Types.VARCHAR);
			cstmt.execute();
			HashMap<String, Object> result = new HashMap<String, Object>();
			result.put("intReturnCode_out",
					Integer.valueOf(cstmt.getInt("intReturnCode_out")));
			result.put("strErrMsg_out", cstmt.getString("strErrMsg_out"));
			result.put("oimTableName_key",
					Integer.valueOf(cstmt.getInt("oimTableName_key")));
			result.put("oimTableName_orckey",
					Integer.valueOf(cstmt.getInt("oimTableName_orckey")));
			return result;
		} catch (Exception e) {
			throw new SuperRuntimeException(e);
		} finally {
			if (null != cstmt) {
				try {
					cstmt.close();
				} catch (SQLException e) {
				}
			}
			if (null != conn) {
				try {
					conn.close();
				} catch (SQLException e) {
				}
			}
		}
	}

	/**
	 * Matches child-table rows under one parent row through XL_SP_RECON_CHILD_MATCH. The column
	 * names and values are two parallel OIM_TYP_CHARARR arrays built from one descriptor, so
	 * position i of childColumnsList names the value at position i of childDataList. Unlike the
	 * other data-match methods, the result keys are returnCode and returnMesg.
	 */
	public HashMap<String, Object> ignoreEventAttributeDataMatch(
			String oimChildTblname, String parentTableKey,
			long parentTableValue, String matchingruleWhereClause,
			String[] childColumnsList, String[] childDataList)
			throws DatabaseException {
		Connection conn = null;
		CallableStatement cstmt = null;
		StringBuilder buf = new StringBuilder("XL_SP_RECON_CHILD_MATCH");
		buf.append("\n  oimChildTableName = ").append(oimChildTblname);
		buf.append("\n  parentTableKey = ").append(parentTableKey);
		buf.append("\n  parentTableKeyValue = ").append(parentTableValue);
		buf.append("\n  matchingRules = ").append(matchingruleWhereClause);
		buf.append("\n  childColumnsList = ").append(
				Arrays.asList(childColumnsList));
		buf.append("\n  childDataList = ").append(Arrays.asList(childDataList));
		__.LOGGER.log(Level.INFO, "IAM-5010001", buf);

		try {
			conn = Platform.getOperationalDS().getConnection();
			cstmt = conn
					.prepareCall("{call XL_SP_RECON_CHILD_MATCH(:oimChildTableName,:parentTableKey,:parentTableKeyValue,:matchingRules,:childColumnsList,:childDataList,:intReturnCode_out,:strErrMsg_out)}");
			cstmt.setString("oimChildTableName", oimChildTblname);
			cstmt.setString("parentTableKey", parentTableKey);
			cstmt.setInt("parentTableKeyValue", (int) parentTableValue);
			cstmt.setString("matchingRules", matchingruleWhereClause);
			Connection conMetaData = conn.getMetaData().getConnection();
			ArrayDescriptor arrayDesc = ArrayDescriptor.createDescriptor(
					"OIM_TYP_CHARARR", conMetaData);
			// One descriptor serves both arrays because both use the same collection type.
			ARRAY colArr = new ARRAY(arrayDesc, conMetaData, childColumnsList);
			ARRAY valArr = new ARRAY(arrayDesc, conMetaData, childDataList);
			cstmt.setObject("childColumnsList", colArr);
			cstmt.setObject("childDataList", valArr);
			cstmt.registerOutParameter("intReturnCode_out", Types.INTEGER);
			cstmt.registerOutParameter("strErrMsg_out", Types.VARCHAR);
			cstmt.execute();
			HashMap<String, Object> result = new HashMap<String, Object>();
			result.put("returnCode",
					Integer.valueOf(cstmt.getInt("intReturnCode_out")));
			result.put("returnMesg", cstmt.getString("strErrMsg_out"));
			return result;
		} catch (Exception e) {
			throw new SuperRuntimeException(e);
		} finally {
			if (null != cstmt) {
				try {
					cstmt.close();
				} catch (SQLException e) {
				}
			}
			if (null != conn) {
				try {
					conn.close();
				} catch (SQLException e) {
				}
			}
		}
	}

	/**
	 * Inserts several child rows under one parent in a transaction of its own (REQUIRES_NEW, which
	 * suspends any caller transaction). Each map in the list is one row: its entries become
	 * (column, value) STRUCTs in one XL_TYP_COL_DATA_ARR, and every row array goes into a single
	 * XL_TYP_MULTIPLE_COL_DATA_ARR. Example: two maps with three entries each give a two-element
	 * outer array of three-element arrays.
	 */
	public void addDirectBulkOfMultiVauedAttribute(
			List<Map<String, Object>> reconColDataPairArrayList, long reconKey,
			String reconParentTableName, long parentTableKeyVal,
			String reconChildTableName, String parentTableKeyName) {
		// The transaction starts before the connection is taken, and the finally block ends it
		// after the connection is closed.
		TransactionStatus txnStatus = txMgr
				.getTransaction(new DefaultTransactionDefinition(
						TransactionDefinition.PROPAGATION_REQUIRES_NEW));

		boolean rollback = false;
		// The -1 start value is replaced by the procedure's code on every path that reaches the
		// final check, because exceptions are rethrown before it.
		Integer errCode = Integer.valueOf(-1);
		String errMsg = null;
		Connection conn = null;
		CallableStatement cstmt = null;
		try {
			conn = Platform.getOperationalDS().getConnection();
			cstmt = conn
					.prepareCall("{call XL_SP_RECON_ADD_BLK_CHILD_DATA(:reconciliationKeyValue,:parentTable,:parentTableKeyValue,:reconChildTableName,:childDataArray,:foreignKeyColName,:intReturnCode_out,:strErrMsg_out)}");
			Connection conMetaData = conn.getMetaData().getConnection();
			StructDescriptor structDesc = StructDescriptor.createDescriptor(
					"XL_TYP_COL_DATA_PAIR", conMetaData);
			ArrayDescriptor arrayDesc = ArrayDescriptor.createDescriptor(
					"XL_TYP_COL_DATA_ARR", conMetaData);
			ArrayDescriptor arrayDesc2D = ArrayDescriptor
					.createDescriptor("XL_TYP_MULTIPLE_COL_DATA_ARR",
							conMetaData);
			// The formatter is created once per call and reused for every date value in every row.
			ArrayList<STRUCT> structList = new ArrayList<STRUCT>();
			ArrayList<ARRAY> structArraysList = new ArrayList<ARRAY>();
			SimpleDateFormat formatter = new SimpleDateFormat(
					"MM-dd-yyyy HH:mm:ss");
			for (Map<String, Object> childData : reconColDataPairArrayList) {
				// A fresh list per row keeps each row's STRUCTs out of the next row's array.
				structList = new ArrayList<STRUCT>();
				Set<Map.Entry<String, Object>> entries = childData.entrySet();
				for (Map.Entry<String, Object> entry : entries) {
					Object data = entry.getValue();
					// Date values are sent as text in MM-dd-yyyy HH:mm:ss form; every other value
					// goes into the STRUCT unchanged.
					if ((data instanceof Date)) {
						data = formatter.format(data);
						__.LOGGER.log(Level.INFO,
								entry.getKey() + " = " + (String) data);
					}
					Object[] childDO = { entry.getKey(), data };
					structList.add(new STRUCT(structDesc, conMetaData, childDO));
				}
				structArraysList.add(new ARRAY(arrayDesc, conMetaData,
						structList.toArray(new STRUCT[0])));
			}
			// The outer array's element order follows the input list, so row order reaches the
			// procedure unchanged.
			ARRAY localDataObjArr2D = new ARRAY(arrayDesc2D, conMetaData,
					structArraysList.toArray(new ARRAY[0]));
			__.LOGGER.log(Level.INFO, "reconColDataPairArrayList = "
					+ reconColDataPairArrayList);
			StringBuilder buf = new StringBuilder(
					"XL_SP_RECON_ADD_BLK_CHILD_DATA");
			buf.append("\n  reconciliationKeyValue = ").append(reconKey);
			buf.append("\n  parentTable = ").append(reconParentTableName);
			buf.append("\n  parentTableKeyValue = ").append(parentTableKeyVal);
			buf.append("\n  reconChildTableName = ").append(reconChildTableName);
			buf.append("\n  childDataArray = ").append(localDataObjArr2D);
			buf.append("\n  foreignKeyColName = ").append(parentTableKeyName);
			__.LOGGER.log(Level.INFO, "IAM-5010001", buf);
			cstmt.setLong("reconciliationKeyValue", reconKey);
			cstmt.setString("parentTable", reconParentTableName);
			cstmt.setLong("parentTableKeyValue", parentTableKeyVal);
			cstmt.setString("reconChildTableName", reconChildTableName);
			cstmt.setObject("childDataArray", localDataObjArr2D);
			cstmt.setString("foreignKeyColName", parentTableKeyName);
			cstmt.registerOutParameter("intReturnCode_out", Types.INTEGER);
			cstmt.registerOutParameter("strErrMsg_out", Types.VARCHAR);
			cstmt.execute();
			errCode = Integer.valueOf(cstmt.getInt("intReturnCode_out"));
			errMsg = cstmt.getString("strErrMsg_out");
		} catch (Exception e) {
			rollback = true;
			throw new SuperRuntimeException(e);
		} finally {
			if (null != cstmt) {
				try {
					cstmt.close();
				} catch (SQLException e) {
				}
			}
			if (null != conn) {
				try {
					conn.close();
				} catch (SQLException e) {
				}
			}
			// Only an exception rolls back. A nonzero procedure code still commits here and is
			// raised just below, after the commit.
			if (rollback)
				txMgr.rollback(txnStatus);
			else
				txMgr.commit(txnStatus);
		}
		// This runs after the finally block, so the caller sees the procedure's code and message
		// with the transaction already ended.
		if (errCode.intValue() != 0)
			throw new SuperRuntimeException(errCode + ": " + errMsg);
	}

	@SuppressWarnings("unchecked")
	public ArrayList createBulk(String profile, String operation,
			String entity, boolean partial, ArrayList<Map> attrList)
			throws DatabaseException {
		ArrayList<ReconEvent> eventList = new ArrayList<ReconEvent>();
		long jobid = 1;
		save(eventList);
		return eventList;
	}

	/**
	 * Registers and deep-merges the event in a new unit of work, then commits and releases it. The
	 * release after commit drops the working copies, so the event passed in is the object the
	 * caller keeps. The event's key is logged after the commit.
	 */
	public long save(ReconEvent event) throws DatabaseException {
		long retval = -1;
		UnitOfWork work = acquireUnitOfWork();
		work.registerObject(event);
		// deepMergeClone copies the event's state and its related objects into the registered
		// working copy before commit.
		work.deepMergeClone(event);
		work.commit();
		work.release();
		__.LOGGER.log(Level.FINER, "IAM-5012020",
				new Object[] { event.getReKey() });
		return retval;
	}

	/**
	 * Every event in the list is registered in one unit of work, so all of them are written in a
	 * single commit.
	 */
	public void save(ArrayList<ReconEvent> eventList) throws DatabaseException {
		UnitOfWork work = this.getToplinkSession().acquireUnitOfWork();
		work.registerAllObjects(eventList);
		work.commit();
		work.release();
	}

	/**
	 * Reads the event with this key through a new unit of work and returns that unit of work's
	 * copy, or null when no event has the key.
	 */
	public ReconEvent updateEvent(long eventId,
			List<ReconTargetAttribute> attrs) {
		ReconEvent event = new ReconEvent();
		event.setReKey(eventId);
		UnitOfWork work = this.getToplinkSession().acquireUnitOfWork();
		// The probe object carries only the key, and readObject uses it to find the row by primary
		// key.
		event = (ReconEvent) work.readObject(event);

		__.LOGGER.log(Level.FINER, "IAM-5012021",
				new Object[] { Long.valueOf(eventId) });
		if (event != null) {
			work.registerExistingObject(event);
			work.deepMergeClone(event);
		}
		return event;
	}

	public ReconEvent addAttributes(long eventid,
			@SuppressWarnings("rawtypes") List attrs) {
		return updateEvent(eventid, attrs);
	}

	/**
	 * Turns one operator and value into a condition on expr. Strings first have '*' replaced by
	 * '%'; EQUAL and NOT_EQUAL on strings are case-insensitive and choose likeIgnoreCase or
	 * equalsIgnoreCase by the indexOf test on the converted text. Non-string values use plain
	 * equal and notEqual.
	 */
	private Expression getExprBasedOnOperator(Expression expr,
			SearchCriteria.Operator op, Object val) {
		if ((val instanceof String)) {
			val = ((String) val).replace('*', '%');

			if (op == SearchCriteria.Operator.EQUAL) {
				if (((String) val).indexOf(37) >= 0) {
					return expr.likeIgnoreCase((String) val);
				}
				return expr.equalsIgnoreCase((String) val);
			}

			if (op == SearchCriteria.Operator.NOT_EQUAL) {
				if (((String) val).indexOf(37) >= 0) {
					return expr.likeIgnoreCase((String) val).not();
				}
				return expr.equalsIgnoreCase((String) val).not();
			}

		} else {
			if (op == SearchCriteria.Operator.EQUAL)
				return expr.equal(val);
			if (op == SearchCriteria.Operator.NOT_EQUAL) {
				return expr.notEqual(val);
			}
		}

		// The range operators apply to every value type, strings included, and compare the value
		// as given, apart from the '*' replacement done above for strings.
		if (op == SearchCriteria.Operator.GREATER_THAN)
			return expr.greaterThan(val);
		if (op == SearchCriteria.Operator.LESS_THAN)
			return expr.lessThan(val);
		if (op == SearchCriteria.Operator.GREATER_EQUAL)
			return expr.greaterThanEqual(val);
		if (op == SearchCriteria.Operator.LESS_EQUAL)
			return expr.lessThanEqual(val);
		// An unrecognised operator returns the bare attribute expression with no condition
		// attached.
		return expr;
	}

	/**
	 * Adds one leaf condition for the SearchCriteria path. objName is matched through a subquery:
	 * objKey IN (objKey of Obj rows whose objName meets the condition). The other keys are mapped
	 * to event attributes and given the operator through getExprBasedOnOperator. The result is
	 * joined to overallExpr with the given conjunction, or returned alone when overallExpr is
	 * null.
	 */
	private Expression addExpression(Expression overallExpr, String key,
			Object val, SearchCriteria.Operator op,
			SearchCriteria.Operator conjunctionOp) {
		Expression newExpr = null;

		if (key.equalsIgnoreCase("objName")) {
			ExpressionBuilder expBldr = new ExpressionBuilder();
			Expression objExpr = null;
			objExpr = expBldr.get("objName");
			objExpr = getExprBasedOnOperator(objExpr, op, val);
			ReportQuery subQuery = new ReportQuery(Obj.class, objExpr);
			subQuery.addAttribute("objKey", subQuery.getExpressionBuilder()
					.get("objKey"));
			subQuery.setShouldCacheStatement(false);
			subQuery.setSelectionCriteria(objExpr);
			newExpr = new ExpressionBuilder().get("objKey").in(subQuery);
		} else {
			// Both search time keys point at reCreate; the operator on the criterion, not the key
			// name, decides whether it acts as a lower or an upper bound.
			if (key.equalsIgnoreCase("reSearchStartTime")) {
				newExpr = new ExpressionBuilder().get("reCreate");
			} else if (key.equalsIgnoreCase("reSearchEndTime")) {
				newExpr = new ExpressionBuilder().get("reCreate");
			} else if (key.equalsIgnoreCase("profileName")) {
				newExpr = new ExpressionBuilder().get("reconBatch").get(
						"rbProfileName");
			} else if (key.equalsIgnoreCase("jobId")) {
				newExpr = new ExpressionBuilder().get("rjKey");
			} else {
				// Any other key is used as a ReconEvent attribute name exactly as given.
				newExpr = new ExpressionBuilder().get(key);
			}
			newExpr = getExprBasedOnOperator(newExpr, op, val);
		}

		// Leaf calls from getToplinkExpr pass null here, so they return only their own condition.
		if (overallExpr == null) {
			return newExpr;
		}
		if (conjunctionOp == SearchCriteria.Operator.AND) {
			return overallExpr.and(newExpr);
		}
		if (conjunctionOp == SearchCriteria.Operator.OR) {
			return overallExpr.or(newExpr);
		}
		return null;
	}

	/**
	 * Adds one condition for the map-based searches. The two time keys become reCreate >= start
	 * and reCreate <= end, and their values must be Timestamps for the casts. objName becomes the
	 * same Obj subquery as in the other overload but matches case-sensitively. Other keys test
	 * Double values with equal and other values as strings, where '*' becomes '%' and LIKE is used
	 * when a wildcard is present. Example: reStatus "Data*" gives reStatus LIKE 'Data%'.
	 */
	private Expression addExpression(Expression overallExpr, String key,
			Object val, String logicalOper) {
		Expression newExpr = null;
		boolean rsrcNameFlag = false;

		ExpressionBuilder expBldr = new ExpressionBuilder();
		Expression objExpr = null;

		if (key.equalsIgnoreCase("reSearchStartTime")) {
			newExpr = new ExpressionBuilder().get("reCreate")
					.greaterThanEqual((Timestamp) val);
		} else if (key.equalsIgnoreCase("reSearchEndTime")) {
			newExpr = new ExpressionBuilder().get("reCreate").lessThanEqual(
					(Timestamp) val);
		} else if (key.equalsIgnoreCase("objName")) {
			rsrcNameFlag = true;
			expBldr = new ExpressionBuilder();
			objExpr = null;
			// String.valueOf turns a null value into the text "null", which is then matched
			// literally.
			String value = String.valueOf(val);
			value = value.replace('*', '%');
			if (value.indexOf("%") >= 0) {
				objExpr = expBldr.get("objName").like(value);
			} else {
				objExpr = expBldr.get("objName").equal(value);
			}
			ReportQuery subQuery = new ReportQuery(Obj.class, objExpr);
			subQuery.addAttribute("objKey", subQuery.getExpressionBuilder()
					.get("objKey"));
			subQuery.setShouldCacheStatement(false);
			subQuery.setSelectionCriteria(objExpr);
			// The subquery's call is prepared against the session before it is embedded in the
			// outer IN expression.
			subQuery.prepareCall(this.getToplinkSession(),
					new DatabaseRecord());
			newExpr = new ExpressionBuilder().get("objKey").in(subQuery);
		} else if (key.equalsIgnoreCase("profileName")) {
			newExpr = new ExpressionBuilder().get("reconBatch").get(
					"rbProfileName");
		} else if (key.equalsIgnoreCase("jobId")) {
			newExpr = new ExpressionBuilder().get("rjKey");
		} else {
			newExpr = new ExpressionBuilder().get(key);
		}
		// time range and resource name expressions are already complete
		if (!key.equalsIgnoreCase("objName") &&
				!key.equalsIgnoreCase("reSearchStartTime") &&
				!key.equalsIgnoreCase("reSearchEndTime")) {
			String value = null;
			// Only Double values skip the string conversion; an Integer or Long is compared as its
			// decimal text.
			if ((val instanceof Double)) {
				newExpr = newExpr.equal(val);
			} else {
				value = String.valueOf(val);
				value = value.replace('*', '%');
				if (value.indexOf("%") >= 0) {
					newExpr = newExpr.like(value);
				} else
					newExpr = newExpr.equal(value);
			}
		}
		if (overallExpr == null) {
			return newExpr;
		}
		// logicalOper is compared ignoring case, and any value other than AND or OR makes the
		// method return null. An objName condition goes on the left of the join and all other
		// conditions on the right.
		if (logicalOper.equalsIgnoreCase("AND")) {
			if (rsrcNameFlag == true)
				return newExpr.and(overallExpr);
			return overallExpr.and(newExpr);
		} else if (logicalOper.equalsIgnoreCase("OR")) {
			if (rsrcNameFlag == true)
				return newExpr.or(overallExpr);
			return overallExpr.or(newExpr);
		}
		return null;
	}

	/**
	 * Recursively converts a SearchCriteria tree into one expression. Composite nodes must hold
	 * two SearchCriteria, and comparison nodes must not have a SearchCriteria as their first
	 * argument; either violation throws with the IAM-5012040 message. Two child subtrees are
	 * joined with conjunctionOp, the search-wide operator, so a node's own AND or OR is checked
	 * but not used for joining. Example: (A AND B) searched with conjunction OR gives A OR B.
	 */
	private Expression getToplinkExpr(SearchCriteria crit,
			SearchCriteria.Operator conjunctionOp) throws RuntimeException {
		Object firstArg = crit.getFirstArgument();
		Object secondArg = crit.getSecondArgument();
		SearchCriteria.Operator op = crit.getOperator();

		if (((op == SearchCriteria.Operator.AND) || (op == SearchCriteria.Operator.OR))
				&& !((firstArg instanceof SearchCriteria) && (secondArg instanceof SearchCriteria))) {
			throw new RuntimeException(LRB.DEFAULT
					.getString("IAM-5012040"));
		}
		if (((op == SearchCriteria.Operator.EQUAL)
				|| (op == SearchCriteria.Operator.NOT_EQUAL)
				|| (op == SearchCriteria.Operator.GREATER_EQUAL)
				|| (op == SearchCriteria.Operator.GREATER_THAN)
				|| (op == SearchCriteria.Operator.LESS_EQUAL) || (op == SearchCriteria.Operator.LESS_THAN))
				&& ((firstArg instanceof SearchCriteria))) {
			throw new RuntimeException(LRB.DEFAULT
					.getString("IAM-5012040"));
		}

		Expression first = null;
		Expression second = null;
		// For a leaf the first argument is a String, so first stays null and the leaf branch below
		// builds the comparison alone.
		if ((firstArg instanceof SearchCriteria))
			first = getToplinkExpr((SearchCriteria) firstArg, conjunctionOp);
		if ((secondArg instanceof SearchCriteria)) {
			second = getToplinkExpr((SearchCriteria) secondArg, conjunctionOp);

			// When conjunctionOp is neither AND nor OR, no join happens and only the left
			// subtree's expression is returned at the end.
			if (conjunctionOp == SearchCriteria.Operator.AND) {
				return first.and(second);
			}
			if (conjunctionOp == SearchCriteria.Operator.OR) {
				return first.or(second);
			}
		} else {
			// Leaf: the first argument is the attribute key, the second the value, and the node's
			// operator is the comparison.
			if ((firstArg instanceof String)) {
				if ((secondArg instanceof SearchCriteria)) {
					throw new RuntimeException(LRB.DEFAULT
							.getString("IAM-5012040"));
				}

				return addExpression(first, (String) firstArg, secondArg, op,
						conjunctionOp);
			}
		}

		// Also reached when firstArg is neither String nor SearchCriteria; in that case the result
		// is null.
		return first;
	}

	/**
	 * Counts the distinct events that match a SearchCriteria tree. The conjunction is OR unless
	 * the criteria ask for AND. Any failure, including invalid criteria, is logged and 0 is
	 * returned, so a 0 can mean either no matches or an error.
	 */
	@SuppressWarnings("unchecked")
	public long getSearchResultCount(ReconSearchCriteria srchCrit) {
		try {
			SearchCriteria.Operator op = SearchCriteria.Operator.OR;
			if (srchCrit.getConjunctionOp() == ReconSearchCriteria.Operator.AND) {
				op = SearchCriteria.Operator.AND;
			}
			Expression expression = getToplinkExpr(srchCrit.getSearchCriteria(),
					op);
			__.LOGGER.log(Level.FINER, "IAM-5012022",
					new Object[] { expression.toString() });
			ReportQuery qry = new ReportQuery(ReconEvent.class, expression);
			qry.setShouldCacheStatement(false);
			// Counting distinct reKey keeps joined rows, for example from the reconBatch path,
			// from counting one event more than once.
			qry.addCount("COUNT", qry.getExpressionBuilder().get("reKey")
					.distinct());
			qry.setSelectionCriteria(expression);
			Session session = getToplinkSession();
			Vector v = (Vector) session.executeQuery(qry);
			long searchCount = ((Number) ((Map) v.get(0)).get("COUNT"))
					.longValue();
			__.LOGGER.log(Level.FINER, "IAM-5012023",
					new Object[] { Long.valueOf(searchCount) });
			// The count is read as Number, so any numeric type the driver returns for COUNT is
			// accepted.
			return searchCount;
		} catch (Exception e) {
			__.LOGGER.log(Level.INFO, "IAM-5010000", e);
		}

		return 0L;
	}

	/**
	 * Counts the distinct events that match a map of search parameters, combined by
	 * logicalOperator through the four-argument addExpression in HashMap key order. Errors are
	 * logged and give 0, as in the criteria version.
	 */
	@SuppressWarnings("unchecked")
	public long getSearchResultCount(HashMap<String, Object> searchParams,
			String logicalOperator) {
		try {
			Set keys = searchParams.keySet();
			String keyval = null;
			List<ReconEvent> events = null;
			ProfileManager pmgr = Platform
					.getBean(ProfileManager.class);
			Expression expression = null;
			for (Iterator itr = keys.iterator(); itr.hasNext();) {
				keyval = (String) itr.next();
				Object val = searchParams.get(keyval);
				expression = addExpression(expression, keyval, val,
						logicalOperator);
			}
			// With no parameters the count falls back to reStatus LIKE '%', which by SQL rules
			// matches every event whose status is not NULL.
			if (expression == null) {
				String key = "reStatus";
				String logicalOperator1 = "OR";
				String val = "%";
				expression = addExpression(expression, key, val, logicalOperator1);
			}
			__.LOGGER.log(Level.FINER, "IAM-5012022",
					new Object[] { expression.toString() });
			ReportQuery qry = new ReportQuery(ReconEvent.class, expression);
			qry.setShouldCacheStatement(false);
			qry.addCount("COUNT", qry.getExpressionBuilder().get("reKey")
					.distinct());
			qry.setSelectionCriteria(expression);
			Session session = getToplinkSession();
			qry.prepareCall(session, new DatabaseRecord());
			DatabaseRecord dbRow = new DatabaseRecord();
			qry.prepareCall(session, dbRow);
			Vector v = (Vector) session.executeQuery(qry);
			// Unlike the criteria version, the count is cast to BigDecimal, so a COUNT of another
			// type lands in the catch and yields 0.
			long searchCount = ((BigDecimal) ((Map) v.get(0)).get("COUNT"))
					.longValue();
			__.LOGGER.log(Level.FINER, "IAM-5012023",
					new Object[] { Long.valueOf(searchCount) });
			return searchCount;
		} catch (Exception e) {
			__.LOGGER.log(Level.INFO, "IAM-5010000", e);
		}

		return 0L;
	}

	/**
	 * Returns one page of events matching a SearchCriteria tree, ordered by the given attribute
	 * names. Invalid criteria throw here and are not caught.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<ReconEvent> search(ReconSearchCriteria srchCrit, Vector order,
			boolean ascOrderFlag, int minIndex, int size) {
		SearchCriteria.Operator op = SearchCriteria.Operator.OR;
		if (srchCrit.getConjunctionOp() == ReconSearchCriteria.Operator.AND) {
			op = SearchCriteria.Operator.AND;
		}
		Expression expression = getToplinkExpr(srchCrit.getSearchCriteria(),
				op);
		__.LOGGER.log(Level.FINER, "IAM-5012025",
				new Object[] { expression.toString() });
		ReadAllQuery eventsQuery = new ReadAllQuery(ReconEvent.class);
		eventsQuery.setSelectionCriteria(expression);
		// An index of 0 or less leaves the query starting at the first row.
		if (minIndex > 0) {
			eventsQuery.setFirstResult(minIndex);
		}
		// Max rows counts from the start of the result, not from the first returned row, hence
		// minIndex + size. Example: minIndex 20 and size 10 give firstResult 20 and maxRows 30,
		// which is ten events at zero-based positions 20 to 29. A size of 0 or less means no
		// limit.
		if (size > 0) {
			eventsQuery.setMaxRows(minIndex + size);
		}
		eventsQuery.setShouldCacheStatement(false);
		// Refreshing makes events already in the session cache show the current column values
		// instead of cached ones.
		eventsQuery.setShouldRefreshIdentityMapResult(true);
		// All order attributes share one direction, and they apply in vector order as primary,
		// secondary and so on.
		if (order != null) {
			if (ascOrderFlag) {
				for (int i = 0; i < order.size(); i++) {
					eventsQuery.addAscendingOrdering((String) order
							.elementAt(i));
				}
			} else {
				for (int i = 0; i < order.size(); i++) {
					eventsQuery.addDescendingOrdering((String) order
							.elementAt(i));
				}
			}
		}
		List events = (List) getToplinkSession().executeQuery(eventsQuery);
		return events;
	}

	/**
	 * Map-based counterpart of the criteria search, with the same paging, ordering and empty-map
	 * fallback to reStatus LIKE '%'. Unlike the criteria search it does not refresh cached events.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<ReconEvent> search(HashMap<String, Object> searchParams,
			Vector order, boolean ascOrderFlag, int minIndex, int size,
			String logicalOperator) {
		Set keys = searchParams.keySet();
		String keyval = null;
		Expression srchParamExpr = null;
		List events = null;
		Expression expression = null;
		for (Iterator itr = keys.iterator(); itr.hasNext();) {
			keyval = (String) itr.next();
			Object val = searchParams.get(keyval);
			expression = addExpression(expression, keyval, val, logicalOperator);
		}
		if (expression == null) {
			String key = "reStatus";
			String logicalOperator1 = "OR";
			String val = "%";
			expression = addExpression(expression, key, val, logicalOperator1);
		}
		__.LOGGER.log(Level.FINER, "IAM-5012025",
				new Object[] { expression.toString() });
		ReadAllQuery eventsQuery = new ReadAllQuery(ReconEvent.class);
		eventsQuery.setSelectionCriteria(expression);
		if (minIndex > 0) {
			eventsQuery.setFirstResult(minIndex);
		}
		if (size > 0) {
			eventsQuery.setMaxRows(minIndex + size);
		}
		// The statement is not cached because the SQL text changes with the set of search keys.
		eventsQuery.setShouldCacheStatement(false);

		if (order != null) {
			if (ascOrderFlag) {
				for (int i = 0; i < order.size(); i++) {
					eventsQuery.addAscendingOrdering((String) order.elementAt(i));
				}
			} else {
				for (int i = 0; i < order.size(); i++) {
					eventsQuery.addDescendingOrdering((String) order.elementAt(i));
				}
			}
		}
		events = (List) getToplinkSession().executeQuery(eventsQuery);
		return events;
	}

	/**
	 * Looks up one event with the named query findReconEvent, passing the key as its only
	 * argument.
	 */
	public ReconEvent searchEventById(long eventid) {
		ReconEvent event = (ReconEvent) this.getToplinkSession().executeQuery(
				"findReconEvent", ReconEvent.class, Long.valueOf(eventid));
		return event;
	}

	/**
	 * Turns the match rows from findMatchedUsersByEventId into a list of user keys in query order;
	 * the list is empty when there are no matches.
	 */
	@SuppressWarnings("unchecked")
	public List<Long> searchMatchedUsersByEventId(long eventid) {
		List<ReconUserMatch> matchedUsrList = (List) this
				.getToplinkSession().executeQuery(
						"findMatchedUsersByEventId", ReconUserMatch.class,
						Long.valueOf(eventid));
		Vector<Long> usrList = new Vector<Long>(matchedUsrList.size());
		for (int matchedUsrIndex = 0; matchedUsrIndex < matchedUsrList.size(); matchedUsrIndex++) {
			usrList.addElement(matchedUsrList.get(matchedUsrIndex).getUsrKey());
		}
		return usrList;
	}

	@SuppressWarnings("unchecked")
	public List<Long> searchMatchedRolesByEventId(long eventid) {
		List<ReconRoleMatch> matchedRoleList = (List) this
				.getToplinkSession().executeQuery(
						"findMatchedRolesByEventId", ReconRoleMatch.class,
						Long.valueOf(eventid));
		Vector<Long> RoleList = new Vector<Long>(matchedRoleList.size());
		for (int matchedRoleIdx = 0; matchedRoleIdx < matchedRoleList.size(); matchedRoleIdx++) {
			RoleList.addElement(matchedRoleList.get(matchedRoleIdx).getUgpKey());
		}
		return RoleList;
	}

	/**
	 * Builds one RoleMember from the event, role and user keys of each match row, keeping query
	 * order.
	 */
	@SuppressWarnings("unchecked")
	public List<RoleMember> searchMatchedRoleMembersByEventId(long eventId) {
		List<ReconRoleMemberMatch> matchedRoleMemberList = (List) this
				.getToplinkSession()
				.executeQuery("findMatchedRoleMembersByEventId",
						ReconRoleMemberMatch.class, Long.valueOf(eventId));
		Vector roleMembList = new Vector(matchedRoleMemberList.size());
		for (int matchedRoleIdx = 0; matchedRoleIdx < matchedRoleMemberList
				.size(); matchedRoleIdx++) {
			ReconRoleMemberMatch matchedMemb = matchedRoleMemberList
					.get(matchedRoleIdx);
			RoleMember memb = new RoleMember(matchedMemb.getReKey(),
					matchedMemb.getUgpKey(), matchedMemb.getUsrKey());
			roleMembList.addElement(memb);
		}
		return roleMembList;
	}

	/**
	 * Builds one RoleHierarchy from the event, role and parent-role keys of each match row,
	 * keeping query order.
	 */
	@SuppressWarnings("unchecked")
	public List<RoleHierarchy> searchMatchedRoleHierarchiesByEventId(
			long eventId) {
		List<ReconRoleHierarchyMatch> matchedRoleHierarchyList = (List) this
				.getToplinkSession().executeQuery(
						"findMatchedRoleHierarchyByEventId",
						ReconRoleHierarchyMatch.class, Long.valueOf(eventId));
		Vector roleHierList = new Vector(matchedRoleHierarchyList.size());
		for (int matchedRoleIdx = 0; matchedRoleIdx < matchedRoleHierarchyList
				.size(); matchedRoleIdx++) {
			ReconRoleHierarchyMatch matchedHier = matchedRoleHierarchyList
					.get(matchedRoleIdx);
			RoleHierarchy hier = new RoleHierarchy(matchedHier.getReKey(),
					matchedHier.getUgpKey(), matchedHier.getParentUgpKey());
			roleHierList.addElement(hier);
		}
		return roleHierList;
	}

	/**
	 * Finds a user's key by login, ignoring case. The query reads only usrKey and does not keep
	 * the result in the cache. When no user matches it throws SuperRuntimeException, so unlike the
	 * other lookups it never returns a missing result.
	 */
	public long searchUserKey(String usrName) {
		ExpressionBuilder bldr = new ExpressionBuilder(Usr.class);
		Expression expr = bldr.get("usrLogin").equalsIgnoreCase(usrName);
		ReadObjectQuery query = new ReadObjectQuery(Usr.class, expr);
		// A partial-attribute read fills only usrKey on the returned object, so no other field of
		// that Usr should be used.
		query.addPartialAttribute("usrKey");
		query.dontMaintainCache();
		Usr usr = (Usr) this.getToplinkSession().executeQuery(query);
		if (usr == null)
			throw new SuperRuntimeException("User " + usrName + " Not Found");
		return usr.getUsrKey();
	}

	/**
	 * Uses the named query findUsrByKey; the result is null when the named query finds no row.
	 */
	public Usr searchUserByKey(long usrkey) {
		Usr usr = (Usr) this.getToplinkSession().executeQuery("findUsrByKey",
				Usr.class, Long.valueOf(usrkey));
		return usr;
	}

	public Act searchOrgByKey(long actkey) {
		Act act = (Act) this.getToplinkSession().executeQuery("findActByKey",
				Act.class, Long.valueOf(actkey));
		return act;
	}

	/**
	 * Builds an Account view of one account row. The owner is the user when one is set, otherwise
	 * the organization, which is recorded under the type string of ResourceType.Account. The
	 * account id and the XL key are both the row key. The result is null when no row has the key.
	 */
	public Account searchAccountByKey(long orckey) {
		Orc orc = (Orc) this.getToplinkSession().executeQuery("findOrcByKey",
				Orc.class, Long.valueOf(orckey));
		Account acct = null;
		if (orc != null) {
			acct = new Account();
			acct.setXlOrcKey(orc.getOrcKey());
			acct.setAcctID(orc.getOrcKey());
			Usr usrOwner = orc.getUsrKey();
			Act orgOwner = orc.getActKey();
			// The user owner is checked first, so a row with both owners set is reported as
			// user-owned.
			if (usrOwner != null) {
				acct.setOwnerType(ResourceType.User.toString());
				acct.setOwnerName(usrOwner.getUsrLogin());
			} else if (orgOwner != null) {
				acct.setOwnerType(ResourceType.Account.toString());
				acct.setOwnerName(orgOwner.getActName());
			}
			acct.setDescriptiveData(orc.getOrcTosInstanceKey());
		}
		return acct;
	}

	/**
	 * Builds an Account for each account matched to the event. Each match costs one findOrcByKey
	 * query, plus a user lookup through EventUtils for user-owned accounts.
	 */
	@SuppressWarnings("unchecked")
	public List<Account> searchMatchedAccountsByEventId(long eventid) {
		Session session = this.getToplinkSession();
		List<ReconAccountMatch> matchedAcctList = (List) session.executeQuery(
				"findMatchedAccountsByEventId", ReconAccountMatch.class,
				Long.valueOf(eventid));
		Vector acctList = new Vector(matchedAcctList.size());
		for (int matchedAcctIndex = 0; matchedAcctIndex < matchedAcctList.size(); matchedAcctIndex++) {
			ReconAccountMatch matchedAcct = matchedAcctList
					.get(matchedAcctIndex);
			Account acct = new Account();
			// The row key comes from the same match element that was read just above.
			Orc orc = (Orc) session.executeQuery("findOrcByKey", Orc.class,
					matchedAcctList
							.get(matchedAcctIndex).getOrcKey());
			acct.setXlOrcKey(orc.getOrcKey());
			acct.setAcctID(orc.getOrcKey());
			Usr usrOwner = orc.getUsrKey();
			Act orgOwner = orc.getActKey();
			if (usrOwner != null) {
				acct.setOwnerType(ResourceType.User.toString());
				// For user owners the owner name is the display name from EventUtils, and the
				// login goes in the separate login field; organization owners have only a name.
				User Owner = EventUtils.getUserByKey(usrOwner.getUsrKey());
				acct.setOwnerName(Owner.getDisplayName());
				acct.setOwnerLoginId(usrOwner.getUsrLogin());
			} else if (orgOwner != null) {
				acct.setOwnerType(ResourceType.Account.toString());
				acct.setOwnerName(orgOwner.getActName());
			}
			acctList.addElement(acct);
		}
		return acctList;
	}

	/**
	 * Turns the organization match rows for the event into a list of organization keys in query
	 * order.
	 */
	@SuppressWarnings("unchecked")
	public List<Long> searchMatchedOrgsByEventId(long eventid) {
		List<ReconOrgMatch> matchedOrgList = (List) this
				.getToplinkSession().executeQuery("findMatchedOrgsByEventId",
						ReconOrgMatch.class, new Long(eventid));
		Vector<Long> orgList = new Vector<Long>(matchedOrgList.size());
		for (int matchedOrgIndex = 0; matchedOrgIndex < matchedOrgList.size(); matchedOrgIndex++) {
			orgList.addElement(matchedOrgList.get(matchedOrgIndex).getActKey());
		}
		return orgList;
	}

	/**
	 * Returns the history rows for the event as the named query gives them.
	 */
	@SuppressWarnings("unchecked")
	public List<ReconHistory> searchHistoryByEventId(long eventid) {
		List<ReconHistory> reconHistList = (List) this
				.getToplinkSession().executeQuery(
						"findReconHistoryByEventId", ReconHistory.class,
						new Long(eventid));
		return reconHistList;
	}

	/**
	 * The count is logged only when the query returns a list; the list is returned as is.
	 */
	@SuppressWarnings("unchecked")
	public List<ReconEvent> getAllEventsOfJob(long jobid) {
		List events = (List) this.getToplinkSession().executeQuery(
				"findEventsByJobId", ReconEvent.class, Long.valueOf(jobid));
		if (events != null) {
			__.LOGGER.log(Level.FINER, "IAM-5012023",
					new Object[] { Integer.valueOf(events.size()) });
		}
		return events;
	}

	/**
	 * The status string is passed to findAllEventsByStatus unchanged.
	 */
	@SuppressWarnings("unchecked")
	public List<ReconEvent> getAllEventsByStatus(String status) {
		List events = (List) this.getToplinkSession().executeQuery(
				"findAllEventsByStatus", ReconEvent.class, status);
		return events;
	}

	/**
	 * Attaches child attributes to one parent attribute of the event, found by name ignoring case,
	 * then merges the event and commits. The returned key is the parent's tadKey. When the event
	 * has no attribute with that name, ParentAttributeNotFoundException is thrown and nothing is
	 * committed.
	 */
	public long addMultiAttributeDataOnName(ReconEvent event, String fieldName, List<ReconTargetAttribute> attrList)
			throws ParentAttributeNotFoundException {

		UnitOfWork work = getToplinkSession().acquireUnitOfWork();
		Expression expr = new ExpressionBuilder().get("reconEvent")
				.equal(event);
		Expression expr2 = new ExpressionBuilder().get("tadName")
				.equalsIgnoreCase(fieldName);
		Expression exprall = expr.and(expr2);

		// The parent is read through the unit of work, so the children are added to the working
		// copy that the commit writes.
		ReconTargetAttribute attr = (ReconTargetAttribute) work
				.readObject(ReconTargetAttribute.class, exprall);
		if (attr != null) {
			for (ReconTargetAttribute childattr : attrList)
				attr.addTadParentKey(childattr);
			work.registerObject(event);
			work.deepMergeClone(event);
			work.commit();
			return attr.getTadKey().intValue();
		}
		throw new ParentAttributeNotFoundException("Parent Attribute "
				+ fieldName + " Not Found");
	}

	/**
	 * Same as the by-name variant, but the parent is found by its attribute key.
	 */
	public long addMultiAttributeDataOnKey(ReconEvent event, long attributeKey,
			List<ReconTargetAttribute> attrList)
			throws ParentAttributeNotFoundException {

		UnitOfWork work = getToplinkSession().acquireUnitOfWork();
		Expression expr = new ExpressionBuilder().get("reconEvent")
				.equal(event);
		Expression expr2 = new ExpressionBuilder().get("tadKey").equal(
				attributeKey);
		Expression exprall = expr.and(expr2);

		ReconTargetAttribute attr = (ReconTargetAttribute) work
				.readObject(ReconTargetAttribute.class, exprall);
		if (attr != null) {
			for (ReconTargetAttribute childattr : attrList)
				attr.addTadParentKey(childattr);
			work.registerObject(event);
			work.deepMergeClone(event);
			work.commit();
			return attr.getTadKey().intValue();
		}
		throw new ParentAttributeNotFoundException("Parent Attribute "
				+ attributeKey + " Not Found");
	}

	/**
	 * Reads the event by key through the session and hands the result, null included, to the
	 * object variant.
	 */
	public void updateStatus(long eventId, String status)
			throws EventManagementException {
		ReconEvent event = new ReconEvent();
		event.setReKey(eventId);
		updateStatus((ReconEvent) this.getToplinkSession().readObject(event),
				status);
	}

	/**
	 * Sets an event's status in a new transaction (REQUIRES_NEW). The event is registered in the
	 * session's active unit of work, and the status is set on the registered copy, which is what
	 * the commit writes. Any Throwable rolls back the transaction if it is still open and is
	 * rethrown as EventManagementException.
	 */
	public void updateStatus(ReconEvent event, String status)
			throws EventManagementException {
		PlatformTransactionManager txMgr = Platform
				.getPlatformTransactionManager();
		TransactionStatus txStatus = txMgr
				.getTransaction(new DefaultTransactionDefinition(
						TransactionDefinition.PROPAGATION_REQUIRES_NEW));

		try {
			Session session = this.getToplinkSession();
			// The active unit of work is the one bound to the transaction just started, so
			// committing txStatus flushes the change.
			UnitOfWork work = session.getActiveUnitOfWork();
			event = (ReconEvent) work.registerObject(event);
			if (event != null)
				event.setReStatus(status);
			txMgr.commit(txStatus);
		} catch (Throwable t) {
			// The check avoids a second rollback when the failure came from the commit itself and
			// the transaction has already ended.
			if (!txStatus.isCompleted()) {
				txMgr.rollback(txStatus);
			}
			throw new EventManagementException(t);
		}
	}

	/**
	 * Reads the given columns of the row in tblName whose re_key equals the event id. The result
	 * is the first row's values in attribute order, or null when attrs is empty or no row matches.
	 * Example: attrs [A, B], table T and id 7 give "select A,B from T where re_key = 7".
	 */
	@SuppressWarnings("unchecked")
	public Vector<Object> getDataFromTargetTable(long eventId, String tblName,
			ArrayList<String> attrs) throws Exception {
		StringBuffer colNames = new StringBuffer();
		// An empty attribute list returns before any SQL is built, since a select with no columns
		// would be invalid.
		if (attrs.size() == 0)
			return null;
		colNames.append(attrs.get(0));
		if (attrs.size() > 1) {
			for (int i = 1; i < attrs.size(); i++)
				colNames.append(",").append(attrs.get(i));
		}
		StringBuffer query = new StringBuffer("select ");
		query.append(colNames.toString()).append(" from ").append(tblName)
				.append(" where re_key = ").append(eventId);
		__.LOGGER.log(Level.INFO, "IAM-5010000", "query:" + query);
		List<DatabaseRecord> result = this.getToplinkSession()
				.executeSelectingCall(new SQLCall(query.toString()));
		if (result.size() > 0) {
			Vector<Object> values = result.get(0)
					.getValues();
			return values;
		}
		__.LOGGER.log(Level.FINER, "IAM-5012024",
				new Object[] { Long.valueOf(eventId) });
		return null;
	}

	/**
	 * The caller must close the returned connection; any failure to get one is rethrown unchecked.
	 */
	public Connection getConnection() {
		try {
			return Platform.getOperationalDS().getConnection();
		} catch (Exception e) {
			throw new SuperRuntimeException(e);
		}
	}

	/**
	 * Passes a list of event ids, the user, the status and the action text to
	 * XL_SP_RECON_REEVAL_RTRY_EVTLST in a new transaction. The ids are copied into an int array of
	 * the EVENTIDS database type. Success returns true; any failure is logged, rolled back and
	 * rethrown as EventManagementException, so false is never returned.
	 */
	public boolean performReEvalRetry(ArrayList<Long> eventIdList,
			String usrName, String actionPerformed, String status)
			throws EventManagementException {
		String procedureName = "XL_SP_RECON_REEVAL_RTRY_EVTLST";

		StoredProcedureCall spc = new StoredProcedureCall();
		spc.setProcedureName(procedureName);
		spc.addNamedArgument("eventIDList", "eventIDList", Types.ARRAY);

		String argLoggedInUsrName = "usrName";
		String argStatus = "status";
		String argActionPerformed = "ActionPerformed";
		// Named arguments bind by name, so registering them in a different order from the query
		// arguments below does not change which value goes where.
		spc.addNamedArgument(argStatus);
		spc.addNamedArgument(argLoggedInUsrName);
		spc.addNamedArgument(argActionPerformed);

		DataModifyQuery query = new DataModifyQuery();
		query.setCall(spc);
		// The values vector is matched to these argument names by position, so the two lists must
		// stay in the same order.
		query.addArgument("eventIDList");
		query.addArgument(argLoggedInUsrName);
		query.addArgument(argStatus);
		query.addArgument(argActionPerformed);
		Connection conn = null;

		boolean rollback = false;
		TransactionStatus txStatus = txMgr
				.getTransaction(new DefaultTransactionDefinition(
						TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			conn = getConnection();
			// The connection is used only to build the ARRAY value; the call itself runs through
			// the session.
			Connection conMetaData = conn.getMetaData().getConnection();
			ArrayDescriptor descriptor = ArrayDescriptor.createDescriptor(
					"EVENTIDS", conMetaData);
			int[] eventIdArr = new int[eventIdList.size()];
			Vector args = new Vector();
			for (int i = 0; i < eventIdList.size(); i++) {
				eventIdArr[i] = new Integer(eventIdList.get(i).intValue())
						.intValue();
			}
			ARRAY dbarray = new ARRAY(descriptor, conMetaData, eventIdArr);
			args.add(dbarray);
			args.add(usrName);
			args.add(status);
			args.add(actionPerformed);
			__.LOGGER.log(Level.FINER, "IAM-5012026",
					new Object[] { procedureName });
			getToplinkSession().executeQuery(query, args);
			return true;
		} catch (Exception e) {
			rollback = true;
			__.LOGGER.log(Level.INFO, "IAM-5012028", new Object[] {
					procedureName, e.toString() });
			throw new EventManagementException(e.toString(), e);
		} finally {
			if (null != conn)
				try {
					conn.close();
				} catch (SQLException localSQLException1) {
				}
			// Commit or rollback comes after the connection is closed, and a rollback happens only
			// when an exception was raised.
			if (rollback)
				txMgr.rollback(txStatus);
			else
				txMgr.commit(txStatus);
		}
	}

	/**
	 * Same pattern as performReEvalRetry, plus a reason argument, calling
	 * XL_SP_RECON_UPDT_STATUS_EVTLST. Success returns true; failures roll back and throw.
	 */
	public boolean performStatusUpdate(ArrayList<Long> eventIdList,
			String usrName, String actionPerformed, String status, String reason)
			throws EventManagementException {
		String procedureName = "XL_SP_RECON_UPDT_STATUS_EVTLST";

		StoredProcedureCall spc = new StoredProcedureCall();
		spc.setProcedureName(procedureName);
		spc.addNamedArgument("eventIdList", "eventIdList", Types.ARRAY);

		String argLoggedInUsrName = "usrName";
		String argActionPerformed = "ActionPerformed";
		String argStatus = "status";
		String argReason = "reason";
		spc.addNamedArgument(argLoggedInUsrName);
		spc.addNamedArgument(argStatus);
		spc.addNamedArgument(argActionPerformed);
		spc.addNamedArgument(argReason);

		DataModifyQuery query = new DataModifyQuery();
		query.setCall(spc);
		query.addArgument("eventIdList");
		query.addArgument(argLoggedInUsrName);
		query.addArgument(argStatus);
		query.addArgument(argActionPerformed);
		query.addArgument(argReason);
		Connection conn = null;

		boolean rollback = false;
		TransactionStatus txStatus = txMgr
				.getTransaction(new DefaultTransactionDefinition(
						TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			conn = getConnection();
			// Unlike the retry variant, the EVENTIDS descriptor and array are built on the pool
			// connection itself, not the metadata connection.
			ArrayDescriptor descriptor = ArrayDescriptor.createDescriptor(
					"EVENTIDS", conn);
			int[] eventIdArr = new int[eventIdList.size()];
			Vector args = new Vector();
			for (int i = 0; i < eventIdList.size(); i++) {
				eventIdArr[i] = new Integer(eventIdList.get(i).intValue())
						.intValue();
			}
			ARRAY dbarray = new ARRAY(descriptor, conn, eventIdArr);
			args.add(dbarray);
			args.add(usrName);
			args.add(status);
			args.add(actionPerformed);
			args.add(reason);
			__.LOGGER.log(Level.FINER, "IAM-5012026",
					new Object[] { procedureName });
			getToplinkSession().executeQuery(query, args);
			return true;
		} catch (Exception e) {
			rollback = true;
			__.LOGGER.log(Level.INFO, "IAM-5012028", new Object[] {
					procedureName, e.toString() });
			throw new EventManagementException(e.toString(), e);
		} finally {
			if (null != conn)
				try {
					conn.close();
				} catch (SQLException localSQLException1) {
				}
			if (rollback)
				txMgr.rollback(txStatus);
			else
				txMgr.commit(txStatus);
		}
	}

	/**
	 * Assigns a list of events to a user and group through XL_SP_RECON_ASSIGN_EVENTLIST. There is
	 * no transaction or catch here, so failures reach the caller and the return value on
	 * completion is true.
	 */
	public boolean performEventAssignment(ArrayList<Long> eventIdList,
			String loggedInUsrName, long assignedUsrKey, long assignedGrpKey) {
		String procedureName = "XL_SP_RECON_ASSIGN_EVENTLIST";

		StoredProcedureCall spc = new StoredProcedureCall();
		spc.setProcedureName(procedureName);
		// The id list is an unnamed IN OUT ARRAY of the EVENTIDS type, converted to and from
		// ArrayList.
		spc.addUnamedInOutputArgument("eventIdList", "eventIdList",
				Types.ARRAY, "EVENTIDS", ArrayList.class);

		String argLoggedInUsrName = "usrName";
		String argAssignedUsrKey = "assignUsrkey";
		String argAssignedGrpKey = "assignGrpkey";
		spc.addNamedArgument(argLoggedInUsrName);
		spc.addNamedArgument(argAssignedUsrKey);
		spc.addNamedArgument(argAssignedGrpKey);

		ValueReadQuery query = new ValueReadQuery();
		query.setCall(spc);
		query.addArgument("eventIdList");
		query.addArgument(argLoggedInUsrName);
		query.addArgument(argAssignedUsrKey);
		query.addArgument(argAssignedGrpKey);

		Vector args = new Vector();
		args.add(eventIdList);
		args.add(loggedInUsrName);
		args.add(Long.valueOf(assignedUsrKey));
		args.add(Long.valueOf(assignedGrpKey));
		eventIdList = (ArrayList) getToplinkSession().executeQuery(query, args);
		return true;
	}

	/**
	 * Assigns one event through XL_SP_ASSIGN_EVENT. Unlike the list variant, any failure is logged
	 * and reported as false instead of being thrown.
	 */
	public boolean performEventAssignment(Long eventId,
			String loggedInUsrName, Long assignedUsrKey, Long assignedGrpKey) {
		String procedureName = "XL_SP_ASSIGN_EVENT";
		try {
			StoredProcedureCall spc = new StoredProcedureCall();
			String argEventId = "eventId";
			String argLoggedInUsrName = "usrName";
			String argAssignedUsrKey = "assignUsrkey";
			String argAssignedGrpKey = "assignGrpkey";
			spc.setProcedureName(procedureName);
			spc.addNamedArgument(argEventId);
			spc.addNamedArgument(argLoggedInUsrName);
			spc.addNamedArgument(argAssignedUsrKey);
			spc.addNamedArgument(argAssignedGrpKey);

			ValueReadQuery query = new ValueReadQuery();
			query.setCall(spc);
			query.addArgument(argEventId);
			query.addArgument(argLoggedInUsrName);
			query.addArgument(argAssignedUsrKey);
			query.addArgument(argAssignedGrpKey);

			Vector args = new Vector();
			args.add(Long.valueOf(eventId.longValue()));
			args.add(loggedInUsrName);
			args.add(Long.valueOf(assignedUsrKey.longValue()));
			args.add(Long.valueOf(assignedGrpKey.longValue()));
			__.LOGGER.log(Level.FINER, "IAM-5012026",
					new Object[] { procedureName });
			getToplinkSession().executeQuery(query, args);
		} catch (Exception e) {
			__.LOGGER.log(Level.INFO, "IAM-5012028", new Object[] {
					procedureName, e.toString() });
			return false;
		}
		return true;
	}

	@SuppressWarnings("unused")
	private void setTargetAttrDetailsCollection(long eventid,
			List<ReconTargetAttribute> targetAttrDetailsCollection) {
		StringBuffer mysqlbuf = new StringBuffer(
				"insert into RECON_ATTR_USR ( RE_KEY");
		StringBuffer mysqlvalsbuf = new StringBuffer(" VALUES ( #RE_KEY ");
		ReconTargetAttribute attr = null;
		Vector sqlargs = new Vector();
		sqlargs.add("RE_KEY");
		Vector sqlargVals = new Vector();
		sqlargVals.add(Long.toString(eventid));
		if (targetAttrDetailsCollection != null)
			for (int i = 0; i < targetAttrDetailsCollection.size(); i++) {
				attr = targetAttrDetailsCollection
						.get(i);
				mysqlbuf.append(" ," + attr.getTadName());
				mysqlvalsbuf.append(" ,#" + attr.getTadName());
				sqlargs.add(attr.getTadName());

				sqlargVals.add(attr.getStringVal());
			}
		mysqlbuf.append(")").append(mysqlvalsbuf).append(")");
		__.LOGGER.log(Level.INFO, "IAM-5010000", "sql:" + mysqlbuf);
		SQLCall sqlCall = new SQLCall(mysqlbuf.toString());
		DataModifyQuery query = new DataModifyQuery();
		query.setCall(sqlCall);
		for (int i = 0; i < sqlargs.size(); i++) {
			query.addArgument((String) sqlargs.elementAt(i));
		}
		getToplinkSession().executeQuery(query, sqlargVals);
	}

	/**
	 * Returns the ids of events that the retry query selects, keeping only events whose profile
	 * name the ProfileManager still finds. Each row's first column is the event id, read as
	 * BigDecimal, and the second is the profile name.
	 */
	public ArrayList<Long> getEventsForRetry() {
		Session session = this.getToplinkSession();
		String dbQuery = getRetryQuery();
		__.LOGGER.log(Level.INFO, "IAM-5010000", "db query:" + dbQuery);
		SQLCall qry = new SQLCall(dbQuery);
		List<DatabaseRecord> result = session.executeSelectingCall(qry);
		ArrayList<Long> evtList = new ArrayList<Long>();
		ProfileManager pMgr = Platform
				.getBean(ProfileManager.class);
		for (DatabaseRecord rec : result) {
			Vector vals = rec.getValues();
			Long eventId = ((BigDecimal) vals.get(0)).longValue();
			String profileName = (String) vals.get(1);
			Profile profile = pMgr.lookupProfile(profileName);
			// Rows whose profile no longer resolves are dropped quietly, so their events are not
			// retried.
			if (profile != null) {
				evtList.add(eventId);
			}
		}
		return evtList;
	}

	/**
	 * Builds the retry SQL from the GET_RECONEVENTS_FOR_RETRY template and the seventeen values
	 * below, in this order.
	 */
	String getRetryQuery() {
		DBUtils dbutils = new DBUtils();
		// Order matters: the values go to the template in this sequence, so inserting or moving
		// one shifts every later position.
		Object[] arr = { "DELETE", "Creation Failed",
				"Update Failed",
				ResourceType.Account, "No User Match Found",
				"No Org Match Found",
				ResourceType.User,
				"Data Validation Failed",
				ResourceType.Role,
				"Data Validation Failed",
				"Invalid Role Category%",
				ResourceType.RoleRole,
				"No Role Parent Found",
				"No Role Match Found",
				ResourceType.RoleUser,
				"No Role Member Found",
				"No Role Match Found" };
		return dbutils.getSQLQuery("GET_RECONEVENTS_FOR_RETRY", arr, true);
	}

	/**
	 * Asks OIM_SP_ReconFutureDatedEvents for the deferred batches that are ready to run now, for
	 * this job and upper-cased user name. It returns their batch ids in array order, or an empty
	 * list when the procedure returns no id array.
	 */
	@SuppressWarnings("unchecked")
	public List<Long> getRunnableDeferredBatches(Long jobId, String jobName,
			String userName) throws Exception {
		List<Long> batchIds = new ArrayList<Long>();
		String storedProcedure = "OIM_SP_ReconFutureDatedEvents";
		StoredProcedureCall spCall = new StoredProcedureCall();
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The scheduler-run time is taken once from the clock here, so everything the procedure
		// compares uses this single instant.
		params.put("p_dtSchedulerRun", new Timestamp(
				Long.valueOf(System.currentTimeMillis()).longValue()));
		params.put("p_intJobID", Integer.valueOf(jobId.intValue()));
		params.put("p_strJobName", jobName);
		params.put("p_strEventStatus", "Event Deferred");
		params.put("p_strUserName", userName.toUpperCase());
		setSPParams(storedProcedure, params, spCall);
		spCall.addNamedOutputArgument("p_arBatchID", "batchIds",
				Types.ARRAY, "OIM_TYP_NUMBERARR");
		spCall.addNamedOutputArgument("p_arProfileName", "profileNames",
				Types.ARRAY, "OIM_TYP_CHARARR");
		spCall.setUsesBinding(true);
		Vector<DatabaseRecord> resultOfStoredProc = null;
		// REQUIRED joins a transaction the caller already has and starts one otherwise; any
		// exception rolls back and is rethrown unchanged.
		TransactionStatus txnStatus = txMgr
				.getTransaction(new DefaultTransactionDefinition(
						TransactionDefinition.PROPAGATION_REQUIRED));
		boolean rollback = false;
		try {
			resultOfStoredProc = getToplinkSession()
					.executeSelectingCall(spCall);
		} catch (Exception e) {
			rollback = true;
			throw e;
		} finally {
			if (rollback)
				txMgr.rollback(txnStatus);
			else
				txMgr.commit(txnStatus);
		}
		// Each array element is parsed through its string form, so any numeric element type
		// becomes a Long.
		if ((resultOfStoredProc != null)
				&& (resultOfStoredProc.get(0).get("batchIds") != null)) {
			Object[] IDs = (Object[]) ((Array) resultOfStoredProc.get(0).get(
					"batchIds")).getArray();
			for (Object ID : IDs) {
				Long batchID = Long.parseLong(String.valueOf(ID));
				batchIds.add(batchID);
			}
		}
		return batchIds;
	}

	/**
	 * Finds an account's id in two steps. The first query gets SDK_NAME for sdkID. That name is
	 * used to build the second query from GET_UDKEY_BY_SDKNAME, with orcKey bound, and the column
	 * sdkName + "_KEY" is read. Example: an SDK named UD_X is read from column UD_X_KEY. The
	 * account id stays unset unless the second query returns exactly one row.
	 */
	@SuppressWarnings("unchecked")
	private Account readAccountDetails(long sdkID, long orcKey) {
		DBUtils dbUtils = new DBUtils();
		Object[] parOne = new Object[0];
		String sdkQuery = dbUtils.getSQLQuery("GET_SDKNAME_BY_SDKKEY", parOne,
				true);
		SQLCall qry = new SQLCall(sdkQuery.toString());

		Vector paramTypes = new Vector(1);
		paramTypes.add(SQLCall.ParameterType.IN);

		Vector paramVals = new Vector(1);
		paramVals.add(Long.valueOf(sdkID));

		qry.setParameterTypes(paramTypes);
		qry.setParameters(paramVals);
		Session session = getToplinkSession();
		List<DatabaseRecord> result = null;

		result = session.executeSelectingCall(qry);
		String sdkName = null;
		// When the first query does not return exactly one row, sdkName stays null and is still
		// passed to the second template.
		if (result.size() == 1) {
			DatabaseRecord rec = result.get(0);
			sdkName = (String) rec.get("SDK_NAME");
		}
		Account acct = new Account();
		Object[] params = { sdkName };
		String acctQuery = dbUtils.getSQLQuery("GET_UDKEY_BY_SDKNAME", params,
				false).toString();
		qry = new SQLCall(acctQuery.toString());

		paramTypes = new Vector(1);
		paramTypes.add(SQLCall.ParameterType.IN);

		paramVals = new Vector(1);
		paramVals.add(Long.valueOf(orcKey));

		qry.setParameterTypes(paramTypes);
		qry.setParameters(paramVals);
		__.LOGGER.log(Level.INFO, "IAM-5010000", "acct qry sql:"
				+ qry.getSQLString());

		result = session.executeSelectingCall(qry);
		if (result.size() == 1) {
			DatabaseRecord rec = result.get(0);

			long val = ((BigDecimal) rec.get(sdkName + "_KEY")).longValue();
			acct.setAcctID(val);
			__.LOGGER.log(Level.FINER, "IAM-5012027",
					new Object[] { Long.valueOf(acct.getAcctID()) });
		}

		return acct;
	}

	/**
	 * Finds the account row key of an organization and records it on the event in the caller's
	 * unit of work. The organization key and the fixed resource name in par[0] are bound as two IN
	 * parameters. The result is null unless exactly one row matches. On a match the event's row
	 * key, organization key and status are set, and a history row is added; the caller's commit
	 * writes them.
	 */
	public Long getOrganizationOrcKey(UnitOfWork transaction, ReconEvent event,
			Long orgKey, String status, String action) {
		DBUtils dbUtils = new DBUtils();
		Object[] par = new Object[1];
		par[0] = "Xellerate Organization";
		// The resource name in par[0] both fills the query template and is bound as the second
		// parameter below.
		String query = dbUtils.getSQLQuery("GET_ORCKEY_BY_ACTKEY", par, true);
		SQLCall qry = new SQLCall(query.toString());
		Vector paramTypes = new Vector(1);
		paramTypes.add(SQLCall.ParameterType.IN);

		Vector paramVals = new Vector(1);
		paramVals.add(orgKey);
		paramTypes.add(SQLCall.ParameterType.IN);
		paramVals.add(par[0]);

		qry.setParameterTypes(paramTypes);
		qry.setParameters(paramVals);

		@SuppressWarnings("unchecked")
		Vector<DatabaseRecord> result = this.getToplinkSession()
				.executeSelectingCall(qry);

		if ((result == null) || (result.size() != 1)) {
			return null;
		}

		Number orcKey = (Number) result.get(0).get("ORC_KEY");
		// Registering first makes the changes below land on the working copy that this unit of
		// work will commit.
		event = (ReconEvent) transaction.registerObject(event);
		event.setOrcKey(orcKey.longValue());
		event.setActKey(orgKey);
		event.setReStatus(status);
		addActionHistory(transaction, event, action);
		return Long.valueOf(orcKey.longValue());
	}

	/**
	 * The history row copies the event's modifier and the current time, and it is registered in
	 * the same unit of work so that it commits with the event change.
	 */
	private void addActionHistory(UnitOfWork transaction, ReconEvent event,
			String action) {
		ReconHistory history = new ReconHistory(event, action);
		history.setRhModifier(event.getReModifier());
		history.setRhModify(new Date(System.currentTimeMillis()));
		transaction.registerObject(history);
	}

	/**
	 * Reads returnColName from the first svr row whose colName matches val, ignoring case on both
	 * sides through UPPER; the result is null when no row matches. SQL errors are rethrown as
	 * InvalidDataFormatException.
	 */
	public Object getDataFromSVRTable(String returnColName, String colName,
			String val) {
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Object result = null;
		try {
			con = Platform.getOperationalDS().getConnection();
			String query = "select " + returnColName + " from svr where UPPER("
					+ colName + ") = UPPER(?)";
			pstmt = con.prepareStatement(query);
			pstmt.setObject(1, val);
			rs = pstmt.executeQuery();
			if (rs.next())
				result = rs.getObject(1);
		} catch (SQLException e) {
			throw new InvalidDataFormatException(e.getMessage(), e);
		} finally {
			if (null != rs) {
				try {
					rs.close();
				} catch (Exception e) {
				}
			}
			if (null != pstmt) {
				try {
					pstmt.close();
				} catch (Exception e) {
				}
			}
			if (null != con) {
				try {
					con.close();
				} catch (Exception e) {
				}
			}
		}
		return result;
	}

	/**
	 * Reads the given columns from the first row of tblName where compColName equals compColVal,
	 * and returns them in attribute order, or null. Two attribute names are replaced by real
	 * columns: "Manager Login" on usr becomes usr_manager_key, and "PARENT ORGANIZATION" on act
	 * becomes PARENT_KEY. Example: table usr with attrs [usr_login, Manager Login] and compColName
	 * usr_key gives "select usr_login,usr_manager_key from usr where usr_key=?".
	 */
	@SuppressWarnings("unchecked")
	public Vector<Object> getDataFromTargetTable(String tblName,
			ArrayList<String> attrs, String compColName, String compColVal)
			throws InvalidDataFormatException {
		StringBuffer colNames = new StringBuffer();
		if (attrs.size() == 0)
			return null;
		colNames.append(attrs.get(0));
		if (attrs.size() > 1) {
			for (int i = 1; i < attrs.size(); i++) {
				// The rename applies only from the second attribute on; the first attribute is
				// appended exactly as given.
				if (("usr".equalsIgnoreCase(tblName))
						&& ("Manager Login".equalsIgnoreCase(attrs
								.get(i)))) {
					colNames.append(",").append("usr_manager_key");
				} else if (("act".equalsIgnoreCase(tblName))
						&& ("PARENT ORGANIZATION".equalsIgnoreCase(attrs
								.get(i)))) {
					colNames.append(",").append("PARENT_KEY");
				} else {
					colNames.append(",").append(attrs.get(i));
				}
			}
		}

		StringBuilder query = new StringBuilder("select ");
		query.append(colNames).append(" from ").append(tblName)
				.append(" where ").append(compColName).append("=?");
		__.LOGGER.log(Level.INFO, "IAM-5010000", "query:" + query);
		// the compared value is bound rather than embedded in the SQL text
		SQLCall qry = new SQLCall(query.toString());
		Vector paramTypes = new Vector(1);
		paramTypes.add(SQLCall.ParameterType.IN);
		Vector paramVals = new Vector(1);
		paramVals.add(compColVal);
		qry.setParameterTypes(paramTypes);
		qry.setParameters(paramVals);
		List<DatabaseRecord> result = this.getToplinkSession()
				.executeSelectingCall(qry);
		if (result.size() > 0) {
			Vector<Object> values = result.get(0)
					.getValues();
			return values;
		}

		return null;
	}

	/**
	 * Returns the account row key for an object-instance-for-user key, or -1 when the input is 0
	 * or the join finds no row. The join requires an SDK behind the resource object.
	 */
	@SuppressWarnings("unchecked")
	public long getOrcKeyFromObjectInstUserKey(long objectInstanceForUserKey)
			throws InvalidDataFormatException {
		long orcKey = -1L;
		if (objectInstanceForUserKey == 0L)
			return orcKey;
		// The key is appended as a quoted literal, so the database compares it against oiu_key as
		// text.
		StringBuffer query = new StringBuffer(
				"select oiu.orc_key  from oiu oiu, obi obi, pkg pkg, tos tos, sdk sdk where sdk.sdk_key=tos.sdk_key and tos.pkg_key=pkg.pkg_key and tos.sdk_key is not null and pkg.obj_key=obi.obj_key and oiu.obi_key=obi.obi_key and oiu.oiu_key =")
				.append("'" + objectInstanceForUserKey + "'");

		__.LOGGER.log(Level.INFO, "IAM-5010000", "query:" + query);
		List<DatabaseRecord> result = this.getToplinkSession()
				.executeSelectingCall(new SQLCall(query.toString()));

		// The first column of the first row is parsed through its string form into a long.
		if (result.size() > 0) {
			Vector<Object> values = result.get(0)
					.getValues();
			if (values.size() > 0) {
				orcKey = new Long(String.valueOf(values.get(0))).longValue();
			}
			return orcKey;
		}
		return orcKey;
	}

	/**
	 * Reads only rjKey, without caching, and returns true when a job with that key exists.
	 */
	public boolean isValidReconJobID(Long jobID) {
		ExpressionBuilder bldr = new ExpressionBuilder(ReconJob.class);
		Expression expr = bldr.get("rjKey").equal(jobID);
		ReadObjectQuery query = new ReadObjectQuery(ReconJob.class, expr);
		query.addPartialAttribute("rjKey");
		query.dontMaintainCache();
		ReconJob job = (ReconJob) this.getToplinkSession().executeQuery(query);
		return null != job;
	}

	/**
	 * Reads the category by primary key through a probe object that carries only the id, then
	 * returns its name.
	 */
	public String getCategoryNameForId(Long categoryId) {
		Category category = new Category(categoryId);
		category = (Category) this.getToplinkSession().readObject(category);
		return category.getName();
	}

	/**
	 * Runs the role-member matching procedure with separate role and user WHERE fragments. It
	 * returns the role and user keys with the code and message under intReturnCode_out and
	 * strErrMessage_out.
	 */
	@SuppressWarnings("unchecked")
	public HashMap<String, Object> ignoreEventRoleMemberMatch(
			String roleMatchingWhereClause, String userMatchingWhereClause) {
		String storedProcedure = "XL_SP_RECON_MEMBR_MATCH";
		StoredProcedureCall spCall = new StoredProcedureCall();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("strRoleMatchingRule_in", roleMatchingWhereClause);
		params.put("strUserMatchingRule_in", userMatchingWhereClause);
		setSPParams(storedProcedure, params, spCall);
		spCall.addNamedOutputArgument("intUgpKey_out", "ugpKey", Integer.class);
		spCall.addNamedOutputArgument("intUsrKey_out", "usrKey", Integer.class);
		spCall.addNamedOutputArgument("intReturnCode_out", "intReturnCode_out",
				Integer.class);
		spCall.addNamedOutputArgument("strErrMessage_out", "strErrMsg_out",
				String.class);
		Vector<DatabaseRecord> resultOfStoredProc = this
				.getToplinkSession().executeSelectingCall(spCall);
		HashMap<String, Object> result = new HashMap<String, Object>();
		result.put("intReturnCode_out",
				resultOfStoredProc.get(0).get("intReturnCode_out"));
		result.put("strErrMessage_out",
				resultOfStoredProc.get(0).get("strErrMsg_out"));
		result.put("ugpKey", resultOfStoredProc.get(0).get("ugpKey"));
		result.put("usrKey", resultOfStoredProc.get(0).get("usrKey"));
		return result;
	}

	/**
	 * Runs the role-hierarchy matching procedure for a role and its parent. The message is
	 * returned under strErrMsg_out, not under the strErrMessage_out key that the member variant
	 * uses.
	 */
	@SuppressWarnings("unchecked")
	public HashMap<String, Object> ignoreEventRoleHierarchyMatch(
			String roleMatchingWhereClause, String parentMatchingWhereClause) {
		String storedProcedure = "XL_SP_RECON_HIER_MATCH";
		StoredProcedureCall spCall = new StoredProcedureCall();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("strRoleMatchingRule_in", roleMatchingWhereClause);
		params.put("strPrtRoleMatchingRule_in", parentMatchingWhereClause);
		setSPParams(storedProcedure, params, spCall);
		spCall.addNamedOutputArgument("intUgpKey_out", "ugpKey", Integer.class);
		spCall.addNamedOutputArgument("intParentUgpKey_out", "parentUgpKey",
				Integer.class);
		spCall.addNamedOutputArgument("intReturnCode_out", "intReturnCode_out",
				Integer.class);
		spCall.addNamedOutputArgument("strErrMessage_out", "strErrMsg_out",
				String.class);
		Vector<DatabaseRecord> resultOfStoredProc = this
				.getToplinkSession().executeSelectingCall(spCall);
		HashMap<String, Object> result = new HashMap<String, Object>();
		result.put("intReturnCode_out",
				resultOfStoredProc.get(0).get("intReturnCode_out"));
		result.put("strErrMsg_out",
				resultOfStoredProc.get(0).get("strErrMsg_out"));
		result.put("ugpKey", resultOfStoredProc.get(0).get("ugpKey"));
		result.put("parentUgpKey", resultOfStoredProc.get(0).get("parentUgpKey"));
		return result;
	}

	/**
	 * Sets the procedure name and adds each map entry as a named IN argument. Because binding is
	 * by name, the HashMap iteration order does not matter. Null values are passed through as null
	 * arguments.
	 */
	private void setSPParams(String spName, HashMap<String, Object> params,
			StoredProcedureCall spCall) {
		spCall.setProcedureName(spName);
		StringBuilder spInputLog = new StringBuilder(spName);
		for (String key : params.keySet()) {
			spInputLog.append("\n").append(key).append("=")
					.append(params.get(key));
			spCall.addNamedArgumentValue(key, params.get(key));
		}
		__.LOGGER.log(Level.INFO, "IAM-5010001", spInputLog);
	}

	/**
	 * Returns the key of the first non-deleted organization that meets the given WHERE fragment,
	 * or null when none does. The fragment is appended after AND as given, and any Throwable is
	 * rethrown as SuperRuntimeException.
	 */
	public Object orgMatchUsingMatchingRuleWhereClause(
			String matchingruleWhereClause) {
		Long orgId = null;
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			conn = Platform.getOperationalDS().getConnection();
			stmt = conn.createStatement();
			String matchingSql = "SELECT act.act_key FROM act where act.act_status != 'Deleted' AND "
					+ matchingruleWhereClause;
			__.LOGGER.log(Level.INFO, "IAM-5010000", matchingSql);
			rs = stmt.executeQuery(matchingSql);
			// Only the first row is read, and the query has no ORDER BY, so with several matches
			// the database decides which key is returned.
			if (rs.next()) {
				orgId = Long.valueOf(rs.getLong(1));
			}
			return orgId;
		} catch (Throwable t) {
			throw new SuperRuntimeException(t);
		} finally {
			try {
				if (null != rs)
					rs.close();
			} catch (Exception localException) {
			}
			try {
				if (null != stmt)
					stmt.close();
			} catch (Exception localException1) {
			}
			try {
				if (null != conn)
					conn.close();
			} catch (Exception localException2) {
			}
		}
	}

	/**
	 * Returns the name of the organization with this key, or null when it does not exist or is
	 * marked Deleted.
	 */
	public String getOrgNameForId(long actKey) {
		String orgName = null;
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			conn = Platform.getOperationalDS().getConnection();
			stmt = conn.createStatement();
			String matchingSql = "SELECT act_name FROM act where act_status != 'Deleted' and act_key="
					+ actKey;
			__.LOGGER.log(Level.INFO, "IAM-5010000", matchingSql);
			rs = stmt.executeQuery(matchingSql);
			if (rs.next())
				orgName = rs.getString(1);
			return orgName;
		} catch (Throwable t) {
			throw new SuperRuntimeException(t);
		} finally {
			try {
				if (null != rs)
					rs.close();
			} catch (Exception localException) {
			}
			try {
				if (null != stmt)
					stmt.close();
			} catch (Exception localException1) {
			}
			try {
				if (null != conn)
					conn.close();
			} catch (Exception localException2) {
			}
		}
	}
}
