package oracle.mds.persistence;

/**
 * A store that adds behaviour (e.g. caching) to another store, to which it passes the work.
 */
public abstract class DelegatingMetadataStore extends MetadataStore
{
  protected DelegatingMetadataStore(MetadataStore ms)
  {
    mDelegatee = ms;
  }

  public MetadataStore getDelegatee()
  {
    return mDelegatee;
  }

  @Override
  public boolean hasFeature(MetadataStoreFeature feature)
  {
    return mDelegatee.hasFeature(feature);
  }

  @Override
  public MetadataStoreCommunicator getMetadataStoreCommunicator()
  {
    return mDelegatee.getMetadataStoreCommunicator();
  }

  /**
   * Releases the delegatee first, so releasing the top of a stack of stores releases the whole
   * chain, then marks this store released.
   */
  @Override
  public void release()
  {
    mDelegatee.release();
    super.release();
  }

  @Override
  public String toString()
  {
    return mDelegatee.toString();
  }

  private final MetadataStore mDelegatee;
}
