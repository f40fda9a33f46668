package edu.elnelio.linear;

import edu.elnelio.util.Position;

/**
 * A node of a doubly linked list, holding one element between its previous and next nodes.
 */
public class DNode<E> implements Position<E>{
  
  private DNode<E> prev, next;
  private E element;
  
  public DNode(DNode<E> newPrev, DNode<E> newNext, E elem){
    prev = newPrev;
    next = newNext;
    element = elem;
  }
  
  @Override
  public E element(){
    return element;
  }
  
  public DNode<E> getNext(){
    return next;
  }
  
  public DNode<E> getPrev(){
    return prev;
  }
  
  public void setNext(DNode<E> newNext){
    next = newNext;
  }
  
  public void setPrev(DNode<E> newPrev){
    prev = newPrev;
  }
  
  public void setElement(E newElement){
    element = newElement;
  }
}
