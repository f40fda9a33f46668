package edu.elnelio.search;

import edu.elnelio.linear.PLSequence;
import edu.elnelio.linear.Sequence;
import edu.elnelio.tree.BST;
import edu.elnelio.util.Entry;
import edu.elnelio.util.InvalidEntryException;
import edu.elnelio.util.InvalidKeyException;
import edu.elnelio.util.Position;

/**
 * Dictionary backed by a BST that may hold several entries with the same key. Lookups start at the
 * root with treeSearch and treat the returned position as internal on a hit and external on a
 * miss. Insertion and removal are passed straight to the tree.
 */
public class TreeDict<K extends Comparable<K>,V> implements Dictionary<K,V> {
  private BST<K, V> theTree;
  
  public TreeDict(){
    // The no-argument form uses a plain BST. The other constructor accepts any BST subclass.
    this(new BST<K, V>());
  }
  
  public TreeDict(BST <K, V> tree){
    theTree= tree;
  }
  
  @Override
  public Iterable<Entry<K,V>> entrySet(){
    // The result is a new sequence filled in the tree's iteration order, so later changes to the
    // tree do not change which entries it lists.
    Sequence<Entry<K,V>> seq = new PLSequence<>();
    for(Entry<K,V> ent : theTree)
          seq.addLast(ent);
    return seq;
         
  }
  
  @Override
  public Entry<K,V> get(K key){
    Position<Entry<K,V>> pos = theTree.treeSearch(key, theTree.root());
    // On a hit this returns the first match the search reaches, not every match. Use getAll for
    // all of them.
    if(theTree.isInternal(pos)) return pos.element();
    return null;
  }
  
  @Override
  public Iterable<Entry<K,V>> getAll(K key){
    Sequence<Entry<K,V>> seq = new PLSequence<>();
    // Matches are appended in the order the recursion visits them, which starts from the root.
    addAll(key, theTree.root(), seq);
    return seq;
  }
  
  private void addAll(K key, Position<Entry<K,V>> subtree, Sequence<Entry<K,V>> seq){
    Position<Entry<K,V>> pos = theTree.treeSearch(key, subtree);
    // Each match continues the search in both of its subtrees: an insert sends an equal key left,
    // but a rotation can move one right. The search stops at an external position.
    if(theTree.isExternal(pos)) return;
    seq.addLast(pos.element());
    addAll(key, theTree.left(pos), seq);
    addAll(key, theTree.right(pos), seq);
  }
  
  @Override
  public boolean isEmpty(){
    return theTree.isEmpty();
  }
  
  @Override
  public Entry<K,V> put(K key , V value)throws InvalidKeyException{
    // treeInsert is called with no search first, so an existing key gains another entry rather
    // than having its value replaced.
    return theTree.treeInsert(key, value).element();
  }
  
  @Override
  public Entry<K,V> remove(Entry<K,V> entry)throws InvalidEntryException{
    // The argument itself is returned, because the tree's removal result is not used.
    theTree.remove(entry);
    return entry;
  }
  
  @Override
  public int size(){
    return theTree.size();
  }
  
  
}
