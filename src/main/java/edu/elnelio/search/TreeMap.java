package edu.elnelio.search;

import edu.elnelio.linear.PLSequence;
import edu.elnelio.linear.Sequence;
import edu.elnelio.tree.AVLTree;
import edu.elnelio.tree.BST;
import edu.elnelio.util.Entry;
import edu.elnelio.util.InvalidKeyException;
import edu.elnelio.util.Position;

/**
 * Map backed by a BST, an AVLTree unless another tree is supplied, where each key maps to one
 * value. put searches before inserting so a key is never stored twice. Search, insert, replace and
 * remove all go to the tree, and every iteration method copies the tree's entries into a new
 * sequence.
 */
public class TreeMap<K extends Comparable<K>, V> implements Map<K,V>{
  private BST<K,V> theTree;
  
  public TreeMap(){
    this(new AVLTree<K, V>());
  }
  public TreeMap(BST<K, V> tree){
    theTree = tree;
  }
  
  @Override
  public Iterable<Entry<K,V>> entrySet(){
    Sequence<Entry<K,V>> seq = new PLSequence<>();
    for(Entry<K,V> ent : theTree)
      seq.addLast(ent);
    return seq;
  }
  
  @Override
  public V get(K key){
    Position<Entry<K,V>> pos = theTree.treeSearch(key, theTree.root());
    // A miss returns null, which cannot be told apart from a key stored with a null value.
    if(theTree.isExternal(pos)) return null;
    return pos.element().getValue();
  }
  
  @Override
  public boolean isEmpty(){
    return theTree.isEmpty();
  }
  
  @Override
  public Iterable<K> keySet(){
    Sequence<K> seq = new PLSequence<>();
    for(Entry<K,V> ent : theTree)
      seq.addLast(ent.getKey());
    return seq;
  }

  @Override
  public V put(K key , V value)throws InvalidKeyException{
    Position<Entry<K,V>> pos = theTree.treeSearch(key, theTree.root());
    // A new node is inserted only on a miss, which keeps keys unique. Returning null signals that
    // no earlier value existed.
    if(theTree.isExternal(pos)){
      theTree.treeInsert(key, value);
      return null;
    }else{
      // For an existing key the value is swapped in place, and the result of replaceValue,
      // presumably the old value, is returned.
      return theTree.replaceValue(pos, value);
    }
  }
  
  @Override
  public V remove(K key){
    Position<Entry<K,V>> pos = theTree.treeSearch(key, theTree.root());
    if(theTree.isExternal(pos)) return null;
    // The value is read before the tree removes the entry, so it can still be returned afterwards.
    V retVal = pos.element().getValue();
    theTree.remove(pos.element());
    return retVal;
  }
  
  @Override
  public int size(){
    return theTree.size();
  }
  @Override
  public Iterable<V> values(){
    // Values follow the tree's iteration order, matching the order of keySet and entrySet.
    Sequence<V> seq = new PLSequence<>();
    for(Entry<K,V> ent : theTree)
      seq.addLast(ent.getValue());
    return seq;
  }
}
