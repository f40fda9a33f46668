/*
 * Contract for a list reached through Position handles rather than indexes. Insertion can go at
 * either end or beside an existing position. Traversal is first/last followed by next/prev.
 */
package edu.elnelio.linear;

import edu.elnelio.util.BoundaryViolationException;
import edu.elnelio.util.Collection;
import edu.elnelio.util.InvalidPositionException;
import edu.elnelio.util.Position;

public interface PositionList<E> extends Collection, Iterable<E>{
  /**
   * addAfter and addBefore declare InvalidPositionException for a position this list does not
   * accept.
   */
  public void addAfter(Position<E>p, E e)throws InvalidPositionException;
  
  public void addBefore(Position<E>p , E e) throws InvalidPositionException;
  
  public void addFirst(E e);
  
  public void addLast(E e);
  
  public Position<E> first() throws BoundaryViolationException;
  
  public Position<E> last() throws BoundaryViolationException;
  
  /**
   * next and prev also declare BoundaryViolationException for stepping past either end.
   */
  public Position<E> next(Position<E> p) throws InvalidPositionException, BoundaryViolationException;
  
  /**
   * positions yields the handles themselves, so callers can pass them back to remove or set.
   */
  public Iterable<Position<E>> positions();
  
  public Position<E> prev(Position<E> p) throws InvalidPositionException, BoundaryViolationException;
  
  public E remove(Position<E> p) throws InvalidPositionException;
  
  public E set(Position<E> p, E e)throws InvalidPositionException;
  
}
