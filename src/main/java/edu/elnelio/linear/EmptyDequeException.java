package edu.elnelio.linear;

/**
 * A public exception class. When information in a deque is requested from an empty deque, an EmptyDequeException is thrown.
 * This is for clarity of code and so programmers reading the exception trace and knowing Deque data structure can understand
 * exactly what happened.
 */
public class EmptyDequeException extends RuntimeException{
  /**
   * Constructor for class.
   *
   * @param err String error message specific to occurrence (preferred)
   */
  public EmptyDequeException(String err){
    // Unchecked, because it extends RuntimeException, so callers need not declare it; the message
    // is handed to RuntimeException unchanged.
    super(err);
  }
}
