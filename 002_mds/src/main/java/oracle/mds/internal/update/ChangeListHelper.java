package oracle.mds.internal.update;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.Traversal;
import oracle.mds.internal.model.TraversalType;
import oracle.mds.internal.model.dom.DOMModelNode;
import oracle.mds.internal.model.event.ChangeAttributeEvent;
import oracle.mds.internal.model.event.ChangeElementEvent;
import oracle.mds.internal.model.event.ChangeEvent;
import oracle.mds.internal.model.event.EventType;
import oracle.mds.internal.model.event.InsertEvent;
import oracle.mds.internal.model.event.ModifyAttributeEvent;
import oracle.mds.internal.update.apl.APLManager;
import oracle.mds.internal.update.events.ChangeEventList;
import oracle.mds.internal.util.xml.DOMUtil;

import org.w3c.dom.Node;

public class ChangeListHelper
{

  /**
   * Two insert or remove events are at the same location when they share a parent and have
   * matching previous and next siblings, where null matches only null.
   */
  static boolean sameLocation(ChangeElementEvent event1, 
                              ChangeElementEvent event2)
  {
    if (!sameParent(event1, event2))
    {
      return false;
    }

    ImmutableModelNode previous1 = event1.getPreviousSiblingNode();
    ImmutableModelNode next1 = event1.getNextSiblingNode();
    ImmutableModelNode previous2 = event2.getPreviousSiblingNode();
    ImmutableModelNode next2 = event2.getNextSiblingNode();

    if (((previous1 == null && previous2 == null) ||
         (previous1 != null && previous1.equals(previous2))) &&
        ((next1 == null && next2 == null) ||
         (next1 != null && next1.equals(next2))))
    {
      return true;
    }

    //For DOM nodes, compare the siblings again after correcting them
    //through DOMUtil, since the raw sibling nodes may not be equal.
    if ((previous1 != null && previous1 instanceof DOMModelNode)||
        (next1 != null && next1 instanceof DOMModelNode))
    {      
      Object previousObj1 = correctedDOMNode(previous1);
      Object previousObj2 = correctedDOMNode(previous2);
      Object nextObj1 = correctedDOMNode(next1);
      Object nextObj2 = correctedDOMNode(next2);
      if (((previousObj1 == null && previousObj2 == null) ||
         (previousObj1 != null && previousObj1.equals(previousObj2))) &&
        ((nextObj1 == null && nextObj2 == null) ||
         (nextObj1 != null && nextObj1.equals(nextObj2))))
      {
        return true;
      }      
    }

    return false;
  }

  static boolean sameParent(ChangeElementEvent event1, ChangeElementEvent event2)
  {
    //Compare raw parent node. normally this should be good
    ImmutableModelNode parent1 = event1.getParentNode();
    ImmutableModelNode parent2 = event2.getParentNode();
    // parent1 must not be null; a null parent from the first event throws NullPointerException.
    if (parent1.equals(parent2))
    {
      return true;
    }
    //If possible, compare corrected node.
    if (parent1 instanceof DOMModelNode && 
        correctedDOMNode(parent1).equals(correctedDOMNode(parent2)))
    {
      return true;
    }
    return false;
  }
  
