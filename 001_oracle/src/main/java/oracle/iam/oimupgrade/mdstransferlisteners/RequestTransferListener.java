/*
 * Merges request metadata during an MDS deploy transfer rather than letting the source copy
 * replace the target. initOperation must run first: it sets the static temp directory and makes
 * the source, target and merge subdirectories. postOperation then takes each transfer unit whose
 * document is in the excluded list and loads it from both sessions. It creates the document in the
 * target when only the source has it, or merges both with MergeRequestUtil and writes the result
 * back. Each failure is printed and processing continues with the next unit.
 */
package oracle.iam.oimupgrade.mdstransferlisteners;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.mdstransferlisteners.util.CommonUtil;
import oracle.iam.oimupgrade.mdstransferlisteners.util.MergeRequestUtil;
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

public class RequestTransferListener
  extends TransferListener
{
  /**
   * Created empty in initOperation; nothing in this class fills them, and the getters return null
   * until that call.
   */
  private TransferUnitList mTransferUnitsNotToProcess;
  private TransferUnitList mAdditionalTransferUnitsToProcess;
  /**
   * Static and so shared by all instances; TEMPDIR is reset by initDir, and the three subdirectory
   * names are resolved beneath it.
   */
  static String TEMPDIR = "/scratch/listenerTempDIr";
  static String SOURCEDIR = "sourceDir";
  static String TARGETDIR = "targetDir";
  static String MERGEDIR = "mergeDir";
  
  public RequestTransferListener() {}
  
  public TransferUnitList getAdditionalTransferUnitsToProcess()
  {
    return this.mAdditionalTransferUnitsToProcess;
  }
  
  public TransferUnitList getTransferUnitsNotToProcess()
  {
    return this.mTransferUnitsNotToProcess;
  }
  
  public void initOperation(TransferContext transferContext, TransferUnitList transferUnitList)
  {
    this.mTransferUnitsNotToProcess = TransferUnitList.create();
    this.mAdditionalTransferUnitsToProcess = TransferUnitList.create();
    System.out.print("Initialized Request Transfer Listener");
    initDir();
  }
  
  private void initDir()
  {
    // mkdir creates just one directory level and its result is not checked, so a temp dir such as
    // /tmp/y must exist for /tmp/y/sourceDir, /tmp/y/targetDir and /tmp/y/mergeDir to be made.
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
  
  public void postCommit(TransferContext transferContext, TransferUnitList transferUnitList, List transferUnitResultList) {}
  
  public void postOperation(TransferContext transferContext, TransferUnitList transferUnitList, List transferUnitResultList)
  {
    // Only the deploy transfer type triggers merging.
    if (transferContext.getTransferType().toString().equals("deploy"))
    {
      System.out.println("Inside Request Transfer Listener");
      MDSSession sourceMDSSession = transferContext.getSourceMDSSession();
      MDSSession targetMDSSession = transferContext.getTargetMDSSession();
      
      List<String> listofExcludedDocuments = CommonUtil.getExludedDcoument(transferUnitResultList);
      Iterator iterator = transferUnitList.iterator();
      while (iterator.hasNext())
      {
        TransferUnit tu = (TransferUnit)iterator.next();
        DocumentName docname = tu.getDocumentName();
        String name = docname.getAbsoluteName();
        // Documents missing from the excluded list are not merged, but the target session is still
        // flushed for them below.
        if (listofExcludedDocuments.contains(name))
        {
          MetadataObject sourceMO = null;
          MetadataObject targetMO = null;
          // Because both lookups sit in one try, a failing source lookup also leaves targetMO
          // null; a failing target lookup, for example a document absent from the target, leaves
          // only targetMO null.
          try
          {
            sourceMO = sourceMDSSession.getMutableMO(sourceMDSSession
              .getMOReference(name));
            targetMO = targetMDSSession.getMutableMO(targetMDSSession
              .getMOReference(name));
          }
          catch (UnsupportedUpdateException e)
          {
            e.printStackTrace();
          }
          catch (MetadataNotFoundException e)
          {
            e.printStackTrace();
          }
          catch (ReferenceException e)
          {
            e.printStackTrace();
          }
          Document sourceDoc = null;
          Document targetDoc = null;
          if (null != sourceMO) {
            sourceDoc = sourceMO.getDocument();
          }
          if (null != targetMO) {
            targetDoc = targetMO.getDocument();
          }
          Document mergedDoc = null;
          boolean ismergingSuccessful = false;
          boolean isMetaDataUpdateSuccessful = false;
          // Source only creates the object in the target from the source document; target only or
          // neither does nothing.
          if ((null == targetDoc) || (null == sourceDoc))
          {
            if ((null != sourceDoc) && (null == targetDoc))
            {
              System.out.println("Fresh Install: replacing targetDoc with sourceDoc");
              

              try
              {
                targetMDSSession.createMetadataObject(name, sourceDoc);
              }
              catch (Exception e)
              {
                e.printStackTrace();
              }
            }
          }
          else {
            try
            {
              // The merge gets the temp directory and the three subdirectory names; if it throws,
              // targetDoc stays as it was.
              mergedDoc = MergeRequestUtil.mergeEntity(sourceDoc, targetDoc, name, TEMPDIR, TARGETDIR, 
                SOURCEDIR, MERGEDIR);
              

              ismergingSuccessful = true;
              try
              {

                // importNode with deep set to true copies the merged root and all its children
                // into targetDoc's ownership, and replaceChild swaps it in for the old root.
                Element newChild = mergedDoc.getDocumentElement();
                Node importedNode = targetDoc.importNode(newChild, true);
                targetDoc.replaceChild(importedNode, 
                  targetDoc.getDocumentElement());
                

                isMetaDataUpdateSuccessful = true;
              }
              catch (Exception e)
              {
                System.out.println("$REQUESTTRANSFERLISTENER$ : Problem in updating the target Document for :" + 
                  name);
                e.printStackTrace();
              }
            }
            catch (OIMUpgradeException e)
            {
              System.out.println("$REQUESTTRANSFERLISTENER$ : Problem in merging the metadata : " + name);
              System.out.println(e.getMessage());
              e.printStackTrace();
            }
            catch (Exception e)
            {
              System.out.println("$REQUESTTRANSFERLISTENER$ : Problem in merging the metadata : " + name);
              
              e.printStackTrace();
            }
          }
        }
        try
        {
          // Called once per transfer unit, persisting any pending target changes;
          // ValidationException, MDSIOException and ConcurrentMOChangeException are printed and
          // the loop continues.
          targetMDSSession.flushChanges();
        }
        catch (ValidationException e)
        {
          e.printStackTrace();
        }
        catch (MDSIOException e)
        {
          e.printStackTrace();
        }
        catch (ConcurrentMOChangeException e)
        {
          e.printStackTrace();
        }
      }
    }
  }
  
  public void rollback(TransferContext transferContext, TransferUnitList transferUnitList, List transferUnitResultList) {}
}
