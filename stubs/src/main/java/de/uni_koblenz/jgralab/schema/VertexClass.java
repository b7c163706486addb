/*
 * Stand-in for the JGraLab graph library, which no registry here serves: the members that
 * lv.lu.mii.lx.repository.jGralabImpl calls, and what defines a schema and an empty graph of it.
 */
package de.uni_koblenz.jgralab.schema;

import java.util.ArrayList;
import java.util.List;

public class VertexClass extends AttributedElementClass {

	private final Schema schema;

	VertexClass(Schema schema, String name, Class<?> m1Class, VertexClass... superClasses) {
		super(name, m1Class, superClasses);
		this.schema = schema;
	}

	/**
	 * The edge classes whose from end is this class or a superclass of it.
	 */
	public List<EdgeClass> getValidFromEdgeClasses() {
		return validEdgeClasses(true);
	}

	/**
	 * The edge classes whose to end is this class or a superclass of it.
	 */
	public List<EdgeClass> getValidToEdgeClasses() {
		return validEdgeClasses(false);
	}

	private List<EdgeClass> validEdgeClasses(boolean fromEnd) {
		List<EdgeClass> res = new ArrayList<EdgeClass>();
		for (EdgeClass ec : schema.edgeClasses) {
			if ((fromEnd ? ec.getFrom() : ec.getTo()).isSuperClassOfOrEquals(this)) {
				res.add(ec);
			}
		}
		return res;
	}
}
