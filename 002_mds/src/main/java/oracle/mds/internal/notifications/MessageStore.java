package oracle.mds.internal.notifications;

import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

import oracle.mds.internal.persistence.db.ChangePollingThread;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.persistence.MetadataStoreCommunicator;

/**
 * Handle storing and sending PChangeMessages which have been received out of sequence.
 * This class is for use by the ChangePollingThread and is not in any way managing multi-threaded
 * access to itself and should be protected by the caller.
 *
 * It does have public static attributes used by the ChangePollingThread to signal each
 * other to coordinate receiving/sending out of sequence PChangeMessages.
 */
public class MessageStore {

  /**
   * Constant to indicate to the ChangePollingThread that it needs to check
   * for any stored messages and send them. This happens after the MAX_MESSAGE_WAIT_MILLIS
   * time has elapsed for a stored message.
   */
  public static final long FORCE_DB_POLL = -1;

  /**
   * The maximum time in milliseconds before polling the database to try and resynch.
   * For example, when a PChangeMessage is received out of sequence it is stored and this
   * is the maximum time we wait for the missing messages to arrive before polling the
   * database to try and get the changes.
   */
  private static final long MAX_MESSAGE_WAIT_MILLIS = 1000;
  
  /**
   * The maximum number of out of sequence messages kept before we assume something has gone wrong
   * with the commit records and the ChangePollingThread has to  resort to polling the database
   * for changes made since the last processed value to resynch (clear all notifications or simply
   * pick up any changes which may come from some process other than MDS).
   */
  private static final int MAX_STORED_MESSAGES = 7;

  /**
   * 
   * @param communicator the MetadataStoreCommunicator to use to send the PChanges
   * @param communicatorString a string which identifies the remote client (for logging
   * purposes only)
   */
  public MessageStore(MetadataStoreCommunicator communicator, String communicatorString) {
    mCommunicator = communicator;
    mCommunicatorString = communicatorString;
  }
  
  /**
   * Clear all stored messages. This is called if the ChangePollingThread determines that nothing
   * can be gained by hanging onto any stored messages even though any changes may have occurred.
   */
  public void clear() {
    
    String traceInfo = "";
    
    if (mTracing) {
      traceInfo = "MessageStore().clear() for " + mCommunicatorString;            
      MDSTracer.REMOTE_CHANGE.trace(traceInfo);
    }
    
    int numDiscarded = mStoredMessages.size();
    mStoredMessages.clear();
    
    for (int i = 0;i < numDiscarded; i++) {
      ChangePollingThread.OUT_OF_SEQ_NOTIFICATIONS_DISCARDED_COUNT.increase();
    }
    
  }
  
  /**
   * Called by the ChangePollingThread when it has received a PChangeMessage which is out of sequence.
   * The MessageStore will either store it if there are not too many pending messages or blank
   * it and wait for polling by the ChangePollingThread.
   */
  public long addStoredMessage(PChangeMessage changeMessage) {
  
    String traceInfo = "";
  
    if (mTracing) {
      traceInfo = "MessageStore().addStoredMessage() " + changeMessage + " for " + mCommunicatorString;            
      MDSTracer.REMOTE_CHANGE.trace(traceInfo + " at " + System.currentTimeMillis());
    }
    
    long sleepTime = -1;

    // Reaching the cap discards every stored message plus the new one and returns -1
    // (FORCE_DB_POLL), so the caller falls back to polling the database. With a cap of 7, the
    // eighth out-of-sequence message triggers this.
    if (mStoredMessages.size() == MAX_STORED_MESSAGES) {
      
      if (mTracing) {
        MDSTracer.REMOTE_CHANGE.trace(traceInfo + " - Too many stored messages - clear and poll");        
      }
      
      // Too many pending messages: discard the new one and all stored ones so the caller
      // falls back to polling
      ChangePollingThread.OUT_OF_SEQ_NOTIFICATIONS_DISCARDED_COUNT.increase();
      clear();
    } else {

      // The receive time is taken here, once per message, and checkExpiredAndGetSleep measures
      // expiry from it.
      StoredChangeMessage storedMessage = new StoredChangeMessage(changeMessage,System.currentTimeMillis());

      // Add the message to stored messages for future expiration checking and possible sending
      mStoredMessages.put(changeMessage.getCommitNo(),storedMessage);      
        
      // Also, since we have just received and added to the map another message, we need to
      // calculate the time out for the earliest message received and set the sleepTime to this value.
      // If outside this time, or no timeout is necessary, then it will be FORCE_DB_POLL 
      sleepTime = checkExpiredAndGetSleep();
      
      if (mTracing) {
        MDSTracer.REMOTE_CHANGE.trace(traceInfo + " - Add a new stored message and "
                                      + " return sleepTime="
                                      + sleepTime);
      }
    }
    
    return sleepTime;
  }
  
