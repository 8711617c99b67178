/*
 * Forwards every tcDataBase call to a tcDataBaseExtended target held in tcDataBase2, turning a
 * method named m into a call to mx with the caller's wrapped context string added as the last
 * argument. Before each forward the method makes sure a context can be built: when ContextManager
 * has none, it records the local host as the client IP address. It then asks
 * ContextManager.wrapContext for the string to pass on. An EJBException from the target is
 * unwrapped, so that a RuntimeException cause reaches the caller as its own type. The target comes
 * from the JndiTemplate constructor, from settcDataBase, or from readObject after deserialization,
 * and one of these must run before any call.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;
import com.selmedor.xl.orb.dataobj.tcMapping;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable so that a holder of this delegate can be written out. The target itself is left out
 * of the stream and is supplied again by readObject.
 */
public class tcDataBaseDelegate implements tcDataBase, Serializable {
	/**
	 * The target of every forwarded call. Because it is transient, default serialization skips it
	 * and it would come back null. A forwarding method called while it is null still runs the
	 * context step and then throws NullPointerException at the mx call.
	 */
	private transient tcDataBaseExtended tcDataBase2;
	
	/**
	 * Leaves tcDataBase2 null, so settcDataBase must be called before any forwarding method. The
	 * declared NoSuchServiceException is never thrown by this empty body.
	 */
	public tcDataBaseDelegate() throws NoSuchServiceException{
		
	}
	
