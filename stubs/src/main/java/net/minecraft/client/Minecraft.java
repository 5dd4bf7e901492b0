// Stand-in for the game client: its player, world, connection and the screen shown.
package net.minecraft.client;

import unnamed.Font;
import unnamed.RenderEngine;
import unnamed.lg;
import unnamed.vp;
import unnamed.xd;
import unnamed.yw;

public class Minecraft
{
	public yw h;
	public xd f;
	public RenderEngine p = new RenderEngine();
	public lg connection;
	public vp screen;

	public void a(vp next)
	{
		if (screen != null) screen.e();
		screen = next;
		if (next == null) return;
		next.p = this;
		next.q = 320;
		next.r = 240;
		next.u = new Font();
		next.c();
	}

	public void g()
	{
	}
}
