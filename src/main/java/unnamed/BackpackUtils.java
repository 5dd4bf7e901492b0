/*
 * Keeps every backpack of the loaded world in one string-keyed map, read lazily from backpacks.dat
 * in that world's save folder and written back whole by saveStorage. Lookups and creations first
 * call reloadIfNeeded, which notices a different world object and swaps the map's contents, so a
 * world switch needs no extra call. A world with F set is neither read nor written, and for it the
 * MP arrays, filled through MPload and MPset, hold colours and names by number. A key the map
 * lacks reads as an empty, unstored backpack.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The backpacks of the world that is loaded, saved in its save folder, and the multiplayer
 * client's copy of the server's colours and names.
 */
public class BackpackUtils
{
	/**
	 * Indexed by backpack number from 0 to MAGICBACKPACK.
	 */
	public static int[] MPcolor = new int[BackpackItem.MAGICBACKPACK + 1];
	public static String[] MPname = new String[BackpackItem.MAGICBACKPACK + 1];

	// Numbered backpacks are keyed by their number, magic ones by "magic:" and the player's name.
	private static final Map<String, BackpackInventory> store = new HashMap<String, BackpackInventory>();
	/**
	 * The first backpack created in a world with no file gets 16, the next 17. The value is reset
	 * to 16 on each world switch and then replaced by the stored one.
	 */
	private static int nextNumber = 16;
	/**
	 * Compared by identity, so a new world object for the same folder forces a fresh read from
	 * disk.
	 */
	private static xd loadedWorld;

	public static int createNewBackpack(String name, int color)
	{
		// Reloading first makes nextNumber belong to the current world before it is used.
		reloadIfNeeded();
		store.put(Integer.toString(nextNumber), new BackpackInventory(name, color));
		// Post-increment: the number just stored is returned, e.g. 16, and 17 is left for the next
		// call. Nothing is written to disk here.
		return nextNumber++;
	}

	public static String getBackpackName(int number)
	{
		// find never gives null, so an unknown number gives an empty name rather than throwing.
		return find(Integer.toString(number)).title;
	}

	public static void setBackpackName(int number, String name)
	{
		find(Integer.toString(number)).title = name;
		saveStorage();
	}

	public static int getBackpackColor(int number)
	{
		return find(Integer.toString(number)).color;
	}

	public static BackpackInventory getBackpackInventory(int number)
	{
		return find(Integer.toString(number));
	}

	public static boolean magicBackpackExists(yw player)
	{
		reloadIfNeeded();
		return store.containsKey(magicKey(player));
	}

	public static void createNewMagicBackpack(yw player)
	{
		reloadIfNeeded();
		// Titled with whatever the translation table holds for the magic kind's key, and given
		// colour -1.
		store.put(magicKey(player), new BackpackInventory(adn.a().c(tooltipKey(BackpackItem.MAGICBACKPACK)), -1));
	}

	public static BackpackInventory getMagicBackpackInventory(yw player)
	{
		return find(magicKey(player));
	}

	public static String getMagicBackpackName(yw player)
	{
		return find(magicKey(player)).title;
	}

	public static void setMagicBackpackName(yw player, String name)
	{
		find(magicKey(player)).title = name;
		saveStorage();
	}

	private static String magicKey(yw player)
	{
		// Keyed by player name only, so two players with the same name share one magic backpack.
		return "magic:" + player.name;
	}

	private static BackpackInventory find(String key)
	{
		reloadIfNeeded();
		BackpackInventory inventory = store.get(key);
		// A backpack this world doesn't know has no name, colour or contents.
		return inventory != null ? inventory : new BackpackInventory("", -1);
	}

	private static File storageFile(xd world)
	{
		return new File(world.saveFolder, "backpacks.dat");
	}

	public static void saveStorage()
	{
		// Reloading first keeps the previous world's map from being written over a newly loaded
		// world's file.
		reloadIfNeeded();
		xd world = ModLoader.getMinecraftInstance().f;
		// Nothing is written for a null world or one with F set.
		if (world == null || world.F)
		{
			return;
		}
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(storageFile(world))))
		{
			// Layout: next number, entry count, then per entry its key, title and colour, then per
			// slot the item id or -1 for empty, with count and damage following only a filled
			// slot. reloadIfNeeded reads in the same order.
			out.writeInt(nextNumber);
			out.writeInt(store.size());
			for (Map.Entry<String, BackpackInventory> entry : store.entrySet())
			{
				out.writeUTF(entry.getKey());
				out.writeUTF(entry.getValue().title);
				out.writeInt(entry.getValue().color);
				for (aan stack : entry.getValue().slots)
				{
					out.writeInt(stack == null ? -1 : stack.item.id);
					if (stack != null)
					{
						out.writeInt(stack.count);
						out.writeInt(stack.i());
					}
				}
			}
		}
		catch (IOException err)
		{
			// A failed write is only logged; the map in memory stays as it was.
			System.out.println("[ERROR] Backpack storage not saved.");
			err.printStackTrace();
		}
	}

	public static void reloadIfNeeded()
	{
		xd world = ModLoader.getMinecraftInstance().f;
		if (world == null || world == loadedWorld || world.F)
		{
			return;
		}
		loadedWorld = world;
		// Clearing and resetting before reading means a world without a file starts with no
		// backpacks and number 16.
		store.clear();
		nextNumber = 16;
		if (!storageFile(world).exists())
		{
			return;
		}
		try (DataInputStream in = new DataInputStream(new FileInputStream(storageFile(world))))
		{
			nextNumber = in.readInt();
			for (int n = in.readInt(); n > 0; n--)
			{
				String key = in.readUTF();
				BackpackInventory inventory = new BackpackInventory(in.readUTF(), in.readInt());
				for (int i = 0; i < inventory.slots.length; i++)
				{
					int id = in.readInt();
					// -1 marks an empty slot with no count or damage after it. An id with no
					// registered item gives a stack whose item is null.
					if (id >= 0)
						inventory.slots[i] = new aan(yr.byId[id], in.readInt(), in.readInt());
				}
				store.put(key, inventory);
			}
		}
		catch (IOException err)
		{
			// A read cut short keeps the entries read so far, and loadedWorld stays set, so the
			// file isn't read again for this world.
			System.out.println("[ERROR] Backpack storage not read.");
			err.printStackTrace();
		}
	}

	public static void setTooltip(int damage, String text)
	{
		ModLoader.addLocalization(tooltipKey(damage), text);
	}

	private static String tooltipKey(int damage)
	{
		// The key is the item's name for a stack of that damage plus ".name", the same key the
		// name lookup uses.
		return mod_Backpack.backpack.a(new aan(mod_Backpack.backpack, 1, damage)) + ".name";
	}

	public static void MPload(int[] colors, String[] names)
	{
		// Only as many entries as given are copied; the rest keep their earlier values.
		System.arraycopy(colors, 0, MPcolor, 0, colors.length);
		System.arraycopy(names, 0, MPname, 0, names.length);
	}

	public static void MPset(int number, int color, String name)
	{
		MPcolor[number] = color;
		MPname[number] = name;
	}
}
