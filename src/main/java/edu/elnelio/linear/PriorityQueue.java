package edu.elnelio.linear;

import edu.elnelio.util.Collection;
import edu.elnelio.util.Entry;
import edu.elnelio.util.InvalidKeyException;

/**
 * Entries are ordered by key. The interface sets no rule on duplicate keys; PQueue accepts them
 * and requires Comparable keys. min and removeMin throw on an empty queue.
 */
public interface PriorityQueue <K, V> extends Collection{
  
  /**
   * An entry with key k and value v is inserted into the priority queue
   * @param k
   * @param v
   * @return newly created entry
   * @throws InvalidKeyException 
   */
  
  public Entry< K , V > insert( K k , V v ) throws InvalidKeyException;
  
  /**
   * 
   * Returns but does not remove an entry with minimum key. An error occurs if the priority queue is empty
   * @return
   * @throws EmptyPriorityQueueException 
   */
  
  public Entry< K , V > min() throws EmptyPriorityQueueException;
  
  /**
   * Removes and returns an entry with minimum key, from the queue.
   * An error occurs if the priority queue is empty
   * @return
   * @throws EmptyPriorityQueueException 
   */
  public Entry< K , V > removeMin() throws EmptyPriorityQueueException;
  
}
