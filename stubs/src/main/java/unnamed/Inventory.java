// Stand-in for the game's plain inventory: a title and slots, shown by the chest screen.
package unnamed;

public class Inventory
{
	public String title;
	public final aan[] slots;

	public Inventory(String title, int size)
	{
		this.title = title;
		slots = new aan[size];
	}

	public void closeChest()
	{
	}
}
