// Stand-in for the game's screen: a click on an enabled button reaches a(abp); drawing does nothing.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class vp
{
	public Minecraft p;
	public int q;
	public int r;
	public List<abp> s = new ArrayList<abp>();
	public Font u;

	public void a()
	{
	}

	public void c()
	{
	}

	public void e()
	{
	}

	protected void a(abp button)
	{
	}

	public boolean b()
	{
		return true;
	}

	protected void a(char c, int key)
	{
	}

	/**
	 * Any mouse button clicks here; the game's screen reacts only to button 0.
	 */
	protected void a(int x, int y, int mouseButton)
	{
		for (abp button : s)
		{
			if (button.h && x >= button.x && y >= button.y && x < button.x + button.a && y < button.y + 20)
			{
				a(button);
				return;
			}
		}
	}

	public void a(int x, int y, float ticks)
	{
	}

	public void k()
	{
	}

	public void b(int x, int y, int u, int v, int width, int height)
	{
	}
}
