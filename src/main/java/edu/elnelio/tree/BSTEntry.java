package edu.elnelio.tree;

import edu.elnelio.util.Entry;
import edu.elnelio.util.Position;
import edu.elnelio.util.SimpleEntry;

/**
 * An entry in a Binary Search Tree map, using simple representation.
 * 
 * @param <K> key type
 * @param <V> value type
 */
public class BSTEntry<K, V> extends SimpleEntry<K, V> {

    /**
     * Back-reference to the node holding this entry. It must be updated whenever the entry moves
     * to another node, as BST.replace does.
     */
    private Position<Entry<K, V>> position;

    /**
     * Builds new entry
     * @param k key
     * @param v value
     * @param p position 
     */
    public BSTEntry(K k, V v, Position<Entry<K, V>> p) {
        super(k, v);
        position = p;
    }

    /**
     * The internal reference to the position of this Entry within
     * the tree;  the Entry is stored within the element of the node
     * at this position.
     * @return position
     */
    public Position<Entry<K, V>> getPosition() {
        return position;
    }
 
    /**
 	* Set the internal reference to the position of this Entry within
 	* the tree; this information must be exchanged as nodes are
 	* removed from the tree.
 	* 
 	* @param p the position to copy
 	*/
	public void setPosition(Position<Entry<K,V>> p) {
		position = p;
	}
}
