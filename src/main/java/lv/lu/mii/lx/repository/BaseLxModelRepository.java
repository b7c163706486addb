package lv.lu.mii.lx.repository;

/**
 * Holds the session. Lists that a repository caches are tagged with the session they were read in
 * and are read again from the model once a newer session has started.
 */
public abstract class BaseLxModelRepository implements ILxModelRepository {

	private long currSessionID = 0;

	public long getCurrSessionID() {
		return currSessionID;
	}

	public void startNewSession() {
		currSessionID++;
	}
}
