package edu.elnelio.tree;

import edu.elnelio.linear.PLSequence;
import edu.elnelio.linear.Sequence;
import edu.elnelio.util.BoundaryViolationException;
import edu.elnelio.util.InvalidPositionException;
import edu.elnelio.util.Position;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * An implementation of the BinaryTree ADT using a linked node structure.
 *
 * @param <E> the type of objects stored in the tree
 */
public class LinkedBinaryTree<E> implements BinaryTree<E>{
    /**
     * Starts as an empty external node, and is one again after removeRoot. setRoot rejects null.
     */
    private BTNode<E> root;
    /**
     * Counts elements added and removed through the helpers, not nodes. Example: a tree holding
     * one entry has three nodes but a size of 1.
     */
    private int numElements;
    
    /** Creates an empty LinkedBinaryTree whose root is a single empty node.
     * 
     */
    public LinkedBinaryTree( ){
        // createNode is overridable, so a subclass version runs before that subclass's fields are
        // initialised.
        root = this.createNode(null, null);
    }    
    /** Validates the node, e.g. is it null or of type BTNode.  If so
     * cast to a BTNode otherwise throw an InvalidPositionExceptions
     * @param v A position
     * @return A BTNode
     * @throws InvalidPositionException
     */
     protected BTNode<E> checkPosition(Position<E> v) throws InvalidPositionException {
        // This checks only the type; it does not check that the node belongs to this tree.
        if (v == null || !(v instanceof BTNode))
            throw new InvalidPositionException("The position is invalid");
        return (BTNode<E>) v;
    }
    
     
    /** Simple method that constructs a new node object from the BTNode class.
     * Subclasses may override it to create their own node type.
     * 
     * @param element type E
     * @param parent type BTNode
     * @return a new btnode
     */
    protected BTNode<E> createNode(E element, BTNode<E> parent) {
        return new BTNode<E>(element, parent);
    }
    
    /**
     * Expand an External position v, into an internal position
     * 
     * @param v an external position
     * @throws BoundaryViolationException if v is not an external
     */
     protected void expandExternal(Position<E> v) throws InvalidPositionException, BoundaryViolationException {
        // The check comes first, so an internal node's children are never replaced. Expansion
        // always gives exactly two empty children.
        if (!isExternal(v))
        	throw new BoundaryViolationException("Cannot expand an internal node!");
            
       BTNode<E> vv = checkPosition(v);
       BTNode<E> leftChild = createNode(null, vv);
       BTNode<E> rightChild = createNode(null, vv);
       vv.setLeft(leftChild);
       vv.setRight(rightChild);
    }
     
    /**
     * Add positions of the subtree rooted at the node v to
     * the sequence pos by inorder (LVR) traversal 
     * 
     * @param v a node
     * @param pos a sequence of positions
     * @throws InvalidPositionException if v is not a valid position
     */    
    protected void inorderPositions(Position<E> v, Sequence<Position<E>> pos)
            throws InvalidPositionException {
        if (hasLeft(v))
            inorderPositions(left(v), pos);
        // Unlike the BST override, external nodes are listed here too.
        pos.addLast(v);
        if (hasRight(v))
            inorderPositions(right(v), pos);
    }
    

     /** 
     * Remove p and parent from FBT, replacing with P's sibling
     * @param v an external position in FBT
     */
     protected void removeAboveExternal(Position<E> v) throws BoundaryViolationException {
        // v and its parent are removed together, and v's sibling takes the parent's place. v must
        // not be the root, or sibling() throws.
        if (isInternal(v)) {
            throw new BoundaryViolationException("Cannot remove an internal node!");
        }
        
       	Position<E> rent = parent(v);
        removePosition(rent, sibling(v));
    }

     /**
      * Utility method to remove the node with position v from the tree,
      * replacing it by the node kid
      * 
      * @param v node to be removed
      * @param kid sibling of removed position
      */
     private void removePosition(Position<E> v, Position<E> kid) {

    	 	BTNode<E> node = checkPosition(v);
    	 	BTNode<E> child = checkPosition(kid);
    	 	// When the parent being removed is the root, the sibling becomes the new root with no
    	 	// parent.
    	 	if (isRoot(v)) {
        	 	child.setParent(null);
    	 		setRoot(kid);
    	 	}
    	 	else {
    	 		BTNode<E> rent = node.getParent();
    	 		// Whichever child link of the grandparent pointed at the removed node is
    	 		// redirected to kid.
    	 		if (rent.getLeft().equals(node))
    	 			rent.setLeft(child);
    	 		else
    	 			rent.setRight(child);
    	 		child.setParent(rent);
     	}
   }

