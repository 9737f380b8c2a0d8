package net.valvirio.awesometnt.client.renderer.state;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * Render state for {@link net.valvirio.awesometnt.entity.PenguinEntity}, extending
 * vanilla's {@link LivingEntityRenderState} (not bare {@code EntityRenderState})
 * so the {@code headItem} field is available to
 * {@link net.valvirio.awesometnt.client.renderer.layer.HeadItemLayer}.
 */
public class PenguinRenderState extends LivingEntityRenderState {
    /**
     * Tame flag for the penguin being drawn. It stays false until a renderer sets it.
     */
    public boolean tamed;
}
