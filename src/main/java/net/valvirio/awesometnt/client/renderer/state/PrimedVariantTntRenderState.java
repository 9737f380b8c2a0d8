package net.valvirio.awesometnt.client.renderer.state;

import net.minecraft.client.renderer.block.BlockModelRenderState;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

/** Render state for {@link net.valvirio.awesometnt.tnt.PrimedVariantTnt}: it stores the fuse
 * countdown and a {@link BlockModelRenderState} holding the block model to draw, so any TNT
 * variant block can be rendered. */
public class PrimedVariantTntRenderState extends EntityRenderState {
    /**
     * Fuse time left, in ticks, held as a float.
     */
    public float fuseRemainingInTicks;
    /**
     * Final, so it is created once with the state and filled in place, never replaced.
     */
    public final BlockModelRenderState blockState = new BlockModelRenderState();
}