  /**
   * When a config ID or locally unique attribute changes, every event from the encompassing event
   * to the end of the list, and the APL manager, must have their references to the node updated.
   */
  static void checkIDChanged (ChangeEventList changeEventList, APLManager aplManager,
                              ChangeAttributeEvent event,
                              InsertEvent encompassingEvent)
  {
    boolean configIDChanged = event.isConfigIdChanged();
    boolean localUniqueAttribChanged = false;
    if (!configIDChanged)
    {
      localUniqueAttribChanged = event.isLocalUniqueAttributeChanged();
    }

    if (configIDChanged || localUniqueAttribChanged)
    {
      //the removed or modified node
      ImmutableModelNode node = (ImmutableModelNode)event.getSource();

      IDUpdateOperation idUpdateOperation = IDUpdateOperation.REGENERATE_LOCALREF;
      String oldIDValue = null;
      String newIDValue = null;   
      if (EventType.MODIFY_ATTRIBUTE_EVENT.equals(event.getType()))
      {
        ModifyAttributeEvent modAttrEvent = (ModifyAttributeEvent)event;
        // Temporary ID-fix values take priority; the raw attribute values are used only when those
        // are null or empty.
        oldIDValue = ((ModifyAttributeEvent)event).getOldTempIDFixValue();
        newIDValue = ((ModifyAttributeEvent)event).getNewTempIDFixValue();
        if (oldIDValue == null || oldIDValue.isEmpty())
        {
          oldIDValue = (String)modAttrEvent.getOldValue();
        }
        if (newIDValue == null || newIDValue.isEmpty())
        {
          newIDValue = (String)modAttrEvent.getAttributeValue();
        }
        idUpdateOperation = IDUpdateOperation.IN_PLACE_EDIT;
        // An in-place rewrite needs both the old and new ID; if either is missing, references are
        // regenerated from the node instead.
        if ((oldIDValue == null || oldIDValue.isEmpty()) ||
            (newIDValue == null || newIDValue.isEmpty()))
        {
          idUpdateOperation = IDUpdateOperation.REGENERATE_LOCALREF;
        }
        else if (oldIDValue.equals(newIDValue))
        {
          // An unchanged ID needs no reference update at all, not even in the APL manager.
          idUpdateOperation = IDUpdateOperation.SKIP;
        }
      }

      //Now, go through all of the events from here onwards
      if (idUpdateOperation != IDUpdateOperation.SKIP)
      {
        // If encompassingEvent is not in the list, indexOf gives -1 and get(-1) throws.
        for (int i = changeEventList.indexOf(encompassingEvent); 
             i < changeEventList.size(); 
             i++)
        {
          ChangeEvent updateEvt = changeEventList.get(i);
          if (idUpdateOperation == IDUpdateOperation.IN_PLACE_EDIT)
          {
            updateEvt.updateNodeReference(node, oldIDValue, newIDValue, configIDChanged);
          }
          else
          {
            updateEvt.updateNodeReference(node);
          }        
        }

        //correct the node references held by the APL manager
        if (idUpdateOperation == IDUpdateOperation.IN_PLACE_EDIT)
        {
          aplManager.performNodeReferenceCorrection(encompassingEvent.getIdentifier(),
                                                    node, oldIDValue, newIDValue, configIDChanged);
        }
        else
        {
          aplManager.performNodeReferenceCorrection(encompassingEvent.getIdentifier(),
                                                    node, null, null, false);
        }
      }
    }
  }

  /**
   * Groups the parent's element children into series of non-decreasing index and returns the
   * longest ones together with every child, non-element nodes included.
   */
  static AlternatePattern getAlternatePattern (ImmutableModelDocument modelDoc, ImmutableModelNode parentNode)
  {
    Traversal traversal = modelDoc.getTraversal(null, parentNode, TraversalType.CHILD_TRAVERSAL);

    //Each series holds element nodes whose indices increase along the series.
    //The list of alternate series will be stored in the following collection.
    List<Series> seriesCol = new ArrayList<Series>();

    //Construct all the series from the children of the parent node
    List<ImmutableModelNode> childListCollection = new ArrayList<ImmutableModelNode>();
    while (traversal.hasNext())
    {
      ImmutableModelNode modelNode = traversal.getNextNode();
      childListCollection.add(modelNode);

      if (modelNode.getNodeType() != Node.ELEMENT_NODE)
      {
        continue;
      }

      // Indices are doubles so nodes can sit between whole positions.
      double curNodeIndex = modelNode.getIndex();

      //Ignore indices of -1
      if (curNodeIndex == -1.0)
      {
        continue;
      }

      //Is the index being checked allowed in a new series
      boolean createNewSeries = true;
      
      //Go through the different Series objects found, to see where this node can go.
      Iterator<Series> seriesIt = seriesCol.iterator();
      List<Series> newSeriesCol = new ArrayList<Series>();
      while (seriesIt.hasNext())
      {
        Series series = seriesIt.next();
        //A node only joins a series whose first index is not greater
        //than the node's index. If any such series exists, no new
        //series is started for this node.
        if (series.getFirstNodeIndex() <= curNodeIndex)
        {
          createNewSeries = false;

          // For example, series [1,5] receiving index 3 replaces the 5, giving [1,3].
          if (series.length() <= 1 ||
              series.getLastNodeIndex() <= curNodeIndex)
          {
            series.add(modelNode);
            continue;
          }

          //If this series has only two items, or if the second
          //last element in this series is already smaller than
          //the index being checked, we simply replace the last
          //item in the series with the one being checked.
          if (series.length() == 2 ||
              (series.length() > 2 && series.getLastButOneNodeIndex() < curNodeIndex))
          {
            series.removeLastNode();
            series.add(modelNode);
            continue;
          }

          //Otherwise, copy the leading nodes of this series whose indices
          //do not exceed the current index into a new series, followed by
          //the current node
          Series newSeries = new Series();
          List<ImmutableModelNode> modelNodes = series.getNodes();
          Iterator<ImmutableModelNode> modelNodesIt = modelNodes.iterator();
          while (modelNodesIt.hasNext())
          {
            ImmutableModelNode curModelNode = modelNodesIt.next();
            
            //Stop at the first node with a greater index
            if (curModelNode.getIndex() > curNodeIndex)
            {
              break;
            }
            
            newSeries.add(curModelNode);
          }
          newSeries.add(modelNode);
          newSeriesCol.add(newSeries);

          continue;
        }
      }
      
      //No existing series can take this node, so start a new one
      if (createNewSeries)
      {
        Series newSeries = new Series();
        newSeries.add(modelNode);
        newSeriesCol.add(newSeries);
      }
      
      // New series are added after the loop so that seriesCol is not changed while it is being
      // iterated.
      if (!newSeriesCol.isEmpty())
      {
        seriesCol.addAll(newSeriesCol);
      }
    }

    //Collect all series of the greatest length
    List<Series> longestSeries = new ArrayList<Series>();
    Iterator<Series> seriesIt = seriesCol.iterator();
    while (seriesIt.hasNext())
    {
      Series series = seriesIt.next();
      // Ties are kept, so more than one series of the maximum length may be returned; with no
      // element children the list is empty.
      if (longestSeries.isEmpty() ||
          series.length() == longestSeries.get(0).length())
      {
        longestSeries.add(series);
        continue;
      }

      if (series.length() > longestSeries.get(0).length())
      {
        longestSeries.clear();
        longestSeries.add(series);
        continue;
      }
    }

    return new AlternatePattern(longestSeries, childListCollection);
  }
  
