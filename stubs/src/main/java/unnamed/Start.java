// Example start: the game's part only, a world with a save folder and a player, then the mod loader's load of mod_Backpack.
package unnamed;

import java.io.File;
import java.nio.file.Files;

import forge.NetworkMod;
import net.minecraft.client.Minecraft;

public class Start
{
	public static void main(String[] args) throws Exception
	{
		start(Files.createTempDirectory("world").toFile());
	}

	public static NetworkMod start(File saveFolder) throws Exception
	{
		Minecraft minecraft = ModLoader.getMinecraftInstance();
		minecraft.f = new xd(saveFolder);
		minecraft.h = new yw("Player");
		NetworkMod mod = (NetworkMod) Class.forName("unnamed.mod_Backpack").newInstance();
		mod.load();
		return mod;
	}
}
