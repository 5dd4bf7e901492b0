// Stand-in for the game's world: where it is saved, and whether it is a server's.
package unnamed;

import java.io.File;

public class xd
{
	public boolean F;
	public final File saveFolder;

	public xd(File saveFolder)
	{
		this.saveFolder = saveFolder;
	}
}
