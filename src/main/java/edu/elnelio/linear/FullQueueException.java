package edu.elnelio.linear;

/**
 * An exception that is thrown when the client tries to enqueue an item
 * to a full queue
 */
public class FullQueueException extends RuntimeException{

  /**
   * Unchecked; RQueue throws it when only one array slot remains free.
   */
  public FullQueueException(){
    super();
  }

  public FullQueueException(String err){
    super(err);
  }
}
