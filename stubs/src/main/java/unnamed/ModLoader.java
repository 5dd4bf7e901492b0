// Stand-in for the game's mod loader: icons, names, recipes and packets sent.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

public class ModLoader
{
	private static final Minecraft minecraft = new Minecraft();
	private static int nextIcon;
	public static final Map<aan, Object[]> recipes = new LinkedHashMap<aan, Object[]>();

	public static Minecraft getMinecraftInstance()
	{
		return minecraft;
	}

	public static int addOverride(String file, String overlay)
	{
		URL image = ModLoader.class.getResource(overlay);
		try
		{
			if (image != null && ImageIO.read(image) != null) return nextIcon++;
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		throw new IllegalArgumentException("No image at " + overlay);
	}

	public static void addName(Object item, String name)
	{
		// Only an item is accepted in this stub; the real loader's addName also takes blocks and
		// item stacks.
		addLocalization(((yr) item).e() + ".name", name);
	}

	public static void addLocalization(String key, String text)
	{
		adn.a().table.put(key, text);
	}

	public static void addRecipe(aan result, Object[] ingredients)
	{
		recipes.put(result, ingredients);
	}

	public static void sendPacket(ee packet)
	{
		minecraft.connection.sent.add(packet);
	}
}
