// Stand-in for the game's payload packet: channel, length and data.
package unnamed;

public class ee
{
	public String a;
	public int b;
	public byte[] c;
}
