package unnamed;

/**
 * One backpack's contents, a chest's 27 slots, titled with the backpack's name.
 */
public class BackpackInventory extends Inventory
{
	public int color;
	yw player;

	public BackpackInventory(String name, int color)
	{
		super(name, 27);
		this.color = color;
	}

	public void setPlayer(yw player)
	{
		this.player = player;
	}

	@Override
	public void closeChest()
	{
		BackpackUtils.saveStorage();
	}
}
