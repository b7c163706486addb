/*
 * Stand-in for the JGraLab graph library, which no registry here serves: the members that
 * lv.lu.mii.lx.repository.jGralabImpl calls, and what defines a schema and an empty graph of it.
 */
package de.uni_koblenz.jgralab.schema;

import de.uni_koblenz.jgralab.Attribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AttributedElementClass {

	private final String name;

	private final Class<?> m1Class;

	private final List<AttributedElementClass> superClasses = new ArrayList<AttributedElementClass>();

	private final List<AttributedElementClass> subClasses = new ArrayList<AttributedElementClass>();

	private final Map<String, Attribute> attributes = new HashMap<String, Attribute>();

	AttributedElementClass(String name, Class<?> m1Class, AttributedElementClass... superClasses) {
		this.name = name;
		this.m1Class = m1Class;
		for (AttributedElementClass s : superClasses) {
			this.superClasses.add(s);
			s.subClasses.add(this);
		}
	}

	public String getName() {
		return name;
	}

	public Class<?> getM1Class() {
		return m1Class;
	}

	/**
	 * domainName: see Domain.
	 */
	public void addAttribute(String name, String domainName) {
		attributes.put(name, new Attribute(new Domain(domainName)));
	}

	/**
	 * The class's own attribute or an inherited one; null when there is none.
	 */
	public Attribute getAttribute(String name) {
		Attribute a = attributes.get(name);
		for (int i = 0; a == null && i < superClasses.size(); i++) {
			a = superClasses.get(i).getAttribute(name);
		}
		return a;
	}

	public boolean isSuperClassOfOrEquals(AttributedElementClass other) {
		if (other == this) {
			return true;
		}
		for (AttributedElementClass s : other.superClasses) {
			if (isSuperClassOfOrEquals(s)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The direct and indirect subclasses, without the class itself.
	 */
	public Set<AttributedElementClass> getAllSubClasses() {
		Set<AttributedElementClass> res = new LinkedHashSet<AttributedElementClass>();
		for (AttributedElementClass s : subClasses) {
			res.add(s);
			res.addAll(s.getAllSubClasses());
		}
		return res;
	}
}
