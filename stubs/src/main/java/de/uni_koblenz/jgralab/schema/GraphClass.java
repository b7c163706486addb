/*
 * Stand-in for the JGraLab graph library, which no registry here serves: the members that
 * lv.lu.mii.lx.repository.jGralabImpl calls, and what defines a schema and an empty graph of it.
 */
package de.uni_koblenz.jgralab.schema;

public class GraphClass {

	private final Schema schema;

	GraphClass(Schema schema) {
		this.schema = schema;
	}

	/**
	 * null when the schema has no vertex class of that name.
	 */
	public VertexClass getVertexClass(QualifiedName qn) {
		for (VertexClass vc : schema.vertexClasses) {
			if (vc.getName().equals(qn.getQualifiedName())) {
				return vc;
			}
		}
		return null;
	}
}
