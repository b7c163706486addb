/*
 * Assigns signed integer IDs to (edge class, role name) pairs and keeps two maps that translate
 * between IDs and pairs in both directions. The counter is static, so IDs stay distinct across
 * every instance of this class.
 */
package lv.lu.mii.lx.repository.jGralabImpl;

import de.uni_koblenz.jgralab.schema.EdgeClass;

import java.util.HashMap;
import java.util.Map;

class IDMappings {
	/**
	 * It is only incremented before use, so the first ID is 1 and no pair ever gets 0; this keeps
	 * the sign of an ID meaningful.
	 */
	private static int lastUsedMMElemID = 0;
	
	final Map<Integer, EdgeClassRoleNamePair> assocIDsTable = new HashMap<Integer, EdgeClassRoleNamePair>();

	final Map<EdgeClassRoleNamePair, Integer> edgeClassRoleNamesTable = new HashMap<EdgeClassRoleNamePair, Integer>();
	
	
	/**
	 * Map key for both tables. Both fields must be non-null, because hashCode and equals
	 * dereference them.
	 */
	class EdgeClassRoleNamePair {
		public EdgeClass eClass;
		public String roleName;

		EdgeClassRoleNamePair(EdgeClass eClass, String roleName) {
			this.eClass = eClass;
			this.roleName = roleName;
		}

		public int hashCode() {
			return eClass.hashCode() * 47 + roleName.hashCode();
		}

		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj instanceof IDMappings.EdgeClassRoleNamePair) {
				IDMappings.EdgeClassRoleNamePair rhs = (IDMappings.EdgeClassRoleNamePair) obj;
				if (eClass.equals(rhs.eClass) && roleName.equals(rhs.roleName)) {
					return true;
				} else
					return false;
			} else
				return false;
		}
	}


	EdgeClassRoleNamePair getEdgeClassRoleNamePair(int assocID) {
		return assocIDsTable.get(assocID);
	}


	void printMap() {
		System.out.println("</>");

		for (Map.Entry<EdgeClassRoleNamePair, Integer> e : edgeClassRoleNamesTable.entrySet()) {
			System.out.println("\t <" + (e.getKey().eClass.getName()) + " , " + e.getKey().roleName + "> "
					+ "<" + e.getValue() + ">");
		}

		System.out.println("</>");

	}

	/**
	 * Returns null when roleName is neither end's role. The first request for an edge class
	 * registers both of its roles at once: the to-role gets +n and the from-role gets -n. Example:
	 * to-role "b", from-role "a", counter 0; asking for "a" stores (E,"b")→1 and (E,"a")→-1 and
	 * returns -1.
	 */
	Object getAssocID(EdgeClass eClass, String roleName) {
		boolean roleNameBelongsToEClass = eClass.getToRolename().equals(roleName)
				|| eClass.getFromRolename().equals(roleName);
		if (!roleNameBelongsToEClass) {
			return null;
		}

		EdgeClassRoleNamePair assocSpec = new EdgeClassRoleNamePair(eClass, roleName);

		Integer res = edgeClassRoleNamesTable.get(assocSpec);

		Integer currId;

		if (res == null) {
			currId = ++lastUsedMMElemID;
			EdgeClassRoleNamePair invAssocSpec = null; // inverse association
			if (eClass.getToRolename().equals(roleName)) {
				invAssocSpec = new EdgeClassRoleNamePair(eClass, eClass.getFromRolename());
				edgeClassRoleNamesTable.put(invAssocSpec, -currId);
				edgeClassRoleNamesTable.put(assocSpec, currId);

				assocIDsTable.put(currId, assocSpec);
				assocIDsTable.put(-currId, invAssocSpec);

				res = currId;
			} else {
				invAssocSpec = new EdgeClassRoleNamePair(eClass, eClass.getToRolename());

				edgeClassRoleNamesTable.put(invAssocSpec, currId);
				edgeClassRoleNamesTable.put(assocSpec, -currId);

				assocIDsTable.put(currId, invAssocSpec);
				assocIDsTable.put(-currId, assocSpec);

				res = -currId;
			}
		}

		return res;
	}


}
