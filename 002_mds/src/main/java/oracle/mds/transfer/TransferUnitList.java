package oracle.mds.transfer;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSException;
import oracle.mds.internal.transfer.TransferState;
import oracle.mds.internal.transfer.TransferUtil;
import oracle.mds.persistence.MetadataStore;

/**
 * Represents a list of {@link oracle.mds.transfer.TransferUnit} objects.
 * A {@code TransferUnitList} is passed to a {@link oracle.mds.transfer.TransferManager}
 * which then performs the transfer of the {@link oracle.mds.core.MetadataObject}s
 * in the {@code TransferUnitList}.  This class also provides a set of methods that 
 * may be used to create different types of {@code TransferUnitList}s that may later
 * be used to perform transfer.  This includes a 
 * {@link #unmodifiableView(oracle.mds.transfer.TransferUnitList)}
 * method that allows a user to pass an immutable TransferUnitList to a 
 * {@link TransferManager} thus eliminating any possible change in the 
 * list content.
 * 
 * <p>
 * <b>NOTE:</b> This class is NOT Thread-safe.
 * </p>
 * 
 * @see TransferUnit
 * @see TransferManager
 */
public final class TransferUnitList implements Cloneable {
  /**
   * Creates new {@code TransferUnitList}.
   */
  public static TransferUnitList create() {
     // The new list starts mutable, empty and with no TransferState, so callers may add and remove
     // freely until setMutableParam or storeTransferProperties is called.
     TransferUnitList transferUnitList = new TransferUnitList();
     return transferUnitList;    
  }
  
  /**
   * Creates new {@code TransferUnitList} with specified {@code int} as initial capacity.
   */
  public static TransferUnitList create(int initialCapacity) {
     // The capacity only sizes the backing LinkedHashSet; a negative value makes that constructor
     // throw IllegalArgumentException.
     TransferUnitList transferUnitList = new TransferUnitList(initialCapacity);
     return transferUnitList;    
  }
  
