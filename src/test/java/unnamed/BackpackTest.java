/*
 * Starts the mod once over a temporary folder and gives each test a fresh world and a player named
 * Steve, then drives the item's right-click, crafting, name and tint methods, the rename screen
 * and the multiplayer channel. Keys and clicks reach the screen through its own handlers, and
 * receive builds packets with ints and UTF strings in the order the mod reads them. Backpacks are
 * stored per world folder, so each test begins with an empty store.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import forge.MessageManager;
import forge.MinecraftForge;
import net.minecraft.client.Minecraft;

public class BackpackTest
{
	/**
	 * One folder for the whole class; each newFolder call makes a separate directory, so worlds
	 * never share a backpacks.dat.
	 */
	@ClassRule
	public static TemporaryFolder folders = new TemporaryFolder();
	static mod_Backpack mod;
	/**
	 * Sixteen backspaces, enough to wipe a name of up to 16 characters before typing.
	 */
	static final String CLEAR = "\b\b\b\b\b\b\b\b\b\b\b\b\b\b\b\b";
	final Minecraft mc = ModLoader.getMinecraftInstance();
	final BackpackItem item = (BackpackItem) mod_Backpack.backpack;
	xd world;
	yw player;

	@BeforeClass
	public static void startGame() throws Exception
	{
		mod = (mod_Backpack) Start.start(folders.newFolder());
	}

	@Before
	public void newWorld() throws IOException
	{
		// Closes any screen left by the previous test before the world changes.
		mc.a(null);
		mc.f = world = new xd(folders.newFolder());
		mc.h = player = new yw("Steve");
	}

	@Test
	public void loadRegistersRecipesTooltipsIconAndHandlers()
	{
		// Sixteen coloured recipes plus one for the magic kind; the map keeps insertion order, so
		// n follows registration order.
		assertEquals(17, ModLoader.recipes.size());
		int n = 0;
		for (Map.Entry<aan, Object[]> recipe : ModLoader.recipes.entrySet())
		{
			assertSame(item, recipe.getKey().item);
			// The seventeenth result, n = 16, has damage 31999; every other result has damage n.
			assertEquals(n == 16 ? 31999 : n, recipe.getKey().i());
			// The first recipe's ingredients go unchecked; for the rest, element 4 of the
			// ingredient array is compared.
			if (n > 0)
			{
				aan centre = (aan) recipe.getValue()[4];
				assertSame(n == 16 ? yr.n : yr.aW, centre.item);
				assertEquals(n == 16 ? 0 : n, centre.i());
			}
			n++;
		}
		assertEquals("Red Backpack", name(stack(1)));
		assertEquals("White Backpack", name(stack(15)));
		assertEquals("Magic Backpack", adn.a().c("backpack.31999.name"));
		assertEquals(mod_Backpack.img, item.icon);
		assertSame(mod, MinecraftForge.guiHandlers.get(mod));
		assertEquals("1.2.5_v2.5 FML", mod.getVersion());
		assertEquals(mod.getVersion(), mod.Version());
		assertTrue(mod.clientSideRequired());
		assertFalse(mod.serverSideRequired());
	}

	@Test
	public void craftingNumbersAnOldBackpackAndGivesAMagicOne()
	{
		aan red = crafted(1);
		// The first backpack made in a fresh world gets number 16 and keeps its colour's name and
		// tint.
		assertEquals(16, red.i());
		assertEquals("Red Backpack", name(red));
		assertEquals(BackpackItem.colors[1], item.b(red.i(), 0));
		// Crafting writes the store to disk.
		assertTrue(new File(world.saveFolder, "backpacks.dat").exists());
		assertFalse(BackpackUtils.magicBackpackExists(player));
		item.c(stack(31999), world, player);
		assertTrue(BackpackUtils.magicBackpackExists(player));
		assertEquals("Magic Backpack", name(stack(31999)));
	}

	@Test
	public void rightClickOpensTheBackpacksOwnInventory()
	{
		aan blue = stack(4);
		// Opening a plain damage-4 stack turns it in place into numbered backpack 16.
		item.a(blue, world, player);
		assertEquals(16, blue.i());
		assertEquals("Blue Backpack", player.chest.title);
		player.chest.slots[0] = new aan(yr.aF, 3, 0);
		// A damage-0 stack opens another inventory, whose slot 0 is empty, while the blue one
		// keeps its three items.
		item.a(stack(0), world, player);
		assertNull(player.chest.slots[0]);
		item.a(blue, world, player);
		assertEquals(3, player.chest.slots[0].count);

		// The magic backpack is made on first open, kept between opens, and separate for each
		// player name.
		item.a(stack(31999), world, player);
		player.chest.slots[1] = new aan(yr.n);
		item.a(stack(31999), world, player);
		assertSame(yr.n, player.chest.slots[1].item);
		yw alex = new yw("Alex");
		item.a(stack(31999), world, alex);
		assertNull(alex.chest.slots[1]);

		// With F set nothing is numbered or opened: the damage stays 2 and no chest is set.
		world.F = true;
		player.chest = null;
		aan green = stack(2);
		item.a(green, world, player);
		assertEquals(2, green.i());
		assertNull(player.chest);
	}

	@Test
	public void sneakRightClickRenamesThroughTheScreen()
	{
		aan red = crafted(1);
		BackpackGui gui = sneakRightClick(red);
		// With only spaces typed the first button is disabled, so neither Enter nor a click on it
		// closes the screen.
		type(gui, CLEAR + "  ");
		assertFalse(gui.s.get(0).h);
		type(gui, "\r");
		click(gui, 0);
		assertSame(gui, mc.screen);
		// The name is saved as "Tools" without the two spaces typed before it.
		type(gui, "Tools\r");
		assertNull(mc.screen);
		assertEquals("Tools", name(red));

		type(gui = sneakRightClick(red), "X");
		// The second button closes the screen and leaves the name as it was.
		click(gui, 1);
		assertNull(mc.screen);
		assertEquals("Tools", name(red));

		aan magic = stack(31999);
		// Renaming the magic kind changes both the stored name and the stack's display name.
		type(gui = sneakRightClick(magic), CLEAR + "Bag");
		click(gui, 0);
		assertEquals("Bag", BackpackUtils.getMagicBackpackName(player));
		assertEquals("Bag", name(magic));
	}

	@Test
	public void renameScreenShowsTheCurrentNameAndOkKeepsIt()
	{
		aan red = crafted(1);
		// A click on the first button with the text untouched keeps the current name, so the
		// screen must start filled with it.
		click(sneakRightClick(red), 0);
		assertNull(mc.screen);
		assertEquals("Red Backpack", name(red));
	}

	@Test
	public void nameAndColourOfEachKind()
	{
		assertEquals("Pink Backpack", name(stack(9)));
		assertEquals(BackpackItem.colors[9], item.b(9, 0));
		int mine = BackpackUtils.createNewBackpack("Mine", 3);
		assertEquals("Mine", name(stack(mine)));
		assertEquals(BackpackItem.colors[3], item.b(mine, 0));
		// A stored colour of 16 gives a tint of 0.
		assertEquals(0, item.b(BackpackUtils.createNewBackpack("Odd", 16), 0));
		BackpackUtils.createNewMagicBackpack(player);
		assertEquals("Magic Backpack", name(stack(31999)));
		assertEquals(0xFFFF, item.b(31999, 0));

		// With F set the name and tint come from the MP arrays, set here by MPset, not from the
		// stored backpack "Mine".
		world.F = true;
		BackpackUtils.MPset(mine, 5, "Theirs");
		assertEquals("Theirs", name(stack(mine)));
		assertEquals(BackpackItem.colors[5], item.b(mine, 0));
	}

	@Test
	public void storageSurvivesARestartAndEachWorldHasItsOwn() throws IOException
	{
		aan red = stack(1);
		item.a(red, world, player);
		player.chest.slots[2] = new aan(yr.aW, 5, 4);
		// Closing the chest saves its contents.
		player.chest.closeChest();
		BackpackUtils.setBackpackName(red.i(), "Tools");

		// In a fresh folder number 16 is unknown, so the red stack's name is empty and numbering
		// starts at 16 again.
		mc.f = new xd(folders.newFolder());
		assertEquals("", name(red));
		assertEquals(16, BackpackUtils.createNewBackpack("Other", 2));

		// A new world object on the first folder forces a read of its file: name, colour, slot
		// contents and next number 17 all come back.
		mc.f = world = new xd(world.saveFolder);
		assertEquals("Tools", name(red));
		assertEquals(BackpackItem.colors[1], item.b(red.i(), 0));
		item.a(red, world, player);
		aan kept = player.chest.slots[2];
		assertSame(yr.aW, kept.item);
		assertEquals(5, kept.count);
		assertEquals(4, kept.i());
		assertEquals(17, BackpackUtils.createNewBackpack("Next", 2));
	}

	@Test
	public void multiplayerPacketsLoadRenameAndOpenTheScreen() throws IOException
	{
		world.F = true;
		lg network = new lg();
		MinecraftForge.connect(network);
		// Message 0 with a count, the colours, a count and the names: colours 3 and 7 and names A
		// and B go to indexes 0 and 1.
		receive(network, 0, 2, 3, 7, 2, "A", "B");
		assertEquals(7, BackpackUtils.MPcolor[1]);
		assertEquals("B", BackpackUtils.MPname[1]);
		// Counts larger than the data that follows make these two messages change nothing: index 0
		// keeps colour 3 and name A.
		receive(network, 0, 1000, 1, 2);
		receive(network, 0, 1, 9, 1000, "C");
		assertEquals(3, BackpackUtils.MPcolor[0]);
		assertEquals("A", BackpackUtils.MPname[0]);
		// A message of type 9 leaves the arrays untouched.
		receive(network, 9, 21, 5, "X");
		assertNull(BackpackUtils.MPname[21]);

		// Message 1 sets one backpack's colour and name by number.
		receive(network, 1, 20, 4, "Blue");
		assertEquals("Blue", name(stack(20)));
		assertEquals(BackpackItem.colors[4], item.b(20, 0));

		// Message 2 opens the rename screen for number 20 with the given name; a click on its
		// first button then neither closes it nor sends anything.
		receive(network, 2, 20, "Blue");
		BackpackGui gui = (BackpackGui) mc.screen;
		click(gui, 0);
		assertSame(gui, mc.screen);
		assertTrue(network.sent.isEmpty());
		// Enter with a new name closes the screen, updates the local translation and sends one
		// packet on the mod's channel holding 0, the number and the name.
		type(gui, CLEAR + "Sack\r");
		assertNull(mc.screen);
		assertEquals("Sack", adn.a().c("backpack.20.name"));
		DataInputStream sent = new DataInputStream(new ByteArrayInputStream(network.sent.get(0).c));
		assertEquals("mod_Backpack", network.sent.get(0).a);
		assertEquals(0, sent.readInt());
		assertEquals(20, sent.readInt());
		assertEquals("Sack", sent.readUTF());
	}

	private aan stack(int damage)
	{
		return new aan(item, 1, damage);
	}

	private aan crafted(int damage)
	{
		aan stack = stack(damage);
		item.c(stack, world, player);
		return stack;
	}

	private BackpackGui sneakRightClick(aan stack)
	{
		player.sneaking = true;
		item.a(stack, world, player);
		return (BackpackGui) mc.screen;
	}

	private String name(aan stack)
	{
		return item.d(stack);
	}

	private static void type(BackpackGui gui, String keys)
	{
		// Backspace goes with key code 14, which the text field treats as deleting; other
		// characters go with 0.
		for (char c : keys.toCharArray()) gui.a(c, c == '\b' ? 14 : 0);
	}

	private static void click(BackpackGui gui, int button)
	{
		// Clicks one pixel inside the button's top-left corner.
		gui.a(gui.s.get(button).x + 1, gui.s.get(button).y + 1, 0);
	}

	private static void receive(lg network, Object... values) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		for (Object value : values)
		{
			// Strings are written as UTF, every other value must be an Integer and is written as
			// an int.
			if (value instanceof String) out.writeUTF((String) value);
			else out.writeInt((Integer) value);
		}
		ee packet = new ee();
		packet.a = mod_Backpack.mod_ChannelName;
		packet.c = bytes.toByteArray();
		packet.b = packet.c.length;
		MessageManager.getInstance().receive(network, packet);
	}
}
