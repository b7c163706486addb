/*
 * Stand-in for the JGraLab graph library, which no registry here serves: the members that
 * lv.lu.mii.lx.repository.jGralabImpl calls, and what defines a schema and an empty graph of it.
 */
package de.uni_koblenz.jgralab;

import de.uni_koblenz.jgralab.schema.AttributedElementClass;
import de.uni_koblenz.jgralab.schema.EdgeClass;
import de.uni_koblenz.jgralab.schema.VertexClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of the M1 vertex classes, whose typed setters store their values through setAttribute.
 */
public class Vertex implements AttributedElement {

	/** null once the vertex is deleted */
	Graph graph;

	VertexClass type;

	/** The edges at this vertex in the order they were created; a loop edge stands here once. */
	final List<Edge> incidences = new ArrayList<Edge>();

	private final Map<String, Object> values = new HashMap<String, Object>();

	public AttributedElementClass getAttributedElementClass() {
		return type;
	}

	public Class<? extends AttributedElement> getM1Class() {
		return getClass();
	}

	/**
	 * null while the attribute has no value.
	 */
	public Object getAttribute(String name) throws NoSuchFieldException {
		if (type.getAttribute(name) == null) {
			throw new NoSuchFieldException(type.getName() + " has no attribute " + name);
		}
		return values.get(name);
	}

	protected void setAttribute(String name, Object value) {
		values.put(name, value);
	}

	/**
	 * Deletes the vertex and its edges.
	 */
	public void delete() {
		for (Edge e : new ArrayList<Edge>(incidences)) {
			e.delete();
		}
		graph.vertices.remove(this);
		graph = null;
	}

	/**
	 * Edge classes have no subclasses in this stand-in, so noSubclasses changes nothing.
	 */
	public Edge getFirstEdgeOfClass(EdgeClass ec, boolean noSubclasses) {
		return edgeOfClass(ec, 0);
	}

	Edge edgeOfClass(EdgeClass ec, int start) {
		for (int i = start; i < incidences.size(); i++) {
			if (incidences.get(i).type == ec) {
				return incidences.get(i);
			}
		}
		return null;
	}

	/**
	 * The edges of the class whose alpha this vertex is (OUT).
	 */
	public Iterable<Edge> incidences(EdgeClass ec, EdgeDirection direction) {
		List<Edge> res = new ArrayList<Edge>();
		for (Edge e : incidences) {
			if (e.type == ec && e.getAlpha() == this) {
				res.add(e);
			}
		}
		return res;
	}
}
