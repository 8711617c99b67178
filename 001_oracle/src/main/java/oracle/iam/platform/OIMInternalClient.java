/*
 * Extends the client with logins that take no typed password. Each one signs a user ID with the
 * key labelled "PrivateKey" and reads the user ID back out of the signed object. It then sends the
 * Base64 text of the serialized signature, prefixed with "xlSigned::", as the password. The three
 * login methods differ only in which ID they sign. Every failure is logged with a message code and
 * rethrown as LoginException, and getService falls back to Platform's bean lookup when no delegate
 * class can be built.
 */
package oracle.iam.platform;

import com.selmedor.xl.crypto.Base64;
import com.selmedor.xl.crypto.tcCryptoException;
import com.selmedor.xl.crypto.tcCryptoUtil;
import com.selmedor.xl.crypto.tcSignatureMessage;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;

import javax.security.auth.login.LoginException;

import oracle.iam.platform.auth.client.__;
import oracle.iam.platform.auth.client.resources.LRB;
import oracle.iam.platform.utils.NoSuchServiceException;

public class OIMInternalClient extends OIMClient {
	public OIMInternalClient(Hashtable env) {
		super(env);
	}

	public OIMInternalClient() {
	}

	public void loginAsAdmin() throws LoginException {
		tcSignatureMessage moSignature = null;
		try {
			moSignature = tcCryptoUtil.sign("xelsysadm", "PrivateKey");
			String user = (String) moSignature.getSignedObject().getObject();
			String password = getSerializedSignedMessage(moSignature);
			password = "xlSigned::" + password;
			// Goes through the deprecated String overload, which converts the password to chars
			// and uses the template's environment.
			login(user, password);
		} catch (tcCryptoException ce) {
			__.LOGGER.log(Level.SEVERE,"IAM-0020009", ce);
			throw new LoginException(LRB.DEFAULT.getString("IAM-0020009", ce));
		} catch (IOException ioe) {
			__.LOGGER.log(Level.SEVERE,"IAM-0020010", ioe);
			throw new LoginException(LRB.DEFAULT.getString("IAM-0020010", ioe));
		} catch (LoginException ex) {
			__.LOGGER.log(Level.SEVERE,"IAM-0020011", ex);
			throw new LoginException(LRB.DEFAULT.getString("IAM-0020011", ex));
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE,"IAM-0020012", e);
			throw new LoginException(LRB.DEFAULT.getString("IAM-0020012", e));
		}
	}

	public void loginAsOIMInternal() throws LoginException {
		tcSignatureMessage moSignature = null;
		try {
			moSignature = tcCryptoUtil.sign("oiminternal", "PrivateKey");
			String user = (String) moSignature.getSignedObject().getObject();
			String password = getSerializedSignedMessage(moSignature);
			password = "xlSigned::" + password;
			login(user, password);
		} catch (tcCryptoException ce) {
			__.LOGGER.log(Level.SEVERE,"IAM-0020009", ce);
			throw new LoginException(LRB.DEFAULT.getString("IAM-0020009", ce));
		} catch (IOException ioe) {
			__.LOGGER.log(Level.SEVERE,"IAM-0020010", ioe);
			throw new LoginException(LRB.DEFAULT.getString("IAM-0020010", ioe));
		} catch (LoginException ex) {
			__.LOGGER.log(Level.SEVERE,"IAM-0020011", ex);
			throw new LoginException(LRB.DEFAULT.getString("IAM-0020011", ex));
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE,"IAM-0020012", e);
			throw new LoginException(LRB.DEFAULT.getString("IAM-0020012", e));
		}
	}

	/**
	 * Same flow as the two fixed-ID logins, but signs the caller's userID; the name passed to
	 * login is the one read back from the signature.
	 */
	public void signatureLogin(String userID) throws LoginException {
		tcSignatureMessage moSignature = null;
		try {
			moSignature = tcCryptoUtil.sign(userID, "PrivateKey");
			String user = (String) moSignature.getSignedObject().getObject();
			String password = getSerializedSignedMessage(moSignature);
			password = "xlSigned::" + password;
			login(user, password);
		} catch (tcCryptoException ce) {
			__.LOGGER.log(Level.SEVERE,"IAM-0020009", ce);
			throw new LoginException(LRB.DEFAULT.getString("IAM-0020009", ce));
		} catch (IOException ioe) {
			__.LOGGER.log(Level.SEVERE,"IAM-0020010", ioe);
			throw new LoginException(LRB.DEFAULT.getString("IAM-0020010", ioe));
		} catch (LoginException ex) {
			__.LOGGER.log(Level.SEVERE,"IAM-0020011", ex);
			throw new LoginException(LRB.DEFAULT.getString("IAM-0020011", ex));
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE,"IAM-0020012", e);
			throw new LoginException(LRB.DEFAULT.getString("IAM-0020012", e));
		}
	}

	/**
	 * Serializes the signature and Base64-encodes the bytes so the binary message can travel as a
	 * text password.
	 */
	private String getSerializedSignedMessage(tcSignatureMessage moSignature)
			throws Exception {
		byte[] tmpB = tcCryptoUtil.getSerializedMessage(moSignature);
		return Base64.getEncoded(tmpB);
	}

	@Override
	public <T> T getService(Class<T> serviceClass) {
		// Because the base class calls getService when notifying the session listener, this
		// override applies there too. Only NoSuchServiceException triggers the fallback, and the
		// fallback result comes from Platform.getService without the session proxy.
		try {
			return super.getService(serviceClass);
		} catch (NoSuchServiceException e) {
			return Platform.getService(serviceClass);
		}
	}
}
