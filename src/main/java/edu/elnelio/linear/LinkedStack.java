/*
 * Stack kept as a chain of DNode objects linked through getNext. Push places a new node in front
 * of top, and pop moves top to its next node. A size counter is kept beside the chain and updated
 * by both.
 */
package edu.elnelio.linear;

import java.util.EmptyStackException;

public class LinkedStack<E> implements Stack<E>{
  
  private DNode<E> top = null;
  private int size = 0;
  
  public LinkedStack(){
  }
  
  @Override
  public boolean isEmpty(){
    // Emptiness is read from the chain, not from the size counter.
    if(top == null) return true;
    return false;
  }
  
  @Override
  public E pop() throws EmptyStackException{
    if(isEmpty()) throw new EmptyStackException();
    E retVal = top.element();
    top = top.getNext();
    --size;
    return retVal;
  }
  
  @Override
  public void push(E newEntry){
    top = new DNode<>(null, top, newEntry);
    ++size;
  }
  
  @Override
  public int size(){
    return size;
  }
  
  @Override
  public E top() throws EmptyStackException{
    if(isEmpty()) throw new EmptyStackException();
    return top.element();
  }
}
