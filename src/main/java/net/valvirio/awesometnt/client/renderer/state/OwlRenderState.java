package net.valvirio.awesometnt.client.renderer.state;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * Render state for {@link net.valvirio.awesometnt.entity.OwlEntity}, extending vanilla's
 * {@link LivingEntityRenderState} so the {@code headItem} field is available to
 * {@link net.valvirio.awesometnt.client.renderer.layer.HeadItemLayer}.
 */
public class OwlRenderState extends LivingEntityRenderState {
    /**
     * Tame flag for the owl being drawn. It stays false until a renderer sets it.
     */
    public boolean tamed;
}
