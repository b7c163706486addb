/*
 * Stand-in for the JGraLab graph library, which no registry here serves: the members that
 * lv.lu.mii.lx.repository.jGralabImpl calls, and what defines a schema and an empty graph of it.
 */
package de.uni_koblenz.jgralab.schema;

/**
 * An association from one vertex class to another; each end has a role name.
 */
public class EdgeClass extends AttributedElementClass {

	private final VertexClass from;

	private final String fromRolename;

	private final VertexClass to;

	private final String toRolename;

	EdgeClass(String name, Class<?> m1Class, VertexClass from, String fromRolename, VertexClass to,
			String toRolename) {
		super(name, m1Class);
		this.from = from;
		this.fromRolename = fromRolename;
		this.to = to;
		this.toRolename = toRolename;
	}

	public VertexClass getFrom() {
		return from;
	}

	public String getFromRolename() {
		return fromRolename;
	}

	public VertexClass getTo() {
		return to;
	}

	public String getToRolename() {
		return toRolename;
	}
}
