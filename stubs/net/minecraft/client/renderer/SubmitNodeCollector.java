// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.Identifier;

/** Records what a draw submitted, in order, so a run can read it back. Nothing is rasterised. */
public class SubmitNodeCollector {
    /** A model (with its texture), an item stack or a block state, as it was submitted. */
    public record Node(Object what, Identifier texture, int color, int overlay, PoseStack.Pose pose) {
    }

    public final List<Node> nodes = new ArrayList<>();

    /** Poses the model for the state, as the game does when it draws a model. */
    public <S> void submitModel(EntityModel<? super S> model, S state, PoseStack poseStack, Identifier texture,
                                int lightCoords, int overlay, int color) {
        model.setupAnim(state);
        nodes.add(new Node(model, texture, color, overlay, poseStack.last()));
    }

    public void submit(Object itemOrBlock, PoseStack poseStack, int overlay) {
        nodes.add(new Node(itemOrBlock, null, -1, overlay, poseStack.last()));
    }
}
