package oracle.mds.internal.persistence.file;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import oracle.mds.internal.query.ConditionImpl;
import oracle.mds.internal.query.Logical;
import oracle.mds.query.Condition;
import oracle.mds.query.NameCondition;

/**
 * <p>InternalCondition</p>
 * <p>This supporting class is used internally for processing a
 * filter Condition.</p>
 */
public final class InternalCondition
{
  /**
   * Flattening runs once here, so the three accessor lists are fixed for the life of the instance.
   */
  private InternalCondition(ConditionImpl condition)
  {
    mCondition = condition;
    flatten();
  }

  /**
   * The cast requires every Condition passed in to be a ConditionImpl; any other implementation
   * fails with ClassCastException.
   */
  public static InternalCondition create(Condition condition)
  {
    return new InternalCondition((ConditionImpl)condition);
  }

  // Accessors
  public List<List<Set<ConditionImpl>>> getBasicList()
  {
    return mBasicList;
  }

  public List<ComplexCondition> getComplexAndList()
  {
    return mComplexAndList;
  }

  public List<ComplexNameCondition> getComplexNameList()
  {
    return mComplexNameList;
  }

  // Flattens the Condition into a basic List, with sublists for each
  // possible permutation of conditions, including those in an "or" clause.
  private void flatten()
  {
    // Start with one empty "and" set so top-level leaves and AND branches have a set to add to.
    // Every OR branch later copies from it.
    List<Set<ConditionImpl>> conditionLists = new ArrayList<Set<ConditionImpl>>();
    Set<ConditionImpl> andConditions = new LinkedHashSet<ConditionImpl>();
    conditionLists.add(andConditions);
    flattenCondition(mCondition, conditionLists);

    List<List<Set<ConditionImpl>>> splitConditionLists =
                                      new ArrayList<List<Set<ConditionImpl>>>();
    // Each entry becomes [name set, and set]. Position 0 is always present, even when empty.
    // Position 1 is added only when non-name conditions remain.
    for (int i = 0, n = conditionLists.size(); i < n; i++)
    {
      Set<ConditionImpl> thisSet = conditionLists.get(i);
      List<Set<ConditionImpl>> splitList = new LinkedList<Set<ConditionImpl>>();
      // This call also strips the name conditions out of thisSet, so the size check on the next
      // line sees only the non-name conditions.
      splitList.add(getNameConditions(thisSet));
      if (thisSet.size() > 0) splitList.add(thisSet);

      splitConditionLists.add(splitList);
    }

    // Remove complete duplicates
    if (splitConditionLists.size() > 1) removeDuplicateConditions(splitConditionLists);

    // If there are still any possibilities, find combinations that can be aggregated
    // Remove "and" duplicates
    if (splitConditionLists.size() > 1) removeDuplicateAndConditions(splitConditionLists);

    // Remove "name" duplicates
    if (splitConditionLists.size() > 1) removeDuplicateNameConditions(splitConditionLists);

    mBasicList = splitConditionLists;
  }

