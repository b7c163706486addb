package lv.lu.mii.lx.example.schema;

/**
 * The enum domain "Color" of the example schema.
 */
public enum Color {
	RED, GREEN, BLUE;

	public static Color fromString(String name) {
		return valueOf(name);
	}
}
