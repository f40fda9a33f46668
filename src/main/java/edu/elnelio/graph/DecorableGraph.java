package edu.elnelio.graph;

import edu.elnelio.linear.PLSequence;
import edu.elnelio.linear.Sequence;
import edu.elnelio.util.InvalidPositionException;

import java.util.Iterator;

/**
 * Implements a decorable Graph
 * 
 * Run-Time Analysis for this operation is as follows:
 * 
 * edges        :O(1)
 * endVertices  :O(1)
 * insertEdge   :O(1)
 * numEdges     :O(1)
 * replace Edge :O(1)
 * areAdjacent  :O(m)
 * incidentEdges:O(m)
 * opposite     :O(1)
 * removeEdge   :O(1)
 * 
 * vertices     :O(1)
 * insertVertex :O(1)
 * numVertices  :O(1)
 * replaceVertex:O(1)
 * removeVertex :O(m)
 * 
 * 
 * @param <V> is the datatype of the elements stored in the vertices
 * @param <E> is the datatype of the elements stored in edges 
 */
public class DecorableGraph<V,E> implements Graph<V, E>{
    /**
     * There are no per-vertex adjacency lists. Adjacency and incidence are found by scanning the
     * whole edge sequence, which is why those operations cost O(m).
     */
    private Sequence<Vertex<V>> vertices = new PLSequence<Vertex<V>>();
    private Sequence<Edge<E,V>> edges    = new PLSequence<Edge<E,V>>();
    
    /**
     * This method gets the incidednt edge between vertex u and vertex v. 
     * If there are multiple edges then any one of them is retrieved.
     * 
     * @param u is vertex one or one end of the edge
     * @param v is vertex two or the other end of the edge
     * 
     * @return the incident edge or null if not found.
     */
    protected Edge<E,V> findIncidentEdge(Vertex<V> u, Vertex<V> v) {
        
        // Retrieve any matching incident edge
        Iterator<Edge<E,V>> iter = edges.iterator();
        // Matches an edge in either order. Edges built here are DecorableEdges from the
        // three-argument constructor, so they are undirected.
        while(iter.hasNext()) {
            Edge<E,V> e         = iter.next();
            Vertex<V>[] endV    = endVertices(e);
            
            if(u.equals(endV[Edge.SOURCE]) && v.equals(endV[Edge.TARGET])) {
                return e;
            } else if(v.equals(endV[Edge.SOURCE]) && u.equals(endV[Edge.TARGET])) {
                return e;
            } 
       }
        
        return null;
    }
    
    @Override
    public boolean areAdjacent(Vertex<V> u, Vertex<V> v) throws InvalidPositionException {
        Edge<E,V> e = findIncidentEdge(u, v);
        
        if(e != null) {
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

    /**
     * This routines computes the incident edges of a vertex by performing 
     * complete edge scan.
     */
    @Override
    public Iterable<Edge<E, V>> incidentEdges(Vertex<V> v) throws InvalidPositionException {
        // A new sequence is built on every call, so changing the graph afterwards does not change
        // the returned list.
        Sequence<Edge<E,V>> retVal = new PLSequence<Edge<E,V>>();
                
        // Iterate over edges and if an end vertex matches add the edge to retVal once, so a
        // self-loop is listed once and removeVertex removes it once.
        for(Edge<E,V> edge:edges) {
            for(Vertex<V> endVert: endVertices(edge)) {
                // Vertex does not override equals, so this identity test is the same check
                // findIncidentEdge makes with equals.
                if(endVert == v) {
                    retVal.addLast(edge);
                    break;
                }
            }
        }
        
        return retVal;
    }

    @Override
    public Edge<E, V> insertEdge(Vertex<V> v, Vertex<V> w, E o) throws InvalidPositionException {
        // The vertices are not checked or linked. The edge is only added to the graph's edge
        // sequence.
        Edge<E,V> retVal = new DecorableEdge<E,V>(o, v, w);
        edges.addLast(retVal);
        retVal.setGraphPosition(edges.last());
        return retVal;
    }

    @Override
    public Vertex<V> insertVertex(V o) {
        Vertex<V> retVal = new DecorableVertex<V>(o);
        vertices.addLast(retVal);
        retVal.setGraphPosition(vertices.last());
        return retVal;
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
        // With no adjacency lists to update, removal only unlinks the graph-list position, which
        // is O(1).
        edges.remove(e.getGraphPosition());
        return e.element();
    }

    @Override
    public V removeVertex(Vertex<V> v) throws InvalidPositionException {
        // Safe to remove edges inside this loop, because incidentEdges returned a separate
        // sequence and not the graph's edge list.
        for(Edge<E,V> e: incidentEdges(v)) {
            removeEdge(e);
        }
        
        vertices.remove(v.getGraphPosition());
        
        return v.element();
    }

    @Override
    public E replace(Edge<E, V> edge, E e) throws InvalidPositionException {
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
        return vertices;
    }
    
}
