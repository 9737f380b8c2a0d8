package net.valvirio.awesometnt.client.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.resources.Identifier;
import net.valvirio.awesometnt.client.model.SunglassesAccessoryModel;

/**
 * Renders the {@link SunglassesAccessoryModel} on a player's head.
 *
 * <p>Anchors the layer to the parent {@code PlayerModel}'s {@code head} part
 * so the sunglasses follow the player's head rotation.
 */
public class PlayerSunglassesLayer extends RenderLayer<AvatarRenderState, PlayerModel> {

    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(
            "awesometnt", "textures/entity/sunglasses_accessory.png");

    /** Y/Z shift applied on top of the head transform. */
    private static final float Y_OFFSET = -0.25F;
    /**
     * Both offsets are applied after the head transform, in the head's rotated frame, at a quarter
     * block each.
     */
    private static final float Z_OFFSET = -0.25F;

    private final SunglassesAccessoryModel model;

    public PlayerSunglassesLayer(RenderLayerParent<AvatarRenderState, PlayerModel> renderer,
                                  SunglassesAccessoryModel model) {
        super(renderer);
        this.model = model;
    }

    /** Renders only while the player has a head item and isn't invisible. */
    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector,
                       int lightCoords, AvatarRenderState state, float yRot, float xRot) {
        if (state.headItem.isEmpty() || state.isInvisible) {
            return;
        }
        // "head" must be a direct child of the PlayerModel root. It is looked up on every frame.
        ModelPart head = getParentModel().root().getChild("head");
        // Push and pop keep the head transform and offsets from reaching other layers.
        poseStack.pushPose();
        head.translateAndRotate(poseStack);
        poseStack.translate(0.0, Y_OFFSET, Z_OFFSET);
        // -1 is opaque white, so the sunglasses texture is drawn untinted.
        renderColoredCutoutModel(model, TEXTURE, poseStack, submitNodeCollector,
                lightCoords, state, -1, 1);
        poseStack.popPose();
    }
}
