/*
 * Gives backpacks as an item whose damage value picks the backpack. Values below 16 become newly
 * created backpacks in BackpackUtils storage, MAGICBACKPACK picks a per-player backpack created on
 * first use, and other values index stored backpacks. Using the item opens a GUI when
 * entityplayer.V() is true, and otherwise hands the matching BackpackInventory to the player.
 * Color and name come from BackpackUtils, or from its MPcolor and MPname arrays when mc.f.F is
 * true.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class BackpackItem extends yr
{
	/**
	 * Captured once at class load; b(int, int) reads mc.f.F through it.
	 */
	public static Minecraft mc = ModLoader.getMinecraftInstance();
	
	/**
	 * Sixteen colors indexed 0 to 15, used both for old damage values and for stored color
	 * indexes.
	 */
	public static final int[] colors =
	{
		0xF09954, 0xFF3333, 0x44BB33, 0x51301A, 0x6666FF, 0xFF66FF, 0x66FFFF,
		0x999999, 0xBBBBBB, 0xFFAAAA, 0xAAFF66, 0xFFFF66, 0xAACCFF, 0xCC55D0,
		0xFFBB00, 0xF0F0F0
	};
	
	public static final int MAGIC_COLOR = 0xFFFF;
	/**
	 * Damage value kept for the per-player backpack; it lies outside 0 to 15, so it never takes
	 * the old-backpack path.
	 */
	public static final int MAGICBACKPACK = 31999;
	
    public BackpackItem(int i)
    {
        super(i);
        g(0);
        f(1);
        a(true);
    }

	public static void tell(yw player, String text)
	{
		player.b(text);
	}

    public aan a(aan itemstack, xd world, yw entityplayer)
    {   
		// Storage changes and opening happen only when world.F is false.
		if (world.F)
		{
			return itemstack;
		}
		
		// The new backpack takes the key a(itemstack) + ".name", so damage 3 gives super.e() +
		// ".3.name", and storage is then saved. The rest of the method reads itemstack.i() again.
		if (itemstack.i() < 16)
		{
			itemstack.b(BackpackUtils.createNewBackpack(
				adn.a().c(a(itemstack) + ".name"), 
				itemstack.i()));
			BackpackUtils.saveStorage();
		}
		
		if (itemstack.i() == MAGICBACKPACK)
        {
			if (!BackpackUtils.magicBackpackExists(entityplayer))
			{
				BackpackUtils.createNewMagicBackpack(entityplayer);
				BackpackUtils.saveStorage();
			}
        }
		
		if (entityplayer.V())
        {
			// The damage value is passed as the first coordinate argument so the GUI can tell
			// which backpack to rename.
			entityplayer.openGui(mod_Backpack.instance, mod_Backpack.GUI_ID, world, itemstack.i(), 0, 0);
            return itemstack;
        }
		
		BackpackInventory backpackinventory;
		
		if (itemstack.i() == MAGICBACKPACK) 
			backpackinventory = BackpackUtils.getMagicBackpackInventory(entityplayer);
		else 
			backpackinventory = BackpackUtils.getBackpackInventory(itemstack.i());
			
		// The inventory is given the player before it is passed to entityplayer.a.
		backpackinventory.setPlayer(entityplayer);
		entityplayer.a(backpackinventory);
		return itemstack;
    }

    public void c(aan itemstack, xd world, yw player)
    {
		if (world.F)
		{
			return;
		}
		
		if (itemstack.i() < 16)
		{
			itemstack.b(BackpackUtils.createNewBackpack(
				adn.a().c(a(itemstack) + ".name"), 
				itemstack.i()));
			BackpackUtils.saveStorage();
			// Unlike the use method, this returns right after converting an old backpack.
			return;
		}
		
		if (itemstack.i() == MAGICBACKPACK)
        {
			if (!BackpackUtils.magicBackpackExists(player))
			{
				BackpackUtils.createNewMagicBackpack(player);
				BackpackUtils.saveStorage();
			}
        }
    }

	public int b(int itemDamage, int renderPass)
	{		
		// Storage is reloaded only when mc.f.F is false.
		if (!mc.f.F)
			BackpackUtils.reloadIfNeeded();

		if (itemDamage == MAGICBACKPACK)
		{
			return MAGIC_COLOR;
		}

		if (itemDamage < 16 && itemDamage >= 0)
		{
			// old backpack
			return colors[itemDamage];
		}
			
		int c;
		
		if (!mc.f.F)
			c = BackpackUtils.getBackpackColor(itemDamage);
		else
			c = BackpackUtils.MPcolor[itemDamage];

		// A color index outside 0 to 15 gives 0; a stored index of 5 gives colors[5], 0xFF66FF.
		if (c >= 0 && c <= 15)
			return colors[c];

		return 0;
	}


    public String a(aan itemstack)
    {	
		BackpackUtils.reloadIfNeeded();
        // For damage 3, this yields super.e() followed by ".3".
        return super.e() + "." + Integer.toString(itemstack.i());
    }
	
	@Override
	public String d(aan itemstack) 
	{
		int number = itemstack.i();

		//old backpacks
		if (number < 16)
		{
			return super.d(itemstack);
		}

		// When mc.f.F is true the name is read from MPname by damage, MAGICBACKPACK included.
		if (ModLoader.getMinecraftInstance().f.F)
		{
			return BackpackUtils.MPname[number];
		}

		if (number == MAGICBACKPACK) 
			return BackpackUtils.getMagicBackpackName(ModLoader.getMinecraftInstance().h);
		else
			return BackpackUtils.getBackpackName(number);
	}
    
}
