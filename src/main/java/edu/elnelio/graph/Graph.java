package edu.elnelio.graph;

import edu.elnelio.util.InvalidPositionException;

/**
 * Vertices and edges are positions handed out by the graph, and callers pass them back to identify
 * elements. An operation given a vertex or edge the implementation cannot use throws
 * InvalidPositionException. Implementations differ in cost: an adjacency-list graph answers
 * incidence from per-vertex lists, while a graph holding only an edge sequence scans every edge.
 */
public interface Graph<V, E> {
    
    
   /**
    * This routines Determines whether u and v are adjacent?
    * 
    * @pre u and v are vertices
    * 
    * @param u is the vertex one
    * @param v is the vertex two
    * 
    * @return true: if u and v are end vertices of same edge
    * 
    * @throws InvalidPositionException if u or v are not valid vertices
    */
   boolean areAdjacent(Vertex<V> u, Vertex<V> v) throws InvalidPositionException;
   
   /**
    * This routines return an enumeration of all the edges of the graph.
    * 
    * It is expected that the underlying graph implementation will provide the
    * complete set of edges without user explicitly asking
    * 
    * @return iterable collection of edges
    */
   Iterable<Edge<E, V>> edges();
   
   /**
    * This routines returns end vertices of e array
    * @param e is the edge
    * @return the array end vertices.
    * @throws InvalidPositionException if the edge is not valid.
    */
   Vertex<V>[] endVertices(Edge<E, V> e) throws InvalidPositionException;
   
   /**
    * This routines returns an enumeration of incident edges to vertex v
    * 
    * @pre v is a valid vertex in the graph
    * 
    * @param v is the vertex for which incident edges are to be returned
    * 
    * @return an enumeration for the incident edges to v
    * @throws InvalidPositionException if v is not a valid vertex.
    */
   Iterable<Edge<E, V>> incidentEdges(Vertex<V> v) throws InvalidPositionException;
   
   /**
    * This routines inserts a new edge between vertices u and v. 
    * 
    * @pre  u and v are vertices of the graph
    * @pre there does not exists edge between u and v
    * @post edge inserted
    * 
    * @param u is the vertex one or end 1 
    * @param v is the vertex two or end 2
    * @param o is the data for the edge to be stored
    * 
    * @return returns the newly inserted edge
    * @throws InvalidPositionException if u or v are not valid vertices
    */
   Edge<E, V> insertEdge(Vertex<V> u, Vertex<V> v, E o) 
           throws InvalidPositionException;

   /**
    * This routines inserts new vertex into the graph. 
    * 
    * @param o is the element to be stored at vertex
    * 
    * @return returns the newly created vertex
    */
   Vertex<V> insertVertex(V o);
   
   /**
    * This routines returns number of edges in the graph
    * 
    * @return Returns the the edge count
    */
   int numEdges();
   
   /**
    * This routines returns number of vertices in the graph
    * 
    * @return Returns the vertex count
    */
   int numVertices(); 
   
   /**
    * This routines returns the end vertex of edge e opposite to vertex v.
    * 
    * @pre v is a vertex and e is an edge
    * 
    * @param v is a vertex of edge e.
    * @param e is an edge
    * 
    * @return end vertex of the edge
    * @throws InvalidPositionException If v is not a valid vertex or v is not 
    * an end for the edge e.
    */
   Vertex<V> opposite(Vertex<V> v, Edge<E, V> e)
           throws InvalidPositionException;
   
   /**
    * This routines Remove edge from graph
    *  
    * @pre e is an edge in the graph
    * @post e was removed from graph
    * 
    * @param e is the edge to be removed
    * @return data stored at the edge
    * @throws InvalidPositionException If e is an invalid edge
    */
   E removeEdge(Edge<E, V> e) throws InvalidPositionException;

   /**
    * This routines removes vertex from the graph.
    * 
    * @pre v is a vertex of the graph
    * @post vertex v and all it's incident edges were removed
    * 
    * @param v is the vertex to be removed
    * 
    * @return data stored at the vertex
    * @throws InvalidPositionException if v is invalid vertex.
    */
   V removeVertex(Vertex<V> v) throws InvalidPositionException;
     
   /**
    * This routines replaces data stored at given edge with given specific element
    * @param edge is the edge whose data needs to be replaced
    * @param e is the replacing data.
    * @return old data of type E
    * @throws InvalidPositionException if given edge is invalid.
    */
   public E replace(Edge<E, V> edge, E e) throws InvalidPositionException;
   
   /**
    * This routines replaces existing vertex data with given specific element
    * @param v is the vertex for which the data has to be replaced
    * @param e is the replacing data
    * @return old data of type V that was replaced
    * @throws InvalidPositionException  if given vertex is an invalid vertex
    */
   public V replace(Vertex<V> v, V e) throws InvalidPositionException;
   
   /**
    * This routines returns an enumeration of all the vertices of the graph. 
    * It is expected that the underlying graph implementation will provide the
    * complete set of vertices without user explicitly asking
    * @return iterable collection of vertices
    */
   Iterable<Vertex<V>> vertices();
}
