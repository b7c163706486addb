/*
 * Serves a JGraLab graph through the repository interface: vertices act as objects, vertex classes
 * as classes, and edges as links addressed by signed association IDs from IDMappings. A positive
 * ID walks an edge from alpha to omega, and its negation walks the same edge back. Partner lists
 * are cached per association ID and start vertex and stamped with the session ID from the base
 * class. A stale stamp triggers a rebuild from the graph, and createLink appends to lists of the
 * current session so they stay in step with new edges. Attribute access uses reflection on
 * generated setters and Vertex.getAttribute, and enum values are exchanged as "::"-qualified
 * literal names.
 */
package lv.lu.mii.lx.repository.jGralabImpl;

import de.uni_koblenz.jgralab.Attribute;
import de.uni_koblenz.jgralab.AttributedElement;
import de.uni_koblenz.jgralab.Edge;
import de.uni_koblenz.jgralab.EdgeDirection;
import de.uni_koblenz.jgralab.Graph;
import de.uni_koblenz.jgralab.Vertex;
import de.uni_koblenz.jgralab.schema.AttributedElementClass;
import de.uni_koblenz.jgralab.schema.EdgeClass;
import de.uni_koblenz.jgralab.schema.QualifiedName;
import de.uni_koblenz.jgralab.schema.VertexClass;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.lu.mii.lx.repository.BaseLxModelRepository;
import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.ExpandOnlyList;

public class JGralabLxModelRepository extends BaseLxModelRepository implements ILxModelRepository {

	/**
	 * The graph whose vertices and edges back every object and link handled here.
	 */
	final Graph g;

	final L0_ObjectLists objectLists;

	final IDMappings idMappings;

	/**
	 * The outer key is the association ID as passed in (a boxed Integer) and the inner key is the
	 * start vertex. Each value holds a partner list and the session ID it was built in.
	 */
	final Map<Integer, Map<Vertex, SessionPartnersPair>> linkedPartners;

	/**
	 * Cache entry. getPartners compares sessionId with getCurrSessionID to decide whether the list
	 * can be reused or must be rebuilt.
	 */
	private class SessionPartnersPair {
		ExpandOnlyList<Object> partners;
		long sessionId;

		SessionPartnersPair(ExpandOnlyList<Object> partners_prm, long sessionId_prm) {
			partners = partners_prm;
			sessionId = sessionId_prm;
		}
	}

	public JGralabLxModelRepository(Graph g) {
		this.g = g;
		objectLists = new L0_ObjectLists(this);
		idMappings = new IDMappings();
		linkedPartners = new HashMap<Integer, Map<Vertex, SessionPartnersPair>>();
	}

	/**
	 * Returns null for a null class or one without an M1 class. Otherwise it creates the vertex
	 * and registers it in objectLists under vClass.
	 */
	@Override
	public Object createObject(Object clazz) {
		VertexClass vClass = (VertexClass) clazz;

		if (vClass == null) {
			return null;
		}

		Class c = vClass.getM1Class();
		if (c == null) {
			return null;
		}

		objectLists.getObjects(vClass);

		Vertex v = g.createVertex(c);

		objectLists.addObject(vClass, v);

		return v;
	}

	@Override
	public Object getObjectType(Object object) {
		return (object == null) ? null : ((Vertex) object).getAttributedElementClass();
	}

	@Override
	public void deleteObject(Object object) {
		if (object == null) {
			return;
		}

		Vertex vertex = (Vertex) object;

		vertex.delete();

		assert !g.containsVertex(vertex);
	}

	@Override
	public boolean existsObject(Object object) {
		return (object == null) ? false : g.containsVertex((Vertex) object);
	}

	@Override
	public List<Object> getObjects(Object clazz) {
		VertexClass vClass = (VertexClass) clazz;
		return objectLists.getObjects(vClass);
	}

