/*
 * Fetches a player skin by nickname on its own thread and registers it as a dynamic texture under
 * a per-name resource location. The constructor starts the thread at once, and run calls load up
 * to three times, 15 seconds apart, until isDownloaded is set. load gets an id and a skin URL
 * through APINetConnector, reads the image, redraws images with func_195714_b() below 64 onto a
 * 64x64 canvas, and registers the texture. Until the download finishes, getSkin returns the Steve
 * or Alex default, chosen by isSlimSkin.
 */
package uk.co.altemex.customvillagerskins.client;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.NativeImage;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

import org.apache.commons.io.output.ByteArrayOutputStream;

import uk.co.altemex.customvillagerskins.BaseClass;

public class DownloadSkin implements Runnable {
    private Minecraft mc = Minecraft.func_71410_x();
    /**
     * The thread is built with this object as its Runnable, and the constructor starts it, so run
     * begins as soon as the object exists.
     */
    private Thread thread = new Thread(this);

    private String name;
    private ResourceLocation rl;
    /**
     * Starts at 1 and run increments it after each load, so the failure message reads 1, 2 and
     * then 3 of 3.
     */
    private int attemptNumber = 1;
    /**
     * Set by load after a successful registration, and by run once the attempts are used up;
     * getSkin returns rl as soon as it is true.
     */
    public boolean isDownloaded = false;
    /**
     * True only when the second skin-info entry equals "slim"; it also decides which default
     * getSkin falls back to.
     */
    public boolean isSlimSkin = false;

    public DownloadSkin(String nickname) {
        this.name = nickname;
        // The nickname is lower-cased for the texture path, so "Steve" and "steve" share
        // playertextures.steve.
        this.rl = new ResourceLocation(BaseClass.MODID, "playertextures." + nickname.toLowerCase());
        this.thread.start();
    }

    /**
     * Any failure leaves url null or throws an IOException that is printed. Only a full pass, from
     * lookup to texture registration, sets isDownloaded.
     */
    public void load() {
        String uid = APINetConnector.getUUID(this.name);
        URL url = null;

        if (uid != null) {
            try {
                // data[0] is used as the skin URL and data[1] as the model type.
                String[] data = APINetConnector.getSkinInfo(uid);
                url = new URL(data[0]);
                this.isSlimSkin = data[1].equals("slim");
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        // Download and use the skin
        if (url != null) {
            try (InputStream stream = url.openStream()) {
                NativeImage image = NativeImage.func_195713_a(stream);
                
                // The image is redrawn onto a 64x64 ARGB canvas. The original is copied to the
                // top-left, then the 16x16 regions at (0,16) and (40,16) are copied to (16,48) and
                // (32,48), which fills the lower half with a second leg and arm.
                if(image.func_195714_b() < 64) {
                	mc.field_71439_g.func_145747_a(new StringTextComponent("WARNING! This skin uses an old format - there may be texture issues."), null);
                	BufferedImage bufferedImage = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
                	// The native image's bytes are decoded again with ImageIO so that AWT can crop
                	// and draw them.
                	BufferedImage nativeImageBuffered = ImageIO.read(new ByteArrayInputStream(image.func_227796_e_()));
                	
                	BufferedImage rightArm = nativeImageBuffered.getSubimage(40, 16, 16, 16);
                	BufferedImage rightLeg = nativeImageBuffered.getSubimage(0, 16, 16, 16);

                	Graphics g = bufferedImage.getGraphics();
                	g.drawImage(bufferedImage, 0, 0, null);
                	g.drawImage(nativeImageBuffered, 0, 0, null);
                	g.drawImage(rightLeg, 16, 48, null);
                	g.drawImage(rightArm, 32, 48, null);
                	g.dispose();
                 
                	ByteArrayOutputStream os = new ByteArrayOutputStream();
                	ImageIO.write(bufferedImage, "PNG", os);
                	// The old image is closed before it is replaced, because only the rebuilt one
                	// is handed to DynamicTexture.
                	image.close();
                	image = NativeImage.func_195713_a(new ByteArrayInputStream(os.toByteArray()));
                }
                
                DynamicTexture dt = new DynamicTexture(image);
                // Registering the texture under rl is what lets the location returned by getSkin
                // resolve. isDownloaded is set only after this succeeds.
                Minecraft.func_71410_x().func_110434_K().func_229263_a_(this.rl, dt);
                this.isDownloaded = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            mc.field_71439_g.func_145747_a(new StringTextComponent("Failed to download skin (attempt " + attemptNumber + " of 3): " + this.name + " - Url is null!"), null);
        }
    }

    /**
     * Never returns null: the result is either rl or one of the two defaults.
     */
    public ResourceLocation getSkin() {
        if (isDownloaded)
            return this.rl;

        return returnDefaultSkin();
    }

    private ResourceLocation returnDefaultSkin() {
        if (isSlimSkin)
            return VillagerModelRendererSlim.DEFAULT_SKIN;
        else
            return VillagerModelRenderer.DEFAULT_SKIN;
    }

    @Override
	public void run() {
        // The loop ends only through the else branch. That branch runs once a load has succeeded
        // or attempts exceed 3, so three failures take about 45 seconds before the fallback.
        boolean stopThread = false;

        while (!stopThread) {
            if (!isDownloaded && this.attemptNumber <= 3) {
                load();
                this.attemptNumber++;

                try {
                    // The thread also sleeps after a successful attempt, so it stays alive 15
                    // seconds longer before it exits.
                    Thread.sleep(1000 * 15);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                // After the third failure getSkin returns rl, so rl must point at a real default.
                if (!isDownloaded)
                    this.rl = returnDefaultSkin();
                isDownloaded = true;
                stopThread = true;
            }
        }
    }
}
