/*
 * Caches, per vertex class, the graph vertices whose class is exactly that class, tagged with the
 * repository session in which they were loaded. getObjects fills an entry on first request and
 * refills the same list in place once the repository's session ID has advanced. Counting, indexed
 * lookup and addObject all read through getObjects.
 */
package lv.lu.mii.lx.repository.jGralabImpl;

import de.uni_koblenz.jgralab.Vertex;
import de.uni_koblenz.jgralab.schema.VertexClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;

class L0_ObjectLists {
	
	private final JGralabLxModelRepository repository;
	
	public int elementCount(VertexClass classID) {
		List<Object> objs = getObjects(classID);
		return objs == null ? 0 : objs.size();
	}

	public Object getObj(VertexClass classID, int objInd) {
		List<Object> objs = getObjects(classID);
		if(objs == null)
			return L0_Var_2.badObjID;
		// The index is checked only when assertions are enabled; otherwise List.get throws for an
		// out-of-range index.
		assert objInd < objs.size();
		return objs.get(objInd);
	}
	
	public List<Object> getObjects(VertexClass classID) {
		ObjSessionPair pair = objects.get(classID);
		if(pair == null) {
			List<Object> array = new ArrayList<>();
			retrieveObjects(classID,array);
			objects.put(classID,new ObjSessionPair(array,repository.getCurrSessionID()));
			return array;
		}
		// cached list is stale after a new session started; reload it
		if(pair.sessionID < repository.getCurrSessionID()) {
			// Refilled in place rather than replaced, so lists already returned to callers stay
			// the live cached ones.
			pair.objects.clear();
			retrieveObjects(classID,pair.objects);
			pair.sessionID = repository.getCurrSessionID();
		}
		return pair.objects;
	}
	
	// collects only vertices whose class is exactly classID, not its subclasses
	private void retrieveObjects(VertexClass classID, List<Object> array) {
		for(Vertex v : this.repository.g.vertices(classID)) {
			if(v.getAttributedElementClass().equals(classID))
				array.add(v);
		}
	}

	private class ObjSessionPair {
		public ObjSessionPair(List<Object> array, long currSessionID) {
			objects = array;
			sessionID = currSessionID;
		}

		List<Object> objects = null;
		long sessionID = 0;
	}
	
	private final Map<VertexClass,ObjSessionPair> objects = new HashMap<>();
	

	
	L0_ObjectLists(ILxModelRepository repo) {
		this.repository = (JGralabLxModelRepository) repo;
	}

	void addObject(VertexClass classID, Vertex v) {
		assert v != null;
		// Loads the class list first if needed, so the new vertex is appended after the vertices
		// already retrieved.
		List<Object> objs = getObjects(classID);
		if(objs != null)
			objs.add(v);
	}



}