  /**
   * Check if there are any expired messages and if not return the amount of time to sleep
   * until the oldest stored message expires.
   */
  public long checkExpiredAndGetSleep() {

    String traceInfo = "";

    if (mTracing) {
      traceInfo = "MessageStore().checkExpiredAndGetSleep() for " + mCommunicatorString;            
      MDSTracer.REMOTE_CHANGE.trace(traceInfo + " at " + System.currentTimeMillis());
    }

    // -1 is FORCE_DB_POLL. It is returned both when nothing is stored and when the oldest message
    // has expired, so the caller cannot tell the two cases apart from this value.
    long returnSleepTime = -1L;
    
    if (mStoredMessages.size() > 0) {
    
      // Keys are ordered by commit number, not by arrival, so every entry has to be scanned to
      // find the earliest receive time.
      Iterator<Long> storedCommitNoIter = mStoredMessages.keySet().iterator();
      
      long oldestMessageTime = -1L;
      
      while (storedCommitNoIter.hasNext()) {
        Long currStoredCommitNo = storedCommitNoIter.next();
        StoredChangeMessage currStoredMessage = mStoredMessages.get(currStoredCommitNo);
        
        long currTimeReceived = currStoredMessage.getTimeReceived();
        
        if (mTracing) {
          MDSTracer.REMOTE_CHANGE.trace(traceInfo + " checking stored message " + currStoredMessage + " stored at " + currTimeReceived);
        }
        
        if ((oldestMessageTime == -1L) || (currTimeReceived < oldestMessageTime)) {
          oldestMessageTime = currStoredMessage.getTimeReceived();
        }      
      }
      
      // Calculate the time left until the oldest stored message expires
      long sleepTimeMillis = oldestMessageTime + MAX_MESSAGE_WAIT_MILLIS - System.currentTimeMillis();
      
      if (sleepTimeMillis > 0L) {
        if (mTracing) {
          MDSTracer.REMOTE_CHANGE.trace(traceInfo + " - calculated seep time = " + sleepTimeMillis);
        }

        returnSleepTime = sleepTimeMillis;
      }
    }
    else {
      if (mTracing) {
        MDSTracer.REMOTE_CHANGE.trace(traceInfo + " no stored messages");
      }
    }

    if (mTracing) {
      MDSTracer.REMOTE_CHANGE.trace(traceInfo + " returning " + returnSleepTime);
    }
    
    return returnSleepTime;
  }
  
  /**
   * Check to see if there are any messages which have been received but are out of sequence and stored.
   */
  public boolean hasStoredMessages() {
    
    return (mStoredMessages.size() > 0);
    
  }

