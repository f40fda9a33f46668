package edu.elnelio.graph;

import edu.elnelio.linear.PLSequence;
import edu.elnelio.linear.Sequence;
import edu.elnelio.util.Position;

/**
 * This class represents a vertex in the Graph. It maintains a Position list of 
 * all incident edges. Every position in the list points to an edge.
 * 
 * @param <V> is the data type for the data stored within the vertex.
 * @param <E> is the data type for the data stored in Edges
 */
public class ALVertex<V,E> extends Vertex<V> {
    /**
     * An edge appears once in each endpoint's list, so the size of this list is the degree.
     */
    private Sequence<Edge<E,V>> incidentEdges = new PLSequence<Edge<E,V>>(); // Adjacency list of every vertex.
    
    public ALVertex(V elem) {
        super(elem);
    }
    
    public ALVertex() {
        this(null);
    }
    
    /**
     * This method returns adjacency list of this vertex 
     * @return adjacency list of the vertex.
     */
    public Iterable<Edge<E,V>> incidentEdges() {
        return this.incidentEdges;
    }
    
    /**
     * This method add an edge to the adjacency list of this vertex.
     * 
     * @param edge is edge to be added t the adjacency list
     * 
     * @return the position of the edge in the adjacency list
     */
    protected Position<Edge<E,V>> addIncidentEdge(Edge<E,V> edge) {
        incidentEdges.addLast(edge);
        // Called right after addLast, last() is the newly added entry. The edge keeps this
        // position for O(1) removal.
        return incidentEdges.last();
    }
    
    /**
     * This method removes the given edge from the adjacency list of this vertex. 
     * This method removes the edge from one end of the vertex. To get the edge 
     * removed from adjacency list of the other end, it has to be called for 
     * the other vertex.
     *  
     * @param pos is the position of the edge to be removed from adjacency list.
     */
    protected void removeIncidentEdge(Position<Edge<E,V>> pos) {
        // The position must come from this vertex's own list, as stored in the edge's adjacency
        // slot for this end.
        incidentEdges.remove(pos);
    }
    
    /**
     * This method returns the degree of this vertex. 
     */
    protected int degree() {
        return incidentEdges.size();
    }
}
