/*
 * FIFO queue in a circular array of 180 slots. front indexes the oldest element and rear the next
 * slot to fill, and both wrap modulo the array length. One slot is always left unused so that
 * front == rear can only mean empty.
 */
package edu.elnelio.linear;

public class RQueue<E> implements Queue<E>{
  
  //Constants
  private static final int INITIAL_ARRAY_SIZE = 180;
  
  //Instance Variables
  private E[] qArray;
  private int front;
  private int rear;
  
  //Constructor
  public RQueue(){
    // Java cannot create a generic array, so an Object array is cast to E[].
    qArray = (E[]) new Object[INITIAL_ARRAY_SIZE];
    front = 0;
    rear = 0;
  }
  
  @Override
  public E dequeue() throws EmptyQueueException{
    if(isEmpty()) throw new EmptyQueueException("No element to access!");
    E retVal = qArray[front];
    front = (front + 1) % qArray.length;
    return retVal;
  }
  
  @Override
  public void enqueue(E newEntry)throws FullQueueException{
    // Full at length - 1 elements, 179 here. Filling the last slot would make rear equal front and
    // look empty.
    if( size() == qArray.length - 1 ) throw new FullQueueException("Cannot add to a full queue!");
    qArray[rear] = newEntry;
    rear = ( rear + 1 ) % qArray.length;
  }
  
  @Override
  public E front() throws EmptyQueueException{
    if( isEmpty() ) throw new EmptyQueueException("No element to access!");
    return qArray[front];
  }
  
  @Override
  public boolean isEmpty(){
    if( front == rear ) return true;
    return false;
  }
  
  @Override
  public int size(){
    // Adding the length keeps the result non-negative after wraparound. For example, with front
    // 178 and rear 2 this gives (180 - 178 + 2) % 180 = 4.
    return ( qArray.length - front + rear ) % qArray.length;
  }
}