  /**
   * Send any stored messages observing what could be received in the correct, incremental
   * sequence from the last processed transaction.
   * 
   * @param lastProcessedCommitNo the last processed commit no
   *
   * @return an updated last processed commit
   */
  public long sendMessages(long lastProcessedCommitNo) {
  
    String traceInfo = "";
        
    if (mTracing) {
      traceInfo = "MessageStore().sendMessages() for " + mCommunicatorString;
      MDSTracer.REMOTE_CHANGE.trace(traceInfo + " lastProcessedCommitNo=" + lastProcessedCommitNo + " at " + System.currentTimeMillis());
    }

    // This is advanced once per message sent, and the advanced value is what gets returned, so the
    // caller must store it as its new last processed commit.
    long lastKnownTransactionNumber = lastProcessedCommitNo;
    
    if (mStoredMessages.size() > 0) {
      
      // TreeMap iteration runs in ascending commit number, which is what allows in-order delivery
      // and the early break below.
      Iterator<Long> storedCommitNoIter = mStoredMessages.keySet().iterator();
    
      // Send all messages received so far in sequence order
      while (storedCommitNoIter.hasNext()) {
      
        Long currStoredCommitNo = storedCommitNoIter.next();
      
        // Only the exact successor is sent. Example: last=10 with stored keys 11, 12, 14 sends 11
        // and 12, then stops at 14 and returns 12, leaving 14 stored.
        if (currStoredCommitNo.longValue() == (lastKnownTransactionNumber + 1)) {
              
          StoredChangeMessage currStoredMessage = mStoredMessages.get(currStoredCommitNo);
          
          PChangeMessage currChangeMessage = currStoredMessage.getPChangeMessage();
          
          // Signalling happens before removal. If signalPChanges throws, the entry stays in the
          // map and lastKnownTransactionNumber is not advanced.
          mCommunicator.signalPChanges(currChangeMessage.getChanges(), currChangeMessage.getCommitNo());


          if (mTracing) {
             MDSTracer.REMOTE_CHANGE.trace(traceInfo + " sending " + currChangeMessage);
          }
          lastKnownTransactionNumber++;
              
          // Remove the stored notification
          storedCommitNoIter.remove();
          
        }
        else {
          // If we have missed one, we can stop sending as we cannot publish out of sequence
          if (currStoredCommitNo > lastKnownTransactionNumber) {
            // Every later key is larger still, so nothing after the gap can be sent yet.
            break;
          }
          // otherwise discard any earlier commit notifications
          else {

            if (mTracing) {
              StoredChangeMessage currStoredMessage = mStoredMessages.get(currStoredCommitNo);
          
              PChangeMessage currChangeMessage = currStoredMessage.getPChangeMessage();
            
              MDSTracer.REMOTE_CHANGE.trace(traceInfo + " discard " + currChangeMessage);
            }

            // Remove the stored notification
            storedCommitNoIter.remove();
          }          
        }
      }      
      
    }
        
    if (mTracing) {
      MDSTracer.REMOTE_CHANGE.trace(traceInfo + " returning " + lastKnownTransactionNumber);
    }
    
    return lastKnownTransactionNumber;
  }
  
  /**
   * Convenience class used to hold onto out of sequence received messages and keep track
   * of when they were received.
   */
  private static class StoredChangeMessage {
   
    public StoredChangeMessage(PChangeMessage pChangeMessage,long timeReceived) {
      mPChangeMessage = pChangeMessage;
      mTimeReceived = timeReceived;
    }
    
    public PChangeMessage getPChangeMessage() {
      return mPChangeMessage;
    }
    
    public long getTimeReceived() {
      return mTimeReceived;
    }
    
    private PChangeMessage mPChangeMessage;
    
    private long mTimeReceived;
    
  }
  /**
   * The mCommunicator to use to send the PChanges to this endpoint
   */
  private MetadataStoreCommunicator mCommunicator;
  
  /**
   * Used only in trace text.
   */
  private String mCommunicatorString;

  /**
   * Map of commit number to a stored PChangeMessage, ordered by commit number
   */
  private SortedMap<Long,StoredChangeMessage> mStoredMessages = new TreeMap<Long,StoredChangeMessage>();
  
  /**
   * Whether we are tracing or not
   */
  private boolean mTracing = MDSTracer.REMOTE_CHANGE.willTrace();
  
}