  // Takes the condition passed in and expands it inthe passed in list
  // of "and" conditions.
  private void flattenCondition(ConditionImpl     condition,
                                List<Set<ConditionImpl>> conditionList)
  {
    // A null operator marks a leaf condition. OR and AND are composites whose subconditions are
    // expanded recursively.
    Logical     logical = condition.getLogicalOp();
    int         inputSize = conditionList.size();

    if (logical == null)
    {
      // A leaf applies to every alternative built so far, so it is added to each set.
      for (int i = 0; i < inputSize; i++)
        conditionList.get(i).add(condition);
    }
    else if (logical.equals(Logical.OR))
    {
      // For an OR with n branches, the alternatives so far are multiplied by n. Example: (A or B)
      // and C gives [{A},{B}] after the OR, then C is added to both, giving [{A,C},{B,C}].
      List<? extends ConditionImpl> subconds = condition.getSubcondImpls();

      int n = subconds.size();
      List<List<Set<ConditionImpl>>> newLists =
         new ArrayList<List<Set<ConditionImpl>>>(n - 1);

      // Create copies of the conditionList
      for (int i = 0; i < n - 1; i++)
      {
        // The copies must be taken before the first branch is expanded, because that expansion
        // changes conditionList in place.
        List<Set<ConditionImpl>> newList = new ArrayList<Set<ConditionImpl>>(inputSize + 1);
        for (Set<ConditionImpl> thisSet : conditionList)
          newList.add(new LinkedHashSet<ConditionImpl>(thisSet));

        newLists.add(newList);
      }

      // Parse first sub-condition...
      flattenCondition(subconds.get(0), conditionList);
      // Then the rest...
      for (int i = 1; i < n; i++)
      {
        // Each extra branch is expanded into its own copy, and the copy is then appended. The
        // first branch reuses the original sets.
        flattenCondition(subconds.get(i), newLists.get(i - 1));
        conditionList.addAll(newLists.get(i - 1));
      }
    }
    else if (logical.equals(Logical.AND))
    {
      // AND has no branching. Each subcondition narrows every existing alternative in turn.
      for (ConditionImpl subcond : condition.getSubcondImpls())
        flattenCondition(subcond, conditionList);
    }
  }

  // Goes thru a basic (all due to and) List of conditions, extracts
  // out all Name Conditions from it and returns them.
  private Set<ConditionImpl> getNameConditions(Set<ConditionImpl> andConditions)
  {
    Set<ConditionImpl> nameConditions = new HashSet<ConditionImpl>();
    Iterator<ConditionImpl> conIter = andConditions.iterator();
    while (conIter.hasNext())
    {
      ConditionImpl thisCondition = conIter.next();
      if (thisCondition instanceof NameCondition)
        nameConditions.add(thisCondition);
    }

    // Remove any name conditions from andConditions.
    andConditions.removeAll(nameConditions);

    return nameConditions;
  }

  // Goes thru the full list of splintered "and" sublists, removes duplicates and
  // consolidates (where possible) name condition lists that are executed based on
  // a found "and" Condition match
  private void removeDuplicateAndConditions(List<List<Set<ConditionImpl>>> splitConditionLists)
  {
    Set<List<Set<ConditionImpl>>> removeList = new HashSet<List<Set<ConditionImpl>>>();
    for (int i = 0, n = splitConditionLists.size(); i < n - 1; i++)
    {
      List<Set<ConditionImpl>> splitList = splitConditionLists.get(i);
      Set<ConditionImpl> andSet = null;
      Set<ConditionImpl> nameSet = splitList.get(0);
      if (splitList.size() > 1) andSet = splitList.get(1);
      // A null andSet means the alternative had only name conditions. Two such alternatives are
      // treated as having equal "and" parts.
      ComplexNameCondition complexName = new ComplexNameCondition(andSet, nameSet);
      for (int j = i + 1; j < n; j++)
      {
        List<Set<ConditionImpl>> splitListJ = splitConditionLists.get(j);
        Set<ConditionImpl> andSetJ = null;
        if (splitListJ.size() > 1) andSetJ = splitListJ.get(1);

        // Set equality is tested both ways. Matching alternatives have their name sets collected
        // under one shared "and" set.
        if (((andSet != null) && (andSetJ != null) &&
             andSet.containsAll(andSetJ) && andSetJ.containsAll(andSet)) ||
             (andSet == null) && (andSetJ == null))
        {
          removeList.add(splitListJ);
          complexName.addComplexNameList(splitListJ.get(0));
        }
      }

      // The group is recorded, and its first member removed, only when more than one name list is
      // held.
      if (complexName.getComplexNameList().size() > 1)
      {
        removeList.add(splitList);
        mComplexNameList.add(complexName);
      }
    }

    // Remove all the duplicates
    Iterator<List<Set<ConditionImpl>>> removeIter = removeList.iterator();
    while (removeIter.hasNext())
    {
      List<Set<ConditionImpl>> removeThis = removeIter.next();
      splitConditionLists.remove(removeThis);
    }

    return;
  }

