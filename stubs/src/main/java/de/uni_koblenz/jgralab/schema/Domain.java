/*
 * Stand-in for the JGraLab graph library, which no registry here serves: the members that
 * lv.lu.mii.lx.repository.jGralabImpl calls, and what defines a schema and an empty graph of it.
 */
package de.uni_koblenz.jgralab.schema;

/**
 * The type of an attribute, such as "String", "Integer" or the name of an enum, relative to the
 * schema's package.
 */
public class Domain {

	private final String qualifiedName;

	Domain(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	public String getQualifiedName() {
		return qualifiedName;
	}
}
