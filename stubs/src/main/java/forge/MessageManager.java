// Stand-in for forge's payload channels: a payload that arrives goes to its channel's handler.
package forge;

import java.util.HashMap;
import java.util.Map;

import unnamed.ee;
import unnamed.lg;

public class MessageManager
{
	private static final MessageManager instance = new MessageManager();
	private final Map<lg, Map<String, IPacketHandler>> channels = new HashMap<lg, Map<String, IPacketHandler>>();

	public static MessageManager getInstance()
	{
		return instance;
	}

	public void registerChannel(lg network, IPacketHandler handler, String channel)
	{
		if (!channels.containsKey(network)) channels.put(network, new HashMap<String, IPacketHandler>());
		channels.get(network).put(channel, handler);
	}

	public void receive(lg network, ee packet)
	{
		Map<String, IPacketHandler> handlers = channels.get(network);
		if (handlers != null && handlers.containsKey(packet.a)) handlers.get(packet.a).onPacketData(network, packet.a, packet.c);
	}
}