	/**
	 * A positive ID starts at an edge's alpha, a negative one at its omega; each edge of the class
	 * that starts at startObj adds its other end, and a loop edge adds startObj itself.
	 */
	private ExpandOnlyList<Object> populatePartnersList(ExpandOnlyList<Object> partners, Object linkTypeID,
			Object startObject) {
		EdgeClass assoc = getEClassFromAssocId((int) linkTypeID);

		Vertex startObj = (Vertex) startObject;

		Vertex v1, v2;
		Vertex realPartner;

		for (Edge currEdge = startObj.getFirstEdgeOfClass(assoc, true); currEdge != null; currEdge = currEdge
				.getNextEdgeOfClass(assoc, true)) {
			v1 = currEdge.getAlpha();
			v2 = currEdge.getOmega();

			// Example: for ID 3 and an edge a→b, starting at a adds b. For ID -3, starting at b
			// adds a, while starting at a adds nothing because the omega check fails.
			realPartner = isInverseAssoc(linkTypeID) ? v1 : v2;

			if (startObj.equals(isInverseAssoc(linkTypeID) ? v2 : v1)) {
				partners.add(realPartner);
			}
		}

		return partners;
	}

	private ExpandOnlyList<Object> populatePartnersList(Object link, Object startObject) {
		return populatePartnersList(new ExpandOnlyList<Object>(), link, startObject);
	}

	/**
	 * Callers must pass a registered ID. For an unknown ID the pair is null and reading eClass
	 * throws NullPointerException.
	 */
	private EdgeClass getEClassFromAssocId(int assocID) {
		IDMappings.EdgeClassRoleNamePair pair = idMappings.getEdgeClassRoleNamePair(assocID);
		return pair.eClass;
	}

	/**
	 * Returns the cached list itself, so createLink can append to it. Returns null when
	 * startObject is null or not in the graph, or linkTypeID is unknown.
	 */
	@Override
	public ExpandOnlyList<Object> getPartners(Object linkTypeID, Object startObject) {
		// assocStartsFrom always returns true, so the check rests on the vertex being in the graph
		// and the ID being registered.
		boolean pre = existsObject(startObject) && assocExists(linkTypeID)
				&& assocStartsFrom(linkTypeID, getObjectType(startObject)); // link
																			// started
																			// from
																			// the
																			// object
		if (!pre) {
			return null;
		}

		// There are three cases. A current-session entry is returned as is. A stale entry is
		// rebuilt in place and restamped. A missing entry is built and stored, and a new inner map
		// is created when the ID itself is new.
		if (linkedPartners.containsKey(linkTypeID)) {
			Map<Vertex, SessionPartnersPair> value = linkedPartners.get(linkTypeID);

			if (value.containsKey(startObject)) {
				SessionPartnersPair partners = value.get(startObject);
				if (partners.sessionId == getCurrSessionID()) {
					return partners.partners;
				} else // session changed
				{
					partners.partners = populatePartnersList(linkTypeID, startObject);
					partners.sessionId = getCurrSessionID();
					return partners.partners;
				}
			} else // inner hash doesn't contain entry for this start object
			{
				ExpandOnlyList<Object> partners = populatePartnersList(linkTypeID, startObject);

				value.put((Vertex) startObject, new SessionPartnersPair(partners, getCurrSessionID()));
				return partners;
			}
		} else // hash doesn't contain entry for this link type
		{
			ExpandOnlyList<Object> partners = populatePartnersList(linkTypeID, startObject);
			SessionPartnersPair partners_Timestamp = new SessionPartnersPair(partners, getCurrSessionID());

			Map<Vertex, SessionPartnersPair> secCompon = new HashMap<Vertex, SessionPartnersPair>();
			secCompon.put((Vertex) startObject, partners_Timestamp);

			linkedPartners.put((int) linkTypeID, secCompon);
			return partners;
		}
	}

	private boolean assocStartsFrom(Object link, Object objectType) {
		return true;
	}

	@Override
	public Object getObject(Object clazz, int index) {
		VertexClass vclass = (VertexClass) clazz;
		return objectLists.getObj(vclass, index);
	}

	@Override
	public int getObjectCount(Object clazz) {
		VertexClass vclass = (VertexClass) clazz;
		return objectLists.elementCount(vclass);
	}

	
	/**
	 * True when both vertices exist and their classes fit the edge class's ends in either
	 * orientation; the reverse orientation is accepted because an inverse ID creates the edge from
	 * toObj to fromObj.
	 */
	private boolean isLinkCreationAllowed(Vertex fromObj, EdgeClass eClass, Vertex toObj) {
		boolean pre = eClass != null && fromObj != null && toObj != null && existsObject(fromObj)
				&& existsObject(toObj);
		if (!pre) {
			return false;
		}

		boolean assocCanStartAtTheseObjects = eClass.getFrom().isSuperClassOfOrEquals(fromObj.getAttributedElementClass())
				&& eClass.getTo().isSuperClassOfOrEquals(toObj.getAttributedElementClass());
		boolean reverseAssocCanStartAtTheseObjects = eClass.getFrom()
				.isSuperClassOfOrEquals(toObj.getAttributedElementClass())
				&& eClass.getTo().isSuperClassOfOrEquals(fromObj.getAttributedElementClass());

		if (!assocCanStartAtTheseObjects && !reverseAssocCanStartAtTheseObjects) {
			return false;
		}

		return true;
	}

