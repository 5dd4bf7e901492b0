// Stand-in for forge's handler of one payload channel.
package forge;

import unnamed.lg;

public interface IPacketHandler
{
	void onPacketData(lg network, String channel, byte[] data);
}
