// Stand-in for the game's lighting switches: drawing does nothing.
package unnamed;

public class tf
{
	public static void a()
	{
	}

	public static void b()
	{
	}
}
