// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity.projectile;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    /** What the entity looks at within range: the first block or accepted living entity, or null. */
    public static HitResult getHitResultOnViewVector(Entity viewer, Predicate<Entity> filter, double range) {
        Vec3 eyes = new Vec3(viewer.getX(), viewer.getEyeY(), viewer.getZ());
        return march(viewer.level(), eyes, eyes.add(viewer.getLookAngle().scale(range)), filter);
    }

    /**
     * Walks from one point to another in steps of a tenth of a block and answers the first
     * non-air block or accepted living entity on the way, or null when the way is clear.
     */
    public static HitResult march(Level level, Vec3 from, Vec3 to, Predicate<Entity> filter) {
        Vec3 way = to.subtract(from);
        int steps = Math.max(1, (int) Math.ceil(way.length() * 10.0));
        for (int i = 1; i <= steps; i++) {
            Vec3 at = from.add(way.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(at);
            if (!level.getBlockState(pos).isAir()) {
                return new BlockHitResult(at, way.y > 0 ? Direction.DOWN : Direction.UP, pos);
            }
            List<LivingEntity> hit = level.getEntitiesOfClass(LivingEntity.class,
                    new AABB(at.x, at.y, at.z, at.x, at.y, at.z).inflate(0.125), filter::test);
            if (!hit.isEmpty()) {
                return new EntityHitResult(hit.get(0));
            }
        }
        return null;
    }
}
