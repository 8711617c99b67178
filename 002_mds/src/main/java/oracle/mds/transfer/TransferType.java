package oracle.mds.transfer;

/**
 * What a transfer does with the documents of its units.
 */
public enum TransferType
{
  /** Copies documents into the target from another store. */
  IMPORT("import"),
  /** Copies documents from the source out into the target. */
  EXPORT("export"),
  /** Copies the documents of an application into the target as it is deployed. */
  DEPLOY("deploy"),
  /** Deletes the documents from the target. */
  DELETE("delete");

  TransferType(String name)
  {
    mName = name;
  }

  @Override
  public String toString()
  {
    // Returns the lower-case name, e.g. "deploy"; name() still gives the constant's identifier.
    return mName;
  }

  private final String mName;
}
