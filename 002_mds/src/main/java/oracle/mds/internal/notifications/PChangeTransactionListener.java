package oracle.mds.internal.notifications;

/**
 * Interface for receiving transaction change messages
 * Allows to receive change messages for a single metadata store. A store is specified
 * by md store key. Can register for receiving PChangeMessage's when any change happens
 * in the metadata store that corresponds to the key that the listener has registered for.
 */
public interface PChangeTransactionListener {
  /**
   * Receives PChangeMessage 
   * Changes are received in transaction blocks of one or more Persist Changes.
   * These are consistent changes that happened within a single transaction and are collected
   * into the same message.
   *
   * Message can be one of type created, deleted or updated with supported change document type.
   *
   * @param message PChangeMessage collection of changes for a transaction.
   */
  public void signalChanges(PChangeMessage message);
   
}
