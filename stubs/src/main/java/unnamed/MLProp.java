// Stand-in for the mod loader's mark of a setting.
package unnamed;

public @interface MLProp
{
	String info();
}