	/**
	 * Looks up the target under one fixed JNDI name and asks JndiTemplate for it as a
	 * tcDataBaseExtended. Any NamingException from the lookup is rethrown wrapped as
	 * NoSuchServiceException, so callers of both constructors see the same failure type.
	 */
	public tcDataBaseDelegate(JndiTemplate template) throws NoSuchServiceException {
		try {
			this.tcDataBase2 = template.lookup("ejb.stateful.tcDataBase#com.selmedor.xl.ejb.interfaces.tcDataBaseRemote", tcDataBaseExtended.class);
		} catch (NamingException e) {
			throw new NoSuchServiceException(e);
		}
	}

@Override
	public String getURL() {
		if (ContextManager.getContext() == null) {
			try {	
				// If the local host name cannot be resolved, no IP is recorded and the method
				// still goes on to build the context and forward the call.
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			// wrapContext turns the current context into the string that the target receives last.
			// A failure here is only printed, so context stays null and the call is still
			// forwarded, with null in the context position.
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Every target method carries an x suffix and takes context as its final parameter.
			// Here the call has no other arguments, so context is the only one.
			return tcDataBase2.getURLx(context);
		} catch (EJBException e) {
			// An EJBException wraps a failure raised inside the bean. If its cause is a
			// RuntimeException, for example an IllegalArgumentException, that cause is thrown
			// instead, so the caller sees the original type. A checked cause or a null cause fails
			// the instanceof test, and the EJBException itself propagates.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void close() throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Only EJBException is caught, so a tcDataAccessException thrown by closex reaches the
			// caller unchanged. The delegate keeps its tcDataBase2 reference after closing.
			tcDataBase2.closex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public boolean isOpen() throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The target's boolean is returned as is and never cached here. Every call repeats the
			// context step and asks the target again.
			return tcDataBase2.isOpenx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcError getError(String locale, String[] errorKey, String[] arrayParameters, String scalarParameter)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The locale, both arrays and the scalar string go on unchanged and in their declared
			// order, with context as the fifth argument. Null arrays are handed on as null.
			return tcDataBase2.getErrorx(locale, errorKey, arrayParameters, scalarParameter, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public int getRowCount(String scalarParameter, tcDataSetData parameterDataArray)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Returns the int from getRowCountx directly. parameterDataArray sits between the
			// string and the context, matching the order of the target's parameters.
			return tcDataBase2.getRowCountx(scalarParameter, parameterDataArray, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String getUserLogin() {
		// Declares no checked exception. Any failure from getUserLoginx therefore reaches the
		// caller as a RuntimeException, either the unwrapped cause or the EJBException itself.
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcDataBase2.getUserLoginx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String getUser() throws tcDataAccessException, tcDataSetException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Both declared checked exceptions, tcDataAccessException and tcDataSetException, pass
			// straight through from getUserx because the catch block handles only EJBException.
			return tcDataBase2.getUserx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String[] getSystemChallenges(String locale)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// locale comes first and context second. The returned array is passed back without a
			// check for null or empty.
			return tcDataBase2.getSystemChallengesx(locale, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData readStatement(String scalarParameter)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The single statement string goes to readStatementx with no paging values. The
			// returned tcDataSetData is passed back without inspection.
			return tcDataBase2.readStatementx(scalarParameter, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData readPartialStatement(String scalarParameter, int from,
			int count) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// from and count are forwarded without any bounds test, so negative or oversized
			// values are left for the target to handle.
			return tcDataBase2.readPartialStatementx(scalarParameter, from, count, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData readEncryptedStatement(String scalarParameter,
			int from, int count) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Takes the same three values as readPartialStatement but sends them to
			// readEncryptedStatementx. This method does no decoding of its own on the returned
			// data.
			return tcDataBase2.readEncryptedStatementx(scalarParameter, from, count, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData readData(String scalarParameter, tcDataSetData parameterDataArray,
			int from, int count, int readType) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The arguments go on in the order scalarParameter, parameterDataArray, from, count,
			// readType, then context. from, count and readType are all int, so swapping any two
			// here would still compile but would send the wrong values.
			return tcDataBase2.readDatax(scalarParameter, parameterDataArray, from, count, readType, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public int writeStatement(String scalarParameter)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Returns whatever int writeStatementx reports. No interpretation of that number
			// happens in this class.
			return tcDataBase2.writeStatementx(scalarParameter, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void setApplicationMode(boolean scalarParameter) {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The method is void and declares no checked exception, so a failure can reach the
			// caller only as a RuntimeException after the EJBException handling below.
			tcDataBase2.setApplicationModex(scalarParameter, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String[] getChallengeValuesForUser(String loginId, String locale) throws tcDataAccessException, tcDataSetException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// loginId comes before locale, and both come before context. Either checked exception
			// from the target reaches the caller untouched.
			return tcDataBase2.getChallengeValuesForUserx(loginId, locale, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public boolean resetForgottenPassword(String loginId, String resetPassword,
			String[] userResponses, String[] systemResponses, String locale)
			throws tcDataAccessException, tcDataSetException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// All five arguments, including both response arrays, go to the target as given. The
			// boolean result comes only from resetForgottenPasswordx, because this method compares
			// nothing itself.
			return tcDataBase2.resetForgottenPasswordx(loginId, resetPassword, userResponses, systemResponses, locale, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcMapping[] getLookupData(String lookupCode,	String translationLanguage) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The tcMapping array from the target is returned as given. A null or empty result is
			// not replaced with a default.
			return tcDataBase2.getLookupDatax(lookupCode, translationLanguage, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String getPropertyValue(String directory, String property) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// directory comes before property. The returned string, possibly null, is not checked
			// here.
			return tcDataBase2.getPropertyValuex(directory, property, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String getFormManagementMetaDataXML(String scalarParameter) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The string from getFormManagementMetaDataXMLx is returned unparsed. Any XML handling
			// is left to the caller.
			return tcDataBase2.getFormManagementMetaDataXMLx(scalarParameter, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void changePasswordForUser(String loginId, String oldPassword,
			String newPassword, String question, String answer)
			throws tcDataAccessException, tcDataSetException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The five strings go on in the order loginId, oldPassword, newPassword, question,
			// answer, then context. Since all five are String, a swap here would compile and pass
			// a value into the wrong place.
			tcDataBase2.changePasswordForUserx(loginId, oldPassword, newPassword, question, answer, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void setChallengeValuesForUser(String loginId, String locale,
			String resetFlag, tcMapping[] responses)
			throws tcDataAccessException, tcDataSetException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// resetFlag and the responses array are placed between locale and context. The method
			// is void, so success shows only as the absence of an exception.
			tcDataBase2.setChallengeValuesForUserx(loginId, locale, resetFlag, responses, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String getColumnCode(String column, String codeTable)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// column comes before codeTable. Both are String, so their order matters in the same
			// way as in changePasswordForUser.
			return tcDataBase2.getColumnCodex(column, codeTable, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String getDatabaseProductName() throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Takes no arguments besides the context. Whatever name getDatabaseProductNamex
			// reports is returned as is.
			return tcDataBase2.getDatabaseProductNamex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String getDatabaseProductVersion() throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Like getDatabaseProductName, but routed to getDatabaseProductVersionx. The string is
			// not parsed here.
			return tcDataBase2.getDatabaseProductVersionx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void removeInstance() {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// tcDataBase2 is not cleared after removeInstancex returns, so later calls on this
			// delegate still go to the same target object.
			tcDataBase2.removeInstancex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public boolean isConsoleAppication() {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The misspelled name matches both the interface and the target's
			// isConsoleAppicationx, so renaming it here alone would break the override and the
			// forward.
			return tcDataBase2.isConsoleAppicationx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void registerInstance(String scalarParameter) {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The single string goes to registerInstancex with the context. This delegate stores
			// no instance id itself; getInstanceId asks the target again.
			tcDataBase2.registerInstancex(scalarParameter, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String getInstanceId() {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Asks the target each time rather than reading anything kept by this class.
			return tcDataBase2.getInstanceIdx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String getRepositoryId() {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Declares no checked exception, like getInstanceId, so failures arrive only as
			// runtime exceptions.
			return tcDataBase2.getRepositoryIdx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void addDriver(String scalarParameter)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The string is forwarded as is. No class loading happens in this delegate.
			tcDataBase2.addDriverx(scalarParameter, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void startTransaction(boolean scalarParameter)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The flag is passed on unchanged. This class keeps no transaction state, so
			// commitTransaction, rollbackTransaction and isTransaction act on this one target only
			// while tcDataBase2 is left unreplaced by settcDataBase or deserialization.
			tcDataBase2.startTransactionx(scalarParameter, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void commitTransaction() throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Commits on whatever target tcDataBase2 currently holds. If the field was replaced
			// after startTransaction, the commit goes to the new target.
			tcDataBase2.commitTransactionx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void rollbackTransaction() throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// tcDataAccessException from rollbackTransactionx is not caught, so a caller that
			// rolls back inside its own catch block can receive a second exception from here.
			tcDataBase2.rollbackTransactionx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public boolean isTransaction() {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Answers from the target's state. Nothing recorded by startTransaction in this class
			// is consulted, because nothing is recorded.
			return tcDataBase2.isTransactionx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public boolean isUserTransaction() {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Like isTransaction, but asks isUserTransactionx. Declares no checked exception.
			return tcDataBase2.isUserTransactionx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData getTables(String catalog, String schemaPattern,
			String tableNamePattern, String[] types)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// catalog, schemaPattern and tableNamePattern go on as strings and types as an array,
			// then context. A null types array is passed on as null.
			return tcDataBase2.getTablesx(catalog, schemaPattern, tableNamePattern, types, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData getPrimaryKeys(String catalog, String schema,
			String table) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// catalog, schema and table are all String and stay in this order. The result set data
			// comes back untouched.
			return tcDataBase2.getPrimaryKeysx(catalog, schema, table, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData getTablesWithoutCatalog(String schemaPattern,
			String tableNamePattern, String[] types)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Forwards the getTables arguments without catalog, sending the three remaining values
			// to getTablesWithoutCatalogx.
			return tcDataBase2.getTablesWithoutCatalogx(schemaPattern, tableNamePattern, types, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData getTablesWithoutTypes(String catalog,
			String schemaPattern, String tableNamePattern)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Forwards the getTables arguments without the types array, routed to
			// getTablesWithoutTypesx.
			return tcDataBase2.getTablesWithoutTypesx(catalog, schemaPattern, tableNamePattern, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData getTablesWithoutCatalogOrTypes(String schemaPattern,
			String tableNamePattern) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Only the two patterns and context reach getTablesWithoutCatalogOrTypesx.
			return tcDataBase2.getTablesWithoutCatalogOrTypesx(schemaPattern, tableNamePattern, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData getColumns(String catalog, String schemaPattern,
			String tableNamePattern, String columnNamePattern)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Four patterns go on in order, ending with columnNamePattern before context.
			return tcDataBase2.getColumnsx(catalog, schemaPattern, tableNamePattern, columnNamePattern, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData getColumnsWithoutCatalog(String schemaPattern,
			String tableNamePattern, String columnNamePattern)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Same as getColumns minus catalog, sent to getColumnsWithoutCatalogx.
			return tcDataBase2.getColumnsWithoutCatalogx(schemaPattern, tableNamePattern, columnNamePattern, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData getExportedKeys(String catalog, String schema,
			String table) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// catalog, schema and table go to getExportedKeysx. getImportedKeys below has the same
			// shape but calls getImportedKeysx, so the two must not be cross-wired.
			return tcDataBase2.getExportedKeysx(catalog, schema, table, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData getImportedKeys(String catalog, String schema,
			String table) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The three identifiers are forwarded in the same order as for getExportedKeys.
			return tcDataBase2.getImportedKeysx(catalog, schema, table, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public long getServerTime() {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Returns the target's long unchanged. No conversion to the local clock or zone is
			// done here; getTimeZoneId is a separate call.
			return tcDataBase2.getServerTimex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String getTimeZoneId() {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Returns the zone id string as reported by the target, with no validation against
			// java.util.TimeZone.
			return tcDataBase2.getTimeZoneIdx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void createBuffer() throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// This class tracks no buffer of its own. Any required order among createBuffer,
			// addToBuffer and commitBuffer is enforced, if at all, by the target.
			tcDataBase2.createBufferx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void addToBuffer(String scalarParameter)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Each string is sent to the target at once. Nothing is gathered locally, so the data
			// added before commitBuffer sits wherever the target keeps it.
			tcDataBase2.addToBufferx(scalarParameter, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public int commitBuffer() throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Returns the int from commitBufferx as given.
			return tcDataBase2.commitBufferx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void setAutoCommit(boolean scalarParameter)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The flag goes to setAutoCommitx. This delegate does not remember it, so nothing here
			// reflects the current auto-commit setting.
			tcDataBase2.setAutoCommitx(scalarParameter, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}
	
	@Override
	public void updateBlob(String blob, int val, byte[] data)
			throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// blob, the int and the byte array are forwarded in order. A null array is passed on
			// as null.
			tcDataBase2.updateBlobx(blob, val, data, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void updateClob(String clob, int val, String data) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Mirrors updateBlob but with String data, sent to updateClobx.
			tcDataBase2.updateClobx(clob, val, data, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData readStoredProcedure(String input, HashMap output, HashMap inparms, HashMap outparms) throws tcDataAccessException{
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// This String-first overload reaches the readStoredProcedurex that takes a String and
			// three HashMaps. Java selects each target overload from the static argument types, so
			// changing a parameter type here would silently switch which overload is called.
			return tcDataBase2.readStoredProcedurex(input, output, inparms, outparms, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData readStoredProcedure(int input, String output, HashMap inparms, HashMap outparms, HashMap columnSetting) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// This int-first overload passes a fifth HashMap, columnSetting, and so reaches a
			// different readStoredProcedurex overload from the one above.
			return tcDataBase2.readStoredProcedurex(input, output, inparms, outparms, columnSetting, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData readPartialStoredProcedure(String input, HashMap output, HashMap inparms, int outparms, int columnSetting, HashMap lookupType) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Here outparms and columnSetting are int, matching a readPartialStoredProcedurex
			// overload that takes a String, two HashMaps, two ints, a HashMap and context.
			return tcDataBase2.readPartialStoredProcedurex(input, output, inparms, outparms, columnSetting, lookupType, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData readPartialStoredProcedure(int input, String output, HashMap inparms, HashMap outparms, int columnSetting, int dateSetting, HashMap lookupType) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Passes two HashMaps, then two ints, then lookupType. This argument list is what
			// separates this target overload from the one above.
			return tcDataBase2.readPartialStoredProcedurex(input, output, inparms, outparms, columnSetting, dateSetting, lookupType, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData readPreparedStatement(String input, HashMap output) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Only the string and one HashMap go on, so the two-argument readPreparedStatementx
			// overload is chosen.
			return tcDataBase2.readPreparedStatementx(input, output, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData readPreparedStatement(int input, String output, HashMap inparms) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The int-first form adds inparms. Its types differ from the String-first form in the
			// first two positions, and that is what picks the target overload.
			return tcDataBase2.readPreparedStatementx(input, output, inparms, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData readPartialPreparedStatement(String input, HashMap output, int inparms, int outparms) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// inparms and outparms are int here despite their names, and they are passed in that
			// order before context.
			return tcDataBase2.readPartialPreparedStatementx(input, output, inparms, outparms, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public tcDataSetData readPartialPreparedStatement(int input, String output, HashMap inparms, int outparms, int columnSetting) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Five values plus context. The trailing int columnSetting is what distinguishes this
			// call from the String-first readPartialPreparedStatementx.
			return tcDataBase2.readPartialPreparedStatementx(input, output, inparms, outparms, columnSetting, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public int writePreparedStatement(String input, HashMap output, int[] inparms) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The int array goes on as given, and the int result of writePreparedStatementx is
			// returned directly.
			return tcDataBase2.writePreparedStatementx(input, output, inparms, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public int writePreparedStatement(int input, String output, HashMap inparms, int[] outparms) throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// int, String, HashMap and int array, then context, select the four-argument
			// writePreparedStatementx overload.
			return tcDataBase2.writePreparedStatementx(input, output, inparms, outparms, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String getDatabaseName() throws tcDataAccessException {
		if (ContextManager.getContext() == null) {
			try {	
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {
				//Ignore exception
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Returns the string from getDatabaseNamex. tcDataAccessException is not caught and
			// reaches the caller directly.
			return tcDataBase2.getDatabaseNamex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Replaces the target with no null check, so passing null makes later forwarding calls fail
	 * with NullPointerException. Apart from deserialization, this is the only way to give a target
	 * to an instance built with the no-argument constructor.
	 */
	public void settcDataBase(tcDataBaseExtended tcDataBase) {
		this.tcDataBase2 = tcDataBase;
	}
	/**
	 * Called by Java serialization when an instance is read back.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException{
		// defaultReadObject must run first so that the stream's fields are consumed in the order
		// serialization expects.
		ois.defaultReadObject();
		// tcDataBase2 was never written to the stream, so a bean named tcDataBaseEJB is fetched
		// from SpringBeanFactory instead. The restored delegate therefore talks to that bean,
		// which need not be the target the original instance held.
		this.tcDataBase2 = SpringBeanFactory.getBean("tcDataBaseEJB", tcDataBaseExtended.class);
	}

}
