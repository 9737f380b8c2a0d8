// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.client.renderer.item.ItemStackRenderState;

public class LivingEntityRenderState extends EntityRenderState {
    public final ItemStackRenderState headItem = new ItemStackRenderState();
    public float walkAnimationPos;
    public float walkAnimationSpeed;
    public boolean isBaby;
}
