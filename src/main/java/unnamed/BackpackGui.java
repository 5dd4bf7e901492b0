/*
 * Renames one backpack through a small dialog. c() builds an OK button, a Cancel button and a text
 * field filled with the current name. Each key press keeps OK enabled only while the trimmed text
 * is non-empty, and OK or Enter stores the name. When p.f.F is true, the name goes through
 * setTooltip and is also sent as a packet on the mod channel; otherwise BackpackUtils saves it
 * directly, keyed by the player when number is MAGICBACKPACK. c() must run before the other
 * methods, because it creates textInputField.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.EXTRescaleNormal;
import org.lwjgl.opengl.GL11;

public class BackpackGui extends vp
{
	private String TITLE = "Rename your backpack";
    /**
     * Backpack id used as the storage key; the player constructor sets it to MAGICBACKPACK.
     */
    private int number;
	/**
	 * Set only by the player constructor, and read when saving a name for MAGICBACKPACK.
	 */
	yw editor;
    private agu textInputField;
    private final String EditedString;
    
    public BackpackGui(int i)
    {
    	EditedString = BackpackUtils.getBackpackName(i);
    	number = i;
    }
    
    public BackpackGui(yw player)
    {
    	EditedString = BackpackUtils.getMagicBackpackName(player);
    	editor = player;
    	number = BackpackItem.MAGICBACKPACK;
    }

    public BackpackGui(int i, String s)
    {
    	EditedString = s;
    	number = i;
    }
    
    public void a()
    {
        textInputField.a();
    }

    public void c()
    {        
        adn.a();
        Keyboard.enableRepeatEvents(true);
        this.s.clear();
        // Positions are offsets from the screen centre: OK's x is q/2 + 20 and Cancel's is q/2 -
        // 80, both at y r/2 + 26. OK is added first so that s.get(0) is the OK button in a(char,
        // int).
        abp okButton = new abp(0, q / 2 + 100 - 80, r / 2 + 50 - 24, "OK");
        abp cancelButton = new abp(1, q / 2 - 100 + 20, r / 2 + 50 - 24, "Cancel");
        okButton.a = 60;
        cancelButton.a = 60;
        this.s.add(okButton);
        this.s.add(cancelButton);
        textInputField = new agu(u, q / 2 - 100, r / 2 - 50 + 47, 200, 20);
        textInputField.b(true);
        textInputField.f(32);
        textInputField.a(EditedString);
        // A name that is empty after trimming leaves OK with h false, and a(abp) ignores buttons
        // whose h is false.
        okButton.h = textInputField.b().trim().length() > 0;
    }

    public void e()
    {
        // Undoes the key repeat that c() turned on.
        Keyboard.enableRepeatEvents(false);
    }

    protected void a(abp button)
    {
        if (!button.h)
        {
            return;
        }

        if (button.f == 1)
        {
            p.a(null);
            p.g();
        }
        else if (button.f == 0)
        {
        	String name = textInputField.b().trim();
            
        	if (p.f.F)
        	{
        		BackpackUtils.setTooltip(number, name);
            	
        		try{
                	ByteArrayOutputStream bos = new ByteArrayOutputStream();
            		DataOutputStream dos = new DataOutputStream(bos);
            		// Payload layout is int 0, then the backpack number, then the name as written
            		// by writeUTF; b holds the byte count of that payload.
            		dos.writeInt(0);
            		dos.writeInt(number);
            		dos.writeUTF(name);
             		ee packet = new ee();
     		    	packet.a = mod_Backpack.mod_ChannelName;
     		    	packet.c = bos.toByteArray();
     		    	packet.b = packet.c.length;
     			   	ModLoader.sendPacket(packet);
     		    }
     		    catch (IOException err) 
     		    {
     		    	System.out.println("[ERROR] Client GUI send packet Error.");
     		    	err.printStackTrace();
     		    }
             		
            	// Returning here skips the direct save below, so only one of the two paths runs.
            	p.a(null);
            	p.g();
            	return;
        	}
        	
        	if (number == BackpackItem.MAGICBACKPACK)
        	{
        		BackpackUtils.setMagicBackpackName(editor, name);
        	}
        	else 
        	{
        		BackpackUtils.setBackpackName(number, name);
        	}
        	
        	p.a(null);
        	p.g();    
        }
    }

    public boolean b()
    {
        return false;
    }

    protected void a(char c, int i)
    {
        textInputField.a(c, i);
        ((abp)s.get(0)).h = textInputField.b().trim().length() > 0;
        
        // Enter goes through the OK handler, which does nothing while OK is disabled.
        if (c == '\r')
        {
        	this.a((abp)s.get(0));
        }
    }

    @Override
    protected void a(int i, int j, int k)
    {
        super.a(i, j, k);
        textInputField.a(i, j, k);
    }

    @Override
    public void a(int i, int j, float f)
    {
        k();
        drawGuiBackgroundLayer(f);
        GL11.glPushMatrix();
        GL11.glRotatef(120F, 1.0F, 0.0F, 0.0F);
        tf.b();
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(EXTRescaleNormal.GL_RESCALE_NORMAL_EXT);
        tf.a();
        // Lighting and depth testing stay off while the labels and field are drawn, and are turned
        // back on only after super.a has drawn the rest.
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);    
        u.b(TITLE, q / 2 - u.a(TITLE) / 2, r / 2 - 50 + 20, 0);
        u.b("New name:", q / 2 - 100, r / 2 - 50 + 35, 0x404040);
        textInputField.f();    
        GL11.glPopMatrix();
        super.a(i, j, f);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);        
    }
    
    protected void drawGuiBackgroundLayer(float f)
    {
        int i = p.p.b("/backpack/guibackpack.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        p.p.b(i);
        // For q = 400 and r = 300, j = 150 and k = 125, so the texture is drawn from x 80, y 110.
        int j = (q - 100) / 2;
        int k = (r - 50) / 2;
        b(j - 100 + 30, (k - 50 + 30) + 5, 0, 0, 240, 100);
    }
}
