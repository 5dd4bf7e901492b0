// Stand-in for the game's render engine: no texture is loaded or bound.
package unnamed;

public class RenderEngine
{
	public int b(String texture)
	{
		return 0;
	}

	public void b(int texture)
	{
	}
}
