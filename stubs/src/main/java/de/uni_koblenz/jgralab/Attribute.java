/*
 * Stand-in for the JGraLab graph library, which no registry here serves: the members that
 * lv.lu.mii.lx.repository.jGralabImpl calls, and what defines a schema and an empty graph of it.
 */
package de.uni_koblenz.jgralab;

import de.uni_koblenz.jgralab.schema.Domain;

public class Attribute {

	private final Domain domain;

	public Attribute(Domain domain) {
		this.domain = domain;
	}

	public Domain getDomain() {
		return domain;
	}
}
