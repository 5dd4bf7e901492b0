// Stand-in for forge's maker of a mod's screens.
package forge;

import unnamed.xd;
import unnamed.yw;

public interface IGuiHandler
{
	Object getGuiElement(int id, yw player, xd world, int x, int y, int z);
}
