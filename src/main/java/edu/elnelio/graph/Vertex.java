package edu.elnelio.graph;

import edu.elnelio.util.Position;

/**
 * Holds the vertex element and its position in the owning graph's vertex sequence.
 */
public class Vertex<V> implements Position<V> {
    private V element;
    /**
     * Null until insertVertex records it. removeVertex uses it to unlink the vertex in O(1).
     */
    private Position<Vertex<V>> graphPosition;
    
    public Vertex(V elem) {
        element     = elem;
    }
    
    public Vertex() {
        this(null);
    }
    
    @Override
    public V element() {
        return this.element;
    }
    
    /**
     * This method set the data of the given position.
     * 
     * @param e is the data to be stored
     */
    public void setElement(V e) {
        this.element = e;
    }

    /**
     * Returns position of vertex in Graph.
     * 
     * @return position of vertex in Graph.
     */
    protected Position<Vertex<V>> getGraphPosition() {
        return this.graphPosition;
    }
    
    protected void setGraphPosition(Position<Vertex<V>> pos) {
        graphPosition = pos;
    }
}
