// Stand-in for the real game (Forge/FML 1.7.10), written from the mod's calls.
package cpw.mods.fml.client.config;

import java.util.List;

public interface IConfigElement<T> {
	String getName();

	List<IConfigElement> getChildElements();

	void set(T value);
}
