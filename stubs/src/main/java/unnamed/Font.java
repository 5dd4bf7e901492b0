// Stand-in for the game's font: drawing does nothing.
package unnamed;

public class Font
{
	public void b(String text, int x, int y, int color)
	{
	}

	public int a(String text)
	{
		return 0;
	}
}
