// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public boolean isInvisible;
    public int outlineColor;
    /** Light is not simulated: everything is drawn at full brightness. */
    public int lightCoords = 0xF000F0;
}
