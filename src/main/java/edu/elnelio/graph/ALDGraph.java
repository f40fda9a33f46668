package edu.elnelio.graph;

import edu.elnelio.linear.PLSequence;
import edu.elnelio.linear.Sequence;
import edu.elnelio.util.InvalidPositionException;
import edu.elnelio.util.Position;

import java.util.Iterator;

/**
 * Implements Directed Graph using Adjacency List Structure
 * 
 * Following are the run-time estimates:
 * 
 * Method         | Run-Time
 * ---------------| ------------------
 * areAdjacent    | O(min(deg(u), deg(v))
 * insertEdge     | O(1)
 * removeEdge     | O(1)
 * insertVertex   | O(1)
 * removeVertex   | O(deg(v))
 * 
 * 
 *
 * @param <V> defines data type for the elements stored in Vertice of the graph
 * @param <E> defines data type for the elements stored in Edges of the graph
 */
public class ALDGraph<V,E> implements DirectedGraph<V,E> {
    /**
     * Every vertex lives in this sequence, and each vertex records its own position here so
     * removeVertex can unlink it without a search.
     */
    private Sequence<Vertex<V>> vertices = new PLSequence<Vertex<V>>();  // Position list of vertices - n vertices
    /**
     * Each edge sits here and in the adjacency lists of both its end vertices. All three entries
     * are added in insertEdge or insertDirectedEdge and dropped together in removeEdge.
     */
    private Sequence<Edge<E,V>> edges    = new PLSequence<Edge<E,V>>();  // Position list of edges - m edges
    
    //Utility Routines
    private ALEdge<E,V> checkEdge(Edge<E,V> e) throws InvalidPositionException {
        // Null and non-ALEdge edges are turned into InvalidPositionException, not a
        // NullPointerException or ClassCastException.
        if(e == null || !(e instanceof ALEdge)) {
            throw new InvalidPositionException("Edge is invalid");
        }
        
        return (ALEdge<E,V>)e;
    }
    
    private ALVertex<V,E> checkVertex(Vertex<V> v)throws InvalidPositionException {
        if(v == null || !(v instanceof ALVertex)) {
            throw new InvalidPositionException("Vertex is invalid");
        }
        
        return (ALVertex<V,E>)v;
    }
    
    /**
     * This method returns degree of a given vertex v.
     * 
     * @param v is the given vertex whose degree is needed
     * 
     * @return numeric value for the degree of the given vertex v.
     */
    private int degree(Vertex<V> v) {
        // Throws InvalidPositionException for a vertex that is not an ALVertex.
        ALVertex<V,E> vv = checkVertex(v);
        return vv.degree();
    }
    
    /**
     * This method gets (u,v) edge. If there are multiple edges between same pair then any edge can be retrieved.
     * 
     * @param u is vertex one or one end of the edge
     * @param v is vertex two or the other end of the edge
     * 
     * @return the incident edge or null if not found.
     */
    protected Edge<E,V> findIncidentEdge(Vertex<V> u, Vertex<V> v) {
        // Only the shorter adjacency list is scanned, which gives the O(min(deg(u), deg(v))) cost.
        Iterable<Edge<E, V>> adjList; 
        
        // Get the adjacency list of the vertex with min degree
        if(degree(u) < degree(v)) {
            adjList = incidentEdges(u);    
        } else {
            adjList = incidentEdges(v);
        }
        
        // Return the first edge joining u and v; an undirected edge matches in either direction
        Iterator<Edge<E,V>> iter = adjList.iterator();
        while(iter.hasNext()) {
            Edge<E,V> e         = iter.next();
            ALEdge<E,V> ee      = checkEdge(e);
            Vertex<V>[] endV    = endVertices(e);
            
            // A directed edge only matches from u to v. For example, after insertDirectedEdge(a,
            // b, x), areAdjacent(a, b) is true but areAdjacent(b, a) is false.
            if(u.equals(endV[Edge.SOURCE]) && v.equals(endV[Edge.TARGET])) {
                return e;
            } else if(!ee.isDirected() && u.equals(endV[Edge.TARGET]) && v.equals(endV[Edge.SOURCE])) {
                return e;
            }
        }
        
        return null;
    }
    
    /**
     * @return the edges present in the graph. 
     */
    protected Sequence<Edge<E,V>> getEdges() {
        // This is the graph's own edge sequence, not a copy, so callers see later inserts and
        // removals.
        return this.edges;
    }
    
    @Override
    public boolean areAdjacent(Vertex<V> u, Vertex<V> v) throws InvalidPositionException {
        // Look up an edge between u and v
        if(findIncidentEdge(u,v) != null) {
            return true;
        }
        
        return false;
    }

    @Override
    public Iterable<Edge<E, V>> edges() {
        return this.edges;
    }

    @Override
    public Vertex<V>[] endVertices(Edge<E, V> e) throws InvalidPositionException {
        return e.getEndVertices();
    }

    @Override
    public Iterable<Edge<E, V>> incidentEdges(Vertex<V> v) throws InvalidPositionException {
        ALVertex<V,E> vv = checkVertex(v);
        return vv.incidentEdges();
    }

