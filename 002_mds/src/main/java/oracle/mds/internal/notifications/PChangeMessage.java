package oracle.mds.internal.notifications;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import oracle.mds.persistence.PChange;

/**
 * A PChange transaction holds sequence information of changes that transpired in a
 * MetadataStore in a given transaction. Single transaction can consist of 0..n number
 * of PChanges that occurred in a given transaction.
 * This corresponds directly with create, update and delete transaction changes made to
 * a MetadataStore via  MetadataStore APIs.
 */
public class PChangeMessage implements Serializable {

  public PChangeMessage(List<String> metadataStoreKey, long commitNo, List<PChange> changes) {    
    mMetadataStoreKey = metadataStoreKey;
    mCommitNo = commitNo;
    // The changes list is copied so later changes to the caller's list do not alter this message.
    // A null list throws NullPointerException here. The metadata store key list is kept by
    // reference.
    mChanges = new ArrayList<PChange>(changes);
  }

  public List<PChange> getChanges() {
    return mChanges;
  }
  
  public long getCommitNo() {
    return mCommitNo;
  }
  
  public List<String> getMetadataStoreKey() {
    return mMetadataStoreKey;
  }
  
  /**
   * String concatenation in a loop is quadratic in the number of changes. This is acceptable only
   * because the method is meant for trace output.
   */
  public String toString() {
    
    String ret = "PChangeMessage() keyList=" + mMetadataStoreKey + " commitNo=" + mCommitNo + " no of docs=" + mChanges.size();
    ret += "<";
    int count = 0;
    for (PChange change : mChanges) {
      if (count > 0) {
        ret += ",";
      }
      
      ret += change.getChangeType() + ":" + change;
      count++;
    }
    ret += ">";
    
    return ret;
  }
    
  private List<String> mMetadataStoreKey;  
  private long mCommitNo;
  private List<PChange> mChanges;
}
