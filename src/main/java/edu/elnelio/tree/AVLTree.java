package edu.elnelio.tree;

import edu.elnelio.util.Entry;
import edu.elnelio.util.InvalidEntryException;
import edu.elnelio.util.InvalidPositionException;
import edu.elnelio.util.Position;

/**
 * Represents an AVL Tree that holds keys and values.  Extends the
 * BST class.
 * 
 * @param <K>
 * @param <V>
 */

public class AVLTree<K extends Comparable<K>, V> extends BST<K, V> {
	
	/**
	 *  Retrieve the height attribute of the node whose position is p.
	 * 
	 * @param v
	 * @return
	 * @throws InvalidPositionException
	 */
    private int height(Position<Entry<K, V>> v) throws InvalidPositionException {
        // A position that is not an AVLNode throws InvalidPositionException here.
        AVLNode<Entry<K, V>> node = checkPosition(v);
        return node.getHeight();
    }

    /**
     * Determine if two children of the node at position p, do not have a balance factor greater
     * than or less than -1,1,0
     * @param p
     * @return
     */
    private boolean isBalanced(Position<Entry<K, V>> p) {
        // The balance factor is left height minus right height. Example: left 3 and right 1 gives
        // 2, which is unbalanced. Both children must exist, or left() or right() throws
        // BoundaryViolationException.
        int bf = height(left(p)) - height(right(p));
        if (-1 <= bf && bf <= 1)
            return true;
        else
            return false;
    }
    
    /**
     * Perform a rotation of the nodes, i.e. lower the kid down one 
     * level and elevate the grandkid nodes up one level
     * @param kid
     * @param grandkid
     * @return
     */
    private Position<Entry<K, V>> restructure(Position<Entry<K, V>> node, Position<Entry<K, V>> kid, 
            Position<Entry<K, V>> grandkid) {
        // The rotation is picked from the shape of the path, using reference comparison. Left-left
        // gives a single right rotation, left-right a double rotation, and the mirrors likewise.
        if (left(node) == kid)
            if (left(kid) == grandkid)
                return rotateRight(node, kid, grandkid);
            else
                return rotateLeftRight(node, kid, grandkid);
        else if (left(kid) == grandkid)
            return rotateRightLeft(node, kid, grandkid);
        else
            return rotateLeft(node, kid, grandkid);
    }

    /**
     * Rotate the node, kid and grandkid in a left rotation, then return the Position of where 
     * kid now resides
     * @param node
     * @param kid
     * @param grandkid
     * @return
     */
	private Position<Entry<K, V>> rotateLeft(Position<Entry<K, V>> node, 
            Position<Entry<K, V>> kid, Position<Entry<K, V>> grandkid) {
        
        AVLNode<Entry<K, V>> originalRoot = checkPosition(node);
        AVLNode<Entry<K, V>> child = checkPosition(kid);
        
        // kid's left subtree becomes node's right subtree. kid's own parent link still points at
        // node, and rebalance resets it afterwards.
        originalRoot.setRight(child.getLeft());
        child.getLeft().setParent(originalRoot);
        child.setLeft(originalRoot);
        originalRoot.setParent(child);
        // kid is now the root of this subtree.
        return kid;
    }

    /**
     * Rotate the node, kid and grandkid in a left-right rotation, then return the position that 
     * grandkid now resides.
     * @param node
     * @param kid
     * @param grandkid
     * @return
     */
    private Position<Entry<K, V>> rotateLeftRight(Position<Entry<K, V>> node, 
            Position<Entry<K, V>> kid, Position<Entry<K, V>> grandkid) {
        
        AVLNode<Entry<K, V>> originalRoot = checkPosition(node);
        AVLNode<Entry<K, V>> child = checkPosition(kid);
        AVLNode<Entry<K, V>> grandchild = checkPosition(grandkid);
        
        // grandkid's left subtree moves under kid and its right subtree moves under node. grandkid
        // then takes kid on its left and node on its right. grandkid's parent link is set by
        // rebalance.
        child.setRight(grandchild.getLeft());
        grandchild.getLeft().setParent(child);
        originalRoot.setLeft(grandchild.getRight());
        grandchild.getRight().setParent(originalRoot);
        grandchild.setLeft(child);
        grandchild.setRight(originalRoot);
        child.setParent(grandchild);
        originalRoot.setParent(grandchild);
        
        return grandchild;
    }

    /**
     * Rotate the nodes, node, kid and grandkid, so that kid replaces node as the root of the subtree
     * and node becomes the right child of kid. return the position of the subtree where kid now resides
     * @param node
     * @param kid
     * @param grandkid
     * @return
     */
    private Position<Entry<K, V>> rotateRight(Position<Entry<K, V>> node, 
            Position<Entry<K, V>> kid, Position<Entry<K, V>> grandkid) {
        
        AVLNode<Entry<K, V>> originalRoot = checkPosition(node);
        AVLNode<Entry<K, V>> child = checkPosition(kid);
        
        // This mirrors rotateLeft: kid's right subtree becomes node's left subtree.
        originalRoot.setLeft(child.getRight());
        child.getRight().setParent(originalRoot);
        child.setRight(originalRoot);
        originalRoot.setParent(child);
        
        return child;
    }

