/*
 * Keeps elements in a doubly linked chain of DNodes between two sentinels that hold no element, so
 * every insert goes through addBetween with two non-null neighbours and has no end cases. The
 * positions handed out are the nodes themselves. checkPosition turns a position back into a node
 * and rejects nulls, other Position types, sentinels and removed nodes. Index methods first bound
 * the index with checkIndex, walk to the node with nodeAt, and then reuse the position methods.
 * After construction, numElts changes only in addBetween and remove(Position).
 */
package edu.elnelio.linear;

import edu.elnelio.util.BoundaryViolationException;
import edu.elnelio.util.InvalidPositionException;
import edu.elnelio.util.Position;

import java.util.Iterator;

/**
 * A sequence kept as a doubly linked list of DNodes between two sentinels, header and trailer.
 * Positions are the nodes themselves; index access walks from the front.
 */
public class PLSequence<E> implements Sequence<E>{
  
  private int numElts;
  /**
   * An empty list has header.next == trailer. Neither sentinel is ever removed or handed out.
   */
  private DNode<E> header, trailer;
  
  public PLSequence(){
    numElts = 0;
    header = new DNode<E>(null, null, null);
    trailer = new DNode<E>(header, null, null);
    // Header is built first, before trailer exists, so its next link can only be set here.
    header.setNext(trailer);
  }
  
  /**
   * Sentinels have a null link on one side and removed nodes on both, so neither passes.
   */
  protected DNode<E> checkPosition(Position<E> p) throws InvalidPositionException{
    // Testing instanceof before the cast makes a foreign Position, such as a BTNode, raise
    // InvalidPositionException rather than ClassCastException.
    if( p == null || !(p instanceof DNode) )
      throw new InvalidPositionException("Position is invalid");
    DNode<E> node = (DNode<E>) p;
    if( node.getPrev() == null || node.getNext() == null )
      throw new InvalidPositionException("Position does not belong to a list");
    return node;
  }
  
  private void checkIndex(int i, int n) throws IndexOutOfBoundsException{
    if( i < 0 || i >= n )
      throw new IndexOutOfBoundsException("Illegal index: " + i);
  }
  
  /**
   * Walks i steps from the first node; index size() gives the trailer.
   */
  private DNode<E> nodeAt(int i){
    DNode<E> node = header.getNext();
    // nodeAt does not check i itself; every caller bounds i first.
    for( int j = 0; j < i; ++j )
      node = node.getNext();
    return node;
  }
  
  private void addBetween(DNode<E> prev, DNode<E> next, E e){
    DNode<E> node = new DNode<E>(prev, next, e);
    // The constructor already points the new node at both neighbours. These two lines make the
    // neighbours point back at it.
    prev.setNext(node);
    next.setPrev(node);
    ++numElts;
  }
  
  @Override
  public int size(){
    return numElts;
  }
  
  @Override
  public boolean isEmpty(){
    return numElts == 0;
  }
  
  @Override
  public Position<E> first() throws BoundaryViolationException{
    if( isEmpty() ) throw new BoundaryViolationException("List is empty");
    return header.getNext();
  }
  
  @Override
  public Position<E> last() throws BoundaryViolationException{
    if( isEmpty() ) throw new BoundaryViolationException("List is empty");
    return trailer.getPrev();
  }
  
  @Override
  public Position<E> next(Position<E> p) throws InvalidPositionException, BoundaryViolationException{
    DNode<E> next = checkPosition(p).getNext();
    // The last real node's next is the trailer, which must not be handed out as a position.
    if( next == trailer ) throw new BoundaryViolationException("Cannot advance past the end of the list");
    return next;
  }
  
  @Override
  public Position<E> prev(Position<E> p) throws InvalidPositionException, BoundaryViolationException{
    DNode<E> prev = checkPosition(p).getPrev();
    if( prev == header ) throw new BoundaryViolationException("Cannot advance past the beginning of the list");
    return prev;
  }
  