  // Rips out all complete duplicate lists of conditions.
  private void removeDuplicateConditions(List<List<Set<ConditionImpl>>> splitConditionLists)
  {
    Set<List<Set<ConditionImpl>>> removeList = new HashSet<List<Set<ConditionImpl>>>();
    for (int i = 0, n = splitConditionLists.size(); i < n - 1; i++)
    {
      List<Set<ConditionImpl>> splitList = splitConditionLists.get(i);
      Set<ConditionImpl> nameSet = splitList.get(0);
      Set<ConditionImpl> andSet = null;
      if (splitList.size() > 1) andSet = splitList.get(1);
      for (int j = i + 1; j < n; j++)
      {
        List<Set<ConditionImpl>> splitListJ = splitConditionLists.get(j);
        Set<ConditionImpl> nameSetJ = splitListJ.get(0);
        Set<ConditionImpl> andSetJ = null;
        if (splitListJ.size() > 1) andSetJ = splitListJ.get(1);
        // A list whose name and "and" sets contain another list's sets is narrower, so it is
        // dropped in favour of the smaller one.
        if (nameSet.containsAll(nameSetJ) &&
          ((andSetJ == null) || ((andSet != null) && andSet.containsAll(andSetJ))))
          removeList.add(splitList);
        else if (nameSetJ.containsAll(nameSet) &&
          ((andSet == null) || ((andSetJ != null) && andSetJ.containsAll(andSet))))
          removeList.add(splitListJ);
      }
    }

    // Remove all the duplicates
    Iterator<List<Set<ConditionImpl>>> removeIter = removeList.iterator();
    while (removeIter.hasNext())
    {
      List<Set<ConditionImpl>> removeThis = removeIter.next();
      splitConditionLists.remove(removeThis);
    }

    return;
  }

  // Removes duplicate in the and section where the name condition are the same
  private void removeDuplicateNameConditions(List<List<Set<ConditionImpl>>> splitConditionLists)
  {
    Set<List<Set<ConditionImpl>>> removeList = new HashSet<List<Set<ConditionImpl>>>();
    for (int i = 0, n = splitConditionLists.size(); i < n - 1; i++)
    {
      List<Set<ConditionImpl>> splitList = splitConditionLists.get(i);
      Set<ConditionImpl> nameSet = splitList.get(0);
      Set<ConditionImpl> andSet = null;
      if (splitList.size() > 1) andSet = splitList.get(1);
      ComplexCondition complexAnd = new ComplexCondition(andSet, nameSet);
      for (int j = i + 1; j < n; j++)
      {
        List<Set<ConditionImpl>> splitListJ = splitConditionLists.get(j);
        Set<ConditionImpl> nameSetJ = splitListJ.get(0);
        // Alternatives with equal name sets are merged, and their "and" sets are gathered under
        // one ComplexCondition.
        if (nameSet.containsAll(nameSetJ) && nameSetJ.containsAll(nameSet))
        {
          removeList.add(splitListJ);
          // This reads position 1, so it assumes the matched list has an "and" set.
          complexAnd.addComplexAndList(splitListJ.get(1));
        }
      }

      if (complexAnd.getAndConditionSets().size() > 1)
      {
        removeList.add(splitList);
        mComplexAndList.add(complexAnd);
      }
    }

    // Remove all the duplicates
    Iterator<List<Set<ConditionImpl>>> removeIter = removeList.iterator();
    while (removeIter.hasNext())
    {
      List<Set<ConditionImpl>> removeThis = removeIter.next();
      splitConditionLists.remove(removeThis);
    }

    return;
  }

  // List of List of Set (pos 0 = name condition, 1 = and) condition
  private List<List<Set<ConditionImpl>>> mBasicList = new LinkedList<List<Set<ConditionImpl>>>();

  // Consolidated "and" conditions sharing the same name conditions
  private List<ComplexCondition> mComplexAndList = new LinkedList<ComplexCondition>();

  // Consolidated name conditions sharing the same "and" conditions
  private List<ComplexNameCondition> mComplexNameList = new LinkedList<ComplexNameCondition>();

  private ConditionImpl mCondition;
}
