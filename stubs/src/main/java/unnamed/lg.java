// Stand-in for the game's connection to a server: it keeps the packets put on it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class lg
{
	public final List<ee> sent = new ArrayList<ee>();
}
