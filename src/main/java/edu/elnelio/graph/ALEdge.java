package edu.elnelio.graph;

import edu.elnelio.util.Position;

/**
 * This class represents an edge in a graph. Every edge keeps its positions in 
 * the adjacency lists of both its end vertices.
 * 
 * Assumptions for this particular implementation:
 *  1. Every edge by default is undirected (both ways). Meaning that adjacent(v,w) is 
 *     same as adjacent(w,v).
 *  2. Edge can also be directed. This impacts adjacency if this edge is present in the adjList of
 *     two vertices of the same graph. The data structure has to be initialized with directed
 *     edge attribute set to true while instantiating this object
 *  2.1. Vertex at position v[0] is the source if the edge is directed. For undirected edge it 
 *       has no effect.
 *  3. Multiple edges between same pair of vertices are allowed.
 * 
 * 
 * @param <E> is the data type for the data stored within the edge.
 * @param <V> is the data type for the vertex stored at the position.
 */
public class ALEdge<E, V> extends Edge<E, V> {
    /**
     * Slot 0 holds this edge's position in the first (source) vertex's adjacency list, and slot 1
     * in the second (target) vertex's list. Both stay null until the graph inserts the edge.
     */
    private Position<Edge<E,V>>[]   adjacencyPositions         = new Position[2];
    /**
     * Direction is kept here because this class overrides isDirected. Edge's own flag is left
     * false by the three-argument super constructor.
     */
    private boolean                 directed;
    
    
    //Constructors
    public ALEdge(E elem, Vertex<V> v, Vertex<V> w, boolean d) {
        super(elem, v, w);
        directed            = d;
    }
    
    public ALEdge(E elem, Vertex<V> v, Vertex<V> w) {
        this(elem, v, w, false);
    }
    
    /**
     * Creates an undirected edge with a null element.
     */
    public ALEdge(Vertex<V> v, Vertex<V> w) {
        this(null, v, w, false);
    }
    
    /**
     * Returns position of this edge in adjacency list of both its end-vertices
     * 
     * @return Position of this edge in adjacency lists of both its end vertices
     */
    protected Position<Edge<E,V>>[] getAdjPositions() {
        // The array is copied so callers cannot replace slots. The positions inside it are the
        // ones the adjacency lists use.
        return adjacencyPositions.clone();
    }
    
    /**
     * This routines returns true if this edge is directed. For a directed edge 
     * the first vertex in the vertices array is the source. Otherwise there is 
     * no such vertex.
     * 
     * @return true: If edge is directed
     * @return false: If edge is undirected 
     */
    @Override
    public boolean isDirected() {
        return directed;
    }
    
    /**
     * Sets the position of this edge in the adjacency list of its first end vertex,
     * the source vertex for a directed edge.
     * 
     * @param pos indicates the position of this edge in adjacency list of vertex v
     */
    protected void setSourceAdjPosition(Position<Edge<E,V>> pos) {
        adjacencyPositions[SOURCE] = pos;
    }
    
    /**
     * Sets the position of this edge in the adjacency list of its second end vertex,
     * the target vertex for a directed edge.
     * 
     * @param pos is the indicates the position of this edge in the adjacency 
     *            list of vertex w
     */
    protected void setTargetAdjPosition(Position<Edge<E,V>> pos) {
        adjacencyPositions[TARGET] = pos;
    }
}
