/*
 * Exercises the repository over a fresh graph of the example schema. JUnit makes a new instance
 * for each test method, so the fields below give every test its own graph, class handles,
 * association IDs, one city riga and two persons anna and janis.
 */
package lv.lu.mii.lx.repository.jGralabImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.uni_koblenz.jgralab.Graph;
import de.uni_koblenz.jgralab.Vertex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lv.lu.mii.lx.example.schema.ExampleSchema;
import lv.lu.mii.lx.runtime.ExpandOnlyList;

import org.junit.Test;

public class JGralabLxModelRepositoryTest {

	private final Graph graph = new Graph(ExampleSchema.create());
	private final JGralabLxModelRepository repo = new JGralabLxModelRepository(graph);
	private final Object place = repo.getClassByName("geo.Place");
	/**
	 * The "::" form resolves to the same class as the dotted name, as
	 * findsClassesByNameAndInTheHierarchy asserts.
	 */
	private final Object city = repo.getClassByName("geo::City");
	private final Object capital = repo.getClassByName("geo.Capital");
	private final Object person = repo.getClassByName("Person");
	private final Object home = repo.getAssociationByName(person, "home");
	private final Object children = repo.getAssociationByName(person, "children");
	private final Object riga = repo.createObject(city);
	private final Object anna = repo.createObject(person);
	private final Object janis = repo.createObject(person);

	/**
	 * ExpandOnlyList offers only get and size, so its items are copied into a List for
	 * assertEquals.
	 */
	private static List<Object> list(ExpandOnlyList<Object> partners) {
		List<Object> res = new ArrayList<Object>();
		for (int i = 0; i < partners.size(); i++) {
			res.add(partners.get(i));
		}
		return res;
	}

	// what a caller does

	@Test
	public void wrapsAGraphAndSeesWhatItHolds() {
		Graph g = new Graph(ExampleSchema.create());
		Vertex jelgava = g.createVertex(ExampleSchema.City.class);
		JGralabLxModelRepository r = new JGralabLxModelRepository(g);
		// A vertex created in the graph before the repository wrapped it is found without going
		// through createObject.
		assertEquals(Arrays.asList(jelgava), r.getObjects(r.getClassByName("geo.City")));
	}

	@Test
	public void findsClassesByNameAndInTheHierarchy() {
		assertSame(city, repo.getClassByName("geo.City"));
		assertNull(repo.getClassByName("geo::Village"));
		assertEquals("geo.City", repo.getClassName(city));
		// The vertex classes come in schema creation order, and no edge class appears.
		assertEquals(Arrays.asList(place, city, capital, person), repo.getAllClasses());
		// Unlike the schema's own getAllSubClasses, the result ends with the class itself, after
		// its subclasses taken depth first.
		assertEquals(Arrays.asList(city, capital, place), repo.getAllSubClasses(place));
		// Here the first argument is the more general class: place over capital holds, and capital
		// over place does not.
		assertTrue(repo.isSuperClassOf(place, capital));
		assertFalse(repo.isSuperClassOf(capital, place));
	}

	@Test
	public void createsAndDeletesObjects() {
		assertTrue(riga instanceof ExampleSchema.City);
		assertSame(city, repo.getObjectType(riga));
		assertTrue(repo.existsObject(riga));
		repo.deleteObject(riga);
		assertFalse(repo.existsObject(riga));
	}

	@Test
	public void listsTheObjectsOfExactlyTheClass() {
		List<Object> cities = repo.getObjects(city);
		Object tallinn = repo.createObject(capital);
		Object jelgava = repo.createObject(city);
		// The list read before the two creations already holds jelgava, and the same list object
		// comes back, so createObject extends the cached list. Tallinn, a capital, stays out
		// because only exact instances are listed.
		assertEquals(Arrays.asList(riga, jelgava), cities);
		assertSame(cities, repo.getObjects(city));
		assertEquals(2, repo.getObjectCount(city));
		assertSame(jelgava, repo.getObject(city, 1));
		assertEquals(Arrays.asList(tallinn), repo.getObjects(capital));
	}

	@Test
	public void numbersAssociationsByRole() {
		// Association IDs are Integers: the role home gets a positive ID and the opposite role
		// residents gets its negation.
		int id = (Integer) home;
		assertTrue(id > 0);
		assertEquals(-id, repo.getAssociationByName(city, "residents"));
		assertEquals(-id, repo.getInverseAssociation(home));
		assertEquals(-(Integer) children, repo.getAssociationByName(person, "parents"));
		assertEquals("home", repo.getAssocName(home));
		assertEquals("residents", repo.getAssocName(-id));
		// A role name names the far end, so from city the LivesIn role is residents, and home
		// yields null.
		assertNull(repo.getAssociationByName(city, "home"));
		assertTrue(repo.assocExists(-id));
	}

	@Test
	public void createsChecksAndDeletesLinks() {
		repo.createLink(home, anna, riga);
		assertTrue(repo.existsLink(home, anna, riga));
		assertFalse(repo.existsLink(home, riga, anna));
		repo.deleteLink(home, anna, riga);
		assertFalse(repo.existsLink(home, anna, riga));
	}

