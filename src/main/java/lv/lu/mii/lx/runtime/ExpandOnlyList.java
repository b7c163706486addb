package lv.lu.mii.lx.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that only grows: items are added at the end and read by index, and none is removed.
 */
public class ExpandOnlyList<T> {

	private final List<T> items = new ArrayList<T>();

	public void add(T item) {
		items.add(item);
	}

	public T get(int index) {
		return items.get(index);
	}

	public int size() {
		return items.size();
	}
}
