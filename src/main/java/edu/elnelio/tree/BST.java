package edu.elnelio.tree;

import edu.elnelio.linear.Sequence;
import edu.elnelio.util.BoundaryViolationException;
import edu.elnelio.util.DefaultComparator;
import edu.elnelio.util.Entry;
import edu.elnelio.util.InvalidEntryException;
import edu.elnelio.util.InvalidPositionException;
import edu.elnelio.util.Position;

import java.util.Comparator;

/**
 * An implementation of the Tree ADT using a binary search tree with the following
 * additional attributes:
 * 
 * <br>
 * The tree stores Entries in its internal nodes, with their keys assumed to form a set from
 * which comparisons can be made to determine the direction of searches and updates.
 * 
 * <br>
 * The external nodes of the tree do not store entries. These nodes act as
 * sentinels or "place holders."
 * 
 * <br>
 * Nodes are linked together via LinkedBinary tree
 *
 * @param <K> the type of a search key and all values in the comparison set by the binary tree
 * @param <V> the type of the value being tracked by the binary tree
 */
public class BST<K extends Comparable<K>, V>
                     extends LinkedBinaryTree<Entry<K, V>> {

    /**the default comparator used to compare elements within this map*/
    private Comparator<K> comp;  
    
    /** A reference to the last action's position */
    private Position<Entry<K, V>> actionPos;
    
    /**
     * Creates and returns a new BST entry with key k and value v.
     *
     * @param k the key of the new entry
     * @param v the value of the new entry
     * @return
     */
    private static <K, V> BSTEntry<K, V> makeEntry(K k, V v, Position<Entry<K,V>> pos) {

        // The entry carries its node's position, so remove(Entry) finds the node without searching
        // by key.
        return new BSTEntry<K, V>(k,v,pos);
    }
    

    /**
     * Constructs a BST using the default comparator
     */
    public BST() {
        super();
        comp = new DefaultComparator<K>();
    }
    
    
    /**
     * Convert an Entry to a BST Entry.  If the object is not
     * a BST entry, then throw InvalidEntryException
     * 
     * @param ent
     * @return
     */
    private BSTEntry<K,V> checkEntry(Entry<K, V> ent) throws InvalidEntryException {
    	// Only BSTEntry objects are accepted; null and other Entry types throw.
    	if (ent == null || !(ent instanceof BSTEntry))
			throw new InvalidEntryException("The Entry is invalid -- " + ent);
    	return (BSTEntry<K,V>) ent;
    }
    
    /**
     * Insert Entry e at external node v and expand v into an
     * internal node with children vLeft and vRight
     * @param v an external node
     * @param e Entry to be inserted
     * @throws InvalidPositionException
     * @throws BoundaryViolationException
     */
    private void insertAtExternal(Position<Entry<K, V>> v, K key, V value) 
    		throws InvalidPositionException, BoundaryViolationException {
    	// Create an Entry with a position reference pointing to v
    	Entry<K, V> e = makeEntry(key, value, v);
    	
        // v must be expanded before replace, because expandExternal refuses nodes that already
        // have children. replace also refreshes the entry's position, and only then is the element
        // counted.
        expandExternal(v);
        replace(v, e);
        addNewElement();
    }
    
    /**
     * Remove the Entry at position pos from the tree.
     * 
     * @param pos the position of the Entry to remove from the tree
     *
     * @throws InvalidEntryException    if the Entry is not found in the tree
     */
    private void remove(Position<Entry<K, V>> pos) 
    		throws InvalidEntryException {

        Position<Entry<K, V>> removePosition;
        
        // An external position holds no Entry
        if (isExternal(pos)) {
			// actionPos is updated even though the call then throws.
			actionPos = pos;
			throw new InvalidEntryException("Cannot find an Entry with that key!");
        }
        
        // Check whether either of p's children is external
        if (isExternal(left(pos)))
            removePosition = left(pos);
        else if (isExternal(right(pos)))
            removePosition = right(pos); 
        else {
            // Both children of p are internal:
            removePosition = left(pos);
            
            // The deleted node is the right-most internal node
            // in the left subtree of p
            while (isInternal(removePosition))
                removePosition = right(removePosition);
            // The external node reached is the right child of the in-order predecessor. That
            // predecessor's entry is copied into pos, and replace repoints the entry's position to
            // pos. The predecessor node itself is removed below.
            replace(pos, parent(removePosition).element());
        }
        
        // Remove the deleted position and its parent
        actionPos = sibling(removePosition);
        // actionPos must be taken before removal, since sibling() needs the parent link that
        // removal rewires. This is the node AVLTree rebalances from.
        removeExternal(removePosition);
        
    }
    
    /**
     * Remove external node v and its parent, replacing with v's sibling
     * @param v an external node
     */
    private void removeExternal(Position<Entry<K, V>> v) {
        removeAboveExternal(v);
        removeElement();
    }
    
    
    /**
     * Insert the key/value pair in the subtree rooted at subtreeRoot. An equal
     * key sends the search into the left subtree.
     *
     * @param key the search key
     * @param value the value to insert
     * @param subtreeRoot node to search under
     * @return position where the new entry was inserted
     */    
    private Position<Entry<K, V>> treeInsert(K key, V value, Position<Entry<K, V>> subtreeRoot) {
    	// A key equal to an existing one continues into that node's left subtree, so duplicate
    	// keys are stored. Example: a second 5 lands somewhere in the left subtree of the first 5.
    	actionPos = treeSearch(key, subtreeRoot);
        
        if (isInternal(actionPos))
			return treeInsert(key, value, left(actionPos));
		// else key was not found; add new item at current position
		insertAtExternal(actionPos, key, value);
        // This is the node that now holds the new entry.
        return actionPos;
    }

    
    /** 
     * A getter for actionPos, allows sub classes
     * to access this information.
     * @return
     */
     protected Position<Entry<K, V>> getActionPos() {
         return actionPos;
     }
     
     /**
      * Only internal nodes are listed, so positions() and iterator() skip sentinels and yield
      * entries in key order.
      */
     @Override
     protected void inorderPositions(Position<Entry<K, V>> v, Sequence<Position<Entry<K, V>>> pos)
            throws InvalidPositionException {
        if (hasLeft(v))
            inorderPositions(left(v), pos);
        if (isInternal(v))
        	pos.addLast(v);
        if (hasRight(v))
            inorderPositions(right(v), pos);
    }
             
     /**
      * Remove the Entry ent from the tree.  
      * If the Entry is not found, think remove() method and throw InvalidEntryException
      * @param ent
      * @throws InvalidEntryException
      */
	public void remove(Entry<K, V> ent) throws InvalidEntryException {

    	// The node is found through the entry's stored position, not by searching for its key.
    	Position<Entry<K, V>> pos = checkEntry(ent).getPosition();
		
		remove(pos);		
	}
     
    /** 
     * Method replaces entry at v with e and returns replaced 
     * element. 
     * 
     * In this specific version, the "internal" reference within
     * the BST entry stored in the position must be kept valid.
     * 
     * @param v the position of the entry
     * @param e the new entry
     * @return item the old element value
     */
    @Override
    public Entry<K, V> replace(Position<Entry<K, V>> pos, Entry<K, V> ent)
            throws InvalidPositionException {
        // The new entry's position must follow the node it now sits in, for example after the
        // predecessor's entry is copied during removal.
        Entry<K, V> retVal = super.replace(pos, ent);
        checkEntry(ent).setPosition(pos);
        return retVal;
    }
    
    
	/**
	 * Replace only the value part of the entry at pos with the new Object value.
	 * Return the old Object value.
	 * @param pos the position of the Entry with value to replace
	 * @param value the new replacement value
	 * @return the old value
	 * @throws InvalidEntryException 
	 */
	public V replaceValue(Position<Entry<K, V>> pos, V value) {
		// Only the value changes, so the key order and the entry's position stay valid.
		BSTEntry<K, V> ent = checkEntry(pos.element());
		return ent.setValue(value);
	}
	
	
    /**
     * Inserts the given key/value pair into the BST.
     *
     * @param key key of the new item in the BST
     * @param value value of the new item in the BST
     * @return the position where the new item was inserted
     */
    public Position<Entry<K, V>> treeInsert(K key, V value) {
        // In an empty tree the root is an external sentinel, so the first insert expands the root
        // itself.
        return treeInsert(key, value, root());
    }
    

    /**
     * Search for key within the subtree starting at position v.  When the node is found
     * return the position.  Otherwise return the external position where it would fall.
     * @param key
     * @param pos
     * @return
     */
    public Position<Entry<K, V>> treeSearch(K key, Position<Entry<K, V>> pos) {
        // Reaching an external node means the key is absent, and that node is where the key would
        // be inserted.
        if (isExternal(pos))
            return pos;
       
		K curKey = pos.element().getKey();
        int c = comp.compare(key, curKey);
        if (c < 0)
            return treeSearch(key, left(pos));
        else if (c == 0)
            return pos;
        else {
            return treeSearch(key, right(pos));
        }
    }

}
