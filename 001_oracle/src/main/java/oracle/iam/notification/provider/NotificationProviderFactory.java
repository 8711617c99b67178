package oracle.iam.notification.provider;

/**
 * The Class NotificationProviderFactory.
 */
public class NotificationProviderFactory {

	
	/** The email service provider. */
	protected NotificationProvider emailServiceProvider;
	
	/** The fax service provider. */
	protected FaxServiceProvider faxServiceProvider;
	
	/** The sms service provider. */
	protected SMSServiceProvider smsServiceProvider;
	
	/** The pager service provider. */
	protected PagerServiceProvider pagerServiceProvider;
	
	/** The log service provider. */
	protected LogServiceProvider logServiceProvider;
	
	/**
	 * Gets the email service provider.
	 *
	 * @return the email service provider
	 */
	public NotificationProvider getEmailServiceProvider() {
		// Typed as the interface so any NotificationProvider can be injected as the email
		// provider, unlike the other channels which need their concrete classes.
		return emailServiceProvider;
	}

	/**
	 * Gets the fax service provider.
	 *
	 * @return the fax service provider
	 */
	public FaxServiceProvider getFaxServiceProvider() {
		// All providers are null until their setters are called; this factory never creates them
		// itself.
		return faxServiceProvider;
	}

	/**
	 * Gets the sMS service provider.
	 *
	 * @return the sMS service provider
	 */
	public SMSServiceProvider getSMSServiceProvider() {
		return smsServiceProvider;
	}

	/**
	 * Gets the pager service provider.
	 *
	 * @return the pager service provider
	 */
	public PagerServiceProvider getPagerServiceProvider() {
		return pagerServiceProvider;
	}

	/**
	 * Gets the log service provider.
	 *
	 * @return the log service provider
	 */
	public LogServiceProvider getLogServiceProvider() {
		return logServiceProvider;
	}

	/**
	 * Sets the email service provider.
	 *
	 * @param emailServiceProvider the new email service provider
	 */
	public void setEmailServiceProvider(NotificationProvider emailServiceProvider) {
		// Replaces the email provider with no null check, so a later getter may return null.
		this.emailServiceProvider = emailServiceProvider;
	}

	/**
	 * Sets the fax service provider.
	 *
	 * @param faxServiceProvider the new fax service provider
	 */
	public void setFaxServiceProvider(FaxServiceProvider faxServiceProvider) {
		this.faxServiceProvider = faxServiceProvider;
	}

	/**
	 * Sets the log service provider.
	 *
	 * @param logServiceProvider the new log service provider
	 */
	public void setLogServiceProvider(LogServiceProvider logServiceProvider) {
		this.logServiceProvider = logServiceProvider;
	}

	/**
	 * Sets the pager service provider.
	 *
	 * @param pagerServiceProvider the new pager service provider
	 */
	public void setPagerServiceProvider(PagerServiceProvider pagerServiceProvider) {
		this.pagerServiceProvider = pagerServiceProvider;
	}

	/**
	 * Sets the sms service provider.
	 *
	 * @param smsServiceProvider the new sms service provider
	 */
	public void setSmsServiceProvider(SMSServiceProvider smsServiceProvider) {
		// The setter name uses "Sms" while the getter uses "SMS"; property-based wiring has to use
		// the setter's spelling.
		this.smsServiceProvider = smsServiceProvider;
	}

}
