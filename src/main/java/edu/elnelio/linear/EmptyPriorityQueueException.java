package edu.elnelio.linear;

/**
 * EmptyPriorityQueueException - an exception that is thrown when the user
 * attempts to access the minimum element of an empty priority queue
 */
public class EmptyPriorityQueueException
        extends RuntimeException{

  /**
   * Unchecked, so callers of min and removeMin need not declare it.
   */
  public EmptyPriorityQueueException(String message){
    super( message );
  }
}
