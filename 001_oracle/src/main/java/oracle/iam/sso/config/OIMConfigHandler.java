/*
 * Seeds single sign-on settings into the OIM configuration XML kept in an MDS database store. The
 * document is exported to a local file, its tags are rewritten by text replacement, and the file
 * is imported back and then deleted. One instance is created on the first getInstance call; later
 * calls return it and ignore their arguments. The values to write live on the SSO_CONFIG_TAG enum
 * constants, which are static state filled in initialize and read by updateSSOConfigInputs.
 */
package oracle.iam.sso.config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.sso.config.io.FileOpWriter;
import oracle.iam.sso.config.io.InputCollecter;
import oracle.iam.sso.config.io.MsgLogger;
import oracle.iam.sso.config.props.AccessCfgProperties;
import oracle.iam.sso.config.props.MDSCfgProperties;

public class OIMConfigHandler
{
	private static OIMConfigHandler INSTANCE;
	private String oimConfigXMLLoc = "";
	
	private AccessCfgProperties accessInfo;
	private MDSCfgProperties mdsInfo;
	
	/**
	 * Path relative to the MDS store. With a leading slash it names the document to transfer;
	 * under MdsHandler.OAM_METADATA_FILE_LOC it names the local copy.
	 */
	private static String OIM_CFG_LOC= "db/oim-config.xml";
	
	/**
	 * Each constant's name is also the XML element name that updateSSOConfigInputs rewrites in the
	 * file.
	 */
	private enum SSO_CONFIG_TAG 
	{
		accessServerHost,
		accessServerPort,
		accessGateID,
		cookieDomain,
		cookieExpiryInterval,
		transferMode,
		webgateType,
		ssoEnabled;
		
		/**
		 * Starts unset (null), so a tag that is never set is left in the file as it is.
		 */
		private String inputPropName = null;
		
		public String getVal()
		{
			return inputPropName;
		}
		
		public void setVal(String inputPropName)
		{
			this.inputPropName = inputPropName;
		}
	}
	
	private OIMConfigHandler(AccessCfgProperties accessInfo, MDSCfgProperties mdsInfo)
			throws Exception
	{
		this.accessInfo = accessInfo;
		this.mdsInfo = mdsInfo;

		initialize();
	}
	
	public static OIMConfigHandler getInstance(AccessCfgProperties accessInfo,
			MDSCfgProperties mdsInfo) throws Exception
	{
		if (INSTANCE == null)
		{
			INSTANCE = new OIMConfigHandler(accessInfo, mdsInfo);
		}
		return INSTANCE;
	}

	public void initialize() throws Exception
	{
		
		oimConfigXMLLoc = OIM_CFG_LOC;

		// In SSO-only mode the access server inputs are not checked, and initializeSSOConfigTags
		// sets only ssoEnabled, to "true".
		if (!OIMConfigUtil.isEnableSSOOnly())
		{
			validateInputs();
			MsgLogger.displayMsg("Validated input values");
		}

		initializeSSOConfigTags();
		MsgLogger.logInfo("Initialized access server properties");
	}
	
	private void initializeSSOConfigTags()
	{
		if (OIMConfigUtil.isEnableSSOOnly())
		{
			SSO_CONFIG_TAG.ssoEnabled.setVal("true");
			return;
		}
		SSO_CONFIG_TAG.accessServerHost.setVal(accessInfo.getAccessServerHost()
				.val());
		SSO_CONFIG_TAG.accessServerPort.setVal(accessInfo.getAccessServerPort()
				.val());
		SSO_CONFIG_TAG.accessGateID.setVal(accessInfo.getAccessGateID().val());
		SSO_CONFIG_TAG.cookieDomain.setVal(accessInfo.getCookieDomain().val());
		SSO_CONFIG_TAG.cookieExpiryInterval.setVal(accessInfo
				.getCookieExpInterval().val());
		SSO_CONFIG_TAG.transferMode.setVal(accessInfo.getTransferMode().val());
		SSO_CONFIG_TAG.webgateType.setVal(accessInfo.getWebgateType().val());
		SSO_CONFIG_TAG.ssoEnabled.setVal(accessInfo.getSsoEnabledFlag().val());
	}

