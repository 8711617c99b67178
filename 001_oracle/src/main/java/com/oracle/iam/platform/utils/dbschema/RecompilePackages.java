/*
 * Recompiles database objects through the platform's TopLink session. recompilePackages fetches
 * the session from Platform, prints the status of the OIM_USER_MGMT package body, then runs the
 * OIM_RECOMPILE_DB_OBJECTS stored procedure. The private helpers each run one raw SQL query
 * against user_objects on the session passed to them and print what they find to standard output.
 */
package com.oracle.iam.platform.utils.dbschema;

import java.util.Vector;

import oracle.iam.platform.Platform;

import org.eclipse.persistence.queries.SQLCall;
import org.eclipse.persistence.queries.StoredProcedureCall;
import org.eclipse.persistence.sessions.DatabaseRecord;
import org.eclipse.persistence.sessions.Session;

public class RecompilePackages {
	public static void recompilePackages(String operation) {		
		Session mysession = Platform.getToplinkSession();
		// The status is printed before the procedure runs, so it shows the state prior to
		// recompiling; a failed read only prints a message and does not stop the recompile.
		printPackageStatus(mysession);		
		System.out.println("Recompiling packages - "+operation);
		StoredProcedureCall spCall = new StoredProcedureCall();
		// The procedure is called with no parameters, and its outcome is not read back here.
		spCall.setProcedureName("OIM_RECOMPILE_DB_OBJECTS");
		mysession.executeNonSelectingCall(spCall);		
	}
	
	private static void printPackageStatus(Session session) {
		String queryString = null;
		SQLCall sqlCall = null;
		Vector<DatabaseRecord> result = null;

		queryString = "Select Status from user_objects Where Object_name = 'OIM_USER_MGMT' "
				+ "and Object_type='PACKAGE BODY'";
		sqlCall = new SQLCall(queryString);
		result = (Vector<DatabaseRecord>) session.executeSelectingCall(sqlCall);
		
		if (result == null || result.isEmpty()) {
			System.out.println("Error reading status from packages");
			return;
		}			
		// Only the first row is used, and the column is looked up under the upper-case key STATUS.
		String backendName = (String)result.get(0).get("STATUS");
		System.out.println("Result Size = "+result.size()+" PACKAGE STATUS = "+backendName);
		
	}
	
	private static void printInvalidPackageDetails(Session session) {
		String queryString = null;
		SQLCall sqlCall = null;
		Vector<DatabaseRecord> result = null;

		queryString = "SELECT object_name, object_type FROM user_objects "+
					  "WHERE object_type IN ('FUNCTION', 'PROCEDURE', 'PACKAGE', 'PACKAGE BODY') "+
				        "AND status = 'INVALID'";
		sqlCall = new SQLCall(queryString);
		result = (Vector<DatabaseRecord>) session.executeSelectingCall(sqlCall);
		
		// Only a null result is treated as an error; an empty result passes through the loop with
		// no output and is reported just after it.
		if (result == null) {
			System.out.println("Error reading details of invalid packages");
			return;
		}		
		
		for (DatabaseRecord r : result) {
			Object name = r.get("object_name");
			Object type = r.get("object_type");
			Object recompile = r.get("RECOMPILE");		
			System.out.println("object_name : "+name+" ,object_type:"+type+" ,Recompile:"+recompile);            
        }
		if (result.isEmpty()){
			System.out.println("No invalid packages found.");
		}	
		
	}
	
}
