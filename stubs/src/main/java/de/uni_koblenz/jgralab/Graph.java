/*
 * Stand-in for the JGraLab graph library, which no registry here serves: the members that
 * lv.lu.mii.lx.repository.jGralabImpl calls, and what defines a schema and an empty graph of it.
 */
package de.uni_koblenz.jgralab;

import de.uni_koblenz.jgralab.schema.AttributedElementClass;
import de.uni_koblenz.jgralab.schema.EdgeClass;
import de.uni_koblenz.jgralab.schema.GraphClass;
import de.uni_koblenz.jgralab.schema.Schema;
import de.uni_koblenz.jgralab.schema.VertexClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A graph of a schema, empty when made. Vertices and edges are instances of their classes' M1
 * classes.
 */
public class Graph {

	private final Schema schema;

	final List<Vertex> vertices = new ArrayList<Vertex>();

	private final Map<Class<?>, AttributedElementClass> classesByM1Class = new HashMap<Class<?>, AttributedElementClass>();

	public Graph(Schema schema) {
		this.schema = schema;
		// every edge class starts at some vertex class
		for (VertexClass vc : schema.getVertexClassesInTopologicalOrder()) {
			classesByM1Class.put(vc.getM1Class(), vc);
			for (EdgeClass ec : vc.getValidFromEdgeClasses()) {
				classesByM1Class.put(ec.getM1Class(), ec);
			}
		}
	}

	public Schema getSchema() {
		return schema;
	}

	public GraphClass getGraphClass() {
		return schema.getGraphClass();
	}

	public Vertex createVertex(Class<? extends Vertex> m1Class) {
		Vertex v = newInstance(m1Class);
		v.type = (VertexClass) classesByM1Class.get(m1Class);
		v.graph = this;
		vertices.add(v);
		return v;
	}

	public Edge createEdge(Class<? extends Edge> m1Class, Vertex alpha, Vertex omega) {
		Edge e = newInstance(m1Class);
		e.connect((EdgeClass) classesByM1Class.get(m1Class), alpha, omega);
		return e;
	}

	private static <T> T newInstance(Class<T> m1Class) {
		try {
			return m1Class.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Can not create an instance of " + m1Class, e);
		}
	}

	/**
	 * False for null and for a deleted vertex.
	 */
	public boolean containsVertex(Vertex v) {
		return v != null && v.graph == this;
	}

	/**
	 * The vertices of the class and of its subclasses, in the order they were created.
	 */
	public Iterable<Vertex> vertices(VertexClass vc) {
		List<Vertex> res = new ArrayList<Vertex>();
		for (Vertex v : vertices) {
			if (vc.isSuperClassOfOrEquals(v.type)) {
				res.add(v);
			}
		}
		return res;
	}
}
