/*
 * Stand-in for the JGraLab graph library, which no registry here serves: the members that
 * lv.lu.mii.lx.repository.jGralabImpl calls, and what defines a schema and an empty graph of it.
 */
package de.uni_koblenz.jgralab;

/**
 * What carries attributes; the M1 classes of a schema are subtypes of it.
 */
public interface AttributedElement {
}