    @Override
    public Edge<E, V> insertDirectedEdge(Vertex<V> v, Vertex<V> w, E o) throws InvalidPositionException {
        ALVertex<V,E> vv = checkVertex(v);
        ALVertex<V,E> ww = checkVertex(w);
        // Both vertices are checked before anything is added, so an invalid vertex leaves the
        // graph unchanged.
        ALEdge<E,V> retVal = new ALEdge<E,V>(o, v, w, true);
        
        // Insert the edge in the adjacency list of start vertex.
        retVal.setSourceAdjPosition(vv.addIncidentEdge(retVal));
        
        // Insert the edge in the adjacency list of end vertex.
        retVal.setTargetAdjPosition(ww.addIncidentEdge(retVal));
        
        // Insert the edge in the edges list of the graph
        edges.addLast(retVal);
        // Taken right after addLast, last() is the new edge's position. It is stored so removeEdge
        // can delete it in O(1).
        retVal.setGraphPosition(edges.last());
        
        return retVal;
    }

    @Override
    public Edge<E, V> insertEdge(Vertex<V> v, Vertex<V> w, E o) throws InvalidPositionException {
        ALVertex<V,E> vv = checkVertex(v);
        ALVertex<V,E> ww = checkVertex(w);
        // Same steps as insertDirectedEdge, except the edge is undirected.
        ALEdge<E,V> retVal = new ALEdge<E,V>(o, v, w);
        
        // Insert the edge in the adjacency list of start vertex.
        retVal.setSourceAdjPosition(vv.addIncidentEdge(retVal));
        
        // Insert the edge in the adjacency list of end vertex.
        retVal.setTargetAdjPosition(ww.addIncidentEdge(retVal));
        
        // Insert the edge in the edges list of the graph
        edges.addLast(retVal);
        retVal.setGraphPosition(edges.last());
        
        return retVal;
    }

    @Override
    public Vertex<V> insertVertex(V o) {
        Vertex<V> retVal = new ALVertex<V,E>(o);
        vertices.addLast(retVal);
        retVal.setGraphPosition(vertices.last());
        return retVal;
    }

    @Override
    public boolean isDirected(Edge<E, V> e) throws InvalidPositionException {
        ALEdge<E,V> ee = checkEdge(e);
        return ee.isDirected();
    }
    
    @Override
    public int numEdges() {
        return edges.size();
    }

    @Override
    public int numVertices() {
        return vertices.size();
    }

    @Override
    public Vertex<V> opposite(Vertex<V> v, Edge<E, V> e) throws InvalidPositionException {
        // Vertex does not override equals, so these tests compare identity.
        Vertex<V>[] endv = e.getEndVertices();
        if(v.equals(endv[Edge.SOURCE])) {
            return endv[Edge.TARGET];
        } else if (v.equals(endv[Edge.TARGET])) {
            return endv[Edge.SOURCE];
        }
        
        throw new InvalidPositionException("No such vertex exists");
    }

    @Override
    public E removeEdge(Edge<E, V> e) throws InvalidPositionException {
        ALEdge<E,V> ee = checkEdge(e);
        Vertex<V>[] endv = e.getEndVertices();
        Position<Edge<E,V>>[] poss = ee.getAdjPositions();
        
        // Endpoint i is paired with adjacency position i. This holds only because slot 0 is set
        // from the first vertex and slot 1 from the second when the edge is inserted.
        for(int i = 0; i < endv.length; i++) {
            ALVertex<V,E> vert = checkVertex(endv[i]);
            vert.removeIncidentEdge(poss[i]);
        }
        
        // The edge leaves the graph list only after both adjacency lists have dropped it.
        edges.remove(e.getGraphPosition());
        
        return e.element();
    }
    
    public E removeEdge(Vertex<V> u, Vertex<V> v) throws InvalidPositionException {
        // If no edge joins u and v, this is null and removeEdge throws InvalidPositionException
        // from checkEdge.
        Edge<E,V> e = findIncidentEdge(u,v);
        return removeEdge(e);
    }
    
    @Override
    public V removeVertex(Vertex<V> v) throws InvalidPositionException {
        ALVertex<V, E> vv = checkVertex(v);
        
        // Remove all incident edges. The first one is taken each time instead of iterating the
        // live adjacency list, since a self-loop sits in it twice and removeEdge drops both.
        while(vv.degree() > 0) {
            // Each incident edge is removed from both endpoints' lists and the graph list, so no
            // edge keeps a reference to the removed vertex.
            removeEdge(vv.incidentEdges().iterator().next());
        }
        
        vertices.remove(vv.getGraphPosition());
        
        return v.element();
    }


    @Override
    public E replace(Edge<E, V> edge, E e) throws InvalidPositionException {
        // Returns the previous element. The edge's position and endpoints are unchanged.
        E retVal = edge.element();
        edge.setElement(e);
        return retVal;
    }

    @Override
    public V replace(Vertex<V> v, V e) throws InvalidPositionException {
        V retVal = v.element();
        v.setElement(e);
        return retVal;
    }

    @Override
    public Iterable<Vertex<V>> vertices() {
        return this.vertices;
    }
}
