// Stand-in for the game's button.
package unnamed;

public class abp
{
	public int a = 200;
	public int f;
	public int x;
	public int y;
	public boolean h = true;

	public abp(int id, int x, int y, String label)
	{
		f = id;
		this.x = x;
		this.y = y;
	}
}
