// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.level.block.state.BlockState;

/** The block to draw; block models are not loaded. */
public class BlockModelRenderState {
    private BlockState blockState;

    public void update(BlockState blockState) {
        this.blockState = blockState;
    }

    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlay, int outlineColor) {
        collector.submit(blockState, poseStack, overlay);
    }
}
