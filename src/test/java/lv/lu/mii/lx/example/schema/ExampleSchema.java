/*
 * Builds the schema used by the example and the tests: a place, city and capital chain of vertex
 * classes, a person class and two edge classes. Each class is tied to the nested Java class that
 * the graph instantiates for it.
 */
package lv.lu.mii.lx.example.schema;

import de.uni_koblenz.jgralab.Edge;
import de.uni_koblenz.jgralab.Vertex;
import de.uni_koblenz.jgralab.schema.Schema;
import de.uni_koblenz.jgralab.schema.VertexClass;

/**
 * The small schema of the example and the tests, with its M1 classes: places (geo.Place, its
 * subclass geo.City and that one's subclass geo.Capital) and persons, who live in cities and are
 * parents of persons.
 */
public class ExampleSchema {

	public static Schema create() {
		Schema s = new Schema("lv.lu.mii.lx.example.schema");
		VertexClass place = s.createVertexClass("geo.Place", Place.class);
		place.addAttribute("name", "String");
		// City names place as its superclass, so a city's name attribute is found through the
		// inherited attribute lookup.
		VertexClass city = s.createVertexClass("geo.City", City.class, place);
		city.addAttribute("population", "Integer");
		city.addAttribute("founded", "Long");
		city.addAttribute("coastal", "Boolean");
		city.addAttribute("area", "Double");
		// The domain Color names the enum of that name in this schema's package, which supplies
		// fromString.
		city.addAttribute("color", "Color");
		s.createVertexClass("geo.Capital", Capital.class, city);
		VertexClass person = s.createVertexClass("Person", Person.class);
		person.addAttribute("name", "String");
		// Person is the from end with role residents, and city is the to end with role home.
		s.createEdgeClass("LivesIn", person, "residents", city, "home", LivesIn.class);
		// Both ends are Person, so only the role names tell the two directions apart.
		s.createEdgeClass("ParentOf", person, "parents", person, "children", ParentOf.class);
		return s;
	}

	public static class Place extends Vertex {
		public void setName(String name) {
			setAttribute("name", name);
		}
	}

	public static class City extends Place {
		public void setPopulation(int population) {
			setAttribute("population", population);
		}

		public void setFounded(long founded) {
			setAttribute("founded", founded);
		}

		public void setCoastal(boolean coastal) {
			setAttribute("coastal", coastal);
		}

		public void setArea(double area) {
			setAttribute("area", area);
		}

		public void setColor(Color color) {
			setAttribute("color", color);
		}
	}

	public static class Capital extends City {
	}

	public static class Person extends Vertex {
		public void setName(String name) {
			setAttribute("name", name);
		}
	}

	/**
	 * Graph creates these through their no-argument constructor, which the default one provides.
	 * They must be static nested classes, since an inner class would need an enclosing instance.
	 */
	public static class LivesIn extends Edge {
	}

	public static class ParentOf extends Edge {
	}
}
