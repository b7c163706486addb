/*
 * Builds a repository over an empty graph of the example schema and creates a city and two persons
 * who live there. It then prints the city's attributes, and then its residents, found by following
 * the inverse of the home association from the city.
 */
package lv.lu.mii.lx.example;

import de.uni_koblenz.jgralab.Graph;
import lv.lu.mii.lx.example.schema.ExampleSchema;
import lv.lu.mii.lx.repository.jGralabImpl.JGralabLxModelRepository;
import lv.lu.mii.lx.runtime.ExpandOnlyList;

/**
 * Builds a graph of the example schema and works on it through the repository alone.
 */
public class Example {

	public static void main(String[] args) throws NoSuchFieldException {
		JGralabLxModelRepository repo = new JGralabLxModelRepository(new Graph(ExampleSchema.create()));

		// The "::" form resolves to the same class as the dotted name "geo.City", as the
		// repository test asserts.
		Object city = repo.getClassByName("geo::City");
		Object person = repo.getClassByName("Person");

		Object riga = repo.createObject(city);
		repo.setAttributeValue(riga, "name", "Riga");
		repo.setAttributeValue(riga, "population", 605273);
		// The enum value goes in as a "Color::" prefixed string and is read back in that same
		// form.
		repo.setAttributeValue(riga, "color", "Color::RED");

		Object home = repo.getAssociationByName(person, "home");
		for (String name : new String[] { "Anna", "Janis" }) {
			Object p = repo.createObject(person);
			repo.setAttributeValue(p, "name", name);
			repo.createLink(home, p, riga);
		}

		System.out.println(repo.getClassName(city) + " " + repo.getAttributeValue(riga, "name") + ": population "
				+ repo.getAttributeValue(riga, "population") + ", color " + repo.getAttributeValue(riga, "color"));

		Object residents = repo.getInverseAssociation(home);
		// The partners come back in the order the links were made, so the printed line lists Anna,
		// then Janis.
		ExpandOnlyList<Object> partners = repo.getPartners(residents, riga);
		StringBuilder line = new StringBuilder(repo.getAssocName(residents) + " (" + partners.size() + "):");
		for (int i = 0; i < partners.size(); i++) {
			line.append(" ").append(repo.getAttributeValue(partners.get(i), "name"));
		}
		System.out.println(line);
	}
}
