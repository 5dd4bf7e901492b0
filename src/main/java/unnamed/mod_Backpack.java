/*
 * Sets up a backpack item when the mod loads: its texture, its name, seventeen crafting recipes
 * and a tooltip for each damage value. It also handles the client side of one custom network
 * channel. Each incoming packet starts with an int type: 0 bulk-loads int and string tables into
 * BackpackUtils, 1 updates a single entry, and 2 opens the backpack GUI. For type 2 the packet's
 * id travels as the x coordinate into getGuiElement. load sets instance, which openGui receives,
 * so load must run before any type-2 packet arrives.
 */
package unnamed;

import forge.IConnectionHandler;
import forge.IGuiHandler;
import forge.IPacketHandler;
import forge.MessageManager;
import forge.MinecraftForge;
import forge.NetworkMod;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;

import net.minecraft.client.Minecraft;

public class mod_Backpack extends NetworkMod 
                        implements IConnectionHandler, IPacketHandler, IGuiHandler {
  /**
   * Texture index from addOverride in load, handed to the backpack item; it stays zero until load
   * runs.
   */
  static public int img;

  /**
   * Built during class initialization with item id 18330, so the item exists before load attaches
   * its texture, name and recipes.
   */
  static public yr backpack = (new BackpackItem(18330)).a("backpack");
  
  /**
   * Gates the debug prints in onConnect and onPacketData.
   */
  @MLProp(info="Whether to show the debug information")
  public static boolean SHOW_LOG=false;

  /**
   * The only GUI id this code passes to openGui; getGuiElement never reads its ID argument.
   */
  @MLProp(info="Renameing GUI ID , in fact this is useless")
  public static int GUI_ID = 4123;
  
  public static final String mod_ChannelName = "mod_Backpack";
  
  /**
   * Null until load assigns it; case 2 in onPacketData passes it to openGui.
   */
  public static mod_Backpack instance = null;
  

  @Override
public void load() {
	  // Assigned first, so handlers registered on the next lines can already reach the mod object.
	  instance = this;
	  
	  MinecraftForge.registerConnectionHandler(this);
	  MinecraftForge.setGuiHandler(this, this);
	  
	  System.out.println(
      "\nBACKPACK mod by ExampleAuthor\n" +
      "FML Porter : SamplePorter\n" + 
      "This version is for test only , do not distribute.\n");
    // The index returned here is kept in img and passed to the backpack item on the next line.
    img = ModLoader.addOverride("/gui/items.png", "/backpack/backpack.png");
    backpack.e(img);
    
    ModLoader.addName(backpack, "Backpack");
    
    
    // Damage 0 is a ring of eight of the same ingredient around an empty centre. Each later recipe
    // puts yr.aW of damage n in the centre and yields backpack damage n. For example, centre
    // damage 4 gives backpack damage 4, whose tooltip is "Blue Backpack".
    ModLoader.addRecipe(new aan(backpack, 1, 0), new Object[] { 
        "PPP", "P P", "PPP",  
        Character.valueOf('P'), yr.aF });
    
    ModLoader.addRecipe(new aan(backpack, 1, 1), new Object[] { 
        "PPP", "PXP", "PPP",  
        Character.valueOf('X'), new aan(yr.aW, 1, 1),  
        Character.valueOf('P'), yr.aF });
    
    ModLoader.addRecipe(new aan(backpack, 1, 2), new Object[] { 
        "PPP", "PXP", "PPP",  
        Character.valueOf('X'), new aan(yr.aW, 1, 2),  
        Character.valueOf('P'), yr.aF });
    
    ModLoader.addRecipe(new aan(backpack, 1, 3), new Object[] { 
        "PPP", "PXP", "PPP",  
        Character.valueOf('X'), new aan(yr.aW, 1, 3),  
        Character.valueOf('P'), yr.aF });
    
    ModLoader.addRecipe(new aan(backpack, 1, 4), new Object[] { 
      "PPP", "PXP", "PPP",  
      Character.valueOf('X'), new aan(yr.aW, 1, 4),  
      Character.valueOf('P'), yr.aF });

    ModLoader.addRecipe(new aan(backpack, 1, 5), new Object[] { 
      "PPP", "PXP", "PPP",  
      Character.valueOf('X'), new aan(yr.aW, 1, 5),  
      Character.valueOf('P'), yr.aF });

    ModLoader.addRecipe(new aan(backpack, 1, 6), new Object[] { 
      "PPP", "PXP", "PPP",  
      Character.valueOf('X'), new aan(yr.aW, 1, 6),  
      Character.valueOf('P'), yr.aF });

    ModLoader.addRecipe(new aan(backpack, 1, 7), new Object[] { 
      "PPP", "PXP", "PPP",  
      Character.valueOf('X'), new aan(yr.aW, 1, 7),  
      Character.valueOf('P'), yr.aF });
    
    ModLoader.addRecipe(new aan(backpack, 1, 8), new Object[] { 
      "PPP", "PXP", "PPP",  
      Character.valueOf('X'), new aan(yr.aW, 1, 8),  
      Character.valueOf('P'), yr.aF });
    
    ModLoader.addRecipe(new aan(backpack, 1, 9), new Object[] { 
      "PPP", "PXP", "PPP",  
      Character.valueOf('X'), new aan(yr.aW, 1, 9),  
      Character.valueOf('P'), yr.aF });

    ModLoader.addRecipe(new aan(backpack, 1, 10), new Object[] { 
      "PPP", "PXP", "PPP",  
      Character.valueOf('X'), new aan(yr.aW, 1, 10),  
      Character.valueOf('P'), yr.aF });
    
    ModLoader.addRecipe(new aan(backpack, 1, 11), new Object[] { 
      "PPP", "PXP", "PPP",  
      Character.valueOf('X'), new aan(yr.aW, 1, 11),  
      Character.valueOf('P'), yr.aF });
    
    ModLoader.addRecipe(new aan(backpack, 1, 12), new Object[] { 
      "PPP", "PXP", "PPP",  
      Character.valueOf('X'), new aan(yr.aW, 1, 12),  
      Character.valueOf('P'), yr.aF });

    ModLoader.addRecipe(new aan(backpack, 1, 13), new Object[] { 
      "PPP", "PXP", "PPP",  
      Character.valueOf('X'), new aan(yr.aW, 1, 13),  
      Character.valueOf('P'), yr.aF });
    
    ModLoader.addRecipe(new aan(backpack, 1, 14), new Object[] { 
      "PPP", "PXP", "PPP",  
      Character.valueOf('X'), new aan(yr.aW, 1, 14),  
      Character.valueOf('P'), yr.aF });

    ModLoader.addRecipe(new aan(backpack, 1, 15), new Object[] { 
      "PPP", "PXP", "PPP",  
      Character.valueOf('X'), new aan(yr.aW, 1, 15),  
      Character.valueOf('P'), yr.aF });
    
    // The magic backpack uses damage BackpackItem.MAGICBACKPACK, the same value getGuiElement and the tooltip table
    // check for.
    ModLoader.addRecipe(new aan(backpack, 1, BackpackItem.MAGICBACKPACK), new Object[] { 
      "PPP", "PXP", "PPP",  
      Character.valueOf('X'), new aan(yr.n),  
      Character.valueOf('P'), yr.aF });

    // Tooltip keys match the recipe damages: 0 through 15, plus MAGICBACKPACK.
    BackpackUtils.setTooltip(0, "Backpack");
    BackpackUtils.setTooltip(1, "Red Backpack");
    BackpackUtils.setTooltip(2, "Green Backpack");
    BackpackUtils.setTooltip(3, "Brown Backpack");
    BackpackUtils.setTooltip(4, "Blue Backpack");
    BackpackUtils.setTooltip(5, "Purple Backpack");
    BackpackUtils.setTooltip(6, "Cyan Backpack");
    BackpackUtils.setTooltip(7, "Light Gray Backpack");
    BackpackUtils.setTooltip(8, "Gray Backpack");
    BackpackUtils.setTooltip(9, "Pink Backpack");
    BackpackUtils.setTooltip(10, "Lime Green Backpack");
    BackpackUtils.setTooltip(11, "Yellow Backpack");
    BackpackUtils.setTooltip(12, "Light Blue Backpack");
    BackpackUtils.setTooltip(13, "Magenta Backpack");
    BackpackUtils.setTooltip(14, "Orange Backpack");
    BackpackUtils.setTooltip(15, "White Backpack");
    BackpackUtils.setTooltip(BackpackItem.MAGICBACKPACK, "Magic Backpack");
	  
  }


  /**
   * Read once at class initialization; case 2 uses it to open the GUI.
   */
  public static Minecraft mc = ModLoader.getMinecraftInstance();

  
  /**
   * Both version methods return the same string.
   */
  public String getVersion() {
    return "1.2.5_v2.5 FML";
  }
  public String Version() {
    return "1.2.5_v2.5 FML";
  }
  
  @Override
  public void onDisconnect(lg network, String message, Object[] args) {

  }

  @Override
  public void onLogin(lg network, aec login) {
	  
  }

  @Override
  public void onConnect(lg network) {
	  // Runs for each new connection, so the channel is bound to that network object.
	  MessageManager.getInstance().registerChannel(network, this, mod_ChannelName);
	  if (SHOW_LOG) System.out.println("[DEBUG] Client onConnect.");
  }
  
  @Override
  public void onPacketData(lg network, String channel, byte[] data)
  {
	  try
	  {
		// Layout: an int packet type, then a payload that depends on the type; unknown types fall
		// to default and are ignored.
		DataInputStream ipt = new DataInputStream(new ByteArrayInputStream(data));
		int[] dataSet = null;
		int count;
		String text=null;
		String[] strSet=null;
	    int packetType = ipt.readInt();
		
		{
			switch(packetType)
			{
			  case 0: // Set Client data
				  // The count is checked before allocation. Each int takes 4 bytes, so 3 ints need
				  // at least 12 remaining bytes, and a negative or larger count throws.
				  count = ipt.readInt();
				  if (count < 0 || count > ipt.available() / 4)
					  throw new IOException("Invalid data count: " + count);
				  dataSet = new int[count];
				  for(int i=0;i<count;i++)dataSet[i] = ipt.readInt();
				  
				  count = ipt.readInt();
				  // Each readUTF needs at least its 2-byte length prefix, so 10 remaining bytes
				  // allow at most 5 strings.
				  if (count < 0 || count > ipt.available() / 2)
					  throw new IOException("Invalid string count: " + count);
				  strSet = new String[count];
				  for(int i=0;i<count;i++)strSet[i] = ipt.readUTF();
				  
				  if (SHOW_LOG)
				  {
				   System.out.println("[DEBUG] PacketType=0 , initialized =>");
				   System.out.println("\t dataSet="+Arrays.toString(dataSet));
				   System.out.println("\t strSet="+Arrays.toString(strSet));
				  }
				  
				  // Called only after both tables are fully read, so a truncated packet never
				  // reaches MPload.
				  BackpackUtils.MPload(dataSet, strSet);
				  break;
			  case 1:
				  // Payload is number, colour and text; MPset runs only once all three have been
				  // read.
				  int number = ipt.readInt();
				  int color = ipt.readInt();
				  text = ipt.readUTF();
				  BackpackUtils.MPset(number, color, text);
				  if (SHOW_LOG)
				  {
				  System.out.println("[DEBUG] PacketType=1 , renaming =>");
				  System.out.println("\t data1="+number);
				  System.out.println("\t data2="+color);
				  System.out.println("\t str1="+text);
				  }
				  // Printed whether or not SHOW_LOG is set.
				  System.out.println("Received Renaming Packet!");
				  break;
			  case 2:
				  // This id becomes the x argument of openGui, which getGuiElement reads back; y
				  // and z are sent as 0.
				  int id = ipt.readInt();
				  text = ipt.readUTF();
				  if (SHOW_LOG)
				  {
				  System.out.println("[DEBUG] PacketType=2 , Open GUI =>");
				  System.out.println("\t data1="+id);
				  System.out.println("\t str1="+text);
				  }
				  mc.h.openGui(instance, GUI_ID, mc.f, id, 0, 0);
				  break;
			default: break;
			}//end switch
			
		}
		
	  }//end TRY
	  catch(IOException err)
	  {
		  // Truncated data and rejected counts both land here; the packet is logged and dropped.
		  System.out.println("[ERROR] Client onPacketData Error.");
			 err.printStackTrace();
	  }
	  
  }

  @Override
  public boolean clientSideRequired() {
    // The client must have this mod, while the server need not.
    return true;
  }

  @Override
  public boolean serverSideRequired() {
    return false;
  }


  /**
   * ID is not checked, so x alone picks the BackpackGui constructor: the player-based one for
   * MAGICBACKPACK and the damage-based one for any other value.
   */
  @Override
  public Object getGuiElement(int ID, yw player, xd world, int x, int y, int z) {
	// x carries the backpack damage value; 31999 is the magic backpack
	if(x==BackpackItem.MAGICBACKPACK)
		return new BackpackGui(player);
	else
		return new BackpackGui(x);
  }
}
