package edu.elnelio.graph;

import edu.elnelio.util.InvalidPositionException;

/**
 *
 * @param <V> is the data type for the vertex stored at the position.
 * @param <E> is the data type for the data stored within the edge.
 */
public interface DirectedGraph<V, E> extends Graph<V, E> {
    
    
    /* Following Methods are specific for Directed Graph */
    /**
     * This routine creates a directed edge between vertex v and w
     * 
     * @param v is the origin vertex of the edge
     * @param w is the destination vertex of the edge
     * @param o is the element to be stored at the edge
     * 
     * @return the newly created edege 
     * @throws InvalidPositionException 
     */
    Edge<E, V> insertDirectedEdge(Vertex<V> v, Vertex<V> w, E o) throws InvalidPositionException;
    
    /**
     * This routine returns true if the given edge is directed.
     * 
     * @param e is the edge to be tested
     * 
     * @return true: if edge is directed
     * @return false: if edge is undirected
     */
    boolean isDirected(Edge<E,V> e) throws InvalidPositionException;
}
