/*
 * Copies metadata that an MDS transfer excluded into the target repository by merging it rather
 * than overwriting it. initOperation runs first: it resets the two unit lists and creates the
 * working directories under TEMPDIR. postOperation then acts only on a deploy. For each transfer
 * unit whose absolute name is in the excluded list, it merges the source and target documents
 * through MergeTaskUtil. If the document exists only in the source, it creates it in the target
 * instead. After each unit it flushes the target session. The postCommit and rollback hooks are
 * empty.
 */
package oracle.iam.oimupgrade.mdstransferlisteners;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.mdstransferlisteners.util.CommonUtil;
import oracle.iam.oimupgrade.mdstransferlisteners.util.MergeTaskUtil;
import oracle.mds.core.ConcurrentMOChangeException;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.ValidationException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.transfer.TransferContext;
import oracle.mds.transfer.TransferListener;
import oracle.mds.transfer.TransferUnit;
import oracle.mds.transfer.TransferUnitList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TaskTransferListener extends TransferListener {

    /**
     * initOperation creates both lists empty and nothing in this class adds to them, so the
     * getters return empty lists after initOperation and null before it.
     */
    private TransferUnitList mTransferUnitsNotToProcess;
    private TransferUnitList mAdditionalTransferUnitsToProcess;

    /**
     * initDir reassigns this static to the value of getTempDir, so every instance sees the last
     * path set. SOURCEDIR, TARGETDIR and MERGEDIR name subdirectories of it that initDir creates
     * and that mergeEntity receives.
     */
    static String TEMPDIR = "/scratch/listenerTempDIr";
    static String SOURCEDIR = "sourceDir";
    static String TARGETDIR = "targetDir";
    static String MERGEDIR  = "mergeDir";
    // Delta XML
    static String DELTADIR = "/scratch/deltaDir";
    static final String TASKXML = "task.xml";


    public TransferUnitList getAdditionalTransferUnitsToProcess() {
        return mAdditionalTransferUnitsToProcess;
    }

    public TransferUnitList getTransferUnitsNotToProcess() {
        return mTransferUnitsNotToProcess;
    }

    /**
     * Must run before postOperation, because it sets TEMPDIR, which the merge step uses as its
     * working root.
     */
    public void initOperation(TransferContext transferContext, TransferUnitList transferUnitList) {
        mTransferUnitsNotToProcess = TransferUnitList.create();
        mAdditionalTransferUnitsToProcess = TransferUnitList.create();
        System.out.print("Initialized Task Transfer Listener");
        initDir();
    }

    /**
     * Method to create the source ,target and merge directories
     */

    private void initDir() {

        // File.mkdir creates only the last path element, so each subdirectory is made only if
        // TEMPDIR itself already exists. Its boolean result is ignored, and a directory that
        // already exists is left as it is.
        TEMPDIR = CommonUtil.getTempDir();

        File sourceDir = new File(TEMPDIR + "/" + SOURCEDIR);
        if (!sourceDir.exists()) {
            sourceDir.mkdir();
        }
        File targetDir = new File(TEMPDIR + "/" + TARGETDIR);
        if (!targetDir.exists()) {
            targetDir.mkdir();
        }

        File mergeDir = new File(TEMPDIR + "/" + MERGEDIR);
        if (!mergeDir.exists()) {
            mergeDir.mkdir();
        }
    }


    /**
     * Does nothing; all the work happens in postOperation.
     */
    public void postCommit(TransferContext transferContext, TransferUnitList transferUnitList, List transferUnitResultList) {

    }

    /**
     * Acts only when the transfer type's string form equals "deploy"; for any other type the
     * method returns without doing anything.
     */
    public void postOperation(TransferContext transferContext, TransferUnitList transferUnitList, List transferUnitResultList) {


        // if the operation is deploy
        if (transferContext.getTransferType().toString().equals("deploy")) {
            System.out.println("Inside Task Listener");
            MDSSession sourceMDSSession = transferContext.getSourceMDSSession();
            MDSSession targetMDSSession = transferContext.getTargetMDSSession();
            // call the method get getExcluded Document present in Common util to fetch the excluded document in the form of list
            List<String> listofExcludedDocuments = CommonUtil.getExludedDcoument(transferUnitResultList);
            Iterator iterator = transferUnitList.iterator();
            while (iterator.hasNext()) {
                TransferUnit tu = (TransferUnit)iterator.next();
                DocumentName docname = tu.getDocumentName();
                String name = docname.getAbsoluteName();
                // check whether the excluded document is present in the transfer list
                if (listofExcludedDocuments.contains(name)) {

                    MetadataObject sourceMO = null;
                    MetadataObject targetMO = null;


                    // The lookups are nested: the inner block handles UnsupportedUpdateException
                    // and the outer block handles the not-found and reference errors. If the
                    // source lookup fails, targetMO stays null and neither branch below runs. If
                    // only the target lookup fails, for example because the document is absent
                    // there, sourceMO is set and the fresh-install branch creates the document.
                    try {
                        try {
                            sourceMO = sourceMDSSession.getMutableMO(sourceMDSSession.getMOReference(name));
                            targetMO = targetMDSSession.getMutableMO(targetMDSSession.getMOReference(name));

                        } catch (UnsupportedUpdateException e) {
                            e.printStackTrace();
                        }
                    } catch (MetadataNotFoundException e) {
                        e.printStackTrace();
                    } catch (ReferenceException e) {
                        e.printStackTrace();
                    }
                    Document sourceDoc = null;
                    Document targetDoc = null;
                    if(null!=sourceMO){
                        sourceDoc = sourceMO.getDocument();
                    }
                    if(null!=targetMO){
                        targetDoc = targetMO.getDocument();
                    }

                    Document mergedDoc= null;
                    boolean ismergingSuccessful=false;
                    boolean isMetaDataUpdateSuccessful=false;

                    // Both documents are present, so they are merged using the working directories
                    // under TEMPDIR, and the result is written into the target document in place.
                    if(null!=targetDoc &&null!=sourceDoc){

                        try{
                            mergedDoc = MergeTaskUtil.mergeEntity(sourceDoc,targetDoc,name,TEMPDIR,TARGETDIR,SOURCEDIR,MERGEDIR);
                            ismergingSuccessful=true;
                            try{
                                Element newChild =  mergedDoc.getDocumentElement();
                                // The merged root belongs to a different Document, so importNode
                                // deep-copies it into targetDoc before it replaces the existing
                                // root; DOM rejects replaceChild with a node owned by another
                                // document.
                                Node importedNode = targetDoc.importNode(newChild, true);
                                targetDoc.replaceChild(importedNode, targetDoc.getDocumentElement());
                                isMetaDataUpdateSuccessful=true;
                            }
                            catch(Exception e){
                                System.out.println("$TASKTRANSFERLISTENER$ : Problem in updating the target Document for :" + name);
                                e.printStackTrace();
                            }
                        }
                        catch(OIMUpgradeException e){
                            System.out.println("$TASKTRANSFERLISTENER$ : Problem in merging the metadata : "+ name);
                            System.out.println(e.getMessage());
                            e.printStackTrace();
                        }
                        catch(Exception e){
                            System.out.println("$TASKTRANSFERLISTENER$ : Problem in merging the metadata : "+ name);
                            System.out.println("Manual merging for the document :"+ name + "is required");
                            e.printStackTrace();
                        }
                    }
                    else if(null!=sourceDoc && null==targetDoc){
                        System.out.println("Fresh Install: replacing targetDoc with sourceDoc");
                        try{
                            targetMDSSession.createMetadataObject(name, sourceDoc);
                        }
                        catch(Exception e){
                            e.printStackTrace();
                        }
                    }

                }
                // The flush sits outside the excluded-document check, so it runs once for every
                // transfer unit, whether excluded or not; its exceptions are printed and the loop
                // continues.
                try {
                    targetMDSSession.flushChanges();
                } catch (ValidationException e) {
                    e.printStackTrace();
                } catch (MDSIOException e) {
                    e.printStackTrace();
                } catch (ConcurrentMOChangeException e) {
                    e.printStackTrace();
                }
            }
            // end of iterator
        }

    }

    public void rollback(TransferContext transferContext, TransferUnitList transferUnitList, List transferUnitResultList) {

    }


}