	@Override
	public void createLink(Object assocID, Object fromObject, Object toObject) {
		IDMappings.EdgeClassRoleNamePair p = idMappings.getEdgeClassRoleNamePair((int) assocID);
		if (p == null || p.eClass == null) {
			System.out.println("!!! Link was not created. eClass is null.");
			return;
		}

		EdgeClass eClass = p.eClass;

		Vertex fromObj = (Vertex) fromObject;
		Vertex toObj = (Vertex) toObject;

		// A failed check only prints a message, and createEdge below still runs.
		if (!isLinkCreationAllowed(fromObj, eClass, toObj)) {
			System.out.println("!!! Link creation is not allowed. But we will try ... ");
		}

		Class edgeClass = eClass.getM1Class();

		// A positive ID creates the edge with fromObj as alpha. A negative ID swaps the ends, so
		// the same edge class is read backwards.
		if (!isInverseAssoc(assocID)) {
			g.createEdge(edgeClass, fromObj, toObj);
		} else {
			g.createEdge(edgeClass, toObj, fromObj);
		}

		/* update links hashtable */
		// if link isn't in cache -- we get all links when we try to access it

		// list is in cache, but doesn't contain links
		if (partnersObjectsListIsInCache(assocID, fromObj)) {
			ExpandOnlyList<Object> l = getPartners(assocID, fromObject);
			l.add(toObject);
		}

		// for inverse assoc id:
		if (partnersObjectsListIsInCache(getInverseAssociation(assocID), toObj)) {
			ExpandOnlyList<Object> l = getPartners(getInverseAssociation(assocID), toObject);
			l.add(fromObject);
		}

	}

	/**
	 * Only an entry of the current session counts; an older one is rebuilt from the graph, which
	 * already holds the new link.
	 */
	private boolean partnersObjectsListIsInCache(Object assocID, Vertex fromObj) {
		Map<Vertex, SessionPartnersPair> m = linkedPartners.get(assocID);
		if (m == null) {
			return false;
		}

		return m.containsKey(fromObj) && m.get(fromObj).sessionId == getCurrSessionID();
	}

	@Override
	public void deleteLink(Object assocID, Object fromObject, Object toObject) {
		Vertex fromObj = (Vertex) fromObject;
		Vertex toObj = (Vertex) toObject;

		IDMappings.EdgeClassRoleNamePair p = idMappings.getEdgeClassRoleNamePair((int) assocID);
		if (p == null || p.eClass == null) {
			System.out.println("!!! Link was not deleted. eClass is null.");
			return;
		}
		EdgeClass eClass = p.eClass;

		boolean pre = eClass != null && existsObject(fromObject) && existsObject(toObject);
		if (!pre) {
			return;
		}

		// For a positive ID the edge runs fromObj→toObj, so fromObj's outgoing edges are scanned.
		// For a negative ID it runs toObj→fromObj. Only the first matching edge is removed, so
		// each call removes at most one of several parallel edges.
		if (!isInverseAssoc(assocID)) // direct association
		{
			Iterator<Edge> incidences = fromObj.incidences(eClass, EdgeDirection.OUT).iterator();

			Edge e;

			while (incidences.hasNext()) {
				e = incidences.next();
				assert e.getAlpha().equals(fromObj);
				if (e.getOmega().equals(toObj)) {
					e.delete();
					break; // we delete exactly one concrete link
				}
			}
		} else // inverse association
		{
			for (Edge e : toObj.incidences(eClass, EdgeDirection.OUT)) {
				assert e.getAlpha().equals(toObj);
				if (e.getOmega().equals(fromObj)) {
					e.delete();
					break; // we delete exactly one concrete link
				}
			}
		}
		assert (!existsLink(assocID, fromObject, toObject));
	}

