/*
 * Keeps a tree of Node objects in parallel arrays indexed by slot: ID holds a node's id,
 * leftChildren the slot of its first child and rightSiblings the slot of its next sibling, with 0
 * meaning none and the root at slot 1. The nodes map, keyed by id as a string, returns each Node
 * and, through getIndex, its slot; addChild fills slots from 2 upward, so the constructor's size
 * caps the node count.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.vo.Node;
import com.zenronix.framework.logging.Logging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LongTree  {
	   private Logging logger = new Logging(this.getClass());
	   HashMap nodes;
	   int ID[];
	   char leftChildren[];
	   char rightSiblings[];
	   char nextIndex = 2;

	   public LongTree (Node node,int size) throws Exception{

		  // Arrays get size+1 entries because slot 0 is the empty marker; size 3 gives slots 1 to
		  // 3, the root plus two children.
		  if (size<=0){throw new Exception("this tree size can not <=0!!!");}
	      ID = new int [size+1];
	      leftChildren = new char [size+1];
	      rightSiblings = new char [size+1];

	      nodes = new HashMap();
	      ID[1] = node.getID();
	      leftChildren[1] = 0;
	      rightSiblings[1] = 0;
	      if (size ==1){
	    	  node.setLeafage(true);
	      }
	      node.setIndex(1);
	      nodes.put(String.valueOf(node.getID()), node);
	   }


	   public Node getRoot(){

		   return (Node) nodes.get(String.valueOf(ID[1]));
	   }


	   public List getChildren(int parentID) {
		   List list =new ArrayList();
	       char parentIndex = findKey(parentID);

		   // Follows rightSiblings from the first child until slot 0; an unknown parentID maps to
		   // slot 0, whose entries stay 0, so the list is empty.
		   for (char i = leftChildren[parentIndex]; i != 0; i = rightSiblings[findKey(ID[i])]){
			   list.add(nodes.get( String.valueOf(ID[i])));
			 }
		   return list;
	   }


	   public void addChild(int parentID, Node node) {
	      char parentIndex = findKey(parentID);

	      if (parentIndex == 0) {
	         // Parent not found
	         return;
	      }
	      ID[nextIndex] = node.getID();
	      // New child has no left-children or right-siblings
	      leftChildren[nextIndex] = 0;
	      rightSiblings[nextIndex] = 0;
	      node.setLeafage(true);
	      node.setIndex(nextIndex);
	      node.setParentID(parentID);
	      nodes.put(String.valueOf(node.getID()), node);

	      if ( leftChildren[parentIndex] == 0 ) {

	         // Set first child of its parent now
	                 leftChildren[parentIndex] = nextIndex;

	      } else {
	         // Make the new child the first child; the former first child becomes its right-sibling
	         int siblingIndex = leftChildren[parentIndex];
	         siblingIndex= findKey(ID[siblingIndex]);
	         // Adding B then C under root A leaves C as A's first child and B as C's sibling, so
	         // getChildren lists newest first.
	         leftChildren[parentIndex]= nextIndex;
	         rightSiblings[nextIndex] = (char)siblingIndex;
	      }
	      //set  the  parant is a unleaf node
	      Node parentNode =(Node) nodes.get(String.valueOf(ID[parentIndex]));
	      parentNode.setLeafage(false);
	      nextIndex++;
	   }
	   /**
	    * Returns 0 for an id not in the map, the same value that marks no node, which is how
	    * addChild ignores an unknown parent.
	    */
	   private char findKey(int value) {
	      if (nodes.containsKey(String.valueOf(value))){
	          Node node = (Node) nodes.get(String.valueOf(value));
	          return (char)node.getIndex();

	      }
	      return 0;
	   }

	   public HashMap getNodes() {
	         return nodes;
	     }

	   public void output() {

			   for(int i=0;i<ID.length;i++){
				   logger.debug(ID[i] + " | ");
			   }
		      System.out.print("\n");
		      for(int i=0;i<leftChildren.length;i++){
		    	  logger.debug( (int)leftChildren[i] + " | ");
			   }

		      System.out.print("\n");
		      for(int i=0;i<rightSiblings.length;i++){
		    	  logger.debug( (int)rightSiblings[i] + " | ");
			  }


		   }

	   public static void main(String[] args) {



	   }

	}
