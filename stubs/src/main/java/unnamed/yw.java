// Stand-in for the game's player: chat, sneaking, screens and the open chest.
package unnamed;

import forge.MinecraftForge;
import forge.NetworkMod;

public class yw
{
	public final String name;
	public boolean sneaking;
	public Inventory chest;

	public yw(String name)
	{
		this.name = name;
	}

	public void b(String text)
	{
		// Prints to standard output instead of the game's chat, unlike the real player.
		System.out.println(text);
	}

	public boolean V()
	{
		return sneaking;
	}

	public void openGui(NetworkMod mod, int id, xd world, int x, int y, int z)
	{
		Object screen = MinecraftForge.guiHandlers.get(mod).getGuiElement(id, this, world, x, y, z);
		if (screen instanceof vp) ModLoader.getMinecraftInstance().a((vp) screen);
	}

	public void a(Inventory inventory)
	{
		chest = inventory;
	}
}