	@Override
	public boolean existsLink(Object assocID, Object fromObject, Object toObject) {
		Vertex fromObj = (Vertex) fromObject;
		Vertex toObj = (Vertex) toObject;

		IDMappings.EdgeClassRoleNamePair p = idMappings.getEdgeClassRoleNamePair((int) assocID);
		if (p == null || p.eClass == null) {
			return false;
		}

		EdgeClass eClass = p.eClass;

		boolean pre = eClass != null && g.containsVertex(fromObj) && g.containsVertex(toObj);
		if (!pre) {
			return false;
		}

		// Uses the same orientation rule as deleteLink and returns on the first matching edge.
		if (!isInverseAssoc(assocID)) {
			Iterator<Edge> incidences = fromObj.incidences(eClass, EdgeDirection.OUT).iterator();

			Edge e;

			while (incidences.hasNext()) {
				e = incidences.next();
				if (e.getOmega().equals(toObj)) {
					return true;
				}
			}
		} else {
			for (Edge e : toObj.incidences(eClass, EdgeDirection.OUT)) {
				if (e.getOmega().equals(fromObj)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void createLinkAfter(Object association, Object fromObject, Object newPartner, Object afterPartner) {
		throw new UnsupportedOperationException("Not implemented.");
	}

	@Override
	public void setAttributeValue(Object obj_prm, String attributeName, Object attrValue) {
		Vertex obj = (Vertex) obj_prm;

		if (obj == null) {
			return;
		}

		Class<? extends AttributedElement> c = obj.getM1Class();

		// The setter name is derived from the attribute name, e.g. "age" gives "setAge". An empty
		// name makes charAt throw before the try.
		String methName = "set" + String.valueOf(attributeName.charAt(0)).toUpperCase() + attributeName.substring(1);
		// getMethodByName returns the first public method with that name, whatever its parameters.
		Method methToInvoke = getMethodByName(c, methName);

		if (methToInvoke != null) {
			try {

				Class<?>[] paramTypes = methToInvoke.getParameterTypes();

				// Dispatches on the setter's first parameter type. int accepts any Number through
				// intValue. boolean, long, double and String need a value of exactly the boxed
				// type, or the cast throws and is caught below. Enum setters receive the value as
				// a "::"-qualified literal name. Any other parameter type leaves the attribute
				// unchanged.
				if (paramTypes[0].equals(int.class)) {
					Number n = (Number) attrValue;
					methToInvoke.invoke(obj, n.intValue());
				} else if (paramTypes[0].equals(boolean.class)) {
					methToInvoke.invoke(obj, (Boolean) attrValue);
				} else if (paramTypes[0].equals(long.class)) {
					methToInvoke.invoke(obj, (Long) attrValue);
				} else if (paramTypes[0].equals(double.class)) {
					methToInvoke.invoke(obj, (Double) attrValue);
				} else if (paramTypes[0].equals(String.class)) {
					methToInvoke.invoke(obj, (String) attrValue);
				} else if (Enum.class.isAssignableFrom(paramTypes[0])) // value
																		// of
																		// enum
																		// class
				{
					setEnumAttributeValue(obj, attributeName, (CharSequence) attrValue);
				}
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("Can not set attribute value");
			}
		}
	}

	// canonical name of the setter's parameter type
	@SuppressWarnings("unused")
	private static String getEnumName(Vertex obj, String attrName) {
		// Returns the empty string when no setter with the derived name exists.
		Class<? extends AttributedElement> objClass = obj.getM1Class();

		String methName = "set" + String.valueOf(attrName.charAt(0)).toUpperCase()
				+ attrName.substring(1);

		Method m = getMethodByName(objClass, methName);

		if (m == null) {
			return "";
		}

		return m.getParameterTypes()[0].getCanonicalName();
	}

	private static Method getMethodByName(Class<? extends AttributedElement> c, String methodName) {
		if (c == null || methodName == null) {
			return null;
		}

		Method[] methods = c.getMethods();

		for (Method m : methods) {
			if (m.getName().equals(methodName)) {
				return m;
			}
		}

		return null;
	}

	/**
	 * Resolves the enum class from the attribute's domain, gets the setter that takes exactly that
	 * class, converts the literal name and invokes the setter. Any exception, including
	 * NoSuchMethodException from getMethod when the setter is absent, is printed and not rethrown.
	 */
	@SuppressWarnings("unchecked")
	void setEnumAttributeValue(Vertex obj, CharSequence attributeName, CharSequence fullyQualifiedEnumLiteralName) {
		if (obj == null) {
			return;
		}

		Class<? extends AttributedElement> objClass = obj.getM1Class();

		try {
			@SuppressWarnings("rawtypes")
			Class enumClass = getEnumClassByAttrName((VertexClass) obj.getAttributedElementClass(),
					attributeName.toString()); // attrName is simple name
												// NOT qualified name

			if (enumClass == null || objClass == null || !enumClass.isEnum()) {
				System.out.println("Can not set attibute value.");
				return;
			}

			String methName = "set" + String.valueOf(attributeName.charAt(0)).toUpperCase()
					+ attributeName.toString().substring(1);

			Method m = objClass.getMethod(methName, enumClass);

			if (m == null) {
				System.out.println("Can not set attibute value.");
				return;
			}

			Object enumLiteral = getEnumLiteralFromString(enumClass, fullyQualifiedEnumLiteralName);

			m.invoke(obj, enumLiteral);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the class name by prefixing the domain's qualified name with the schema package and a
	 * dot, e.g. package "p" and domain "Color" give "p.Color"; an empty package adds no dot.
	 * Returns null for an unknown attribute, and an unknown class makes Class.forName throw
	 * ClassNotFoundException.
	 */
	private Class getEnumClassByAttrName(VertexClass vertexClass, String attrName) throws ClassNotFoundException {
		Attribute attr = vertexClass.getAttribute(attrName);

		if (attr != null) {

			String fullyQualifiedName = attr.getDomain().getQualifiedName();

			String schemaPckName = g.getSchema().getPackageName();

			if (!schemaPckName.equals("")) {
				schemaPckName = schemaPckName + ".";
			}

			return Class.forName(schemaPckName + fullyQualifiedName);
		}

		return null;
	}

	/**
	 * Strips everything up to the last "::" and passes the rest to the enum's static fromString,
	 * e.g. "Color::RED" gives "RED". A null name, or one without "::", leaves the argument null. A
	 * missing fromString makes getMethod throw NoSuchMethodException.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
	private static Object getEnumLiteralFromString(Class enumClass, CharSequence fullyQualifiedEnumLiteralName)
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		if (enumClass == null || !enumClass.isEnum()) {
			return null;
		}

		Method fromStringMethod = enumClass.getMethod("fromString", String.class);

		if (fromStringMethod != null) {
			String unQualifiedEnumLiteralName = null;
			if (fullyQualifiedEnumLiteralName != null) {
				int qualifInd = fullyQualifiedEnumLiteralName.toString().lastIndexOf("::");
				if (qualifInd != -1) {
					unQualifiedEnumLiteralName = fullyQualifiedEnumLiteralName
							.subSequence(qualifInd + 2, fullyQualifiedEnumLiteralName.length()).toString();
				}
			}

			return fromStringMethod.invoke(null, unQualifiedEnumLiteralName);
		} else {
			return null;
		}
	}

	// at the moment -- attributeName is NOT qualified name
	/**
	 * for enums - the result is qualified name of the enum literal
	 */
	@SuppressWarnings("unused")
	@Override
	public Object getAttributeValue(Object object_prm, String attributeName) throws NoSuchFieldException {
		Vertex obj = (Vertex) object_prm;

		if (obj == null) {
			return null;
		}

		Object attrValue = obj.getAttribute(attributeName);

		if (attrValue != null && Enum.class.isAssignableFrom(attrValue.getClass())) {
			// Builds the qualified literal by stripping the schema package and its dot, turning
			// the remaining dots into "::" and appending the literal. Example: package "p", class
			// "p.Color", value RED give "Color::RED". indexOf cuts at the prefix's first
			// occurrence anywhere in the name, not only at the start.
			String enumName = attrValue.getClass().getName();

			// cut of the package prefix of the schema (package there tgfile is
			// residing)
			String tgFileDefaultPckName = g.getSchema().getPackageName();

			if (!tgFileDefaultPckName.equals("")) {
				tgFileDefaultPckName = tgFileDefaultPckName + ".";

				if (enumName.indexOf(tgFileDefaultPckName) != -1) {
					enumName = enumName.substring(enumName.indexOf(tgFileDefaultPckName) + tgFileDefaultPckName.length());
				}
			}

			return (enumName.replaceAll("\\.", "::") + "::" + attrValue.toString());
		}

		return attrValue;
	}

	/**
	 * "A::B::C" becomes "A.B.C", the form passed to QualifiedName in getClassByName.
	 */
	static String replaceColsWithDot(String in) {
		if (in == null) {
			return null;
		}

		return in.replaceAll("::", ".");
	}

	/**
	 * Returns null, after printing a notice, when no vertex class has that name.
	 */
	@Override
	public Object getClassByName(String className) {
		QualifiedName qn = new QualifiedName(replaceColsWithDot(className));

		VertexClass vc = g.getGraphClass().getVertexClass(qn);

		if (vc == null) {
			System.out.println("Class " + className + " does not exist.");
			System.out.flush();
		}

		return vc;
	}

	@Override
	public boolean isSuperClassOf(Object subClass, Object superClass) {
		VertexClass vSubClass = (VertexClass) subClass;
		VertexClass vSuperClass = (VertexClass) superClass;

		// Returns true when the first argument is a superclass of the second, or equal to it.
		return vSubClass.isSuperClassOfOrEquals(vSuperClass);
	}

	/**
	 * The result holds every vertex-class subclass plus clazz itself, appended last. A null class
	 * gives an empty list.
	 */
	@Override
	public List<Object> getAllSubClasses(Object clazz) {
		VertexClass vclass = (VertexClass) clazz;

		List<Object> res = new ArrayList<Object>();

		if (vclass == null) {
			return res;
		}

		for (AttributedElementClass aec : vclass.getAllSubClasses()) {
			if (aec instanceof VertexClass) {
				res.add(aec);
			}
		}

		res.add(clazz);

		return res;
	}

	@Override
	public List<Object> getAllClasses() {
		List<Object> res = new ArrayList<Object>();

		for (VertexClass vc : g.getSchema().getVertexClassesInTopologicalOrder()) {
			res.add(vc);
		}

		return res;
	}

	@Override
	public String getClassName(Object clazz) {
		VertexClass vClass = (VertexClass) clazz;
		return (vClass != null) ? (vClass.getName()) : "";
	}

	/**
	 * First looks for an outgoing edge class whose to-role matches, then for an incoming one whose
	 * from-role matches, and turns the first hit into a signed ID. Example: E runs from A (role
	 * "a") to B (role "b"). (A,"b") gives a positive ID, and (B,"a") gives its negation.
	 */
	@Override
	public Object getAssociationByName(Object clazz, String roleName) {
		VertexClass vc = (VertexClass) clazz;

		if (vc == null) {
			return null;
		}

		EdgeClass eClass = null;

		// first try to find direct association
		for (EdgeClass ec : vc.getValidFromEdgeClasses()) {
			if (ec.getToRolename().equals(roleName)) {
				eClass = ec;
				break;
			}
		}

		if (eClass == null) // try to find inverse of assoc
		{
			for (EdgeClass ec : vc.getValidToEdgeClasses()) {
				if (ec.getFromRolename().equals(roleName)) {
					eClass = ec;
					break;
				}
			}
		}

		if (eClass != null) {
			return idMappings.getAssocID(eClass, roleName);
		} else {
			return null;
		}
	}

	@Override
	public boolean assocExists(Object assocID) {
		return idMappings.getEdgeClassRoleNamePair((int) assocID) != null;
	}

	@Override
	public String getAssocName(Object assocID) {
		IDMappings.EdgeClassRoleNamePair p = idMappings.getEdgeClassRoleNamePair((int) assocID);
		return (p != null) ? (p.roleName) : "";
	}

	/**
	 * IDs come in +n/-n pairs, so negation gives the other direction, e.g. 3 gives -3. The result
	 * is not checked for registration.
	 */
	@Override
	public Object getInverseAssociation(Object association) {
		return -(int) association;
	}

	/**
	 * No ID is ever 0, so the sign alone separates the two directions.
	 */
	boolean isInverseAssoc(Object assocID) {
		if ((int) assocID < 0) {
			return true;
		} else {
			return false;
		}
	}
}
