// Stand-in for the real game (Forge 1.7.10), written from the mod's calls.
package net.minecraftforge.common.config;

public class Property {
	public enum Type {
		/**
		 * Only three of Forge's types, so a D: line loads here as STRING.
		 */
		STRING, INTEGER, BOOLEAN;

		public static Type tryParse(char id) {
			for (Type type : values()) {
				if (type.name().charAt(0) == id) {
					return type;
				}
			}
			return STRING;
		}
	}

	private final String name;
	private final Type type;
	private String value;
	String defaultValue;
	String comment;

	public Property(String name, String value, Type type) {
		this.name = name;
		this.value = value;
		this.defaultValue = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public Type getType() {
		return type;
	}

	public String getString() {
		return value;
	}

	/** The default when the text is no integer. */
	public int getInt() {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return Integer.parseInt(defaultValue);
		}
	}

	/** The default when the text is neither true nor false. */
	public boolean getBoolean() {
		return Boolean.parseBoolean(value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false") ? value : defaultValue);
	}

	public void set(String value) {
		this.value = value;
	}
}