	@Test
	public void partnersAreTheCachedListThatCreateLinkExtends() {
		Object residents = repo.getInverseAssociation(home);
		repo.createLink(home, anna, riga);
		ExpandOnlyList<Object> partners = repo.getPartners(residents, riga);
		assertEquals(Arrays.asList(anna), list(partners));
		repo.createLink(home, janis, riga);
		// The cached partner list is returned again, and createLink has appended janis to it.
		assertSame(partners, repo.getPartners(residents, riga));
		assertEquals(Arrays.asList(anna, janis), list(partners));
	}

	@Test
	public void setsAndReadsAttributesOfEachType() throws NoSuchFieldException {
		repo.setAttributeValue(riga, "name", "Riga");
		repo.setAttributeValue(riga, "population", 605273L);
		repo.setAttributeValue(riga, "founded", 1201L);
		repo.setAttributeValue(riga, "coastal", true);
		repo.setAttributeValue(riga, "area", 304.0);
		repo.setAttributeValue(riga, "color", "Color::BLUE");
		assertEquals("Riga", repo.getAttributeValue(riga, "name"));
		// The Long 605273L comes back as an Integer because population has the Integer domain; a
		// Long would not equal Integer 605273.
		assertEquals(605273, repo.getAttributeValue(riga, "population"));
		assertEquals(1201L, repo.getAttributeValue(riga, "founded"));
		assertEquals(true, repo.getAttributeValue(riga, "coastal"));
		assertEquals(304.0, repo.getAttributeValue(riga, "area"));
		assertEquals("Color::BLUE", repo.getAttributeValue(riga, "color"));
	}

	@Test
	public void newSessionReadsObjectsAndPartnersAnew() {
		repo.createLink(home, anna, riga);
		assertEquals(Arrays.asList(riga), list(repo.getPartners(home, anna)));
		assertEquals(Arrays.asList(riga), repo.getObjects(city));
		Vertex jelgava = graph.createVertex(ExampleSchema.City.class);
		repo.deleteObject(riga);
		repo.startNewSession();
		// After startNewSession the lists are read again from the model, so they show jelgava,
		// made straight in the graph, and no longer show riga or anna's link.
		assertEquals(Arrays.asList(jelgava), repo.getObjects(city));
		assertEquals(0, repo.getPartners(home, anna).size());
	}

	// rules and error paths

	@Test
	public void negativeIdIsTheSameLinkSeenFromTheOtherEnd() {
		Object residents = repo.getInverseAssociation(home);
		repo.createLink(residents, riga, anna);
		// A link made through the negative ID from riga to anna is the home link from anna to
		// riga, and deleting it that way removes it.
		assertTrue(repo.existsLink(home, anna, riga));
		repo.deleteLink(residents, riga, anna);
		assertFalse(repo.existsLink(home, anna, riga));
	}

	@Test(expected = NoSuchFieldException.class)
	public void anAttributeTheClassLacksThrows() throws NoSuchFieldException {
		repo.getAttributeValue(anna, "population");
	}

	@Test
	public void unknownIdsAndDeletedObjectsAreRefused() {
		assertFalse(repo.assocExists(12345));
		// For an unknown ID getPartners returns null, and createLink throws nothing but makes no
		// link.
		assertNull(repo.getPartners(12345, anna));
		repo.createLink(12345, anna, riga);
		assertFalse(repo.existsLink(12345, anna, riga));
		// An existing object with no partners gets an empty list, while a deleted one gets null.
		assertEquals(0, repo.getPartners(home, anna).size());
		repo.deleteObject(anna);
		assertNull(repo.getPartners(home, anna));
	}

	@Test
	public void partnersOfAnotherStartObjectLeaveTheCachedListInPlace() {
		ExpandOnlyList<Object> homesOfAnna = repo.getPartners(home, anna);
		repo.getPartners(home, janis);
		repo.createLink(home, anna, riga);
		// Fetching janis's partners in between does not detach the list cached for anna from later
		// createLink calls.
		assertEquals(Arrays.asList(riga), list(homesOfAnna));
	}

	@Test
	public void createLinkAfterANewSessionAddsThePartnerOnce() {
		repo.getPartners(home, anna);
		repo.startNewSession();
		repo.createLink(home, anna, riga);
		// Riga appears once, although the list read anew in the new session could already hold the
		// link that createLink adds.
		assertEquals(Arrays.asList(riga), list(repo.getPartners(home, anna)));
	}

	@Test
	public void partnersAlongASelfAssociationFollowTheRole() {
		repo.createLink(children, anna, janis);
		// Although both ends are Person, the partners follow the role: anna's child is janis,
		// janis has no children, and the inverse gives anna as the parent of janis.
		assertEquals(Arrays.asList(janis), list(repo.getPartners(children, anna)));
		assertEquals(0, repo.getPartners(children, janis).size());
		assertEquals(Arrays.asList(anna), list(repo.getPartners(repo.getInverseAssociation(children), janis)));
	}
}
