/*
 * Stand-in for the JGraLab graph library, which no registry here serves: the members that
 * lv.lu.mii.lx.repository.jGralabImpl calls, and what defines a schema and an empty graph of it.
 */
package de.uni_koblenz.jgralab.schema;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines the classes of a graph. Enum domains are Java enums in the schema's package, each with
 * a public static fromString(String).
 */
public class Schema {

	private final String packageName;

	private final GraphClass graphClass = new GraphClass(this);

	/** in the order of creation, which puts superclasses first */
	final List<VertexClass> vertexClasses = new ArrayList<VertexClass>();

	final List<EdgeClass> edgeClasses = new ArrayList<EdgeClass>();

	/**
	 * packageName: the Java package that the M1 classes and enums are in.
	 */
	public Schema(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * name may be qualified with dots, such as "geo.City".
	 */
	public VertexClass createVertexClass(String name, Class<?> m1Class, VertexClass... superClasses) {
		VertexClass vc = new VertexClass(this, name, m1Class, superClasses);
		vertexClasses.add(vc);
		return vc;
	}

	public EdgeClass createEdgeClass(String name, VertexClass from, String fromRolename, VertexClass to,
			String toRolename, Class<?> m1Class) {
		EdgeClass ec = new EdgeClass(name, m1Class, from, fromRolename, to, toRolename);
		edgeClasses.add(ec);
		return ec;
	}

	public String getPackageName() {
		return packageName;
	}

	public GraphClass getGraphClass() {
		return graphClass;
	}

	public List<VertexClass> getVertexClassesInTopologicalOrder() {
		return new ArrayList<VertexClass>(vertexClasses);
	}
}
