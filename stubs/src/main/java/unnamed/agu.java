// Stand-in for the game's text field: it keeps what is typed while focused; drawing does nothing.
package unnamed;

public class agu
{
	private String text = "";
	private boolean focused;
	private int maxLength = 32;

	public agu(Font font, int x, int y, int width, int height)
	{
	}

	public void a()
	{
	}

	public void b(boolean focused)
	{
		this.focused = focused;
	}

	public void f(int maxLength)
	{
		this.maxLength = maxLength;
	}

	public String b()
	{
		return text;
	}

	public void a(String text)
	{
		this.text = text;
	}

	public void a(char c, int key)
	{
		if (!focused) return;
		// 14 is the backspace key.
		if (key == 14 && text.length() > 0) text = text.substring(0, text.length() - 1);
		else if (!Character.isISOControl(c) && text.length() < maxLength) text += c;
	}

	public void a(int x, int y, int mouseButton)
	{
	}

	public void f()
	{
	}
}