	/**
	 * Collects failures so that all of them are logged before one IllegalStateException. An
	 * unknown webgate type is not a failure; it is reset to its default. The two numeric parses
	 * only check the format, and their values are discarded.
	 */
	private void validateInputs()
	{
		boolean validInputs = true;
		String ssoEnabledFlag = accessInfo.getSsoEnabledFlag().val();
		if(!ssoEnabledFlag.equalsIgnoreCase("true") &&
		   !ssoEnabledFlag.equalsIgnoreCase("false"))
		{
			MsgLogger.logError("ssoEnabled flag value not boolean");
			validInputs = false;
		}
		
		String webgateTypeVal = accessInfo.getWebgateType().val();
		boolean validWebgateType = 		webgateTypeVal.equals("javaWebgate")
										|| webgateTypeVal.equals("ohsWebgate10g")
										|| webgateTypeVal.equals("ohsWebgate11g");
		if (!validWebgateType)
		{
			String defaultWebgateType = accessInfo.getWebgateType()
					.getDefaultValue();
			MsgLogger.logError("Webgate type value " + webgateTypeVal
					+ " is invalid" + ". Setting it to default value "
					+ defaultWebgateType);
			accessInfo.setWebgateType(defaultWebgateType);
		}
		
		try
		{
			int cookieExpInt = Integer.parseInt(accessInfo.getCookieExpInterval().val());
			int accessServerPort = Integer.parseInt(accessInfo.getAccessServerPort().val());
		}
		catch(NumberFormatException nfe)
		{
			MsgLogger.logError("Valid numeric not provided ",nfe);
			validInputs = false;
		}
		
		if(!validInputs)
		{
			MsgLogger.logError("Validation failed. Please re-run the tool with proper inputs");
			throw new IllegalStateException("Input validation failed. Aborting");
		}	
	}
	
	/**
	 * Order matters: the document is fetched before editing and pushed back before the local copy
	 * is deleted.
	 */
	public void updateOIMConfigXML() throws Exception
	{
		List<String> docList = new ArrayList<String>();
		docList.add("/"+oimConfigXMLLoc);
		
		MdsHandler mdsTxfr = MdsHandler.getInstance(mdsInfo);
		
		mdsTxfr.transferFrmDBStore(docList);
		
		updateSSOConfigInputs();
		
		mdsTxfr.transferToDBStore(docList);
		
		FileOpWriter.deleteFile(oimConfigXMLLoc);
	}
	
	private void updateSSOConfigInputs() throws IOException
	{
		// Reassigns the field to the local path, which updateOIMConfigXML then passes to
		// deleteFile.
		oimConfigXMLLoc = MdsHandler.OAM_METADATA_FILE_LOC+"/"+ oimConfigXMLLoc;
		
		String fileData = InputCollecter.readFile(oimConfigXMLLoc);
		
		if (fileData.trim().isEmpty())
		{
			throw new IllegalStateException("Not able to read "+ oimConfigXMLLoc);
		}
		MsgLogger.logInfo("Read " + oimConfigXMLLoc);
		
		for (SSO_CONFIG_TAG tagName : SSO_CONFIG_TAG.values())
		{
			if(tagName.getVal() != null)
			{
				String name = tagName.name();
				// regex1 matches a filled element and regex2 an empty one, so <transferMode/> and
				// <transferMode>x</transferMode> both become <transferMode>v</transferMode> for
				// value v. Because "." does not match line breaks, only an element opened and
				// closed on the same line is matched.
				String regex1 = "<" + name + ">.*</" + name + ">";
				String regex2 = "<" + name + "/>";
				String value = "<" + name + ">" + tagName.getVal() + "</"+ name + ">";
				fileData = fileData.replaceAll(regex1, value);
				fileData = fileData.replaceAll(regex2, value);
				MsgLogger.logInfo("Seeded " + name + " with "+tagName.getVal());
			}
		}
		MsgLogger.logInfo("Seeding input completed");
		FileOpWriter.writeFile(oimConfigXMLLoc, fileData);
		MsgLogger.logInfo(oimConfigXMLLoc+" updated in filestore");
		
		MsgLogger.displayMsg("Updated " + oimConfigXMLLoc);
	}
}
