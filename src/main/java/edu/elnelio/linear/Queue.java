/*
 * Queue contract where front reads the oldest element and dequeue removes it.
 */
package edu.elnelio.linear;

import edu.elnelio.util.Collection;

public interface Queue<E> extends Collection{
  
  public E dequeue() throws EmptyQueueException;
  
  public void enqueue(E e);
  
  public E front() throws EmptyQueueException;
}