  @Override
  public void addFirst(E e){
    addBetween(header, header.getNext(), e);
  }
  
  @Override
  public void addLast(E e){
    addBetween(trailer.getPrev(), trailer, e);
  }
  
  @Override
  public void addBefore(Position<E> p, E e) throws InvalidPositionException{
    DNode<E> node = checkPosition(p);
    addBetween(node.getPrev(), node, e);
  }
  
  @Override
  public void addAfter(Position<E> p, E e) throws InvalidPositionException{
    DNode<E> node = checkPosition(p);
    addBetween(node, node.getNext(), e);
  }
  
  @Override
  public E remove(Position<E> p) throws InvalidPositionException{
    DNode<E> node = checkPosition(p);
    // The node is spliced out before its own links are cleared; reading them after clearing would
    // give null.
    node.getPrev().setNext(node.getNext());
    node.getNext().setPrev(node.getPrev());
    // Cleared links mark the node as removed. An iterator that has already stepped past it is
    // unaffected.
    node.setPrev(null);
    node.setNext(null);
    --numElts;
    return node.element();
  }
  
  @Override
  public E set(Position<E> p, E e) throws InvalidPositionException{
    DNode<E> node = checkPosition(p);
    E old = node.element();
    node.setElement(e);
    return old;
  }
  
  @Override
  public Iterable<Position<E>> positions(){
    // Builds a separate list of the live nodes. Later inserts don't show up in it, but set or
    // remove through its positions acts on this list.
    PLSequence<Position<E>> retVal = new PLSequence<Position<E>>();
    for( DNode<E> node = header.getNext(); node != trailer; node = node.getNext() )
      retVal.addLast(node);
    return retVal;
  }
  
  @Override
  public Iterator<E> iterator(){
    return new PLIterator<E>(this);
  }
  
  @Override
  public void add(int i, E e) throws IndexOutOfBoundsException{
    // The bound is size()+1, so i == size() is allowed. For example, with size 2, add(2, x) gets
    // the trailer from nodeAt(2) and appends x.
    checkIndex(i, size() + 1);
    DNode<E> next = nodeAt(i);
    addBetween(next.getPrev(), next, e);
  }
  
  @Override
  public E get(int i) throws IndexOutOfBoundsException{
    checkIndex(i, size());
    return nodeAt(i).element();
  }
  
  @Override
  public E set(int i, E e) throws IndexOutOfBoundsException{
    checkIndex(i, size());
    return set(nodeAt(i), e);
  }
  
  @Override
  public E remove(int i) throws IndexOutOfBoundsException{
    checkIndex(i, size());
    return remove(nodeAt(i));
  }
  
  @Override
  public Position<E> atIndex(int n) throws BoundaryViolationException{
    // Unlike get, set and remove by index, an out-of-range index here throws
    // BoundaryViolationException.
    if( n < 0 || n >= size() ) throw new BoundaryViolationException("Index out of range: " + n);
    return nodeAt(n);
  }
  
  @Override
  public int indexOf(Position<E> p) throws InvalidPositionException{
    // A node that passes checkPosition but is not found in this chain falls through the walk and
    // throws.
    DNode<E> target = checkPosition(p);
    int i = 0;
    for( DNode<E> node = header.getNext(); node != trailer; node = node.getNext(), ++i )
      if( node == target ) return i;
    throw new InvalidPositionException("Position is not in this list");
  }
  
  @Override
  public E getFirst() throws EmptyDequeException{
    if( isEmpty() ) throw new EmptyDequeException("Deque is empty");
    return header.getNext().element();
  }
  
  @Override
  public E removeFirst() throws EmptyDequeException{
    if( isEmpty() ) throw new EmptyDequeException("Deque is empty");
    // Going through remove(Position) shares the count update and the link clearing.
    return remove(header.getNext());
  }
}
