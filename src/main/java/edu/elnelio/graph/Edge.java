package edu.elnelio.graph;

import edu.elnelio.util.Position;

public class Edge<E, V> implements Position<E>{
    
    /**
     * These indices select the end vertices in endpoints. ALEdge's adjacency slots use the same
     * order, so removal pairs each end with its list position.
     */
    protected static final int SOURCE  = 0;                 // Source Vertex or End-Vertex one
    protected static final int TARGET  = 1;                 // Target Vertex or End-Vertex two
    
    private E                               element;        // Actual position element
    /**
     * Set once in the constructor with no setter. getEndVertices returns a copy, so the ends
     * cannot be changed from outside.
     */
    private Vertex<V>                       endpoints[];    // Stores vertices of the edge for matching V end-point
    /**
     * Null until the graph inserts the edge. Graphs use it to remove the edge from their edge
     * sequence in O(1).
     */
    private Position<Edge<E,V>>             graphPosition;  // Position of the edge in Graph
    /**
     * Only the four-argument constructor can set this to true.
     */
    private boolean                         isDirected;

    
    // Constructors
    public Edge(E elem, Vertex<V> v, Vertex<V> w) {
        this( elem, v, w, false);
    }
    
    public Edge(E elem, Vertex<V> v, Vertex<V> w, boolean directed) {
        element     = elem;
        endpoints   = new Vertex[2];
        endpoints[SOURCE] = v;
        endpoints[TARGET] = w;
        isDirected = directed;
    }
    
    @Override
    public E element() {
        return this.element;
    }
    
    /**
     * This method set the data of the given position.
     * 
     * @param e is the data to be stored
     */
    public void setElement(E e) {
        this.element = e;
    }
    
    /**
     * This method returns end vertices of the edge.
     * 
     * @return a copy of the array of end vertices, such that outer
     *         object can not change the vertices once they are set
     */
    public Vertex<V>[] getEndVertices() {
        // The copy is shallow, so callers get the same vertex objects in a new array.
        return endpoints.clone();
    }
    
    /**
     * This method gets position of the current edge in the list of all the list of edges 
     * in the graph.
     * 
     * @return position of current edge in Graph.
     */
    protected Position<Edge<E,V>> getGraphPosition() {
        return this.graphPosition;
    }
    
    /**
     * Sets position of the edge in Graph.
     * 
     * @param pos is the position in the graph
     */
    protected void setGraphPosition(Position<Edge<E,V>> pos) {
        graphPosition = pos;
    }
    
    public boolean isDirected() {
        return isDirected;
    }
}