     /**
      * Returns true if v has a left child.
      *
      * @param v a position
      * @return true if v has a left child; false otherwise
      * @throws InvalidPositionException if v is invalid
      */
     @Override
     public boolean hasLeft(Position<E> v) throws InvalidPositionException {
    	 	BTNode<E> vv = checkPosition(v);
    	 	if (vv.getLeft() != null)
    	 		return true;
    	 	return false;
    }
     
     /**
      * Returns true if v has a right child.
      *
      * @param v a position
      * @return true if v has a right child; false otherwise
      * @throws InvalidPositionException if v is invalid
      */
     @Override
     public boolean hasRight(Position<E> v) throws InvalidPositionException {
	  	BTNode<E> vv = checkPosition(v);
	 	if (vv.getRight() != null)
	 		return true;
	 	return false;
     }   

    
    /**
     * Find the root of the tree.
     *
     * @throws EmptyTreeException if the tree is empty.
     *
     * @return position of tree's root
     */
    @Override
	public Position<E> root() throws EmptyTreeException{
        if (root == null)
        	throw new EmptyTreeException("The tree is empty");

        return root;

    }

    /**
     * Return a sequence of the children of a node
     *
     * @param v position of a node
     *
     * @throws InvalidPositionException if v is not a valid position
     *
     * @return sequence of children of v
     */
	@Override
	public Iterable<Position<E>> children(Position<E> v) throws InvalidPositionException {
		ArrayList<Position<E>> positions = new ArrayList<Position<E>>();
		
		if (hasLeft(v))
			positions.add(left(v));
		if (hasRight(v))
			positions.add(right(v));
		return positions;
	}

    /**
     * Returns true if the tree is empty
     *
     * @return true if the tree is empty
     */
    @Override
	public boolean isEmpty() {
        // Emptiness follows the element count, so a tree holding only a sentinel root is empty.
        if (size() == 0)
        	return true;
        return false;
    }

    /**
     * Test if a node is external; that is, has no
     * children.
     *
     * @param v the node to test
     *
     * @throws InvalidPositionException if v is not a valid position
     *
     * @return true if v is external; false otherwise
     */
    @Override
	public boolean isExternal(Position<E> v) throws InvalidPositionException {
        return ! isInternal(v);
    }

    /**
     * Test if a node is internal; that is, has at least one
     * child.
     *
     * @param v the node to test
     *
     * @throws InvalidPositionException if v is not a valid position
     *
     * @return true if v is internal, false otherwise
     */
    @Override
	public boolean isInternal(Position<E> v) throws InvalidPositionException {
    	// One child is enough to count as internal, though expandExternal always adds two.
    	checkPosition(v);
    	if (!hasLeft(v) && !hasRight(v))
    		return false;
    	return true;
    }

    /**
     * Test for root.
     *
     * @param v the node to test
     *
     * @throws InvalidPositionException if v is not a valid position
     *
     * @return true if v is the root of the tree; false otherwise
     */
    @Override
	public boolean isRoot(Position<E> v) throws InvalidPositionException {
    	checkPosition(v);
        // Reference comparison with the current root.
        if (v == this.root())
        	return true;
        return false;
    }

    /**
     * Iterate over the elements of the tree.
     *
     * @return iterator over the elements in the tree
     */
    @Override
	public Iterator<E> iterator() {
    	// The elements are copied into a snapshot list. Later tree changes do not show in this
    	// iterator, and its remove changes only the copy.
    	Iterable<Position<E>> positions = positions();
    	ArrayList<E> elements = new ArrayList<E>();
    	
    	for (Position<E> pos: positions) {
    		elements.add(pos.element());
    	}
    	
        return elements.iterator();
    }