  /**
   * Creates a {@code TransferUnitList} of {@link TransferUnit}s that contains the 
   * {@link oracle.mds.naming.DocumentName}s or {@link oracle.mds.core.MOReference}s 
   * specified in the list of patterns {@code docPatternList} for performing a bulk 
   * repository to repository transfer, where the {@code sourceInstance} is used as
   * both, the source and destination instances.
   * 
   * <p>
   * The generated {@code TransferUnitList} may then be used as a starting point
   * for the creation of other {@code TransferUnitList}s by calling 
   * {@link #subtract(oracle.mds.transfer.TransferUnitList, oracle.mds.transfer.TransferUnitList)}
   * or {@link #addAll(oracle.mds.transfer.TransferUnitList)}
   * methods of this class.
   * 
   * <p>
   * The {@code sourceInstance} MDSInstance information is used to determine
   * {@link DocumentName} for the specified {@link MOReference}s or to 
   * determine MOReference(s) for specified DocumentName(s).
   * 
   * <p>
   * The elements in {@code docPatternList} may be of type {@link oracle.mds.naming.DocumentName},
   * {@link oracle.mds.core.MOReference} or {@link java.lang.String}.
   * 
   * <p>
   * A pattern may have a trailing wildcard, {@code *}, indicating that documents in the specified
   * folder and below are to be included in the returned {@code TransferUnitList}. For 
   * example, using default format of DocumentName:
   * 
   * <p>
   * <i>store://foo/bar/profile.xml</i><br>
   * <i>store://foo/bar/gamma/blah/blade.xml</i><br>
   * <i>store://foo/bar/beta/*</i><br>
   * 
   * <p>
   * The first pattern will only refer to the 
   * {@code profile.xml} in the {@code bar/} directory, 
   * the second pattern will only refer to {@code blade.xml} in the
   * {@code /foo/bar/gamma/blah} directory, while the third pattern will 
   * recursively include all files and subdirectories below {@code /foo/bar/beta}.
   * 
   * 
   * <p>
   * For
   * a pattern to be considered to specify a {@link oracle.mds.naming.DocumentName} 
   * rather than a 
   * {@link oracle.mds.naming.DocumentNamePattern}, 
   * it must not contain any trailing wildcards. For 
   * patterns to succeed, they must not contain any other wildcards. If any other wildcards 
   * are present, this method throws a 
   * {@link MDSIllegalArgumentException}, indicating the presence of an 
   * invalid pattern.
   * 
   * <p>
   * If the {@code docPatternList} contains a {@link DocumentNamePattern},
   * then all MetadataObjects beneath the level specified by the patter are added
   * to {@code TransferUnitList}.   If the pattern happens to be a 
   * {@link DocumentName}, then that {@link MetadataObject} maybe present in
   * the {@code TransferUnitList} or the MetadataObject may not be present in
   * the {@code sourceInstance}'s PManager.  In either case, a 
   * {@code TransferUnit} with either a {@link DocumentName} or a {@link MOReference}  
   * (whichever is present in the {@code TransferUnitList}) will be added to 
   * {@code TransferUnitList}, regardless of whether the Metadata Object exists 
   * in the source repository.  At the time of transfer, the MetadataObject corresponding to
   * {@code TransferUnit} in the {@code TransferUnitList} (which maybe 
   * MetadataObject in the source or destination of the transfer) will be deleted 
   * from the destination repository.
   *
   * <p>
   * The user may optionally specify whether or not
   * labeled and uncommitted versions of Metadata Objects will be included in the 
   * transfer.  For labeled versions, the user may
   * also optionally use the {@code TransferOptions}'s
   * {@link TransferOptions#setIncludedLabels(java.util.Set)}
   * method to identify the set of labels that should be included in
   * the transfer.
   * 
   * <p>
   * If it is required to add/update/delete Metadata Objects from additional documents 
   * other than the ones specified in {@code docPatternList}, then
   * the {@code mutable} parameter should be set to {@code true}.
   * 
   * @param sourceInstance MDSInstance on which the operation is being performed
   * @param docPatternList list of {@link DocumentName}s, {@link DocumentNamePattern}s or {@link MOReference}s
   * @param transferOptions specifies transfer options.
   * @param transferTUDocument specifies if Transfer Unit document must be transferred.
   * @param mutable specifies whether or not more TransferUnits can be added to the TransferUnitList after creation
   * 
   * @return  {@code TransferUnitList}, of a particular document(s), which
   * represents the set of documents that should be transferred. 
   * 
   * @throws MDSIllegalArgumentException if an invalid pattern was specified in the 
   * docPatternList or an element of the docPatternList was not one of the supported 
   * classes.  This exception has an error code of 
   * {@link oracle.mds.exception.MDSErrors#INVALID_PATTERN} and an
   * error message of the form 
   * <br> "MDS-00574: Wildcard is allowed at the end for DocumentNamePatterns only."
   * @throws NullPointerException if {@code sourceInstance} is {@code null}.
   * 
   */
  public static TransferUnitList create(MDSInstance sourceInstance, 
                                        List docPatternList, 
                                        TransferOptions transferOptions,
                                        boolean transferTUDocument, 
                                        boolean mutable) throws MDSException {
    // This check comes first so a null instance fails before any pattern resolution work is done.
    if (sourceInstance == null) {
      throw new NullPointerException();
    }
    
    // The last two flags are passed as false here; createNonSeededTUL passes true for the final
    // one, and that is the only difference between the two factories.
    TransferUnitList transferUnitList = 
                       TransferUtil.createTransferUnitList(docPatternList, sourceInstance,
                                                           transferOptions, transferTUDocument,
                                                           false, false);
    // Freezing happens after creation, so the helper can fill the list before it may become
    // read-only.
    setMutableParam(transferUnitList, mutable);     

    return transferUnitList;
  }
  
