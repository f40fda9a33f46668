/*
 * Unchecked exception carrying a message, thrown by RQueue when reading from an empty queue.
 */
package edu.elnelio.linear;

public class EmptyQueueException extends RuntimeException{

  public EmptyQueueException(String err){
    super(err);
  }
}
