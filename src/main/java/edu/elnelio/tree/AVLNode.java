package edu.elnelio.tree;

/** 
 * Represents a node of the AVL Tree
 * Modeled after the BTNode implementation
 * 
 * @param <E> the type of the element in the node
 */
public class AVLNode<E> extends BTNode<E> {

	/**The height of this node */
	private int height;
	
	/**
	* This constructor takes in a specified type of element e, and a node
	* that implements the binary tree node interface. It passes the values
	* to the BTNode constructor and sets height to 0 by default.
	* @param e an element
	* @param p a btnode
     */
   public AVLNode(E e, BTNode<E> p) {
       super(e, p);
       // The sentinel children made by expandExternal keep height 0, so balance factors are
       // measured against 0.
       height = 0;
   }

   /**
    * Get the height of the current node
    * @return integer height
    */
   public int getHeight() {
       return height;
   }

   /**
    * Sets the height value of the current node
    * @param h integer x
    */
   public void setHeight(int h) {
       height = h;
   }
   
   /**
    * Super cast to get a left node
    * @return the left child as an AVLNode
    */
   @Override
   public AVLNode<E> getLeft() {
	   // The cast holds only while every node is created as an AVLNode, which AVLTree.createNode
	   // ensures. A missing child comes back as null.
	   return (AVLNode<E>) super.getLeft();
   }
   
   /**
    * Super cast to get right node
    * @return the right child as an AVLNode
    */
   @Override
   public AVLNode<E> getRight() {
	   return (AVLNode<E>) super.getRight();
   }
   
  }