  /**
   * Creates a {@code TransferUnitList} of {@link TransferUnit}s that contains the 
   * {@link oracle.mds.naming.DocumentName}s or {@link oracle.mds.core.MOReference}s 
   * specified in the list of patterns {@code docNamePatternList} for performing a bulk 
   * repository to repository transfer, where the {@code sourceStore} is used as
   * both, the source and destination instances.
   * 
   * <p>
   * The generated {@code TransferUnitList} may then be used as a starting point
   * for the creation of other {@code TransferUnitList}s by calling 
   * {@link #subtract(oracle.mds.transfer.TransferUnitList, oracle.mds.transfer.TransferUnitList)}
   * or {@link #addAll(oracle.mds.transfer.TransferUnitList)}
   * methods of this class.
   * 
   * <p>
   * The {@code sourceStore} MetadataStore is used to construct 
   * an MDSInstance, which in turn is used to determine
   * {@link DocumentName} for the specified {@link oracle.mds.core.MOReference}s
   * or to determine MOReference(s) for specified DocumentName(s).
   * 
   * <p>
   * The elements in {@code docNamePatternList} may be of type {@link oracle.mds.naming.DocumentName},
   * {@link oracle.mds.core.MOReference} or {@link java.lang.String}.
   * 
   * <p>
   * A pattern may have a trailing wildcard, {@code *}, indicating that documents in the specified
   * folder and below are to be included in the returned {@code TransferUnitList}. For 
   * example, using default format of DocumentName:
   * 
   * <p>
   * <i>store://foo/bar/profile.xml</i><br>
   * <i>store://foo/bar/gamma/blah/blade.xml</i><br>
   * <i>store://foo/bar/beta/*</i><br>
   * 
   * <p>
   * The first pattern will only refer to the 
   * {@code profile.xml} in the {@code bar/} directory, 
   * the second pattern will only refer to {@code blade.xml} in the
   * {@code /foo/bar/gamma/blah} directory, while the third pattern will 
   * recursively include all files and subdirectories below {@code /foo/bar/beta}.
   *
   * For a pattern to be considered to specify a {@link oracle.mds.naming.DocumentName} 
   * rather than a 
   * {@link oracle.mds.naming.DocumentNamePattern}, 
   * it must not contain any trailing wildcards. For 
   * patterns to succeed, they must not contain any other wildcards. If any other wildcards 
   * are present, this method throws a 
   * {@link MDSIllegalArgumentException}, indicating the presence of an 
   * invalid pattern.
   * 
   * <p>
   * If the {@code docNamePatternList} contains a {@link DocumentNamePattern},
   * then all MetadataObjects beneath the level specified by the pattern are added
   * to {@code TransferUnitList}.   If the pattern happens to be a 
   * {@link DocumentName}, then that {@link MetadataObject} maybe present in
   * the {@code TransferUnitList} or the MetadataObject may not be present in
   * the {@code sourceStore}.  In either case, a 
   * {@code TransferUnit} with either a {@link DocumentName} or a {@link MOReference}  
   * (whichever is present in the {@code TransferUnitList}) will be added to 
   * {@code TransferUnitList}, regardless of whether the Metadata Object exists 
   * in the source repository.  At the time of transfer, the MetadataObject corresponding to
   * {@code TransferUnit} in the {@code TransferUnitList} (which maybe 
   * MetadataObject in the source or destination of the transfer) will be deleted 
   * from the destination repository.
   *
   * <p>
   * The user may optionally specify whether or not
   * labeled and uncommitted versions of Metadata Objects will be included in the 
   * transfer.  For labeled versions, the user may
   * also optionally use the {@code TransferOptions}'s
   * {@link TransferOptions#setIncludedLabels(java.util.Set)}
   * method to identify the set of labels that should be included in
   * the transfer.
   * 
   * <p>
   * If it is required to add/update/delete Metadata Objects from additional documents 
   * other than the ones specified in {@code docNamePatternList}, then
   * the {@code mutable} parameter should be set to {@code true}.
   * 
   * @param sourceStore MetadataStore on which the operation is being performed
   * @param docNamePatternList list of {@code DocumentName}s, {@code DocumentNamePattern}s or {@code MOReference}s
   * @param transferOptions specifies transfer options.
   * @param transferTUDocument specifies if Transfer Unit document must be transferred.
   * @param mutable specifies whether or not TransferUnits can be added to the TransferUnitList after creation
   * 
   * @return  {@code TransferUnitList}, of a particular document(s), which 
   * represents the set of documents that should be transferred. 
   * 
   * @throws MDSIllegalArgumentException if an invalid pattern was specified in the 
   * {@code docNamePatternList} or an element of the {@code docNamePatternList} was not one of the supported 
   * classes.  This exception has an error code of 
   * {@link oracle.mds.exception.MDSErrors#INVALID_PATTERN} and an
   * error message of the form 
   * <br> "MDS-00574: Wildcard is allowed at the end for DocumentNamePatterns only."
   * @throws NullPointerException if {@code sourceStore} is {@code null}.
   * 
   */
  public static TransferUnitList create(MetadataStore sourceStore, 
                                        List docNamePatternList, 
                                        TransferOptions transferOptions,
                                        boolean transferTUDocument,
                                        boolean mutable) throws MDSException {
    // The store must be checked here because createMDSInstance would otherwise receive null before
    // the delegated create could report it.
    if (sourceStore == null) {
        throw new NullPointerException();
      }
      
      // A fresh MDSInstance is built around the store and used as both source and destination of
      // the resolution.
      MDSInstance sourceMDSInstance = TransferUtil.createMDSInstance(sourceStore);
      return create(sourceMDSInstance, docNamePatternList, transferOptions,
                    transferTUDocument, mutable);
  }
  
