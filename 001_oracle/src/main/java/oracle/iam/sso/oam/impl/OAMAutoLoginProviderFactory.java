package oracle.iam.sso.oam.impl;

import oracle.iam.sso.api.AutoLoginProvider;

/**
 * Gives the AutoLoginProvider that logs users in to the access server.
 */
public class OAMAutoLoginProviderFactory {

	public static AutoLoginProvider getAutoLoginProvider() {
		// Every call throws; no provider is ever returned.
		throw new UnsupportedOperationException("OAMAutoLoginProviderFactory.getAutoLoginProvider: no OAM autologin provider is available");
	}
}