   /**
     * Return position of left child of v.
     *
     * @param v a position in the tree
     *
     * @throws InvalidPositionException if v is not valid
     * @throws BoundaryViolationException if v has no left child
     *
     * @return one of the children of v
     */                     
     @Override
     public Position<E> left(Position<E> v) throws InvalidPositionException, BoundaryViolationException  {
    	 	BTNode<E> vv = checkPosition(v);
    	 	BTNode<E> leftPos = vv.getLeft();
    	 	if (leftPos == null)
    	 		throw new BoundaryViolationException("No left child");
        return leftPos;
    }
    
          	
    /**
     * Returns the parent of a node.
     *
     * @param v a node in the tree
     *
     * @throws InvalidPositionException if v is not valid
     * @throws BoundaryViolationException if v is the root; has no parent
     *
     * @return the parent of node v
     */
    @Override
	public Position<E> parent(Position<E> v) throws InvalidPositionException, BoundaryViolationException {
        BTNode<E> vv = checkPosition(v);
        BTNode<E> parentPos = vv.getParent();
  	 	if (parentPos == null)
  	 		throw new BoundaryViolationException("No parent");
        return parentPos;
    }

    /**
     * Return an iterator over the positions of the tree;
     * this method produces an inorder traversal of the tree.
     *
     * @return iterator over positions in inorder
     */
    @Override
	public Iterable<Position<E>> positions(){
        Sequence<Position<E>> positions = new PLSequence<Position<E>>();
        // An empty tree gives an empty sequence without visiting the sentinel root.
        if (! isEmpty())
            inorderPositions(root(), positions);
        return positions;
    }

    /**
     * Utility method to add a new element to the tree
     */
    protected void addNewElement() {
       numElements++;
    }
    
    /**
     * Removes the element from the tree
     */
    protected void removeElement() {
    	numElements--;
    }
     
     /**
      * Replaces the root with a new empty node.
      */
     protected void removeRoot() throws BoundaryViolationException{

    	 // The old nodes are dropped, and the new root is an external node with no parent.
    	 root = createNode(null, null);
          
     }
     
     /**
      * Replace the element at a position.
      *
      * @param v the position
      * @param e the new element
      *
      * @throws InvalidPositionException if v is invalid
      *
      * @return previous element at position v
      */
     @Override
	public  E replace(Position<E> v, E e) throws InvalidPositionException {
    	 	BTNode<E> vv = checkPosition(v);
    	 	E retVal = v.element();
    	 	vv.setElement(e);
         return retVal;
    }

    /**
     * Return position of right child of v.
     *
     * @param v a position in the tree
     *
     * @throws InvalidPositionException if v is not valid
     * @throws BoundaryViolationException if v has no right child
     *
     * @return one of the children of v
     */                  
    @Override
	public Position<E> right(Position<E> v) throws InvalidPositionException, BoundaryViolationException {
    	 	BTNode<E> vv = checkPosition(v);
    	 	BTNode<E> rightPos = vv.getRight();
   	 	if (rightPos == null)
   	 		throw new BoundaryViolationException("No right child");
        return rightPos;
    }     
     
     /**
      * Sets the root of the tree; throws an
      * InvalidPositionException if r is not a valid position
      *
      * @param r the position of the new root
      */
     protected void setRoot(Position<E> r) {

         // null or a non-BTNode throws. The new root's parent link is not touched here; callers
         // clear it.
         root = checkPosition(r);
    
     }

     /**
      * Return the sole sibling of node v
      * 
      * @param v position in tree with one sibling
      * @return a node which is the sibling of v
      */                                        
     protected Position<E> sibling(Position<E> v) throws BoundaryViolationException {
            // The root has no sibling.
            if (isRoot(v) || checkPosition(v) == null)
                throw new BoundaryViolationException("Cannot find a sibling for this node.");
            
            Position<E> rent = parent(v);
            
            // Reference comparison decides the side. Any v that is not the left child gets the
            // left child back.
            if (hasLeft(rent) && left(rent) == v)
            		return right(rent);
            
            return left(rent);
    }

    /**
     * Returns the number of elements in the tree.
     *
     * @return the number of elements in the tree
     */
    @Override
	public int size() {
        return numElements;
    } 
    
    
  }
