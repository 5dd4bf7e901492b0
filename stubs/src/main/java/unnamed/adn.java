// Stand-in for the game's translations: a key's text, or the key where there is none.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class adn
{
	private static final adn instance = new adn();
	final Map<String, String> table = new HashMap<String, String>();

	public static adn a()
	{
		return instance;
	}

	public String c(String key)
	{
		return table.containsKey(key) ? table.get(key) : key;
	}
}
