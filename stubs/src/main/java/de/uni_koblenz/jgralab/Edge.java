/*
 * Stand-in for the JGraLab graph library, which no registry here serves: the members that
 * lv.lu.mii.lx.repository.jGralabImpl calls, and what defines a schema and an empty graph of it.
 */
package de.uni_koblenz.jgralab;

import de.uni_koblenz.jgralab.schema.EdgeClass;

/**
 * The base of the M1 edge classes. An edge stands in the incidences of its alpha, and a second
 * object for the same edge stands in those of its omega, so that getNextEdgeOfClass walks on at
 * the vertex it was reached from.
 */
public class Edge {

	EdgeClass type;

	private Vertex alpha;

	private Vertex omega;

	/** the vertex whose incidences hold this object */
	private Vertex at;

	/** the object for the same edge at the other end; null for a loop edge */
	private Edge other;

	void connect(EdgeClass type, Vertex alpha, Vertex omega) {
		this.type = type;
		this.alpha = alpha;
		this.omega = omega;
		at = alpha;
		alpha.incidences.add(this);
		if (omega != alpha) {
			other = new Edge();
			other.type = type;
			other.alpha = alpha;
			other.omega = omega;
			other.at = omega;
			other.other = this;
			omega.incidences.add(other);
		}
	}

	public Vertex getAlpha() {
		return alpha;
	}

	public Vertex getOmega() {
		return omega;
	}

	/**
	 * The next edge of the class at the same vertex, or null.
	 */
	public Edge getNextEdgeOfClass(EdgeClass ec, boolean noSubclasses) {
		return at.edgeOfClass(ec, at.incidences.indexOf(this) + 1);
	}

	public void delete() {
		at.incidences.remove(this);
		if (other != null) {
			other.at.incidences.remove(other);
		}
	}
}
