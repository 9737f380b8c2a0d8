// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.client.renderer.entity.state;

public class ChickenRenderState extends LivingEntityRenderState {
}
