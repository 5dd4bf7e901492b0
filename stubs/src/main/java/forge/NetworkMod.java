// Stand-in for forge's base class of a mod that talks to a server.
package forge;

public abstract class NetworkMod
{
	public abstract void load();

	public abstract boolean clientSideRequired();

	public abstract boolean serverSideRequired();
}