  /**
   * Creates a non-seeded {@code TransferUnitList} for performing a bulk 
   * repository to repository transfer, where the {@code sourceInstance} is used as
   * both, the source and destination instances.
   */
  public static TransferUnitList createNonSeededTUL(MDSInstance sourceInstance, 
                                                    List docNamePatternList,
                                                    TransferOptions transferOptions,
                                                    boolean transferTUDocument, 
                                                    boolean mutable) throws MDSException {
    // Same null rule as create(MDSInstance, ...); only the final flag passed to
    // createTransferUnitList differs.
    if (sourceInstance == null) {
        throw new NullPointerException();
      }
      
      TransferUnitList transferUnitList = 
        TransferUtil.createTransferUnitList(docNamePatternList, sourceInstance, 
                                            transferOptions, transferTUDocument,
                                            false, true);
      setMutableParam(transferUnitList, mutable);     
  
      return transferUnitList;
  }
  

  /**
   * Subtracts all of the TransferUnits in one TransferUnitList from another.
   * This method eliminates all TransferUnits present in the second TransferUnitList
   * from the first TransferUnitList.  The returned TransferUnitList is mutable.
   * 
   * @param transferUnitList1 The first TransferUnitList.
   * @param transferUnitList2 The second TransferUnitList.
   * 
   * @return a new instance of a TransferUnitList after subtracting the TransferUnits 
   *         specified in transferUnitList2 from transferUnitList1.
   */
  public static TransferUnitList subtract(TransferUnitList transferUnitList1,
                                          TransferUnitList transferUnitList2) {
    // Starting from a fresh list keeps the result mutable even when either argument is frozen, and
    // leaves both arguments unchanged.
    TransferUnitList result      = new TransferUnitList();
    result.addAll(transferUnitList1);

    // Units in the second list that are absent from the first are simply ignored by remove.
    Iterator iterator = transferUnitList2.iterator();
    while (iterator.hasNext()) {
      result.remove((TransferUnit)iterator.next());
    }

    return result;
  }
  
