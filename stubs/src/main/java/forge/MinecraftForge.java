// Stand-in for forge's registry of connection and screen handlers.
package forge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ModLoader;
import unnamed.lg;

public class MinecraftForge
{
	private static final List<IConnectionHandler> connectionHandlers = new ArrayList<IConnectionHandler>();
	public static final Map<NetworkMod, IGuiHandler> guiHandlers = new HashMap<NetworkMod, IGuiHandler>();

	public static void registerConnectionHandler(IConnectionHandler handler)
	{
		connectionHandlers.add(handler);
	}

	public static void setGuiHandler(NetworkMod mod, IGuiHandler handler)
	{
		guiHandlers.put(mod, handler);
	}

	public static void connect(lg network)
	{
		ModLoader.getMinecraftInstance().connection = network;
		for (IConnectionHandler handler : connectionHandlers) handler.onConnect(network);
	}
}
