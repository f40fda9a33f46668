package edu.elnelio.linear;

import edu.elnelio.util.Collection;

import java.util.EmptyStackException;

/**
 * Last in, first out. pop and top throw java.util.EmptyStackException on an empty stack, as
 * LinkedStack does.
 */
public interface Stack<E> extends Collection{
  
  /**
   * Removes and returns the top element of the stack
   * An error occurs if the stack is empty
   * @return 
   * @throws java.util.EmptyStackException
   */
  public E pop() throws EmptyStackException;
  
  /**
   * Insert an element at the top of the stack
   * @param e
   */
  public void push(E e);
  
  /**
   * Returns the top element of the stack
   * An error occurs if the stack is empty
   * @return
   * @throws java.util.EmptyStackException
   */
  public E top() throws EmptyStackException;
  
}
