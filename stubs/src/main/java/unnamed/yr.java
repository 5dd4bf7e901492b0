// Stand-in for the game's item.
package unnamed;

public class yr
{
	public static final yr[] byId = new yr[32000];
	public static yr aF = new yr(78);
	public static yr aW = new yr(95);
	public static yr n = new yr(112);
	public final int id;
	public int icon;
	private String name;

	public yr(int id)
	{
		// The id is used as given, unlike the game's item, which adds 256 to it.
		this.id = id;
		byId[id] = this;
	}

	public yr a(String name)
	{
		this.name = name;
		return this;
	}

	public yr e(int icon)
	{
		this.icon = icon;
		return this;
	}

	public yr f(int stackSize)
	{
		return this;
	}

	public yr g(int maxDamage)
	{
		return this;
	}

	public yr a(boolean subtypes)
	{
		return this;
	}

	public String e()
	{
		return name;
	}

	public String a(aan stack)
	{
		return name;
	}

	public String d(aan stack)
	{
		return adn.a().c(a(stack) + ".name");
	}

	public aan a(aan stack, xd world, yw player)
	{
		return stack;
	}

	public void c(aan stack, xd world, yw player)
	{
	}

	public int b(int damage, int renderPass)
	{
		return 0xFFFFFF;
	}
}
