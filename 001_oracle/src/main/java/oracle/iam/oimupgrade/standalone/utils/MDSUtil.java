/*
 * Copies metadata documents between a database-backed MDS repository and a file-based one rooted
 * at the staging directory's md2 folder. The constructor builds both stores, each mapped at
 * namespace "/", and gets or creates one named MDS instance per store. exportMDSData copies from
 * database to files, importMDSData copies from files to database, and deleteMDSData removes
 * documents from the file store. Each transfer method releases both instance names once its
 * transfer returns, and reduces the results to the absolute names of documents that succeeded.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSException;
import oracle.mds.naming.MOName;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.transfer.MDSTransfer;
import oracle.mds.transfer.TransferType;
import oracle.mds.transfer.TransferUnitList;
import oracle.mds.transfer.TransferUnitResult;

public class MDSUtil {

	private String rootDir;
	/**
	 * Same name as the constant in MetadataSync, which opens its own database instance under it
	 * and releases it when done.
	 */
	private static final String mdsInstanceName = "TEST_Metadata";
	private MDSConfig dbConfig = null;
	private MDSConfig fileConfig = null;

	private MDSInstance dbInstance;
	private MDSInstance fileInstance;
	/**
	 * Static, so one message string is shared by all MDSUtil objects; each failure path overwrites
	 * it just before throwing.
	 */
	private static String msg = "";

	public MDSUtil(String userName, String password,
			String jdbcConnectionString, String applicationName,
			String stagingDir) throws OIMUpgradeException {

		// The file store lives in rootDir/md2: a staging directory of /tmp/stage gives
		// /tmp/stage/md2.
		rootDir = stagingDir;

		try {

			MetadataStore dbMetadataStore = new DBMetadataStore(userName,
					password, jdbcConnectionString, applicationName);
			// Initializing File Based MDS
			MetadataStore fileMetaDatastore = new FileMetadataStore(new File(
					rootDir, "md2").getAbsolutePath());

			NamespaceConfig dbNamespaceConfig = new NamespaceConfig(
					Namespace.create("/"), dbMetadataStore);

			NamespaceConfig fileNamespaceConfig = new NamespaceConfig(
					Namespace.create("/"), fileMetaDatastore);

			// Each persistence config holds a single namespace mapping, so the database instance
			// and the file instance each map "/" to exactly one store.
			PConfig persistenceConfig = new PConfig(
					new NamespaceConfig[] { dbNamespaceConfig });
			PConfig targetPersistenceConfig = new PConfig(
					new NamespaceConfig[] { fileNamespaceConfig });

			dbConfig = new MDSConfig(null, persistenceConfig, null);
			fileConfig = new MDSConfig(null, targetPersistenceConfig, null);

			// Instantiate DB Based MDS Instance
			dbInstance = MDSInstance.getOrCreateInstance(mdsInstanceName,
					dbConfig, true);

			// Instantiate File Based MDS Instance
			fileInstance = MDSInstance.getOrCreateInstance(
					"metadata",
					fileConfig, true);

		} catch (MDSException e) {
			// An MDSException is wrapped with the message only, without its cause; any other
			// exception keeps its cause, as below.
			msg = "Error in initializing MDS Util";
			e.printStackTrace();
			throw new OIMUpgradeException(msg);
		}

		catch (Exception e) {
			msg = "Error in initializing MDS Util";
			e.printStackTrace();
			throw new OIMUpgradeException(msg, e);
		}
	}

	/**
	 * listOfFiles holds document names resolved in the file instance; they are imported into the
	 * database instance and the names that succeeded are returned.
	 */
	public ArrayList<String> importMDSData(ArrayList<String> listOfFiles)
			throws OIMUpgradeException {

		List<TransferUnitResult> listOfFilesProcessed = new ArrayList<TransferUnitResult>();
		try {
			// Code to Import data from filesystem to DB MDS
			TransferUnitList transferUnits = TransferUnitList.create(
					fileInstance, listOfFiles, null, true, true);
			MDSTransfer transferInstance = MDSTransfer
					.getInstance(fileInstance);
			listOfFilesProcessed = transferInstance.transfer(dbInstance,
					transferUnits, TransferType.IMPORT, true);

			// The releases run only after a transfer returns; an MDSException from the transfer
			// skips both of them.
			MDSInstance
					.releaseInstance("metadata");
			MDSInstance.releaseInstance(mdsInstanceName);

		} catch (MDSException e) {
			msg = "Error in importing MDS files";
			e.printStackTrace();
			throw new OIMUpgradeException(msg, e);
		}

		return getListOfProcessedFiles(listOfFilesProcessed);

	}

	/**
	 * Source and target are both the file instance, so the DELETE transfer acts on the file store
	 * alone.
	 */
	public ArrayList<String> deleteMDSData(ArrayList<String> listOfFiles)
			throws OIMUpgradeException {

		List<TransferUnitResult> listOfFilesProcessed = new ArrayList<TransferUnitResult>();
		try {
			// Code to Delete data from filesystem
			TransferUnitList transferUnits = TransferUnitList.create(
					fileInstance, listOfFiles, null, true, true);
			MDSTransfer transferInstance = MDSTransfer
					.getInstance(fileInstance);
			listOfFilesProcessed = transferInstance.transfer(fileInstance,
					transferUnits, TransferType.DELETE, true);

			MDSInstance
					.releaseInstance("metadata");
			MDSInstance.releaseInstance(mdsInstanceName);

		} catch (MDSException e) {
			msg = "Error in deleting MDS files";
			e.printStackTrace();
			throw new OIMUpgradeException(msg, e);
		}

		return getListOfProcessedFiles(listOfFilesProcessed);
	}

	/**
	 * Reverse of importMDSData: names are resolved in the database instance and written to the
	 * file store.
	 */
	public ArrayList<String> exportMDSData(ArrayList<String> listOfFiles)
			throws OIMUpgradeException {

		List<TransferUnitResult> listOfFilesProcessed = new ArrayList<TransferUnitResult>();
		try {
			// Code to Export data to filesystem
			TransferUnitList transferUnits = TransferUnitList.create(
					dbInstance, listOfFiles, null, true, true);
			MDSTransfer transferInstance = MDSTransfer.getInstance(dbInstance);
			listOfFilesProcessed = transferInstance.transfer(fileInstance,
					transferUnits, TransferType.EXPORT, true);

			MDSInstance
					.releaseInstance("metadata");
			MDSInstance.releaseInstance(mdsInstanceName);

		} catch (MDSException e) {
			msg = "Error in exporting MDS files";
			e.printStackTrace();
			throw new OIMUpgradeException(msg, e);
		}

		return getListOfProcessedFiles(listOfFilesProcessed);
	}

	/**
	 * Keeps only the first succeeded name of each result, in result order; a result with an empty
	 * succeeded list adds nothing, so three results where one had no success give a list of two
	 * names.
	 */
	private ArrayList<String> getListOfProcessedFiles(
			List<TransferUnitResult> aTransferResultList) {
		ArrayList<String> listOfFiles = new ArrayList<String>();

		TransferUnitResult aTransferUnitResult = null;

		for (int x = 0; x < aTransferResultList.size(); x++) {
			aTransferUnitResult = aTransferResultList.get(x);

			if (aTransferUnitResult.getSucceededList().size() > 0) {
				listOfFiles.add(((MOName) aTransferUnitResult.getSucceededList()
						.get(0)).getAbsoluteName());
			}

		}

		return listOfFiles;
	}

}
