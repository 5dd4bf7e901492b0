// Stand-in for the game's item stack.
package unnamed;

public class aan
{
	public final yr item;
	public int count;
	private int damage;

	public aan(yr item)
	{
		this(item, 1, 0);
	}

	public aan(yr item, int count, int damage)
	{
		this.item = item;
		this.count = count;
		this.damage = damage;
	}

	public int i()
	{
		return damage;
	}

	public void b(int damage)
	{
		this.damage = damage;
	}
}
