// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;

/** A baked part: its offset and rotation in model pixels and radians, and its named children. */
public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    private final Map<String, ModelPart> children;

    public ModelPart(PartPose pose, Map<String, ModelPart> children) {
        this.x = pose.x();
        this.y = pose.y();
        this.z = pose.z();
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** Moves to the part's offset; 16 model pixels make a block. */
    public void translateAndRotate(PoseStack poseStack) {
        poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
    }
}