    /**
     * Rotate the nodes, node, kid and grandkid.  Make grandkid the root of the subtree, make kid child
     * node root leaving node to be the 2nd child.  Return position of where grandkid is located now.
     * @param node
     * @param kid
     * @param grandkid
     * @return
     */
    private Position<Entry<K, V>> rotateRightLeft(Position<Entry<K, V>> node, 
            Position<Entry<K, V>> kid, Position<Entry<K, V>> grandkid) {
       
        AVLNode<Entry<K, V>> originalRoot = checkPosition(node);
        AVLNode<Entry<K, V>> child = checkPosition(kid);
        AVLNode<Entry<K, V>> grandchild = checkPosition(grandkid);
        
        // This mirrors rotateLeftRight: grandkid's right subtree moves under kid and its left
        // under node.
        child.setLeft(grandchild.getRight());
        grandchild.getRight().setParent(child);
        originalRoot.setRight(grandchild.getLeft());
        grandchild.getLeft().setParent(originalRoot);
        grandchild.setRight(child);
        grandchild.setLeft(originalRoot);
        child.setParent(grandchild);
        originalRoot.setParent(grandchild);
        
        return grandchild;
    }

    /**
     * Set the height attribute of the node at position p to the
     * larger of the heights of its children plus 1
     * @param p
     * @throws InvalidPositionException
     */
    private void setHeight(Position<Entry<K, V>> v) throws InvalidPositionException {
    	AVLNode<Entry<K, V>> node = checkPosition(v);
        // Both children must be present. On a node without children, getLeft() returns null and
        // the call throws NullPointerException. Example: child heights 2 and 0 give 3.
        int kidHeight =  Math.max(node.getLeft().getHeight(), node.getRight().getHeight());
        node.setHeight(kidHeight + 1);
    }

    /**
     * Simple method, validates the node is in the AVL tree, returns a cast of the AVL node 
     * if passed the test, otherwise throws exception
     * 
     * @param v
     * @return
     */
    @Override
	protected AVLNode<Entry<K, V>> checkPosition(Position<Entry<K, V>> v) 
			throws InvalidPositionException {
		// Plain BTNode positions are rejected, so every later cast to AVLNode is valid.
		if (v == null || !(v instanceof AVLNode))
			throw new InvalidPositionException("The position is invalid");
		return (AVLNode<Entry<K, V>>) v;
	}
    
    /**
     *  Create and return a new AVLNode object storing the given element
     * @param element
     * @param parent
     * @return
     */
	@Override
	protected AVLNode<Entry<K, V>> createNode(Entry<K, V> element,
			BTNode<Entry<K, V>> parent) {
		// LinkedBinaryTree's constructor calls this before AVLTree is initialised, so it must not
		// rely on instance fields. Sentinels made by expandExternal are AVLNodes as well.
		return new AVLNode<Entry<K, V>>(element, parent);
	}

    /**
     * Traverse the path upward from p to the root of the tree
     * @param p
     */
    protected void rebalance(Position<Entry<K, V>> pos) {        
        // Every height on the path is refreshed from its children, the starting position's too
        // when it is internal. pos moves to its parent before the balance check, so only the
        // ancestors are tested: the starting subtree was balanced before the change.
        if (isInternal(pos))
            setHeight(pos);
        while (! isRoot(pos)) {
            pos = parent(pos);
            setHeight(pos);
            if (!isBalanced(pos)) { 
                Position<Entry<K, V>> tallChild = tallerChild(pos);
                Position<Entry<K, V>> tallGrandkid = tallerChild(tallChild);
                AVLNode<Entry<K, V>> parent = null;
                
                // The side test on the parent is done before restructure, because pos refers to a
                // different node afterwards. The parent's link, or the tree root, is then pointed
                // at the new subtree root.
                if (isRoot(pos)) {
                	pos = restructure(pos, tallChild, tallGrandkid);    
                	setRoot(pos);
                }
                else {
                	parent = checkPosition(parent(pos));
                	if (left(parent) == pos) {
                		pos = restructure(pos, tallChild, tallGrandkid);
                		parent.setLeft(checkPosition(pos));
                	}
                	else {
                		pos = restructure(pos, tallChild, tallGrandkid);
                		parent.setRight(checkPosition(pos));
                	}
                }
                // The two children are updated before the new subtree root, since each height is
                // computed from its children's stored heights.
                setHeight(left(pos));
                setHeight(right(pos));
                setHeight(pos);
                // The rotations leave the new subtree root's parent link pointing into the old
                // subtree. This resets it, and parent is null at the root.
                checkPosition(pos).setParent(parent);
            }
        }
    }

    /**
     * Return a child of the node at position p with greater height
     * In case of a tie, return the side that is on the same side
     * as p's parent
     * @param p
     * @return
     */
    protected Position<Entry<K, V>> tallerChild(Position<Entry<K, V>> pos) {
        // On a tie, the root takes its left child and any other node takes the child on its own
        // side of its parent. This keeps the path straight so restructure uses a single rotation.
        if (height(left(pos)) > height(right(pos)))
            return left(pos);
        else if (height(left(pos)) < height(right(pos)))
            return right(pos);
        else if (isRoot(pos)){
            return left(pos);
        }
        else if (pos == left(parent(pos))) {
            return left(pos);
        }    
        else {
            return right(pos);
        }
    }
    
    /**
     * Remove the Entry ent from the tree. 
     * If the Entry is not found, think remove() method and throw InvalidEntryException
     * See BST for more detail.
     * @param ent
     * @throws InvalidEntryException
     */
    @Override
    public void remove(Entry<K, V> ent) throws InvalidEntryException {
    	super.remove(ent);
        // After a removal, actionPos is the sibling that took the removed parent's place, and
        // rebalancing starts there. If super.remove throws, no rebalance happens.
        rebalance(getActionPos());
    }

    /**
     * Insert the Key, value pair into the tree and rebalance it.  See treeInsert
     * in BST.
     * @param key
     * @param value
     * @return
     */
    @Override
    public Position<Entry<K, V>> treeInsert(K key, V value) {
    	Position<Entry<K, V>> retVal = super.treeInsert(key, value);
        // actionPos is the newly filled node after the insert.
        rebalance(getActionPos());
        return retVal;
    }

}