  /**
   * Returns an immutable view of the {@code TransferUnitList} specified in
   * the {@code transerUnitList} parameter.  An <em>immutable view</em> of a 
   * {@code TransferUnitList} is easy to use and ensures the integrity of the
   * {@code TransferUnitList} throughout its life-cycle.
   * 
   * @param transferUnitList the {@code TransferUnitList} for which an immuatable
   * view should be returned.
   * 
   * @return an immutable view of the specified {@code TransferUnitList}.
   * 
   * @throws NullPointerException if the parameter is {@code null}.
   */
  public static TransferUnitList unmodifiableView(TransferUnitList transferUnitList) {
    // The null check comes before isMutable so a null argument gives NullPointerException, not a
    // failure inside the method.
    if (transferUnitList == null) {
      throw new NullPointerException();
    }
    
    // A list that is already immutable is returned as is, with no new wrapper.
    if (transferUnitList.isMutable() == false) {
      return transferUnitList;
    }
    
    // The view shares the source's set, so later changes to the original still show through it;
    // only writes through the view are blocked. The view's TransferState stays null.
    TransferUnitList unmodifiableTransferUnitList = new TransferUnitList();
    unmodifiableTransferUnitList.mMutable         = false;
    unmodifiableTransferUnitList.mTransferUnitList = 
      Collections.unmodifiableSet(transferUnitList.mTransferUnitList);
    
    return unmodifiableTransferUnitList;
  }
  
  /**
   * Adds the specified {@code TransferUnit} to the current {@code TransferUnitList}.
   * 
   * @return {@code true} if this {@code TransferUnitList} did not already contain the
   *         specified {@code TransferUnit}, {@code false} if it did.
   */
  public boolean add(TransferUnit transferUnit) {
    // Null is rejected so the set never holds a null unit, which contains and remove rely on.
    if (transferUnit == null) {
      throw new NullPointerException();
    }
    
    // On a frozen list the unmodifiable set throws UnsupportedOperationException rather than
    // returning false.
    return mTransferUnitList.add(transferUnit);
  }
  
  /**
   * Adds all TransferUnits that are contained in {@code transferUnitList} to the current 
   * {@code TransferUnitList}.
   *
   * @return {@code true} If any TransferUnit(s) in {@code transferUnitList} was not already 
   * contained in this {@code TransferUnitList}.  Returns {@code false} if all 
   * TransferUnit(s) in {@code TransferUnitList} were already contained by this 
   * {@code TransferUnitList}.
   *
   */
  public boolean addAll(TransferUnitList transferUnitList) {
    // The result turns true if at least one add changes the set. For example, adding {A,B} to {A}
    // returns true, and adding {A} to {A,B} returns false.
    boolean result = false;
    
    Iterator transferUnitListIterator = transferUnitList.iterator();
    while (transferUnitListIterator.hasNext()) {
      // Each element passes through add, so a null in the source or a frozen target fails here.
      if (add((TransferUnit)transferUnitListIterator.next())) {
        result = true;
      }
    }
    
    return result;
  }
  
  /**
   * Returns a shallow copy of the current TransferUnitList.
   * 
   * @return a shallow copy of the current TransferUnitList.
   */
  @Override
  public Object clone() {
    try {
      TransferUnitList cloned = (TransferUnitList) super.clone();
      // The clone always gets a new, modifiable LinkedHashSet, even when this list is frozen,
      // while mMutable still copies the old flag. The TransferState reference is shared with the
      // original.
      cloned.mTransferUnitList = new LinkedHashSet(this.mTransferUnitList);
      cloned.mMutable         = this.mMutable;
      return cloned;
    }
    catch (CloneNotSupportedException ex) {
      throw new InternalError();
    }
  }
  
  /**
   * Returns {@code true} if the specified TransferUnit is contained in 
   * the {@code TransferUnitList}.
   */
  public boolean contains(TransferUnit transferUnit) {
    return mTransferUnitList.contains(transferUnit);
  }

  /**
   * Returns true if two TransferUnitLists have equivalent content.
   */
  @Override
  public boolean equals(Object transferUnitListObj) {
    // Equality depends only on the set contents; mutability and TransferState are not compared, so
    // a frozen view equals its mutable source.
    if (transferUnitListObj == this)  {
      return true;
    }
    
    if (transferUnitListObj == null) {
      return false;
    }
    if (getClass() != transferUnitListObj.getClass()) {
      return false;
    }
    TransferUnitList transferUnitList = (TransferUnitList)transferUnitListObj;
    // Identical set references, including a view sharing its source's set, count as equal without
    // comparing elements.
    if (mTransferUnitList != transferUnitList.mTransferUnitList &&
        (mTransferUnitList == null ||
         !mTransferUnitList.equals(transferUnitList.mTransferUnitList))) {
      return false;
    }
    
    return true;
  }
  
