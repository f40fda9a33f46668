package edu.elnelio.linear;

import edu.elnelio.util.Collection;

/**
 * A double-ended queue; getFirst and removeFirst throw EmptyDequeException when empty.
 */
public interface Deque<E> extends Collection{
  
  public E getFirst() throws EmptyDequeException;
  
  public E removeFirst() throws EmptyDequeException;
}
