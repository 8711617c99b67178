/*
 * Wraps two MDS instances, one over the repository database and one over a local file store, and
 * copies named documents between them in either direction. getInstance builds the single handler
 * from the MDS connection properties. transferFrmDBStore exports database documents to the file
 * store and transferToDBStore imports them back; both go through transfer, which builds the unit
 * list from the source instance.
 */
package oracle.iam.sso.config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.sso.config.io.MsgLogger;
import oracle.iam.sso.config.props.MDSCfgProperties;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.transfer.MDSTransfer;
import oracle.mds.transfer.TransferType;
import oracle.mds.transfer.TransferUnitList;

/**
 * Moves documents between the MDS repository in the database and a local file store rooted at
 * OAM_METADATA_FILE_LOC, where a document such as /db/oim-config.xml is the file
 * OAM_METADATA_FILE_LOC/db/oim-config.xml. Only the first call creates the instance.
 */
public class MdsHandler {
	/**
	 * Only the constructor reads this, so a new value takes effect only if it is set before the
	 * first getInstance call.
	 */
	public static String OAM_METADATA_FILE_LOC = new File(System.getProperty("java.io.tmpdir"), "oam_metadata").getAbsolutePath();

	private static final String MDS_APPLICATION_NAME = "oim";

	private static MdsHandler INSTANCE;

	private MDSInstance dbInstance;
	private MDSInstance fileInstance;

	/**
	 * Later calls return the same handler and ignore their argument, so the connection given first
	 * holds for the whole run.
	 */
	public static MdsHandler getInstance(MDSCfgProperties mdsInfo) throws Exception {
		if (INSTANCE == null) {
			INSTANCE = new MdsHandler(mdsInfo);
		}
		return INSTANCE;
	}

	private MdsHandler(MDSCfgProperties mdsInfo) throws Exception {
		// Arguments go in the order user name, password, JDBC URL. A Property left unset has a
		// null value here.
		MetadataStore dbStore = new DBMetadataStore(mdsInfo.getSchemaUserName().val(),
				mdsInfo.getSchemaPasswd().val(), mdsInfo.getDbUrl().val(), MDS_APPLICATION_NAME);
		MetadataStore fileStore = new FileMetadataStore(OAM_METADATA_FILE_LOC);
		// Each instance maps the root namespace to its one store, so any document path resolves in
		// that store.
		dbInstance = MDSInstance.getOrCreateInstance("oimConfigDBStore", new MDSConfig(null,
				new PConfig(new NamespaceConfig[] { new NamespaceConfig(Namespace.create("/"), dbStore) }), null), true);
		fileInstance = MDSInstance.getOrCreateInstance("oimConfigFileStore", new MDSConfig(null,
				new PConfig(new NamespaceConfig[] { new NamespaceConfig(Namespace.create("/"), fileStore) }), null), true);
		MsgLogger.logInfo("MDS file store at " + OAM_METADATA_FILE_LOC);
	}

	public void transferFrmDBStore(List<String> docList) throws Exception {
		transfer(dbInstance, fileInstance, docList, TransferType.EXPORT);
		MsgLogger.logInfo("Exported " + docList + " from MDS");
	}

	public void transferToDBStore(List<String> docList) throws Exception {
		transfer(fileInstance, dbInstance, docList, TransferType.IMPORT);
		MsgLogger.logInfo("Imported " + docList + " to MDS");
	}

	private void transfer(MDSInstance source, MDSInstance target, List<String> docList, TransferType type) throws Exception {
		// The document list is copied into a new ArrayList, so MDS gets its own list rather than
		// the caller's.
		TransferUnitList transferUnits = TransferUnitList.create(source, new ArrayList<String>(docList), null, true, true);
		MDSTransfer.getInstance(source).transfer(target, transferUnits, type, true);
	}
}
