package oracle.iam.reconciliation.utils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;

import javax.security.auth.login.LoginException;
import javax.sql.DataSource;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.platform.OIMInternalClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.LocaleOperationException;
import oracle.iam.platform.utils.LocaleUtil;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.cache.Cache;

/**
 * Static helpers for reconciliation code: system properties, locales, stack traces and an admin
 * client.
 */
public class Sys {
	
	/**
	 * One shared cache instance; the default locale is stored in it under the "Reconciliation"
	 * group.
	 */
	private static Cache cache = Cache.getInstance();

	/**
	 * This method returns the exception stacktrace as String
	 * @param t
	 * @return
	 */
	public static String getExceptionTrace(Throwable t) {
		// A null throwable yields an empty string rather than a NullPointerException.
		if(null == t) {
			return "";
		}
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
	
	/**
	 * This method returns the default locale
	 * @return
	 */
	public static Locale getDefaultLocale() {
		// The locale is built from two property lookups only on a cache miss; later calls reuse
		// the cached value.
		Locale defaultLocale = (Locale) cache.getFromCache("Locale:DefaultLocale");
		if(null != defaultLocale) {
			return defaultLocale;
		}
		// If either property is missing, getProperty returns null and the Locale constructor
		// rejects it, so nothing is cached.
		defaultLocale = new Locale(Sys.getLanguage(), Sys.getRegion());
		cache.putInCache("Locale:DefaultLocale", defaultLocale, "Reconciliation");
		return defaultLocale;
	}
	
	/**
	 * This method returns the system language
	 * @return
	 */
	public static String getLanguage() {
		return getProperty("user.language");
	}

	/**
	 * This method returns the system region
	 * @return
	 */
	public static String getRegion() {
		return getProperty("user.region");
	}

	/**
	 * This method returns the system date format.
	 * @return
	 */
	public static String getDateFormat() {
		return getProperty("XL.DefaultDateFormat");
	}

	/**
	 * This method returns the property value for the 
	 * passed property name
	 * @param property
	 * @return
	 */
	public static String 
	getProperty(String property) {
		// Returns null when the property does not exist; lookup failures fall back to a direct
		// database read.
		String value=null;
		try {
		 SystemConfigurationService sysConf=	 Platform.getService(SystemConfigurationService.class);
		 SystemProperty sysProp = sysConf.getSystemProperty(property);
		 if(null != sysProp) {
			 value = sysProp.getPtyValue();
		 }
		} catch(Throwable t) {
			// Any failure of the configuration service, including an unauthenticated caller, is
			// logged at FINE and retried without it.
			__.LOGGER.log(Level.FINE, "IAM-5010000", "Unable to load Authenticated property::" + property + " :: " + t.getMessage());
			__.LOGGER.log(Level.FINE, "IAM-5010000", "Going to load UnAuthenticated property::" + property);
			try{
				value = getUnAuthProperty(property);
			}catch(Exception ex){
				// The original failure is logged and rethrown, not the exception from the fallback
				// read.
				__.LOGGER.log(Level.INFO, "IAM-5010000", t);
				throw new SuperRuntimeException(t);
			}
		}
		return value;
	}
	/**
	 * Reads the property straight from the PTY table, matching the keyword case-insensitively.
	 * Returns null when no row matches; with several matches only the first row is used.
	 */
	public static String getUnAuthProperty(String property) {
		Connection conn=null;
		PreparedStatement stmt=null;
		ResultSet rs=null;
		try{
			 DataSource ds = Platform.getOperationalDS();
			 conn=ds.getConnection();
			 // The keyword is bound as a parameter, so property names never become part of the SQL
			 // text.
			 String sqlStr = "SELECT PTY_VALUE FROM PTY WHERE UPPER(PTY_KEYWORD) = UPPER(?)";
			 stmt=conn.prepareStatement(sqlStr);
			 stmt.setString(1,property);
			 rs=stmt.executeQuery();
			 String value=null;
			 if(rs.next()){
				 value=rs.getString(1);			 
			 }
			 return value;
		}catch(Exception e){
			__.LOGGER.log(Level.SEVERE, "IAM-5010000", "Failed to load UnAuthenticated Property::" + property + " :: " + e.getMessage());
			__.LOGGER.log(Level.INFO, "IAM-5010000", e);
			throw new SuperRuntimeException(e);
		}finally{
			if(rs != null){
				try{rs.close();}catch(Exception e){}
			}
			if(stmt != null){
				try{stmt.close();}catch(Exception e){}
			}
			if(conn != null){
				try{conn.close();}catch(Exception e){}
			}
		}
	}
	
	/**
	 * This method returns true if Multi Lingual is enabled in OIM
	 * @return
	 */
	public static boolean isMlsEnabled(){
		try{
			return LocaleUtil.isMLSEnabled();
		}catch(LocaleOperationException e){
			throw new SuperRuntimeException(e);
		}	
	}
	
	/**
	 * This method converts the locale code (e.g. 'ja-jp' or 'ja_jp')
	 * to the OIM locale code, 'ja-JP' or just 'ja',
	 * depending on which of them is available
	 * @param code
	 * @param allLocales
	 * @return
	 */
	public static String getOIMLocaleCode(String code, Set<String> allLocales) {
		String locale = null;
		String lang = null;
		// Longer codes must contain '-' or '_'; without one, strArray[1] throws
		// ArrayIndexOutOfBoundsException. Example: "ja_jp" gives lang "ja" and locale "ja-JP".
		if(code.length() > 2){
			String[] strArray = code.split("[-_]");
			lang = strArray[0].toLowerCase();
			locale = lang + "-" +strArray[1].toUpperCase();
		} else if(code.length() == 2){
			locale = code.toLowerCase();
			lang = locale;
		}
		// Prefers the full language-region code and falls back to the bare language, e.g. "ja"
		// when "ja-JP" is not available.
		if(!allLocales.contains(locale)){
			if(!allLocales.contains(lang)){
				throw new SuperRuntimeException("Invalid Locale Code:" + locale);
			} else {
				locale = lang;
			}
		}
		return locale;
	}
	
	/**
	 * This method returns the default language of OIM
	 * @return
	 */
	public static Locale getDefaultLanguage(){
		try{
			return new Locale(LocaleUtil.getDefaultLanguage());
		}catch(Exception e){
			throw new SuperRuntimeException(e);
		}
	}
	
	public static Set<String> getAllAvailableLocales(){
		try{
			return LocaleUtil.getAvailableLocaleCodes();
		}catch(Exception e){
			throw new SuperRuntimeException(e);
		}
	}

	/**
	 * Returns a client already logged in as admin; a failed login becomes an unchecked
	 * SuperRuntimeException.
	 */
	public static OIMInternalClient loginAsAdmin(){
		OIMInternalClient oimClient = new OIMInternalClient();
		try {
			oimClient.loginAsAdmin();
		} catch (LoginException e) {
			throw new SuperRuntimeException(e);
		}
		return oimClient;
	}
	
}