  /**
   * DOM nodes are compared by their corrected element, other nodes by their content; null maps to
   * null.
   */
  private static Object correctedDOMNode(ImmutableModelNode modelNode)
  {
    if (modelNode != null)
    {
      if (modelNode instanceof DOMModelNode)
      {
        return DOMUtil.getCorrectedElement(((DOMModelNode)modelNode).getContent());
      }
      else
      {
        return modelNode.getContent();
      }
    }
    
    return null;
  }
  
  private static enum IDUpdateOperation
  {
    SKIP,
    REGENERATE_LOCALREF,
    IN_PLACE_EDIT
  }

  /**
   * An ordered list of <code>ImmutableModelNode</code> objects whose
   * indices increase along the list.
   */
  static class Series 
  {
    void add(ImmutableModelNode node) { mNodes.add(node);}
    /**
     * Removing from an empty series does nothing.
     */
    void removeLastNode() { if (length() > 0) { mNodes.remove(length()-1); } }
    List<ImmutableModelNode> getNodes() { return mNodes; }
    /**
     * An empty series reports index 0 as both its first and last index.
     */
    double getFirstNodeIndex()
    { 
      if (mNodes.isEmpty())
      {
        return 0; 
      }
      return mNodes.get(0).getIndex(); 
    }
    double getLastNodeIndex()
    { 
      if (mNodes.isEmpty())
      {
        return 0.0; 
      }
      return mNodes.get(mNodes.size() - 1).getIndex(); 
    }
    /**
     * Returns 0.0 when there are two nodes or fewer, so callers check the length before using it.
     */
    double getLastButOneNodeIndex()
    {
      if (length() <= 2)
      {
        return 0.0;
      }
      return mNodes.get(mNodes.size() - 2).getIndex();
    }
    int length() { return mNodes.size(); }

    private List<ImmutableModelNode> mNodes = new ArrayList<ImmutableModelNode>();
  }

  static class AlternatePattern {
    AlternatePattern(List<Series> seriesCollection, List<ImmutableModelNode> childListCollection)
    {
      mSeriesCollection = seriesCollection;
      mChildListCollection = childListCollection;
    }

    List<Series> getSeriesCollection() {return mSeriesCollection;}
    List<ImmutableModelNode> getChildListCollection() {return mChildListCollection;}

    private List<Series> mSeriesCollection;
    private List<ImmutableModelNode> mChildListCollection;
  }
}
