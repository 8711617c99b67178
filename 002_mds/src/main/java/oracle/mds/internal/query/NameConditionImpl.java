/*
 * Matches documents by name alone and never reads their content. The document's package must equal
 * the condition's package, or be contained in it when recursive, and its local name must match the
 * LIKE pattern, which is compiled once and is case-sensitive.
 */
package oracle.mds.internal.query;

import java.util.function.Supplier;
import java.util.regex.Pattern;

import oracle.mds.naming.DocumentName;
import oracle.mds.naming.PackageName;
import oracle.mds.query.NameCondition;

import org.w3c.dom.Document;

/**
 * Documents of a package (and of its sub-packages when recursive) whose local name matches a
 * LIKE pattern.
 */
public class NameConditionImpl extends ConditionImpl implements NameCondition
{
  public NameConditionImpl(PackageName pkg, String namePattern, boolean recursive)
  {
    mPackage = pkg;
    mNamePattern = ConditionUtil.createPattern(namePattern, false);
    mRecursive = recursive;
  }

  public PackageName getPackage()
  {
    return mPackage;
  }

  public boolean isRecursive()
  {
    return mRecursive;
  }

  @Override
  public boolean matches(DocumentName name, Supplier<Document> content)
  {
    PackageName docPkg = name.getPackageName();
    boolean inPackage = mRecursive ? mPackage.contains(docPkg) : mPackage.equals(docPkg);
    // The pattern must cover the whole local name, so "emp%" matches "employee" but not
    // "myemployee".
    return inPackage && mNamePattern.matcher(name.getLocalName()).matches();
  }

  private final PackageName mPackage;
  private final Pattern mNamePattern;
  private final boolean mRecursive;
}