  /**
   * Returns a hash code value for the current {@code TransferUnitList} object.
   */
  @Override
  public int hashCode() {
    // This is consistent with equals because both depend only on the set contents.
    return mTransferUnitList.hashCode();
  }
  
  /**
   * Returns {@code true} if this {@code TransferUnitList} contains no elements.
   */
  public boolean isEmpty() {
    return mTransferUnitList.isEmpty();
  }
  
  /**
   * Returns {@code true} if this {@code TransferUnitList} contains elements that can be modified.
   */
  public boolean isMutable() {
    return mMutable;
  }
  
  /**
   * Returns an iterator over the elements in this {@code TransferUnitList}, as as defined
   * in the {@link java.util.Set} iterator.
   */
  public Iterator iterator() {
    // On a frozen list the iterator's remove throws UnsupportedOperationException.
    return mTransferUnitList.iterator();
  }
  
  /**
   * Removes the specified TransferUnit from the {@code TransferUnitList}.
   * 
   * @return returns {@code true} if an element was removed.
   */
  public boolean remove(TransferUnit transferUnit) {
    // A frozen list throws UnsupportedOperationException here, even when the unit is absent.
    return mTransferUnitList.remove(transferUnit);
  }
  
  /**
   * Returns the number of elements in {@code this} {@code TransferUnitList}.
   */
  public int size() {
    return mTransferUnitList.size();
  }
  
  /**
   * Stores the associated {@code TransferState} object and whether or not the
   * content is mutable on the given {@code TransferUnitList}.  A subsequent
   * invocation of this method will overwrite these values.
   * 
   * @param transferUnitList the {@code TransferUnitList} on which the transfer
   *        properties should be stored
   * @param transferState the {@code TransferState} to be stored
   * @param mutable whether or not the {@code TransferUnitList} content can be altered  
   */
  public void storeTransferProperties(TransferUnitList transferUnitList,
                                      TransferState transferState, 
                                      boolean mutable) throws MDSException {
    // This updates the list passed as the argument, not this one. Calling it again with false
    // wraps the set once more, and passing true later does not remove an existing wrapper: the
    // flag says mutable but writes still fail.
    setMutableParam(transferUnitList, mutable);
    transferUnitList.mTransferState = transferState;
  }
  
  
  /**
   * Gets the {@code TransferState} for this {@code TransferUnitList}.  The 
   * {@code TransferState} is {@code null} if none has been stored.
   * 
   * @return the {@code TransferState} for this {@code TransferUnitList}
   */
  public TransferState getTransferState() {
    return mTransferState;
  }

  /**
   *  This method sets the mutability of the content of the TransferUnitList.
   */
  static void setMutableParam(TransferUnitList transferUnitList, boolean mutable) {
    // Freezing only wraps the current set; making a list mutable again does not unwrap it.
    if (!mutable) {
      transferUnitList.mTransferUnitList =
        Collections.unmodifiableSet(transferUnitList.mTransferUnitList);      
    }
    transferUnitList.mMutable      = mutable;
  }

  /**
   * No-arg constructor.   Declared {@code private}. Instances of this class can 
   * be obtained only through a Factory method. 
   */
  private TransferUnitList() {
    // Initialize the LinkedHashSet using the default capacity of 16 elements.
    mTransferUnitList = new LinkedHashSet();
  }
  
  /**
   * Initial capacity sizes the set only; mMutable still defaults to true.
   */
  private TransferUnitList(int initialCapacity) {
    mTransferUnitList = new LinkedHashSet(initialCapacity);
  }

  private Set               mTransferUnitList;
  private boolean           mMutable    = true;
  private TransferState     mTransferState;
}
