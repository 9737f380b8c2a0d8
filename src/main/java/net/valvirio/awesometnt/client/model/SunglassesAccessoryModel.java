package net.valvirio.awesometnt.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

/**
 * Sunglasses drawn in front of a player's head by PlayerSunglassesLayer: two lenses and a bridge.
 */
public class SunglassesAccessoryModel extends EntityModel<AvatarRenderState> {

    public SunglassesAccessoryModel(ModelPart root) {
        super(root);
    }

    /**
     * Units are model pixels, relative to the head transform the layer has already applied.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition root = meshDefinition.getRoot();

        // Lenses - one in front of each eye
        root.addOrReplaceChild("left_lens",
                CubeListBuilder.create()
                        .texOffs(0, 0)
                        .addBox(0.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F),
                PartPose.offset(0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("right_lens",
                CubeListBuilder.create()
                        .mirror()
                        .texOffs(0, 0)
                        .addBox(-3.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F),
                PartPose.offset(0.0F, 0.0F, 0.0F));

        // Bridge - joins the lenses over the nose
        root.addOrReplaceChild("bridge",
                CubeListBuilder.create()
                        .texOffs(8, 0)
                        .addBox(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F),
                PartPose.offset(0.0F, 0.0F, 0.0F));

        return LayerDefinition.create(meshDefinition, 16, 16);
    }
}
